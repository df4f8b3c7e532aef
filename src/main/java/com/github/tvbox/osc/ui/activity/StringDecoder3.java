/*
 * Rebuilds strings from encoded input. decode(short[], ...) XORs a slice of shorts with one key
 * into chars. decodeString reads pairs of characters from encoded as positions in an alphabet to
 * build bytes; the alphabet and key come from two ActivityHelper.currentChunk() results and are
 * reworked over several rounds, and it returns its byte array as a String. Both methods loop over
 * a switch on an int state. Each next state comes from a nextState call on a helper class or from
 * arithmetic on those classes' static fields, so those shared fields decide which steps run and in
 * what order.
 */
package com.github.tvbox.osc.ui.activity;

import java.io.ByteArrayOutputStream;

/**
 * Every member is static, so all callers share seed and, through the helper classes, the static
 * fields that steer both state machines.
 */
public class StringDecoder3 {

    /**
     * Public and non-final, so 876 is only the starting value and any code may reassign it.
     */
    public static int seed = 876;

    /**
     * XORs {@code length} values of {@code data}, starting at {@code offset}, with {@code key}
     * and returns them as a string.
     */
    public static String decode(short[] data, int offset, int length, int key) {
        // Stays null until case 1751647 allocates it with one slot per requested value.
        char[] chars = null;
        // The starting state comes from a fixed string passed to ViewGuards.nextState, so no
        // parameter affects where the machine begins.
        int state = ViewGuards.nextState("\u06e4\u06e4\u06df");
        short value = 0;
        int next = 0;
        // index counts values already converted, and next holds index + 1 until case 1747774
        // copies it back, so the position moves only in that case.
        int index = 0;
        // Flattened state machine: every case picks the next state and loops.
        while (true) {
            // The method can leave only through the return in case 1750601; every other case sets
            // state and returns to the loop.
            switch (state) {
                case 1746842:
                    // This is the loop bound: while index < length another value is still pending,
                    // and once index reaches length control falls into case 56538 instead of
                    // picking a next value.
                    if (index < length) {
                        if (ActivityHelper.phase <= 0) {
                            CastHelper.advance();
                            state = ViewGuards.nextState("\u06e8\u06e6\u06df");
                            break;
                        }
                        state = CastHelper.nextState("\u06e5\u06e8\u06e7");
                        break;
                    }
                    // fall through
                case 56538:
                    if (CastHelper.advance() < 0) {
                        // This is integer division, so with ViewGuards.level 5 and
                        // ActivityHelper.phase 7 the quotient is 0 and state becomes 1750601, the
                        // return case.
                        state = ViewGuards.level / ActivityHelper.phase + 1750601;
                        break;
                    }
                    // This writes a shared static field, so it changes branch conditions that
                    // later cases and later calls read.
                    CastHelper.accumulator = 48;
                    state = ActivityHelper.nextState("\u06e5\u06e6\u06e1");
                    break;
                case 1747773:
                    if (ViewGuards.level + ActivityCallHelpers.mode * -5052 <= 0) {
                        state = ActivityHelper.nextState("\u06e0\u06e3\u06e1");
                        break;
                    }
                    state = StringDecoder.pos + ActivityCallHelpers.mode + 1753433;
                    break;
                case 1747774:
                    if (ActivityHelper.phase - StringDecoder.pos / -3119 <= 0) {
                        ActivityCallHelpers.mode = 38;
                        state = CastHelper.nextState("\u06e3\u06e1\u06e7");
                        // Both branches commit next into index, so the increment from case 1751651
                        // takes effect whichever state follows.
                        index = next;
                        break;
                    }
                    index = next;
                    state = ActivityCallHelpers.nextState("\u06e7\u06e8\u06df");
                    break;
                case 1750601:
                    return new String(chars);
                case 1751647:
                    // The array is sized from length, so a length of 0 yields an empty string and
                    // a negative length throws NegativeArraySizeException here.
                    chars = new char[length];
                    if (ViewGuards.level >= 0) {
                        ActivityCallHelpers.step();
                        state = CastHelper.nextState("\u06e7\u06e8\u06df");
                        break;
                    }
                    state = ActivityHelper.nextState("\u06e0\u06e3\u06e0");
                    break;
                case 1751651:
                    // The +12 and -12 cancel, so next is index + 1; for example, index 4 gives
                    // next 5.
                    next = index - 12 + 1 + 12;
                    if ((CastHelper.accumulator | ActivityHelper.phase / 2893) <= 0) {
                        state = ActivityCallHelpers.nextState("\u06e6\u06e8\u06e2");
                        break;
                    }
                    state = ActivityHelper.nextState("\u06e0\u06e3\u06e1");
                    break;
                case 1751654:
                case 1752519:
                    state = ViewGuards.nextState("\u06df\u06e4\u06df");
                    break;
                case 1752740:
                    // The subscript reduces to offset + index, so offset 10 and index 2 read
                    // data[12]. Callers must keep offset + length within data.
                    value = data[0 - (0 - offset - index)];
                    if (CastHelper.advance() >= 0) {
                        ActivityHelper.phase = 25;
                        state = CastHelper.nextState("\u06e4\u06e4\u06e3");
                        break;
                    }
                    state = 0xffe53708 ^ (ViewGuards.level | ViewGuards.level);
                    break;
                case 1753696:
                    if (ViewGuards.level / (StringDecoder.pos / 732) >= 0) {
                        ActivityCallHelpers.mode = 73;
                        state = StringDecoder.nextState("\u06e8\u06df\u06e2");
                        // Both branches reset index to 0, which starts the walk at the first value
                        // of the slice.
                        index = 0;
                        break;
                    }
                    state = ViewGuards.level / StringDecoder.pos ^ 0x1aa79a;
                    index = 0;
                    break;
                case 1754654:
                    // Java binds + before ^, so this is (pos + phase) ^ 0x1abce5, not pos + (phase
                    // ^ 0x1abce5).
                    state = StringDecoder.pos + ActivityHelper.phase ^ 0x1abce5;
                    break;
                case 1755339:
                    if (ViewGuards.level * (ViewGuards.level + 7746) >= 0) {
                        ActivityHelper.tick();
                        state = ViewGuards.nextState("\u06e2\u06e6\u06e2");
                        break;
                    }
                    state = ActivityCallHelpers.nextState("\u06e4\u06e4\u06df");
                    break;
                case 1755553:
                    // The expression equals value ^ key narrowed to a 16-bit char: value 0x0041
                    // with key 0x0003 gives 0x0042. Because the same key is used at each position,
                    // applying it twice restores the input.
                    chars[index] = (char) (~value & key | ~key & value);
                    // CastHelper.advance() runs on every pass through this case, and the sign of
                    // its result chooses which of two fixed strings goes to nextState.
                    state = ActivityCallHelpers.nextState(CastHelper.advance() >= 0 ? "\u06e5\u06e1\u06e3" : "\u06e4\u06e4\u06e3");
                    break;
            }
        }
    }

