/*
 * Turns encoded input back into strings using two routines, each built as a switch inside a loop.
 * decodeChars XORs a slice of a short array with one key. decodeText first maps pairs of
 * characters to bytes through an alphabet, then XORs those bytes with a key built from text and
 * offsets. Each routine keeps its own locals and moves between switch cases by an int state, taken
 * from label lookups or computed from static fields of StateHolder, SeedHolder, GuardContext,
 * StringDecoder and ActivityCallHelpers, some of which the cases also write. decode and
 * decoderValue are thin aliases for decodeText and mask.
 */
package com.github.tvbox.osc.ui.activity;

import java.io.ByteArrayOutputStream;

public class StringDecoder2 {
    public static int seed = -859;

    public static int mask() {
        int flag = StateHolder.readFlag();
        // The two masked halves ORed together equal flag ^ 0x1a7, so exactly the bits set in 0x1a7
        // are flipped; for example a flag of 1 yields 0x1a6.
        return ~flag & 0x1a7 | flag & ~0x1a7;
    }

    // XORs count values of data, starting at pivot, with key and returns them as text.
    public static String decodeChars(short[] data, int pivot, int count, int key) {
        // out stays null until the allocating case runs, so the write and return cases depend on
        // that case being reached first.
        char[] out = null;
        // The starting state comes from a label lookup in ActivityCallHelpers, and later
        // transitions either look up another label or compute a number from static fields, so this
        // method alone does not fix the order in which cases run.
        int state = ActivityCallHelpers.stateOf("\u06e7\u06e0\u06e1");
        short value = 0;
        int next = 0;
        int i = 0;
        // Each pass runs one case; continue re-enters the switch with the new state, while break
        // advance skips to the reassignment after the labelled block.
        while (true) {
            advance: {
                String label;
                switch (state) {
                    case 56296:
                        // When this test holds, the shared StateHolder.flag is overwritten with 85
                        // as a side effect of decoding before the labelled block is left.
                        if (StateHolder.flag + SeedHolder.limit * 3567 <= 0) {
                            StateHolder.flag = 85;
                            // i takes the value prepared in next, which is how the index advances
                            // by one.
                            i = next;
                            break advance;
                        }
                        state = StringDecoder.resolve("\u06df\u06e5\u06e1");
                        i = next;
                        continue;
                    case 1746843:
                    // Both states share one transition chosen by comparing counter against limit.
                    case 1752584:
                        state = StringDecoder.resolve(ActivityCallHelpers.counter
                                - (SeedHolder.limit | 0xffffe1f0) <= 0 ? "\u06e8\u06e4\u06df"
                                : "\u06e6\u06df\u06e6");
                        continue;
                    case 1746875:
                        if (StringDecoder.peek() >= 0) {
                            GuardContext.guard = 39;
                            state = ActivityCallHelpers.stateOf("\u06df\u06e5\u06e1");
                            continue;
                        }
                        state = SeedHolder.limit % ActivityCallHelpers.counter + 1746751;
                        continue;
                    case 1747934:
                        // The -30 and +30 cancel, so this reads data[pivot + i]; pivot + count
                        // past data.length throws ArrayIndexOutOfBoundsException.
                        value = data[pivot - 30 + i + 30];
                        if (ActivityCallHelpers.counter >= 0) {
                            state = SeedHolder.resolve("\u06e3\u06e8\u06e0");
                            continue;
                        }
                        break advance;
                    case 1748708:
                        // The double negation gives i + 1, held in next until a later case copies
                        // it into i.
                        next = 0 - (0 - i - 1);
                        state = (StringDecoder.salt | ActivityCallHelpers.counter) ^ 0xffff241f;
                        continue;
                    case 1750811:
                        break;
                    case 1752490:
                        state = StringDecoder.salt - ActivityCallHelpers.counter + 1751846;
                        // Resets the index before the copy loop starts.
                        i = 0;
                        continue;
                    case 1753421:
                        // While i is below count another element is read and decoded; otherwise
                        // the plain break leads to the exit-label block after the switch.
                        if (i < count) {
                            label = "\u06e0\u06e8\u06e6";
                            state = ActivityCallHelpers.stateOf(label);
                            continue;
                        }
                        break;
                    case 1753632:
                        // The masked-OR form is value XOR key; the short is sign-extended to int
                        // first and the char cast keeps the low 16 bits, so a value of 0x41 with
                        // key 0x03 gives 0x42.
                        out[i] = (char) (~value & key | ~key & value);
                        if ((StringDecoder.salt | StringDecoder.salt + 1147) <= 0) {
                            StateHolder.flag = 28;
                            state = ActivityCallHelpers.stateOf("\u06e7\u06e0\u06e1");
                            continue;
                        }
                        state = StringDecoder.salt % SeedHolder.limit ^ 0x1aae4f;
                        continue;
                    case 1754408:
                        // The buffer gets exactly count slots; a negative count throws
                        // NegativeArraySizeException and a zero count yields an empty string.
                        out = new char[count];
                        if (GuardContext.guard + (StringDecoder.salt + 4661) <= 0) {
                            label = "\u06e5\u06e3\u06e6";
                            state = ActivityCallHelpers.stateOf(label);
                            continue;
                        }
                        state = (GuardContext.guard | ActivityCallHelpers.counter) + 1755472;
                        continue;
                    case 1754501:
                        // The whole buffer becomes the string, so any slot never written stays as
                        // the zero char.
                        return new String(out);
                    case 1755465:
                        // The divisor is limit - 2642, so a limit of exactly 2642 throws
                        // ArithmeticException here.
                        if (SeedHolder.limit / (SeedHolder.limit - 2642) != 0) {
                            state = StringDecoder.resolve("\u06e8\u06e3\u06e4");
                            continue;
                        }
                        label = "\u06e5\u06e0\u06e5";
                        state = ActivityCallHelpers.stateOf(label);
                        continue;
                    case 1755622:
                        state = StringDecoder.salt + ActivityCallHelpers.counter + 1754145;
                        continue;
                    default:
                        // An unmatched state leaves state unchanged and re-enters the switch with
                        // the same value.
                        continue;
                }
                String exitLabel;
                // Reached through a plain break from a case; the exit label depends on salt and
                // counter, and one branch also calls GuardContext.tick.
                if ((StringDecoder.salt ^ ActivityCallHelpers.counter - 7718) >= 0) {
                    GuardContext.tick();
                    exitLabel = "\u06df\u06e0\u06e6";
                } else {
                    exitLabel = "\u06e7\u06e3\u06e1";
                }
                state = StateHolder.resolve(exitLabel);
                continue;
            }
            // Reached only through break advance; the next state comes from a fixed label.
            state = StringDecoder.resolve("\u06e6\u06e6\u06e0");
        }
    }

