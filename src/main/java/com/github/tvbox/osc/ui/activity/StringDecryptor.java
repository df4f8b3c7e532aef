/*
 * Rebuilds strings from encoded data: decodeChars XORs a slice of a short array with one mask into
 * characters, and decode maps character pairs through an alphabet into bytes, then XORs those
 * bytes with a repeating key. Both methods loop over an int state, and each switch case does one
 * step and then picks the next state. That next state comes either from a stateOf lookup on a
 * sibling class, keyed by a string, or from arithmetic on the siblings' static phase fields.
 * Several cases read or overwrite those shared phase fields and call probe, so the path taken
 * depends on static values held outside this class. decrypt, next and codeOf forward to decode,
 * flags and CastHelper.code.
 */
package com.github.tvbox.osc.ui.activity;

import java.io.ByteArrayOutputStream;

/**
 * String decoding helpers. The control flow is flattened into a state machine
 * whose next state comes from the sibling classes' state hashes and phase fields.
 */
public class StringDecryptor {
    public static int seed = 175;

    // Builds a string from data[offset..offset + length), each value XORed with mask.
    public static String decodeChars(short[] data, int offset, int length, int mask) {
        // chars is allocated only in case 1749576, so the writes in case 1748733 and the final
        // return depend on the state sequence reaching that allocation first.
        char[] chars = null;
        // The starting state comes from a string-keyed lookup; any value that matches no case
        // label falls to default, which loops again with the state unchanged.
        int state = ActivityCallHelpers.stateOf("\u06e2\u06df\u06e5");
        short enc = 0;
        // next holds i + 1, computed in case 1748893 and committed to i in case 1749764.
        int next = 0;
        int i = 0;
        while (true) {
            String nextKey;
            String branchKey;
            String loopKey;
            switch (state) {
                case 56358:
                    // This case computes its successor purely from the current phase fields, so it
                    // touches no decoding data.
                    state = FlowState.phase - ActivityHelper.phase + 1748659;
                    continue;
                case 1746786:
                case 1748830:
                    // A non-positive probe result sets ActivityHelper.phase before moving on,
                    // which changes the arithmetic that later cases use to pick states.
                    if (ActivityHelper.probe() <= 0) {
                        ActivityHelper.phase = 93;
                        state = ActivityHelper.stateOf("\u06df\u06e7\u06e1");
                        continue;
                    }
                    nextKey = "\u06e0\u06e2\u06e5";
                    break;
                case 1747747:
                    // This is the loop test: while i < length another element is decoded,
                    // otherwise the method heads toward the case that returns the string.
                    if (i < length) {
                        if (ActivityCallHelpers.probe() <= 0) {
                            ActivityCallHelpers.phase = 52;
                            loopKey = "\u06e1\u06e3\u06df";
                            state = ActivityHelper.stateOf(loopKey);
                            continue;
                        }
                        state = ActivityHelper.phase * ActivityHelper.phase ^ 0x12276e;
                        continue;
                    }
                    nextKey = "\u06e8\u06e0\u06e8";
                    break;
                case 1747773:
                    nextKey = "\u06e8\u06e0\u06e8";
                    break;
                case 1748733:
                    // ~enc & mask | ~mask & enc equals enc ^ mask, so with enc 0x61 and mask 0x20
                    // the character stored is 0x41; the cast to char keeps only the low 16 bits of
                    // the sign-extended short.
                    chars[i] = (char) (~enc & mask | ~mask & enc);
                    if ((CastHelper.phase ^ (ActivityHelper.phase | 0xffffe0b5)) >= 0) {
                        branchKey = "\u06e0\u06e3\u06e0";
                        state = FlowState.stateOf(branchKey);
                        continue;
                    }
                    state = ActivityHelper.phase * FlowState.phase + 1061481;
                    continue;
                case 1748734:
                    // The -18 and +18 cancel, so this reads data[offset + i]; offset + length
                    // beyond data.length throws ArrayIndexOutOfBoundsException.
                    enc = data[offset - 18 + i + 18];
                    loopKey = "\u06e1\u06e3\u06df";
                    state = ActivityHelper.stateOf(loopKey);
                    continue;
                case 1748893:
                    // The +25 and -25 cancel, leaving next = i + 1.
                    next = i + 25 + 1 - 25;
                    if (ActivityHelper.probe() <= 0) {
                        state = ActivityHelper.stateOf("\u06df\u06e2\u06e5");
                        continue;
                    }
                    loopKey = "\u06e2\u06e5\u06e7";
                    state = ActivityHelper.stateOf(loopKey);
                    continue;
                case 1749576:
                    // The output array has exactly length slots; a negative length throws
                    // NegativeArraySizeException, and length zero makes the i < length test in
                    // case 1747747 fail on its first check.
                    chars = new char[length];
                    nextKey = "\u06e6\u06e8\u06e8";
                    break;
                case 1749764:
                    // Both branches assign i = next, so the index advances by one whichever
                    // successor state is chosen.
                    if (ActivityCallHelpers.phase % (ActivityCallHelpers.phase % 3608) != 0) {
                        FlowState.phase = 81;
                        state = ActivityCallHelpers.stateOf("\u06e6\u06e8\u06e8");
                        i = next;
                        continue;
                    }
                    branchKey = "\u06e1\u06e7";
                    i = next;
                    state = FlowState.stateOf(branchKey);
                    continue;
                case 1752642:
                    if (ActivityCallHelpers.phase / (StreamHelper.phase + 5130) != 0) {
                        nextKey = "\u06e5\u06e6\u06e3";
                        break;
                    }
                    state = ActivityCallHelpers.phase % ActivityHelper.phase ^ 0xffe54f38;
                    continue;
                case 1753702:
                    state = ActivityHelper.phase / StreamHelper.phase + 1755438;
                    continue;
                case 1755376:
                    // The filled array becomes the result; each slot holds one masked input
                    // element in order.
                    return new String(chars);
                case 1755436:
                    if (CastHelper.phase % (CastHelper.phase * 3088) <= 0) {
                        state = StreamHelper.stateOf("\u06e8\u06e2\u06e6");
                        // Both branches reset i to 0 before the element loop starts, so the
                        // counter never carries over from an earlier pass.
                        i = 0;
                        continue;
                    }
                    state = FlowState.phase % ActivityHelper.phase + 1747576;
                    i = 0;
                    continue;
                default:
                    continue;
            }
            // Cases that leave the switch with break rather than continue all share this lookup of
            // their chosen nextKey.
            state = StreamHelper.stateOf(nextKey);
        }
    }

