/*
 * Turns encoded data back into strings. decodeChars XORs a slice of 16-bit words with an int key.
 * decodeHex maps pairs of characters through a digit alphabet it builds itself to bytes, then XORs
 * those bytes with characters of a key text. loadTable supplies the short table that decodeHex
 * passes to the word decoders in CastHelper and ActivityCallHelpers. The three decoders each run a
 * while loop over an int state: a switch case does one step, then picks the next state from
 * arithmetic on static fields of CastHelper, ViewGuards, StringDecoder, ActivityHelper and
 * ActivityCallHelpers, or from their stateOf lookups on a key string. Several cases also assign
 * those static fields, so the fields act as state shared by every call and by the helper classes.
 */
package com.github.tvbox.osc.ui.activity;

import java.io.ByteArrayOutputStream;

// String decoding helpers; every method walks a state machine whose next state comes from the helper classes.
public class KeyedStrings {
    /**
     * Two-entry table that loadTable hands out as the same array object; decodeHex passes it on
     * once with offset 1 and once with offset 0, each time with length 1, so each of those calls
     * reads a single entry.
     */
    private static final short[] pair = new short[]{1958, 275};
    public static int bias = -228;

    /**
     * Delegates to CastHelper.identityOf and adds no work or state of its own.
     */
    public static int hashOf(Object o) {
        return CastHelper.identityOf(o);
    }

    public static int mask() {
        // The flags come from CastHelper and may change from call to call, so mask is not a
        // constant.
        int flags = CastHelper.nextFlags();
        // The expression keeps the bits of flags outside 0x15 and flips the bits inside it, which
        // is flags XOR 0x15; for flags 0x01 the result is 0x14, and for flags 0 it is 0x15.
        return ~flags & 0x15 | flags & ~0x15;
    }