    public static String decodeText(String in) {
        // firstKey and secondKey are filled from SeedHolder.keyText and then seed alphabet and
        // groupKey, which the offset loop extends.
        String firstKey = null;
        String secondKey = null;
        byte[] data = null;
        int dataLength = 0;
        int keyLength = 0;
        String nextAlphabet = null;
        String nextKey = null;
        int offset = 0;
        String groupKey = null;
        String alphabet = null;
        int high = 0;
        int low = 0;
        byte v = 0;
        char k = '\0';
        int pickIndex = 0;
        int i = 0;
        // All locals here are carried across switch passes, so a value set in one case is read in
        // a later one.
        int state = SeedHolder.resolve("\u06e7\u06e1\u06df");
        ByteArrayOutputStream baos = null;
        StringBuffer sb = null;
        while (true) {
            String stepLabel;
            String jumpLabel;
            String guardLabel;
            String loopLabel;
            switch (state) {
                case 56574:
                    // Returns the XORed bytes as text through the String(byte[]) constructor,
                    // which uses the platform default charset.
                    return new String(data);
                case 1746722:
                    // The key character is picked cyclically: with a key length of 4, index 6 uses
                    // key character 2; a key length of zero makes the remainder throw
                    // ArithmeticException.
                    v = data[i];
                    k = ActivityCallHelpers.charAt(groupKey, i % keyLength);
                    break;
                case 1746819:
                    state = StringDecoder.salt / (SeedHolder.limit - 6378) != 0
                            ? StringDecoder.resolve("\u06e2\u06e1\u06e8")
                            : (GuardContext.guard ^ StateHolder.flag) + 1753991;
                    continue;
                case 1746876:
                case 1750655:
                    if (SeedHolder.limit + StringDecoder.salt * 1565 <= 0) {
                        guardLabel = "\u06e0\u06e3\u06e8";
                        state = GuardContext.resolve(guardLabel);
                        continue;
                    }
                    // guard / guard is 1 for any nonzero guard, so the state becomes 0x1ac23f; a
                    // zero guard throws ArithmeticException.
                    state = GuardContext.guard / GuardContext.guard ^ 0x1ac23e;
                    continue;
                case 1746909:
                    // Advances the offset used to build the next alphabet and key pieces.
                    offset++;
                    loopLabel = "\u06e1\u06e0\u06e4";
                    state = StringDecoder.resolve(loopLabel);
                    continue;
                case 1746973:
                    if (StateHolder.flag <= 0) {
                        GuardContext.tick();
                        state = SeedHolder.resolve("\u06e4\u06e5\u06e3");
                        continue;
                    }
                    state = (GuardContext.guard ^ GuardContext.guard) + 1746876;
                    continue;
                case 1747834:
                    // Same XOR identity as in decodeChars, applied to a byte and a char and
                    // narrowed back to a byte, so only the low 8 bits of the key char affect the
                    // result.
                    data[i] = (byte) (~v & k | ~k & v);
                    // pickIndex holds i + 1 until case 1748765 copies it into i.
                    pickIndex = i + 1;
                    if (StateHolder.flag <= 0) {
                        SeedHolder.tick();
                        state = ActivityCallHelpers.stateOf("\u06e8\u06e2\u06df");
                        continue;
                    }
                    state = SeedHolder.resolve("\u06e1\u06e4\u06e0");
                    continue;
                case 1747867:
                case 1752739:
                    if (StringDecoder.peek() >= 0) {
                        StringDecoder.peek();
                        jumpLabel = "\u06e2\u06e5\u06e6";
                        state = StateHolder.resolve(jumpLabel);
                        continue;
                    }
                    state = StringDecoder.salt / StateHolder.flag + 1751677;
                    continue;
                case 1748645:
                    state = (ActivityCallHelpers.counter ^ GuardContext.guard) + 1745988;
                    // Commits the pieces built for this offset, so the next round extends them.
                    alphabet = nextAlphabet;
                    groupKey = nextKey;
                    continue;
                case 1748765:
                    i = pickIndex;
                    state = ActivityCallHelpers.stateOf("\u06e2\u06df\u06e7");
                    continue;
                case 1748769:
                    // Both lengths are read once, after the byte buffer and the final group key
                    // exist.
                    dataLength = data.length;
                    keyLength = SeedHolder.length(groupKey);
                    if ((StringDecoder.salt | GuardContext.guard % -2609) >= 0) {
                        // Overwrites the shared StringDecoder.salt with 30, which changes every
                        // later transition computed from salt.
                        StringDecoder.salt = 30;
                        state = SeedHolder.resolve("\u06e2\u06e4\u06e7");
                        continue;
                    }
                    jumpLabel = "\u06e2\u06e1\u06e2";
                    state = StateHolder.resolve(jumpLabel);
                    continue;
                case 1749578:
                    if (GuardContext.guard - (GuardContext.guard | 0xffffe321) >= 0) {
                        break;
                    }
                    jumpLabel = "\u06e5\u06e8\u06e6";
                    state = StateHolder.resolve(jumpLabel);
                    continue;
                case 1749610:
                    secondKey = SeedHolder.keyText();
                    if ((ActivityCallHelpers.counter | ActivityCallHelpers.counter % -8306) >= 0) {
                        ActivityCallHelpers.tick();
                        state = StringDecoder.resolve("\u06e6\u06e5\u06e3");
                        continue;
                    }
                    guardLabel = "\u06e7\u06e4\u06e6";
                    state = GuardContext.resolve(guardLabel);
                    continue;
                case 1749635:
                    if ((StringDecoder.salt ^ ActivityCallHelpers.counter / 4824) <= 0) {
                        stepLabel = "\u06e6\u06e2\u06e0";
                        i = 0;
                        state = GuardContext.resolve(stepLabel);
                        continue;
                    }
                    i = 0;
                    state = SeedHolder.resolve("\u06e4\u06e5\u06e3");
                    continue;
                case 1749733:
                    // Appends the formatted offset to alphabet to form this round's candidate
                    // alphabet, and sb starts as a copy of groupKey for the matching key piece.
                    nextAlphabet = SeedHolder.toText(ActivityCallHelpers.append(ActivityCallHelpers.append(new StringBuffer(),
                            alphabet), GuardContext.format(offset)));
                    sb = ActivityCallHelpers.append(new StringBuffer(), groupKey);
                    state = (GuardContext.guard | GuardContext.guard) ^ 0xffe5378c;
                    continue;
                case 1750754:
                case 1754660:
                    if (SeedHolder.limit - (SeedHolder.limit | 0xffffe2a1) <= 0) {
                        StateHolder.flag = 57;
                        state = StringDecoder.resolve("\u06e0\u06e4\u06e7");
                        continue;
                    }
                    state = (StateHolder.flag | GuardContext.guard) ^ 0xffe544bf;
                    continue;
                case 1751497:
                    // high ^ low | high & low equals high | low; since high has its low four bits
                    // clear, indices 3 and 10 give 0x30 | 0x0A = 0x3A.
                    GuardContext.write(baos, high ^ low | high & low);
                    state = StateHolder.flag - (ActivityCallHelpers.counter ^ 0xfffffa8e) >= 0
                            ? GuardContext.resolve("\u06e5\u06e6\u06e2")
                            : ActivityCallHelpers.stateOf("\u06e8\u06e1\u06e7");
                    continue;
                case 1751554:
                    // Once SeedHolder.length(in) is zero or less, the collected bytes are taken
                    // out of the stream; otherwise another character pair is processed.
                    if (SeedHolder.length(in) <= 0) {
                        data = ActivityCallHelpers.toByteArray(baos);
                        if (GuardContext.tick() <= 0) {
                            StateHolder.peek();
                            state = ActivityCallHelpers.stateOf("\u06e2\u06df\u06e7");
                            continue;
                        }
                        loopLabel = "\u06e1\u06e4\u06e4";
                        state = StringDecoder.resolve(loopLabel);
                        continue;
                    }
                    state = StringDecoder.salt / (SeedHolder.limit - 6378) != 0
                            ? StringDecoder.resolve("\u06e2\u06e1\u06e8")
                            : (GuardContext.guard ^ StateHolder.flag) + 1753991;
                    continue;
                case 1751682:
                    // End test of the XOR pass; while i is still below dataLength, control falls
                    // through into the next case.
                    if (i >= dataLength) {
                        state = ActivityCallHelpers.counter * SeedHolder.limit ^ 0xfff85fbe;
                        continue;
                    }
                case 1752673:
                    state = (GuardContext.guard | GuardContext.guard / 2754) >= 0
                            ? SeedHolder.resolve("\u06e0\u06e2\u06e1")
                            : GuardContext.guard + StringDecoder.salt ^ 0x1aa562;
                    continue;
                case 1753663:
                    // The offset loop stops at 15; below that, control falls through into the
                    // following case.
                    if (offset >= 15) {
                        if (StateHolder.peek() >= 0) {
                            ActivityCallHelpers.tick();
                            state = StateHolder.resolve("\u06e1\u06e4\u06e4");
                            continue;
                        }
                        state = GuardContext.resolve("\u06e7\u06e5\u06df");
                        continue;
                    }
                case 1751780:
                    jumpLabel = "\u06e2\u06e4\u06e7";
                    state = StateHolder.resolve(jumpLabel);
                    continue;
                case 1753508:
                    // Each character is looked up in alphabet; the first index, shifted left by
                    // four, becomes the high nibble and the second the low nibble.
                    high = ActivityCallHelpers.indexOf(alphabet, ActivityCallHelpers.charAt(in, -2)) << 4;
                    low = ActivityCallHelpers.indexOf(alphabet, ActivityCallHelpers.charAt(in, -1));
                    if (StateHolder.flag / (ActivityCallHelpers.counter * -3870) != 0) {
                        StringDecoder.peek();
                        state = StringDecoder.resolve("\u06e8\u06e6");
                        continue;
                    }
                    state = GuardContext.resolve("\u06e4\u06df\u06e4");
                    continue;
                case 1753604:
                    {
                        String label;
                        if (StateHolder.flag - (StringDecoder.salt ^ 0x21a1) >= 0) {
                            GuardContext.guard = 67;
                            label = "\u06e4\u06e2\u06e2";
                        } else {
                            label = "\u06e7\u06e1\u06df";
                        }
                        state = ActivityCallHelpers.stateOf(label);
                        continue;
                    }
                case 1754415:
                    if (StateHolder.flag - SeedHolder.limit * 5278 >= 0) {
                        // Both branches reset offset to 0 before the key-building loop; only the
                        // next state differs.
                        offset = 0;
                        loopLabel = "\u06e1\u06e0\u06e4";
                        state = StringDecoder.resolve(loopLabel);
                        continue;
                    }
                    state = (GuardContext.guard ^ SeedHolder.limit) + 1754618;
                    offset = 0;
                    continue;
                case 1754437:
                    firstKey = SeedHolder.keyText();
                    // salt % salt is 0 for any nonzero salt, so the next state is 1749610, where
                    // the second key text is fetched; a zero salt throws ArithmeticException.
                    state = StringDecoder.salt % StringDecoder.salt + 1749610;
                    continue;
                case 1754537:
                    if ((ActivityCallHelpers.counter ^ (GuardContext.guard | 0x7b1)) <= 0) {
                        StringDecoder.peek();
                        state = StateHolder.resolve("\u06e4\u06df\u06e4");
                        // alphabet and groupKey are seeded the same way on both branches.
                        alphabet = firstKey;
                        groupKey = secondKey;
                        continue;
                    }
                    state = StringDecoder.salt * GuardContext.guard + 2069632;
                    alphabet = firstKey;
                    groupKey = secondKey;
                    continue;
                case 1754561:
                    // Initial capacity is half the input length, one byte for each pair of
                    // characters.
                    baos = new ByteArrayOutputStream(SeedHolder.length(in) / 2);
                    if (SeedHolder.tick() <= 0) {
                        state = StateHolder.resolve("\u06e7\u06e1\u06df");
                        continue;
                    }
                    state = StringDecoder.resolve("\u06e4\u06e1\u06df");
                    continue;
                case 1755406:
                    if (SeedHolder.tick() <= 0) {
                        state = StateHolder.resolve("\u06e2\u06e1\u06e2");
                        continue;
                    }
                    stepLabel = "\u06e3\u06e6\u06e5";
                    state = GuardContext.resolve(stepLabel);
                    continue;
                case 1755429:
                    {
                        // shift is the truncated product of SeedHolder.random() and 10; shift ^
                        // offset, written in masked-OR form, is appended to the key copy, so the
                        // appended value can differ between calls.
                        int shift = (int) (SeedHolder.random() * 10);
                        nextKey = SeedHolder.toText(SeedHolder.append(sb, shift & ~offset | ~shift & offset));
                        if (GuardContext.tick() <= 0) {
                            SeedHolder.tick();
                            state = ActivityCallHelpers.stateOf("\u06e4\u06e8\u06e8");
                            continue;
                        }
                        state = StringDecoder.resolve("\u06df\u06e6\u06e4");
                        continue;
                    }
                default:
                    continue;
            }
            // Reached after a plain break from case 1746722 or 1749578; the next state comes from
            // this fixed label.
            state = SeedHolder.resolve("\u06e0\u06e5\u06df");
        }
    }

    public static int hashOf(Object o) {
        // Delegates unchanged to StateHolder.hashOf.
        return StateHolder.hashOf(o);
    }

    /**
     * decode forwards to decodeText and decoderValue to mask, giving shorter entry points to the
     * same results.
     */
    public static String decode(String in) { return decodeText(in); }
    public static int decoderValue() { return mask(); }
}