    // Hex-decodes hexString with an alphabet and XORs the bytes with a repeating key.
    public static String decode(String hexString) {
        // first and second receive ActivityHelper.current() in cases 1751650 and 1751653 and
        // become the starting alphabet and key in case 1754411.
        String first = null;
        String second = null;
        // baos collects one byte per character pair of hexString and is turned into bytes once
        // every pair is consumed.
        ByteArrayOutputStream baos = null;
        byte[] bytes = null;
        int len = 0;
        String nextAlphabet = null;
        // keyBuffer and nextKey carry the key for the next round: keyBuffer starts as a copy of
        // key, and nextKey is taken from it by bufferPart.
        StringBuffer keyBuffer = null;
        String nextKey = null;
        // round counts the key and alphabet rounds; it starts at 0 in case 1747744 and grows in
        // case 1751717.
        int round = 0;
        String key = null;
        String alphabet = null;
        int hi = 0;
        int nextPos = 0;
        int pos = 0;
        byte byteVal = 0;
        char keyChar = '\0';
        int nextIndex = 0;
        int keyIndex = 0;
        int scan = 0;
        // The locals above all start at zero or null; each is filled by the case that first needs
        // it.
        int state = ActivityCallHelpers.stateOf("\u06e4\u06e4\u06e2");
        int lo = 0;
        int keyLen = 0;
        while (true) {
            String tailStep;
            // After the switch, break dispatch jumps straight to the tailStep lookup, break
            // loopCheck runs the phase test that follows the loopCheck block, and a plain break
            // runs the guardStep choice just after the switch.
            dispatch: {
                loopCheck: {
                    String nextStep;
                    String skipStep;
                    String castStep;
                    switch (state) {
                        case 56289:
                            if (FlowState.phase <= 0) {
                                ActivityCallHelpers.probe();
                                state = FlowState.stateOf("\u06e3\u06e8\u06e5");
                                continue;
                            }
                            tailStep = "\u06e5\u06e2\u06e4";
                            break dispatch;
                        case 56320:
                            // hexString is consumed two characters per step, so the pair loop ends
                            // once pos reaches its length; an odd length would make the pos + 1
                            // read land past the end.
                            if (pos >= ActivityHelper.length(hexString)) {
                                // The accumulated bytes are taken out of baos here, and this array
                                // is then XORed in place with the key.
                                bytes = ActivityCallHelpers.toByteArray(baos);
                                if (ActivityCallHelpers.probe() <= 0) {
                                    ActivityCallHelpers.phase = 92;
                                    castStep = "\u06e0\u06e3\u06e7";
                                    state = CastHelper.stateOf(castStep);
                                    continue;
                                }
                                state = 0x1ac168 ^ FlowState.phase % ActivityHelper.phase;
                                continue;
                            }
                            break loopCheck;
                        case 56421:
                            state = (StreamHelper.phase | StreamHelper.phase) + 1748116;
                            continue;
                        case 56514:
                            // The round loop exits through this branch once round reaches 15, and
                            // only then is the output stream created.
                            if (round >= 15) {
                                // Two input characters produce one byte, so half the input length
                                // is the expected capacity; for a 40-character input that is 20.
                                baos = new ByteArrayOutputStream(ActivityHelper.length(hexString) / 2);
                                nextStep = "\u06df\u06e0\u06e2";
                                state = ActivityHelper.stateOf(nextStep);
                                continue;
                            }
                            state = (StreamHelper.phase | StreamHelper.phase) + 1748116;
                            continue;
                        case 1746721:
                            if (ActivityCallHelpers.phase >= 0) {
                                CastHelper.phase = 22;
                                state = CastHelper.stateOf("\u06e4\u06e4\u06e5");
                                continue;
                            }
                            state = FlowState.stateOf("\u06e3\u06e8\u06e5");
                            continue;
                        case 1746811:
                            state = CastHelper.phase + CastHelper.phase + 1746611;
                            pos = nextPos;
                            continue;
                        case 1746971:
                            if (StreamHelper.probe() <= 0) {
                                CastHelper.phase = 48;
                                nextStep = "\u06e4\u06e3\u06df";
                                state = ActivityHelper.stateOf(nextStep);
                                continue;
                            }
                            state = (ActivityCallHelpers.phase | StreamHelper.phase) + 1747660;
                            continue;
                        case 1747653:
                        case 1755368:
                            state = ActivityHelper.phase - ActivityHelper.phase ^ 0xdc00;
                            continue;
                        case 1747744:
                            if (ActivityHelper.probe() <= 0) {
                                state = FlowState.stateOf("\u06e3\u06e8");
                                // round is reset on both branches, so the round loop always counts
                                // from zero.
                                round = 0;
                                continue;
                            }
                            round = 0;
                            state = FlowState.stateOf("\u06e6\u06e8");
                            continue;
                        case 1747747:
                            // keyIndex walks bytes from 0 up to len; reaching len ends the XOR
                            // pass.
                            if (keyIndex >= len) {
                                if (ActivityCallHelpers.phase >= 0) {
                                    ActivityCallHelpers.phase = 41;
                                }
                                state = CastHelper.stateOf("\u06e8\u06e3\u06e1");
                                continue;
                            }
                            break;
                        case 1747748:
                            if (StreamHelper.phase >= 0) {
                                CastHelper.probe();
                                state = CastHelper.stateOf("\u06e6\u06e3\u06e0");
                                continue;
                            }
                            state = FlowState.stateOf("\u06e1\u06e5\u06e6");
                            continue;
                        case 1747773:
                            // The next alphabet is the current alphabet with
                            // StreamHelper.toHex(round) appended through a fresh StringBuffer.
                            nextAlphabet = ActivityHelper.toText(ActivityCallHelpers.append(ActivityCallHelpers.append(new StringBuffer(),
                                    alphabet), StreamHelper.toHex(round)));
                            // keyBuffer is a fresh StringBuffer holding key, so bufferPart in case
                            // 1749734 works on a copy and key stays intact until case 1755339
                            // replaces it.
                            keyBuffer = ActivityCallHelpers.append(new StringBuffer(), key);
                            if ((StreamHelper.phase | StreamHelper.phase / 3136) < 0) {
                                state = 1749734 + StreamHelper.phase / FlowState.phase;
                                continue;
                            }
                            state = ActivityHelper.stateOf("\u06e4\u06e0\u06e7");
                            continue;
                        case 1747780:
                            // The key is reused cyclically through keyIndex % keyLen: with a
                            // 5-character key, byte 7 takes key character 2; keyLen must be
                            // nonzero, since % by zero throws ArithmeticException.
                            byteVal = bytes[keyIndex];
                            keyChar = ActivityCallHelpers.charAt(key, keyIndex % keyLen);
                            state = StreamHelper.stateOf("\u06e0\u06e6\u06e6");
                            continue;
                        case 1747872:
                            // ~byteVal & keyChar | ~keyChar & byteVal equals byteVal ^ keyChar;
                            // for byte 0x41 and key character 0x6B it gives 0x2A, and the cast
                            // keeps the low 8 bits.
                            bytes[keyIndex] = (byte) (~byteVal & keyChar | ~keyChar & byteVal);
                            // The +12 and -12 cancel, so nextIndex is keyIndex + 1, committed in
                            // case 1751563.
                            nextIndex = keyIndex + 12 + 1 - 12;
                            if (StreamHelper.phase % (ActivityHelper.phase * -6889) >= 0) {
                                CastHelper.probe();
                                state = FlowState.stateOf("\u06e7\u06e8\u06e1");
                                continue;
                            }
                            state = FlowState.phase * ActivityHelper.phase + 1064151;
                            continue;
                        case 1748802:
                            nextStep = "\u06e0\u06e2\u06e5";
                            // keyIndex restarts at 0 so the XOR pass covers bytes from the first
                            // element.
                            keyIndex = 0;
                            state = ActivityHelper.stateOf(nextStep);
                            continue;
                        case 1749579:
                        case 1752551:
                            state = CastHelper.phase + CastHelper.phase + 1754176;
                            continue;
                        case 1749734:
                            {
                                // noise is the value from ActivityHelper.rand() times 10,
                                // truncated to int; noise & ~round | ~noise & round equals noise ^
                                // round, so noise 3 with round 5 passes 6 to bufferPart.
                                int noise = (int) (ActivityHelper.rand() * 10);
                                nextKey = ActivityHelper.toText(ActivityHelper.bufferPart(keyBuffer,
                                        noise & ~round | ~noise & round));
                                state = ActivityHelper.stateOf("\u06e4\u06e6\u06e7");
                                continue;
                            }
                        case 1749794:
                            state = CastHelper.phase - CastHelper.phase + 1754656;
                            continue;
                        case 1750594:
                            // Each character is turned into a value by ActivityCallHelpers.digit
                            // against the current alphabet; the high one is shifted left 4 bits,
                            // so a value of 3 becomes 48.
                            hi = ActivityCallHelpers.digit(alphabet, ActivityCallHelpers.charAt(hexString, pos)) << 4;
                            // pos + 2 + 1 - 2 reduces to pos + 1, the second character of the
                            // pair.
                            lo = ActivityCallHelpers.digit(alphabet, ActivityCallHelpers.charAt(hexString, pos + 2 + 1 - 2));
                            if (FlowState.phase * (FlowState.phase % -955) <= 0) {
                                state = StreamHelper.stateOf("\u06df\u06e0\u06e2");
                                continue;
                            }
                            state = CastHelper.phase + ActivityCallHelpers.phase ^ 0xffe54845;
                            continue;
                        case 1750625:
                            // hi ^ lo | hi & lo equals hi | lo; when lo is below 16 this is hi +
                            // lo, so 48 and 10 write 58.
                            StreamHelper.slot(baos, hi ^ lo | hi & lo);
                            // nextPos is committed to pos in case 1746811, so each pass moves two
                            // characters forward.
                            nextPos = pos + 2;
                            if (ActivityCallHelpers.probe() <= 0) {
                                state = FlowState.stateOf("\u06e2\u06e6\u06e6");
                                continue;
                            }
                            state = ActivityHelper.phase / ActivityCallHelpers.phase + 1746812;
                            continue;
                        case 1750786:
                            if ((StreamHelper.phase | CastHelper.phase / -6596) >= 0) {
                                ActivityHelper.phase = 21;
                                skipStep = "\u06e6\u06df\u06e3";
                                state = ActivityHelper.stateOf(skipStep);
                                continue;
                            }
                            state = (CastHelper.phase | ActivityHelper.phase) ^ 0x1ab89e;
                            continue;
                        case 1750816:
                            // The pair loop always starts reading at the first character of
                            // hexString.
                            pos = 0;
                            state = ActivityHelper.stateOf("\u06e0\u06e0");
                            continue;
                        case 1751498:
                            break;
                        case 1751531:
                            // String(byte[]) decodes the XORed bytes with the platform's default
                            // charset.
                            return new String(bytes);
                        case 1751563:
                            state = CastHelper.phase % CastHelper.phase + 1751620;
                            // Committing nextIndex moves the XOR pass to the next byte.
                            keyIndex = nextIndex;
                            continue;
                        case 1751585:
                        case 1751622:
                            if (ActivityHelper.phase <= 0) {
                                state = FlowState.stateOf("\u06e4\u06e0\u06e4");
                                continue;
                            }
                            skipStep = "\u06e6\u06e8";
                            state = ActivityHelper.stateOf(skipStep);
                            continue;
                        case 1751616:
                        case 1752583:
                            state = (ActivityHelper.phase | ActivityHelper.phase) + 1746999;
                            continue;
                        case 1751620:
                            if ((CastHelper.phase ^ StreamHelper.phase / 7515) <= 0) {
                                state = FlowState.stateOf("\u06e1\u06e5\u06e6");
                                continue;
                            }
                            state = ActivityHelper.stateOf("\u06e4\u06e3\u06df");
                            continue;
                        case 1751650:
                            // first and second each take their value from a separate
                            // ActivityHelper.current() call, made in different cases.
                            first = ActivityHelper.current();
                            if (FlowState.phase <= 0) {
                                FlowState.phase = 88;
                                state = FlowState.stateOf("\u06e8\u06df\u06e2");
                                continue;
                            }
                            tailStep = "\u06e4\u06e4\u06e5";
                            break dispatch;
                        case 1751653:
                            second = ActivityHelper.current();
                            if (CastHelper.phase * (ActivityHelper.phase + 1350) <= 0) {
                                state = StreamHelper.stateOf("\u06e0\u06e6\u06e6");
                                continue;
                            }
                            state = StreamHelper.stateOf("\u06e7\u06e0\u06e4");
                            continue;
                        case 1751717:
                            // Each increment moves the round loop one step nearer the round >= 15
                            // exit in case 56514.
                            round++;
                            if (StreamHelper.phase >= 0) {
                                CastHelper.phase = 87;
                                state = StreamHelper.stateOf("\u06e5\u06e2\u06e4");
                                continue;
                            }
                            state = FlowState.stateOf("\u06e8\u06df\u06e2");
                            continue;
                        case 1753539:
                            // len and keyLen are fixed once before the XOR pass, so the byte count
                            // and the key length used for the modulo stay constant through it.
                            len = bytes.length;
                            keyLen = ActivityHelper.length(key);
                            state = (FlowState.phase ^ ActivityHelper.phase) + 1747369;
                            continue;
                        case 1754411:
                            if (CastHelper.phase <= 0) {
                                FlowState.phase = 70;
                                // Both branches set alphabet and key the same way, so only the
                                // successor state differs.
                                alphabet = first;
                                key = second;
                                state = FlowState.stateOf("\u06e7\u06e7\u06e6");
                                continue;
                            }
                            castStep = "\u06e0\u06e2\u06e2";
                            alphabet = first;
                            key = second;
                            state = CastHelper.stateOf(castStep);
                            continue;
                        case 1754536:
                            // scan is compared with bytes.length; this case only picks the next
                            // state and does not change any decoded data.
                            if (scan >= bytes.length) {
                                if (FlowState.phase + (FlowState.phase + 7485) <= 0) {
                                    state = ActivityHelper.stateOf("\u06e3\u06e1\u06e0");
                                    continue;
                                }
                                state = ActivityHelper.stateOf("\u06e4\u06e0\u06e7");
                                continue;
                            }
                            state = CastHelper.phase - CastHelper.phase + 1754656;
                            continue;
                        case 1754630:
                            state = ActivityCallHelpers.phase / (CastHelper.phase ^ 0x74f) != 0
                                    ? ActivityHelper.stateOf("\u06e0\u06df\u06e4")
                                    : (StreamHelper.phase ^ CastHelper.phase) + 1752105;
                            continue;
                        case 1754656:
                            // The -12 and +12 cancel, so scan is one more than the length of
                            // ActivityHelper.current().
                            scan = ActivityHelper.length(ActivityHelper.current()) - 12 + 1 + 12;
                            if (CastHelper.probe() >= 0) {
                                state = FlowState.stateOf("\u06e6\u06e8");
                                continue;
                            }
                            state = CastHelper.phase - StreamHelper.phase ^ 0xd9ea;
                            continue;
                        case 1755339:
                            // The round's derived alphabet and key replace the current ones, so
                            // the next round builds on these values.
                            alphabet = nextAlphabet;
                            key = nextKey;
                            state = FlowState.stateOf("\u06e7\u06e7\u06e6");
                            continue;
                        case 1755462:
                            if ((ActivityCallHelpers.phase | FlowState.phase ^ 0x1384) >= 0) {
                                StreamHelper.phase = 72;
                                scan = 0;
                                state = ActivityHelper.stateOf("\u06e0\u06e0");
                                continue;
                            }
                            state = (FlowState.phase | FlowState.phase) + 1753617;
                            scan = 0;
                            continue;
                        case 1755464:
                            break loopCheck;
                        default:
                            continue;
                    }
                    // guardStep picks the successor for cases that ended with a plain break;
                    // dividing by ActivityHelper.phase - 9604 makes the branch depend on both
                    // phase fields.
                    String guardStep;
                    if (FlowState.phase / (ActivityHelper.phase - 9604) != 0) {
                        StreamHelper.phase = 56;
                        guardStep = "\u06e3\u06e4\u06e4";
                    } else {
                        guardStep = "\u06e0\u06e3\u06e7";
                    }
                    state = ActivityHelper.stateOf(guardStep);
                    continue;
                }
                // Reached through break loopCheck; a positive difference picks the state by
                // arithmetic, otherwise StreamHelper.phase is set to 61 and a lookup is used.
                if (ActivityHelper.phase - (CastHelper.phase - 3431) > 0) {
                    state = ActivityCallHelpers.phase + FlowState.phase + 1750331;
                    continue;
                }
                StreamHelper.phase = 61;
                tailStep = "\u06e3\u06e7\u06e2";
            }
            // Shared lookup for every path that leaves through break dispatch or falls out of the
            // loopCheck block.
            state = StreamHelper.stateOf(tailStep);
        }
    }

    /**
     * Inside the 0x3ef bits the result keeps m's bits, and outside them it keeps their complement,
     * so it equals m ^ ~0x3ef; for m = 0 it is ~0x3ef, which is -1008.
     */
    public static int flags() {
        int m = CastHelper.mask();
        return ~m & ~0x3ef | m & 0x3ef;
    }

    /**
     * Returns whatever CastHelper.code reports for o, with no checks of its own.
     */
    public static int codeOf(Object o) {
        return CastHelper.code(o);
    }

    /**
     * Same result as decode for the same input.
     */
    public static String decrypt(String hexString) { return decode(hexString); }
    /**
     * Same result as flags, recomputed from CastHelper.mask() on each call.
     */
    public static int next() { return flags(); }
}