    // XORs each word in words[offset .. offset + length) with key and returns the characters.
    public static String decodeChars(short[] words, int offset, int length, int key) {
        // Stays null until case 1754569 allocates it; case 1752706 writes into it, so that
        // allocation has to be reached before the first write or the store throws
        // NullPointerException.
        char[] buffer = null;
        // The entry state is looked up from a fixed key, so the path through the switch depends
        // only on the shared static fields and the arguments.
        int state = ActivityCallHelpers.stateOf("\u06e7\u06e5\u06e7");
        short word = 0;
        // nextIndex carries index + 1 from case 1749730 to case 1747929, which copies it back into
        // index; the two locals keep their values across loop turns.
        int nextIndex = 0;
        int index = 0;
        // The only return is in case 1754503; every other case either continues with a new state
        // or leaves the switch for the shared tail below.
        while (true) {
            String stateKey;
            // Cases that break out of this block set stateKey and reach the stateOf lookup at the
            // bottom; a plain break from the switch runs the tail check on StringDecoder.advance
            // first.
            toStateKey: {
                String branchKey;
                switch (state) {
                    case 56390:
                        break;
                    case 1746721:
                    case 1753423:
                        // The test reads only static fields of CastHelper and ViewGuards; both
                        // arms just choose the next state and touch no data of the decode.
                        if (CastHelper.counter % (ViewGuards.guard | 0xffffe020) <= 0) {
                            branchKey = "\u06e0\u06e8\u06e7";
                            state = ActivityCallHelpers.stateOf(branchKey);
                            continue;
                        }
                        // The next state comes from arithmetic on ViewGuards.guard and
                        // StringDecoder.factor, so it shifts if other code changes those fields.
                        state = ViewGuards.guard / StringDecoder.factor ^ 0x1aaf99;
                        continue;
                    case 1747871:
                        // Only the counter's sign decides between a key lookup and a state
                        // computed from StringDecoder.factor and ActivityCallHelpers.scale.
                        if (CastHelper.counter <= 0) {
                            stateKey = "\u06e0\u06e7\u06e5";
                            break toStateKey;
                        }
                        state = StringDecoder.factor * ActivityCallHelpers.scale + 2357433;
                        continue;
                    case 1747929:
                        // Both arms copy nextIndex into index, so the loop advances whichever way
                        // the guard falls; only the next state differs.
                        if (ViewGuards.guard / (ActivityCallHelpers.scale % -1152) != 0) {
                            // The result of tick is dropped; it is called only for whatever it
                            // does to shared state.
                            ActivityHelper.tick();
                            state = CastHelper.stateOf("\u06e6\u06df\u06e8");
                            index = nextIndex;
                            continue;
                        }
                        state = CastHelper.stateOf("\u06e2\u06e1\u06e0");
                        index = nextIndex;
                        continue;
                    case 1748889:
                        // Loop condition of the decode: while index is below length another word
                        // is converted; with length 0 no word is read and the char buffer stays
                        // empty.
                        if (index < length) {
                            branchKey = "\u06e5\u06e6\u06df";
                            state = ActivityCallHelpers.stateOf(branchKey);
                            continue;
                        }
                        break;
                    case 1749633:
                        // The next state depends on the value tick returns, so this call both
                        // updates shared state and steers the machine.
                        state = ActivityHelper.tick() <= 0 ? ViewGuards.stateOf("\u06e2\u06e8")
                                : (ActivityHelper.index | StringDecoder.factor) + 1745698;
                        continue;
                    case 1749730:
                        // The +29 and −29 cancel, so nextIndex is index + 1; with index 4 it
                        // becomes 5.
                        nextIndex = index + 29 + 1 - 29;
                        if (ViewGuards.step() > 0) {
                            // The sum uses the static ActivityHelper.index, not the local index,
                            // so it does not track the loop position.
                            state = 1747837 + ActivityHelper.index % ActivityCallHelpers.scale;
                            continue;
                        }
                        state = StringDecoder.stateOf("\u06e1\u06e8\u06e0");
                        continue;
                    case 1749849:
                        // Setting ViewGuards.guard here changes a field that other branches in
                        // this class and in the helpers read.
                        if ((CastHelper.counter ^ StringDecoder.factor / 8999) <= 0) {
                            ViewGuards.guard = 91;
                            state = StringDecoder.stateOf("\u06e7\u06e3\u06e3");
                            continue;
                        }
                        state = ActivityHelper.index + ActivityHelper.index + 1752944;
                        continue;
                    case 1752670:
                        // The +27 and −27 cancel, so the word is words[offset + index]; with
                        // offset 1 and index 0 it reads words[1], and offset + length must stay
                        // within words.length or the read throws ArrayIndexOutOfBoundsException.
                        word = words[offset + 27 + index - 27];
                        // factor minus itself is zero, so the state is always 1752706 and the XOR
                        // step runs right after the read.
                        state = 1752706 + (StringDecoder.factor - StringDecoder.factor);
                        continue;
                    case 1752706:
                        // The expression is word XOR key; the short is sign-extended to int before
                        // the XOR and the char cast keeps the low 16 bits, so word 0x0041 with key
                        // 0x0003 gives 0x0042, and bits of key above bit 15 have no effect.
                        buffer[index] = (char) (~word & key | ~key & word);
                        if (ActivityHelper.index / (CastHelper.counter % 2433) <= 0) {
                            // This assigns the shared ActivityHelper.index, not the local loop
                            // index, so the decode position is untouched.
                            ActivityHelper.index = 91;
                            state = ActivityCallHelpers.stateOf("\u06e5\u06e6\u06df");
                            continue;
                        }
                        state = ViewGuards.stateOf("\u06e2\u06e4\u06e4");
                        continue;
                    case 1754440:
                        // Both arms set index to 0, so the loop always starts at the first word of
                        // the slice whatever poll returns.
                        if (ActivityCallHelpers.poll() <= 0) {
                            ActivityHelper.index = 8;
                            state = ActivityCallHelpers.stateOf("\u06e5\u06e7\u06e4");
                            index = 0;
                            continue;
                        }
                        index = 0;
                        state = StringDecoder.stateOf("\u06e1\u06e8\u06e0");
                        continue;
                    case 1754503:
                        // buffer was sized to length and each slot from 0 to length − 1 is filled
                        // once, so the string has exactly length characters.
                        return new String(buffer);
                    case 1754569:
                        // One char per input word; a negative length would throw
                        // NegativeArraySizeException here.
                        buffer = new char[length];
                        if (ActivityCallHelpers.scale >= 0) {
                            // Writes StringDecoder.factor, a field that many state formulas in
                            // this class divide by or combine.
                            StringDecoder.factor = 93;
                            state = ViewGuards.stateOf("\u06e2\u06e4\u06e4");
                            continue;
                        }
                        branchKey = "\u06e2\u06e8\u06df";
                        state = ActivityCallHelpers.stateOf(branchKey);
                        continue;
                    default:
                        // A state with no case leaves state as it is and goes round the loop
                        // again.
                        continue;
                }
                // Shared tail for plain breaks out of the switch: advance and poll are called for
                // their effect on shared fields before the next key lookup.
                if (StringDecoder.advance() >= 0) {
                    ActivityCallHelpers.poll();
                    state = CastHelper.stateOf("\u06df\u06e1\u06e6");
                    continue;
                }
                stateKey = "\u06e7\u06e3\u06e3";
            }
            // Every labeled exit funnels through this lookup, so stateKey must be set on each path
            // that breaks out of toStateKey.
            state = CastHelper.stateOf(stateKey);
        }
    }