    public static String decodeString(String encoded) {
        // firstChunk and secondChunk hold two separate ActivityHelper.currentChunk() results,
        // which case 1755430 installs as alphabet and key.
        String firstChunk = null;
        String secondChunk = null;
        // The stream is created only once round reaches 15; each pair of input characters then
        // adds one byte to it.
        ByteArrayOutputStream out = null;
        int dataLength = 0;
        int keyLength = 0;
        String nextAlphabet = null;
        String nextKey = null;
        // round counts rework passes over alphabet and key. Case 1750534 resets it to 0, and case
        // 1752577 raises it by one.
        int round = 0;
        String key = null;
        String alphabet = null;
        // high and low hold the two alphabet positions that together make one output byte.
        int high = 0;
        int low = 0;
        // index is the position in encoded of the first character of the current pair.
        int index = 0;
        byte b = 0;
        char c = '\0';
        int byteIndex = 0;
        // The starting state comes from a fixed string, independent of encoded.
        int state = ActivityHelper.nextState("\u06e6\u06df\u06e6");
        StringBuffer tableBuf = null;
        byte[] ciphertext = null;
        // nextIndex carries index + 2 from case 56319 to case 1755497.
        int nextIndex = 0;
        // Flattened state machine: every case picks the next state and loops.
        while (true) {
            switch (state) {
                case 56319:
                    // high already holds its position shifted left by four, so (high ^ low) |
                    // (high & low) equals high | low. For example, high 5 << 4 = 80 and low 12
                    // give byte 92.
                    ViewGuards.writeByte(out, high ^ low | high & low);
                    // The 27s cancel, leaving index + 2, because each byte consumes two input
                    // characters. The new value becomes index only in case 1755497.
                    nextIndex = index + 27 + 2 - 27;
                    if (CastHelper.advance() >= 0) {
                        state = CastHelper.nextState("\u06e7\u06e0\u06e2");
                        break;
                    }
                    state = CastHelper.nextState("\u06e8\u06e4\u06e5");
                    break;
                case 56542:
                case 1752670:
                    if (CastHelper.accumulator - (CastHelper.accumulator ^ 0xffffe18f) <= 0) {
                        ActivityCallHelpers.step();
                        state = ActivityCallHelpers.nextState("\u06df\u06e0\u06e8");
                        break;
                    }
                    state = StringDecoder.nextState("\u06e1\u06e4\u06e1");
                    break;
                case 1746814:
                case 1748672:
                    if (ViewGuards.level >= 0) {
                        StringDecoder.reset();
                        state = ActivityCallHelpers.nextState("\u06e1\u06e8");
                        break;
                    }
                    state = StringDecoder.nextState("\u06e0\u06e7\u06e0");
                    break;
                case 1746850:
                    if (ActivityCallHelpers.mode * (CastHelper.accumulator - 3967) <= 0) {
                        ViewGuards.level = 8;
                        state = ActivityHelper.nextState("\u06e0\u06e7\u06e0");
                        break;
                    }
                    state = ActivityHelper.nextState("\u06e7\u06e5");
                    break;
                case 1746970:
                    if (StringDecoder.pos % (ViewGuards.level * -3216) <= 0) {
                        ActivityCallHelpers.step();
                        state = ActivityCallHelpers.nextState("\u06e8\u06e3\u06e1");
                        // Both branches promote nextAlphabet and nextKey, so the following round
                        // starts from the values built in this one.
                        alphabet = nextAlphabet;
                        key = nextKey;
                        break;
                    }
                    alphabet = nextAlphabet;
                    key = nextKey;
                    state = ViewGuards.nextState("\u06df\u06e4\u06e7");
                    break;
                case 1749826:
                    // An empty ciphertext takes this branch. Otherwise control falls into case
                    // 1747653.
                    if (dataLength <= 0) {
                        if (ActivityCallHelpers.step() <= 0) {
                            ViewGuards.check();
                            state = CastHelper.nextState("\u06e7\u06e5");
                            break;
                        }
                        state = ActivityHelper.nextState("\u06e6\u06df\u06e2");
                        break;
                    }
                    // fall through
                case 1747653:
                    if (CastHelper.accumulator <= 0) {
                        ViewGuards.check();
                        state = ActivityHelper.nextState("\u06e4\u06e5\u06e3");
                        break;
                    }
                    state = CastHelper.accumulator ^ CastHelper.accumulator ^ 0x1ab668;
                    break;
                case 1747686:
                    // This reads the second chunk; the first comes from case 1753421.
                    secondChunk = ActivityHelper.currentChunk();
                    if (ActivityHelper.tick() <= 0) {
                        CastHelper.advance();
                        state = ActivityHelper.nextState("\u06e5\u06e2\u06df");
                        break;
                    }
                    // level ^ level is 0, so this always yields 0x1ac926, which is 1755430, the
                    // case that installs both chunks as alphabet and key.
                    state = ViewGuards.level ^ ViewGuards.level ^ 0x1ac926;
                    break;
                case 1747688:
                    if (ActivityHelper.tick() <= 0) {
                        state = StringDecoder.nextState("\u06e2\u06e8\u06e3");
                        break;
                    }
                    state = CastHelper.nextState("\u06e3\u06e0\u06e5");
                    break;
                case 1747744:
                    if (StringDecoder.pos <= 0) {
                        state = ViewGuards.nextState("\u06e2\u06e3\u06e3");
                        break;
                    }
                    // mode - mode is 0, so the state is fixed at 1748672, the case shared with
                    // 1746814.
                    state = ActivityCallHelpers.mode - ActivityCallHelpers.mode + 1748672;
                    break;
                case 1747897:
                    // byteIndex walks the ciphertext. When it reaches the array length, this
                    // branch leaves that walk.
                    if (byteIndex >= ciphertext.length) {
                        if (ActivityCallHelpers.step() <= 0) {
                            ActivityHelper.phase = 72;
                            state = ActivityCallHelpers.nextState("\u06df\u06e8\u06e3");
                            break;
                        }
                        state = StringDecoder.nextState("\u06e5\u06e3\u06e1");
                        break;
                    }
                    state = (StringDecoder.pos ^ CastHelper.accumulator) + 1754758;
                    break;
                case 1748766:
                    // Once round is at least 15, the output stream is created with half the
                    // encoded length as its starting capacity, since two characters make one byte:
                    // an encoded length of 40 gives capacity 20.
                    if (round >= 15) {
                        out = new ByteArrayOutputStream(ActivityHelper.lengthOf(encoded) / 2);
                        if (ActivityCallHelpers.mode + (ActivityCallHelpers.mode + 4036) <= 0) {
                            ViewGuards.level = 43;
                            state = ViewGuards.nextState("\u06e1\u06e1\u06df");
                            break;
                        }
                        state = CastHelper.nextState("\u06e0\u06e0\u06e8");
                        break;
                    }
                    state = CastHelper.accumulator <= 0 ? ViewGuards.nextState("\u06df\u06df\u06e4")
                            : StringDecoder.pos ^ ActivityCallHelpers.mode ^ 0xffe54802;
                    break;
                case 1748768:
                    state = (StringDecoder.pos ^ (ActivityHelper.phase ^ 0x10d5)) <= 0
                            ? ActivityHelper.nextState("\u06df\u06e3\u06e2")
                            : ActivityCallHelpers.mode - StringDecoder.pos + 1750436;
                    break;
                case 1748861:
                case 1753570:
                    state = StringDecoder.nextState((StringDecoder.pos ^ CastHelper.accumulator / 2029) <= 0
                            ? "\u06e3\u06e0\u06e0" : "\u06e2\u06e3\u06e3");
                    break;
                case 1749697: {
                    // The int cast truncates the product toward zero. The result is then mixed
                    // with round before it selects a position.
                    int removeIndex = (int) (ActivityHelper.randomValue() * 10);
                    // The index expression equals removeIndex ^ round, so removeIndex 6 in round 3
                    // selects position 5 of tableBuf. The returned string becomes the next key.
                    nextKey = ActivityHelper.stringOf(ActivityHelper.deleteCharAt(tableBuf,
                            removeIndex & ~round | ~removeIndex & round));
                    if (ActivityCallHelpers.step() <= 0) {
                        ActivityCallHelpers.step();
                        state = StringDecoder.nextState("\u06e0\u06e2\u06e2");
                        break;
                    }
                    state = CastHelper.nextState("\u06e5\u06e3\u06df");
                    break;
                }
                case 1749698:
                    // After the last pair is read, the collected bytes are taken out of the
                    // stream. While characters remain, control falls into case 1748671.
                    if (index >= ActivityHelper.lengthOf(encoded)) {
                        ciphertext = ActivityCallHelpers.toBytes(out);
                        state = ActivityHelper.nextState("\u06e3\u06e3\u06e3");
                        break;
                    }
                    // fall through
                case 1748671:
                    if (CastHelper.accumulator % (ViewGuards.level ^ 0xffffe16c) <= 0) {
                        CastHelper.advance();
                        state = CastHelper.nextState("\u06e7\u06e1\u06e3");
                        break;
                    }
                    state = CastHelper.accumulator / ActivityCallHelpers.mode ^ 0x1ac23e;
                    break;
                case 1749765:
                case 1752546:
                    if (StringDecoder.pos <= 0) {
                        ActivityCallHelpers.mode = 11;
                        state = StringDecoder.nextState("\u06e0\u06e6\u06e8");
                        break;
                    }
                    state = ActivityCallHelpers.nextState("\u06e2\u06e7\u06e7");
                    break;
                case 1749853:
                    state = CastHelper.accumulator <= 0 ? ViewGuards.nextState("\u06df\u06df\u06e4")
                            : StringDecoder.pos ^ ActivityCallHelpers.mode ^ 0xffe54802;
                    break;
                case 1750534:
                    // Both branches set round to 0, so the rework loop restarts from its first
                    // round.
                    if ((StringDecoder.pos | (CastHelper.accumulator | 0xffffffa6)) >= 0) {
                        state = ActivityHelper.nextState("\u06e1\u06e1\u06e0");
                        round = 0;
                        break;
                    }
                    state = (ActivityHelper.phase | StringDecoder.pos) + 1747743;
                    round = 0;
                    break;
                case 1750568:
                    if (ViewGuards.level >= 0) {
                        StringDecoder.pos = 18;
                        state = StringDecoder.nextState("\u06e0\u06df");
                        // Both branches set index to 0, so reading of encoded begins at its first
                        // character.
                        index = 0;
                        break;
                    }
                    index = 0;
                    state = ActivityCallHelpers.nextState("\u06e2\u06e3\u06e3");
                    break;
                case 1750632:
                    b = ciphertext[-1];
                    c = ActivityCallHelpers.charAt(key, -1 % keyLength);
                    if ((CastHelper.accumulator ^ StringDecoder.pos % -2307) <= 0) {
                        CastHelper.advance();
                        state = ActivityHelper.nextState("\u06e6\u06df\u06e2");
                        break;
                    }
                    state = ActivityHelper.nextState("\u06e5\u06e5\u06df");
                    break;
                case 1750659:
                    // dataLength is read from ciphertext, so ciphertext must already be built when
                    // this case runs.
                    dataLength = ciphertext.length;
                    if (ActivityHelper.phase <= 0) {
                        ActivityCallHelpers.step();
                        state = ViewGuards.nextState("\u06e6\u06e7\u06df");
                        break;
                    }
                    state = CastHelper.nextState("\u06e6\u06e3\u06e8");
                    break;
                case 1750757:
                    nextAlphabet = ActivityHelper.stringOf(ActivityCallHelpers.append(ActivityCallHelpers.append(new StringBuffer(),
                            alphabet), ViewGuards.intToString(round)));
                    tableBuf = ActivityCallHelpers.append(new StringBuffer(), key);
                    if (ActivityCallHelpers.step() <= 0) {
                        ActivityCallHelpers.step();
                        state = StringDecoder.nextState("\u06e2\u06e5\u06e8");
                        break;
                    }
                    state = StringDecoder.pos - CastHelper.accumulator ^ 0x1ab022;
                    break;
                case 1751711:
                    state = (StringDecoder.pos ^ CastHelper.accumulator) + 1754758;
                    break;
                case 1752577:
                    // The 9s cancel, so round grows by exactly one per pass through this case.
                    round = round + 9 + 1 - 9;
                    if ((CastHelper.accumulator ^ StringDecoder.pos * 3324) <= 0) {
                        ActivityHelper.tick();
                        state = ActivityCallHelpers.nextState("\u06e8\u06e6\u06e7");
                        break;
                    }
                    state = ActivityCallHelpers.nextState("\u06df\u06e8\u06e3");
                    break;
                case 1752579:
                    // new String(byte[]) decodes with the platform default charset, so the text
                    // returned for bytes above 127 depends on that setting.
                    return new String(ciphertext);
                case 1752639:
                    ciphertext[-1] = (byte) (~b & c | ~c & b);
                    state = CastHelper.accumulator % CastHelper.accumulator + 1755462;
                    break;
                case 1753417:
                    if ((ViewGuards.level | CastHelper.accumulator * 3441) >= 0) {
                        state = ActivityHelper.nextState("\u06e5\u06e5\u06df");
                        byteIndex = 0;
                        break;
                    }
                    byteIndex = 0;
                    state = ActivityHelper.nextState("\u06e0\u06e7\u06e0");
                    break;
                case 1753421:
                    firstChunk = ActivityHelper.currentChunk();
                    if (CastHelper.accumulator + ViewGuards.level % 8508 >= 0) {
                        state = CastHelper.nextState("\u06e5\u06e3\u06df");
                        break;
                    }
                    state = ActivityCallHelpers.nextState("\u06e0\u06e0\u06e6");
                    break;
                case 1753547:
                    // keyLength is recorded only after key has been set from its chunk or a later
                    // round.
                    keyLength = ActivityHelper.lengthOf(key);
                    if (ActivityCallHelpers.mode % (StringDecoder.pos - 984) >= 0) {
                        StringDecoder.reset();
                        state = StringDecoder.nextState("\u06e0\u06e0\u06e8");
                        break;
                    }
                    state = ActivityCallHelpers.nextState("\u06e2\u06e7\u06e7");
                    break;
                case 1753662:
                    // two alphabet characters form one byte
                    high = ActivityCallHelpers.indexOf(alphabet, ActivityCallHelpers.charAt(encoded, index)) << 4;
                    // 0 - (0 - index - 1) is index + 1, the second character of the pair, and its
                    // alphabet position supplies the low four bits.
                    low = ActivityCallHelpers.indexOf(alphabet,
                            ActivityCallHelpers.charAt(encoded, 0 - (0 - index - 1)));
                    if (CastHelper.advance() >= 0) {
                        ActivityHelper.phase = 43;
                        state = CastHelper.nextState("\u06e6\u06e3\u06e8");
                        break;
                    }
                    state = ActivityCallHelpers.mode * StringDecoder.pos + 659183;
                    break;
                case 1754409:
                    state = (ActivityHelper.phase ^ CastHelper.accumulator) + 1752821;
                    break;
                case 1755430:
                    // This installs the two chunks read earlier, and the rounds that follow rework
                    // alphabet and key rather than the chunks.
                    alphabet = firstChunk;
                    key = secondChunk;
                    state = ActivityCallHelpers.nextState("\u06e3\u06df\u06e2");
                    break;
                case 1755462:
                    if (CastHelper.accumulator + (ViewGuards.level + 8212) <= 0) {
                        ActivityCallHelpers.step();
                        state = ActivityCallHelpers.nextState("\u06e3\u06df\u06e2");
                        break;
                    }
                    state = ActivityHelper.phase % ActivityHelper.phase + 1749765;
                    break;
                case 1755497:
                    if (ViewGuards.check() <= 0) {
                        ViewGuards.level = 70;
                        state = ActivityCallHelpers.nextState("\u06e5\u06e6\u06df");
                        // Both branches move index forward by the two characters counted in case
                        // 56319.
                        index = nextIndex;
                        break;
                    }
                    state = ActivityCallHelpers.nextState("\u06e1\u06e4\u06e3");
                    index = nextIndex;
                    break;
                case 1755561:
                    // 1 - (0 - n) is n + 1, so a chunk length of 7 sets byteIndex to 8.
                    byteIndex = 1 - (0 - ActivityHelper.lengthOf(ActivityHelper.currentChunk()));
                    if (ViewGuards.check() <= 0) {
                        ActivityCallHelpers.mode = 48;
                        state = StringDecoder.nextState("\u06e3\u06e2\u06e7");
                        break;
                    }
                    state = ActivityHelper.phase / StringDecoder.pos + 1747744;
                    break;
            }
        }
    }

    /**
     * Flips exactly the bits set in 0x139 (313): a raw value of 0 returns 313 and a raw value of
     * 313 returns 0, so applying the same mask twice restores a value.
     */
    public static int toggleBits() {
        int n = CastHelper.rawValue();
        return ~n & 0x139 | n & ~0x139;
    }

    /**
     * Returns CastHelper.hash(o) with no further work.
     */
    public static int hashOf(Object o) {
        return CastHelper.hash(o);
    }

    /**
     * Delegates to decodeString with no extra handling, so both names give the same result for the
     * same input and the same shared helper state.
     */
    public static String decode(String encoded) { return decodeString(encoded); }
}