    // Decodes a hex string through a shuffled digit alphabet, then XORs the bytes with a key text.
    public static String decodeHex(String encoded) {
        // alphabetSeed and shuffleSeed hold the two strings fetched in case 1752678 and are copied
        // into alphabet and shuffled before the alphabet is built.
        String alphabetSeed = null;
        String shuffleSeed = null;
        byte[] bytes = null;
        String decodedKey = null;
        int limit = 0;
        int keyLength = 0;
        // nextAlphabet and nextShuffled hold the extended strings until case 56420 commits both at
        // once, so alphabet and shuffled always advance together.
        String nextAlphabet = null;
        StringBuffer shuffleBuffer = null;
        int randomIndex = 0;
        String nextShuffled = null;
        int digit = 0;
        String shuffled = null;
        String alphabet = null;
        int charIndex = 0;
        String xorKey = null;
        int byteIndex = 0;
        int probe = 0;
        // The entry state is fixed; data cases run in the order the state formulas and lookups
        // pick.
        int state = StringDecoder.stateOf("\u06e5\u06e6\u06e7");
        // Created only once digit reaches 15 in case 1748742 and filled in case 1751529, so it
        // must exist before any pair of characters is converted.
        ByteArrayOutputStream out = null;
        while (true) {
            // Nested labeled blocks give each group of cases a shared exit: breaking to a label
            // skips the code between that label's block end and the outer blocks, so the deeper
            // labels run more tail code before the lookup.
            toResult: {
                String outerKey;
                toOuterKey: {
                    toKeyCheck: {
                        String loopKey;
                        toLoopKey: {
                            toLoopCheck: {
                                String checkKey;
                                toShuffleCheck: {
                                    String resumeKey;
                                    String retryKey;
                                    String lengthKey;
                                    String writeKey;
                                    String fallbackKey;
                                    String guardKey;
                                    String exitKey;
                                    switch (state) {
                                        case 56289:
                                        case 1751616:
                                            // Only the sign of ViewGuards.guard decides the path;
                                            // step is called for its side effect on the guard
                                            // fields.
                                            if (ViewGuards.guard >= 0) {
                                                ViewGuards.step();
                                                state = ViewGuards.stateOf("\u06e0\u06e7\u06e7");
                                                continue;
                                            }
                                            state = ViewGuards.guard % CastHelper.counter + 1748905;
                                            continue;
                                        case 56382:
                                            // limit and keyLength are taken from xorKey and
                                            // shuffled here, and they bound and index the XOR loop
                                            // in cases 1754472 and 1751622.
                                            if (ActivityHelper.lengthOf(xorKey) <= 0) {
                                                limit = ActivityHelper.lengthOf(xorKey);
                                                keyLength = ActivityHelper.lengthOf(shuffled);
                                                if (ActivityCallHelpers.scale >= 0) {
                                                    lengthKey = "\u06df\u06e3\u06e3";
                                                    state = ActivityHelper.stateOf(lengthKey);
                                                    continue;
                                                }
                                                state = StringDecoder.stateOf("\u06e2\u06e0\u06e0");
                                                continue;
                                            }
                                            break toResult;
                                        case 56419:
                                            // Passes the table from loadTable with offset 1 and
                                            // length 1, so only its second entry is decoded for
                                            // xorKey.
                                            xorKey = ActivityCallHelpers.decodeWords(loadTable(), 1, 1, 370);
                                            if (ActivityCallHelpers.scale / (StringDecoder.factor - 8274) != 0) {
                                                ViewGuards.guard = 7;
                                                state = ActivityCallHelpers.stateOf("\u06e2\u06e6\u06e8");
                                                continue;
                                            }
                                            state = ActivityHelper.stateOf("\u06e8\u06e6\u06e3");
                                            continue;
                                        case 56420:
                                            // Both arms commit nextShuffled and nextAlphabet; only
                                            // the next state and a write to ActivityHelper.index
                                            // differ.
                                            if (ViewGuards.guard / (StringDecoder.factor - 2725) != 0) {
                                                ActivityHelper.index = 75;
                                                shuffled = nextShuffled;
                                                alphabet = nextAlphabet;
                                                state = ActivityHelper.stateOf("\u06e6\u06e8");
                                                continue;
                                            }
                                            state = ActivityCallHelpers.stateOf("\u06df\u06e6\u06e7");
                                            shuffled = nextShuffled;
                                            alphabet = nextAlphabet;
                                            continue;
                                        case 56452:
                                        case 1749639:
                                            break toKeyCheck;
                                        case 56514:
                                            // Both arms copy the seeds into shuffled and alphabet,
                                            // which the alphabet-building loop then extends.
                                            if (CastHelper.counter <= 0) {
                                                state = CastHelper.stateOf("\u06e0\u06e4\u06e2");
                                                shuffled = shuffleSeed;
                                                alphabet = alphabetSeed;
                                                continue;
                                            }
                                            resumeKey = "\u06e5\u06e4\u06e8";
                                            shuffled = shuffleSeed;
                                            alphabet = alphabetSeed;
                                            state = ActivityCallHelpers.stateOf(resumeKey);
                                            continue;
                                        case 1746725:
                                        case 1746815:
                                            if (ViewGuards.guard % (ActivityCallHelpers.scale | 0x4fa) >= 0) {
                                                state = ViewGuards.stateOf("\u06e1\u06e5\u06e5");
                                                continue;
                                            }
                                            retryKey = "\u06e5\u06df\u06df";
                                            state = ActivityCallHelpers.stateOf(retryKey);
                                            continue;
                                        case 1746875:
                                            // charIndex restarts at 0 so the pair loop reads
                                            // encoded from its first character.
                                            state = (StringDecoder.factor | ActivityCallHelpers.scale) ^ 0xffe54272;
                                            charIndex = 0;
                                            continue;
                                        case 1746912:
                                            state = ViewGuards.guard - CastHelper.counter + 56812;
                                            continue;
                                        case 1747654:
                                            // The −22, +1 and +22 net to one, so byteIndex moves
                                            // to the next byte; with byteIndex 3 it becomes 4.
                                            byteIndex = byteIndex - 22 + 1 + 22;
                                            loopKey = "\u06e6\u06df\u06e8";
                                            break toLoopKey;
                                        case 1747684:
                                            // Two input characters are consumed per output byte,
                                            // so charIndex moves 0, 2, 4 and so on.
                                            charIndex += 2;
                                            if (ActivityHelper.tick() <= 0) {
                                                StringDecoder.advance();
                                                state = ActivityHelper.stateOf("\u06e2\u06e0\u06df");
                                                continue;
                                            }
                                            state = ActivityCallHelpers.scale - ActivityHelper.index ^ 0xffe538c3;
                                            continue;
                                        case 1747712:
                                            // The part of the shuffle buffer is chosen at
                                            // randomIndex XOR digit, written as an and-not
                                            // identity; with randomIndex 6 and digit 3 the index
                                            // is 5.
                                            nextShuffled = ActivityHelper.toText(ActivityHelper.bufferPart(shuffleBuffer,
                                                    ~randomIndex & digit | ~digit & randomIndex));
                                            // The two negations cancel, so digit grows by one;
                                            // with digit 7 it becomes 8.
                                            digit = 0 - (0 - digit - 1);
                                            state = ViewGuards.guard / (StringDecoder.factor ^ 0xffffecae) != 0
                                                    ? ViewGuards.stateOf("\u06df\u06e5\u06e1")
                                                    : CastHelper.counter - ViewGuards.guard + 55897;
                                            continue;
                                        case 1747806:
                                            break toLoopCheck;
                                        case 1747836:
                                            // Each pass appends the character that
                                            // ViewGuards.asChar gives for the current digit to the
                                            // alphabet so far.
                                            nextAlphabet = ActivityHelper.toText(ActivityCallHelpers.append(
                                                    ActivityCallHelpers.append(new StringBuffer(), alphabet),
                                                    ViewGuards.asChar(digit)));
                                            shuffleBuffer = ActivityCallHelpers.append(new StringBuffer(), shuffled);
                                            // The fraction is scaled by 10 and truncated toward
                                            // zero by the int cast.
                                            randomIndex = (int) (ActivityHelper.nextFraction() * 10);
                                            if (ViewGuards.guard >= 0) {
                                                ViewGuards.guard = 96;
                                                state = ViewGuards.stateOf("\u06e2\u06e1\u06e6");
                                                continue;
                                            }
                                            lengthKey = "\u06e0\u06e1\u06e1";
                                            state = ActivityHelper.stateOf(lengthKey);
                                            continue;
                                        case 1747865:
                                            if (ActivityCallHelpers.scale >= 0) {
                                                StringDecoder.advance();
                                                state = ActivityCallHelpers.stateOf("\u06e2\u06e0");
                                                continue;
                                            }
                                            guardKey = "\u06e5\u06e1\u06e4";
                                            state = ActivityCallHelpers.stateOf(guardKey);
                                            continue;
                                        case 1748734:
                                            // The +8 and −8 cancel, so probe is the fetched
                                            // string's length plus one; a string of length 4 gives
                                            // 5.
                                            probe = ActivityHelper.lengthOf(ActivityHelper.nextString()) + 8 + 1 - 8;
                                            if (ViewGuards.guard + (ActivityHelper.index + 8396) <= 0) {
                                                CastHelper.sample();
                                                state = StringDecoder.stateOf("\u06e2\u06e0\u06e0");
                                                continue;
                                            }
                                            // guard XOR itself is zero, so this arm always goes to
                                            // state 1747865.
                                            state = (ViewGuards.guard ^ ViewGuards.guard) + 1747865;
                                            continue;
                                        case 1748742:
                                            // The build loop ends when digit reaches 15; out is
                                            // then sized to half of encoded's length, one byte per
                                            // two characters, so 10 characters give a capacity of
                                            // 5.
                                            if (digit >= 15) {
                                                out = new ByteArrayOutputStream(ActivityHelper.lengthOf(encoded) / 2);
                                                if (ViewGuards.guard * (ActivityCallHelpers.scale | 0x260b) <= 0) {
                                                    state = ActivityHelper.stateOf("\u06e0\u06e6\u06df");
                                                    continue;
                                                }
                                                // The quotient divides by ActivityHelper.index, so
                                                // the result depends on that shared field.
                                                state = ActivityCallHelpers.scale / ActivityHelper.index + 1746875;
                                                continue;
                                            }
                                            break toShuffleCheck;
                                        case 1748771:
                                        case 1754627:
                                            // The ternary picks between two lookup keys only; no
                                            // data changes in this case.
                                            state = ActivityCallHelpers.stateOf(CastHelper.counter
                                                    / (ActivityHelper.index + 6420) != 0 ? "\u06e8\u06e2\u06e5"
                                                    : "\u06e7\u06e2\u06e3");
                                            continue;
                                        case 1748888:
                                            if ((ViewGuards.guard | ViewGuards.guard % 7612) >= 0) {
                                                CastHelper.sample();
                                                state = StringDecoder.stateOf("\u06df\u06e0\u06e6");
                                                // Both arms reset probe to 0 before it is compared
                                                // with bytes.length in case 1755584.
                                                probe = 0;
                                                continue;
                                            }
                                            state = StringDecoder.stateOf("\u06e8\u06e7\u06df");
                                            probe = 0;
                                            continue;
                                        case 1749601:
                                            state = ActivityHelper.index - StringDecoder.factor % 9046 >= 0
                                                    ? ViewGuards.stateOf("\u06e8\u06df\u06df")
                                                    : StringDecoder.factor % ActivityCallHelpers.scale + 1748471;
                                            continue;
                                        case 1749602:
                                            if (StringDecoder.factor <= 0) {
                                                CastHelper.sample();
                                                resumeKey = "\u06e1\u06e3\u06e8";
                                                state = ActivityCallHelpers.stateOf(resumeKey);
                                                continue;
                                            }
                                            retryKey = "\u06e2\u06e6\u06e8";
                                            state = ActivityCallHelpers.stateOf(retryKey);
                                            continue;
                                        case 1749638:
                                            if (CastHelper.sample() >= 0) {
                                                StringDecoder.advance();
                                                state = StringDecoder.stateOf("\u06e8\u06e7\u06df");
                                                // Both arms store decodedKey as xorKey; they differ
                                                // only in whether advance runs and which state
                                                // follows.
                                                xorKey = decodedKey;
                                                continue;
                                            }
                                            fallbackKey = "\u06e2\u06e0";
                                            xorKey = decodedKey;
                                            state = ActivityHelper.stateOf(fallbackKey);
                                            continue;
                                        case 1749796:
                                            if (ActivityHelper.index - (CastHelper.counter + 5829) >= 0) {
                                                StringDecoder.factor = 71;
                                                state = ViewGuards.stateOf("\u06e5\u06e0\u06e1");
                                                // Both arms reset byteIndex to 0 before the XOR loop
                                                // starts at case 1754472.
                                                byteIndex = 0;
                                                continue;
                                            }
                                            state = ActivityHelper.stateOf("\u06e7\u06e2\u06e3");
                                            byteIndex = 0;
                                            continue;
                                        case 1751524:
                                            // The sum reads only StringDecoder.factor; both arms
                                            // just choose between two lookup keys.
                                            if (StringDecoder.factor + (StringDecoder.factor + 79) <= 0) {
                                                ActivityHelper.tick();
                                                retryKey = "\u06df\u06e0\u06e1";
                                                state = ActivityCallHelpers.stateOf(retryKey);
                                                continue;
                                            }
                                            retryKey = "\u06e5\u06e6\u06e7";
                                            state = ActivityCallHelpers.stateOf(retryKey);
                                            continue;
                                        case 1751529:
                                            {
                                                // Two alphabet positions form one byte: high nibble, then low nibble.
                                                int high = ActivityCallHelpers.indexOf(alphabet,
                                                        ActivityCallHelpers.charAt(encoded, charIndex)) << 4;
                                                // The second character of the pair gives the low
                                                // nibble from its plain position in alphabet.
                                                int low = ActivityCallHelpers.indexOf(alphabet,
                                                        ActivityCallHelpers.charAt(encoded, charIndex + 1));
                                                // high & low | high ^ low equals high | low, and
                                                // because high has its low four bits clear, this is
                                                // high + low when low is below 16; positions 10 and
                                                // 3 give 160 + 3 = 163, which is 0xA3.
                                                ViewGuards.writeByte(out, high & low | high ^ low);
                                                writeKey = "\u06e0\u06e0\u06e4";
                                                state = ViewGuards.stateOf(writeKey);
                                                continue;
                                            }
                                        case 1751622:
                                            {
                                                // Each byte is XORed in place, so bytes holds the
                                                // final text once byteIndex reaches limit.
                                                byte current = bytes[byteIndex];
                                                // The key character cycles through shuffled by
                                                // byteIndex % keyLength; with keyLength 3, byteIndex
                                                // 7 uses character 1, and a keyLength of 0 makes the
                                                // remainder throw ArithmeticException.
                                                char keyChar = ActivityCallHelpers.charAt(shuffled, byteIndex % keyLength);
                                                // The expression is current XOR keyChar; only the
                                                // low eight bits survive the byte cast.
                                                bytes[byteIndex] = (byte) (current & ~keyChar | ~current & keyChar);
                                                if (ActivityCallHelpers.poll() <= 0) {
                                                    state = StringDecoder.stateOf("\u06e0\u06e1\u06e1");
                                                    continue;
                                                }
                                                retryKey = "\u06e0\u06df\u06e5";
                                                state = ActivityCallHelpers.stateOf(retryKey);
                                                continue;
                                            }
                                        case 1751714:
                                            break toShuffleCheck;
                                        case 1752453:
                                            // When every character pair is read, the stream is
                                            // turned into bytes and decodedKey is built from the
                                            // table's first entry with key 1991.
                                            if (charIndex >= ActivityHelper.lengthOf(encoded)) {
                                                // bytes is filled here and is read by the XOR loop
                                                // and by the final String constructor, so this step
                                                // must come before both.
                                                bytes = ActivityCallHelpers.toByteArray(out);
                                                decodedKey = CastHelper.decodeChars(loadTable(), 0, 1, 1991);
                                                if (CastHelper.counter / (CastHelper.counter - 3) <= 0) {
                                                    ViewGuards.guard = 60;
                                                    writeKey = "\u06e5\u06e6\u06e7";
                                                    state = ViewGuards.stateOf(writeKey);
                                                    continue;
                                                }
                                                state = 1748376 + (StringDecoder.factor - ViewGuards.guard);
                                                continue;
                                            }
                                            break;
                                        case 1752486:
                                        case 1752520:
                                            if (ActivityCallHelpers.poll() <= 0) {
                                                ViewGuards.guard = 0;
                                                state = ActivityHelper.stateOf("\u06e8\u06e2\u06e4");
                                                continue;
                                            }
                                            outerKey = "\u06e8\u06e7\u06df";
                                            break toOuterKey;
                                        case 1752617:
                                            digit = 0;
                                            resumeKey = "\u06e1\u06e3\u06e8";
                                            state = ActivityCallHelpers.stateOf(resumeKey);
                                            continue;
                                        case 1752678:
                                            // Two calls in this order: the first result seeds the
                                            // alphabet and the second seeds the shuffled text.
                                            alphabetSeed = ActivityHelper.nextString();
                                            shuffleSeed = ActivityHelper.nextString();
                                            state = ActivityHelper.stateOf("\u06e6\u06e8");
                                            continue;
                                        case 1753423:
                                            if (ActivityCallHelpers.poll() <= 0) {
                                                ActivityCallHelpers.scale = 73;
                                                exitKey = "\u06e0\u06e5\u06e1";
                                                state = ActivityHelper.stateOf(exitKey);
                                                continue;
                                            }
                                            state = CastHelper.counter * ActivityCallHelpers.scale + 1866851;
                                            continue;
                                        case 1753671:
                                            state = ViewGuards.step() <= 0
                                                    ? StringDecoder.stateOf("\u06e4\u06e3\u06df")
                                                    : (ActivityHelper.index ^ ActivityHelper.index) + 1746815;
                                            continue;
                                        case 1753696:
                                            break;
                                        case 1754445:
                                            break toResult;
                                        case 1754472:
                                            // The XOR loop runs while byteIndex is below limit;
                                            // once it reaches limit the machine moves toward the
                                            // result.
                                            if (byteIndex >= limit) {
                                                if (CastHelper.counter <= 0) {
                                                    ActivityCallHelpers.poll();
                                                    state = StringDecoder.stateOf("\u06e4\u06e0\u06e5");
                                                    continue;
                                                }
                                                state = (ActivityHelper.index ^ CastHelper.counter) + 1748288;
                                                continue;
                                            }
                                            break toLoopCheck;
                                        case 1755375:
                                            // new String(byte[]) decodes the bytes with the
                                            // platform default charset.
                                            return new String(bytes);
                                        case 1755556:
                                            // Another key text is fetched; an empty one sends the
                                            // machine along the fallback key, and a non-empty one
                                            // leaves through toKeyCheck.
                                            xorKey = ActivityHelper.nextString();
                                            if (ActivityHelper.lengthOf(xorKey) == 0) {
                                                if (ViewGuards.guard >= 0) {}
                                                fallbackKey = "\u06e3\u06e6";
                                                state = ActivityHelper.stateOf(fallbackKey);
                                                continue;
                                            }
                                            break toKeyCheck;
                                        case 1755557:
                                            state = ActivityCallHelpers.scale * ViewGuards.guard + 1524631;
                                            continue;
                                        case 1755584:
                                            // probe is checked against the decoded byte count;
                                            // both outcomes only choose the next state.
                                            if (probe >= bytes.length) {
                                                if (StringDecoder.factor - CastHelper.counter % -3993 <= 0) {
                                                    CastHelper.sample();
                                                    state = ViewGuards.stateOf("\u06e5\u06df\u06df");
                                                    continue;
                                                }
                                                exitKey = "\u06e8\u06e0\u06e7";
                                                state = ActivityHelper.stateOf(exitKey);
                                                continue;
                                            }
                                            state = ActivityHelper.index - StringDecoder.factor % 9046 >= 0
                                                    ? ViewGuards.stateOf("\u06e8\u06df\u06df")
                                                    : StringDecoder.factor % ActivityCallHelpers.scale + 1748471;
                                            continue;
                                        default:
                                            continue;
                                    }
                                    // Tail for plain breaks out of the switch: a non-positive
                                    // counter is reset to 9 before the next lookup.
                                    if (CastHelper.counter <= 0) {
                                        CastHelper.counter = 9;
                                        guardKey = "\u06e5\u06e3\u06e5";
                                        state = ActivityCallHelpers.stateOf(guardKey);
                                        continue;
                                    }
                                    checkKey = "\u06e4\u06e0\u06e5";
                                    state = ActivityCallHelpers.stateOf(checkKey);
                                    continue;
                                }
                                // Tail of toShuffleCheck: chooses between a computed state and a
                                // lookup from ActivityCallHelpers.scale and ActivityHelper.index.
                                if ((ActivityCallHelpers.scale | ActivityHelper.index - 1354) < 0) {
                                    state = (ActivityHelper.index | StringDecoder.factor) + 1746813;
                                    continue;
                                }
                                ActivityHelper.tick();
                                checkKey = "\u06e3\u06e0\u06df";
                                state = ActivityCallHelpers.stateOf(checkKey);
                                continue;
                            }
                            // Tail of toLoopCheck, reached from case 1747806 and from case 1754472
                            // while bytes remain; it only picks the key for the next lookup.
                            if ((CastHelper.counter | (StringDecoder.factor | 0x2212)) <= 0) {
                                ViewGuards.step();
                                loopKey = "\u06e8\u06e4\u06e1";
                            } else {
                                loopKey = "\u06e4\u06e3\u06e5";
                            }
                        }
                        state = CastHelper.stateOf(loopKey);
                        continue;
                    }
                    // Tail of toKeyCheck; the else path sets CastHelper.counter to 97 before the
                    // outer lookup.
                    if (StringDecoder.factor - ViewGuards.guard / 9859 > 0) {
                        state = ActivityHelper.index - CastHelper.counter + 55814;
                        continue;
                    }
                    CastHelper.counter = 97;
                    outerKey = "\u06e7\u06e4\u06e5";
                }
                state = ActivityCallHelpers.stateOf(outerKey);
                continue;
            }
            // Reached from the toResult exits; the next state adds 1755376 to counter % guard.
            state = CastHelper.counter % ViewGuards.guard + 1755376;
        }
    }

    /**
     * Returns the pair array itself or null, depending on the path the state machine takes; table
     * is set to pair in case 1752490 and copied into result in case 1755620, while case 1754508
     * sets result to null, so a caller sees whichever value result holds when case 1750602
     * returns.
     */
    public static short[] loadTable() {
        // Start state from a fixed key; the path still depends on the shared static fields.
        int state = ViewGuards.stateOf("\u06e8\u06e2\u06e7");
        short[] table = null;
        short[] result = null;
        while (true) {
            String nextKey;
            toNextKey: {
                String fallbackKey;
                toFallbackKey: {
                    String branchKey;
                    switch (state) {
                        case 56421:
                        case 1753480:
                            // Both arms just pick a lookup key; tick runs only on the first.
                            if (CastHelper.counter * (ActivityHelper.index ^ 0x1ddb) <= 0) {
                                ActivityHelper.tick();
                                nextKey = "\u06e6\u06e2\u06e6";
                                break toNextKey;
                            }
                            nextKey = "\u06e3\u06e1\u06e8";
                            break toNextKey;
                        case 56479:
                            break;
                        case 1748737:
                            if (ActivityCallHelpers.scale >= 0) {
                                CastHelper.counter = 21;
                                state = ActivityHelper.stateOf("\u06e3\u06e8");
                                continue;
                            }
                            nextKey = "\u06e7\u06e3\u06e8";
                            break toNextKey;
                        case 1750540:
                            // factor minus itself is zero and 0 XOR 0x1ac92d is 1755437, so this
                            // case always leads to case 1755437.
                            state = StringDecoder.factor - StringDecoder.factor ^ 0x1ac92d;
                            continue;
                        case 1750602:
                            // The single exit of this method: it returns whatever result holds at
                            // this point.
                            return result;
                        case 1752490:
                            // table refers to the static array, not a copy, so a caller that
                            // writes into the returned array changes the table for later calls.
                            table = pair;
                            if ((CastHelper.counter | CastHelper.counter / 5082) <= 0) {
                                ActivityCallHelpers.scale = 99;
                            }
                            state = ActivityHelper.stateOf("\u06e8\u06e8\u06e4");
                            continue;
                        case 1752610:
                            if (ActivityHelper.index % (StringDecoder.factor % 1740) <= 0) {
                                StringDecoder.factor = 24;
                                state = CastHelper.stateOf("\u06e5\u06e4\u06e1");
                                continue;
                            }
                            nextKey = "\u06e6\u06e1\u06e3";
                            break toNextKey;
                        case 1754508:
                            fallbackKey = "\u06e5\u06e4\u06e1";
                            // This path clears result, so reaching the return afterwards without
                            // passing case 1755620 yields null.
                            result = null;
                            break toFallbackKey;
                        case 1755437:
                            if (CastHelper.sample() <= 0) {
                                branchKey = "\u06e5\u06e0\u06e5";
                                state = ActivityCallHelpers.stateOf(branchKey);
                                continue;
                            }
                            break;
                        case 1755620:
                            if ((StringDecoder.factor | CastHelper.counter ^ 0x78) <= 0) {
                                StringDecoder.advance();
                                branchKey = "\u06e3\u06df\u06e8";
                                // Both arms copy table into result; only the next state and the
                                // advance call differ.
                                result = table;
                                state = ActivityCallHelpers.stateOf(branchKey);
                                continue;
                            }
                            state = StringDecoder.factor / CastHelper.counter ^ 0x1ab64f;
                            result = table;
                            continue;
                        default:
                            continue;
                    }
                    // Shared tail for plain breaks out of the switch; it only picks which fallback
                    // key is looked up.
                    if (StringDecoder.factor / (StringDecoder.factor - 7428) != 0) {
                        CastHelper.sample();
                        fallbackKey = "\u06e0\u06e8\u06e8";
                    } else {
                        fallbackKey = "\u06e1\u06e3\u06e3";
                    }
                }
                // Exits through toFallbackKey look up their key in ViewGuards.
                state = ViewGuards.stateOf(fallbackKey);
                continue;
            }
            // Exits through toNextKey look up their key in ActivityHelper.
            state = ActivityHelper.stateOf(nextKey);
        }
    }
}
