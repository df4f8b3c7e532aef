/*
 * Static helpers that turn encoded data back into text, plus a small bit mask. decodeText runs a
 * state machine that reads a base table and a base key from ActivityHelper.readNext and derives a
 * working table and key from them using a shift counter and a random index. It then combines two
 * looked-up table values into each output byte, XORs the bytes with the key cyclically and returns
 * them as a String. decodeChars XORs a slice of a short array with one key. In both machines the
 * next state comes from gotoState lookups and from static fields of the helper classes, and some
 * steps write those fields, so results depend on that shared state.
 */
package com.github.tvbox.osc.ui.activity;

import java.io.ByteArrayOutputStream;

/**
 * Holds only static members and keeps no per-instance state.
 */
public class RuntimeInfo {

    public static int sentinel = 583;

    public static int flagMask() {
        int bits = ActivityHelper.maskBits();
        int mask = 0x11c;
        // The expression is a bitwise XOR of bits with 0x11c. For example, maskBits returning
        // 0x00f gives 0x113, and returning 0x11c gives 0.
        return (~bits & mask) | (bits & ~mask);
    }

    public static int identityHash(Object o) {
        return CastHelper.hashOf(o);
    }

    /**
     * Runs a flattened state machine that turns character pairs of {@code input} into bytes
     * and XORs those bytes with a derived key.
     */
    public static String decodeText(String input) {
        // Every local is declared before the loop because each case reads values that earlier
        // iterations set. The starting state comes from resolving a fixed key through
        // ViewGuards.gotoState.
        int state = ViewGuards.gotoState("\u06e7\u06e2\u06e1");
        String key = null;
        String table = null;
        String baseKey = null;
        String baseTable = null;
        String decodedKey = null;
        String decodedTable = null;
        StringBuffer sb = null;
        int shift = 0;
        ByteArrayOutputStream out = null;
        byte[] bytes = null;
        int hi = 0, lo = 0, keyLen = 0, byteCount = 0, pos = 0, nextPos = 0;
        char charVal = 0;
        byte byteVal = 0;
        // The loop ends only at the return in case 1754662, or through an exception thrown by a
        // helper or an arithmetic step.
        while (true) {
            String outerKey;
            // Breaking out of dispatchOuter resolves outerKey through CastHelper.gotoState.
            // Breaking out of dispatchInner resolves innerKey through
            // ActivityCallHelpers.gotoState. Breaking out of the switch runs the probeValue check
            // below it first.
            dispatchOuter: {
                String innerKey;
                dispatchInner: {
                    String jumpKey;
                    String branchKey;
                    String stepKey;
                    String loopKey;
                    String resumeKey;
                    switch (state) {
                        case 56328:
                            // Two characters of input are mapped through the working table. The
                            // first result is shifted left four bits so it lands in the high half
                            // of the byte, and the second supplies the low half.
                            hi = ActivityCallHelpers.lookup(table, ActivityCallHelpers.charAt(input, -2)) << 4;
                            lo = ActivityCallHelpers.lookup(table, ActivityCallHelpers.charAt(input, -1));
                            if (StringDecoder.probe() >= 0) {
                                ActivityCallHelpers.poll();
                                state = CastHelper.gotoState("\u06e5\u06e0\u06e0");
                                continue;
                            }
                            outerKey = "\u06e7\u06e0\u06e6";
                            break dispatchOuter;
                        case 56384:
                            // Once lengthOf reports no characters left, the bytes collected so far
                            // are copied out of the stream for the XOR stage.
                            if (ActivityHelper.lengthOf(input) <= 0) {
                                bytes = ActivityCallHelpers.toByteArray(out);
                                outerKey = "\u06e0\u06e3\u06e5";
                                break dispatchOuter;
                            }
                            // counter / counter is 1 for any non-zero counter, so this goes to
                            // case 56328 to read the next pair. A counter of zero would throw
                            // ArithmeticException here.
                            state = ViewGuards.counter / ViewGuards.counter + 56327;
                            continue;
                        case 1746723:
                            break;
                        case 1746908:
                            // The key is applied cyclically. With keyLen 5, position 7 uses key
                            // character 2.
                            byteVal = bytes[pos];
                            charVal = ActivityCallHelpers.charAt(key, pos % keyLen);
                            // The next state depends on the current stride and bias values, so
                            // changing those fields elsewhere changes which case runs next.
                            state = ActivityHelper.stride ^ CastHelper.bias ^ 0x1aa5a4;
                            continue;
                        case 1746940:
                            // This is byteVal XOR charVal, narrowed to a byte. For example, 0x41
                            // with 0x20 gives 0x61. A negative byte such as -1 is sign-extended
                            // first, so -1 with 1 gives -2.
                            bytes[pos] = (byte) (~byteVal & charVal | ~charVal & byteVal);
                            // Double negation makes this simply pos + 1. The new value is stored
                            // in pos only in case 1748675.
                            nextPos = 0 - (0 - pos - 1);
                            if (ActivityCallHelpers.limit / (ViewGuards.counter % 6209) <= 0) {
                                resumeKey = "\u06e7\u06e0\u06e6";
                                state = ActivityCallHelpers.gotoState(resumeKey);
                                continue;
                            }
                            // bias - bias cancels out, so this always goes to case 1748675, which
                            // moves pos forward.
                            state = CastHelper.bias - CastHelper.bias + 1748675;
                            continue;
                        case 1747778:
                            // byteCount and keyLen are cached once before the XOR loop. A keyLen
                            // of zero would make pos % keyLen throw ArithmeticException.
                            byteCount = bytes.length;
                            keyLen = ActivityHelper.lengthOf(key);
                            if (ActivityCallHelpers.limit % (ActivityHelper.stride | 0xffffda4e) >= 0) {
                                // Some branches overwrite shared static fields such as bias,
                                // limit, stride and counter. Later branch tests, both here and in
                                // decodeChars, read these fields, so earlier calls affect the path
                                // taken.
                                CastHelper.bias = 65;
                                jumpKey = "\u06e8\u06df\u06e3";
                                state = ViewGuards.gotoState(jumpKey);
                                continue;
                            }
                            state = (CastHelper.bias | StringDecoder.pivot) ^ 0x1ac25e;
                            continue;
                        case 1748647:
                            innerKey = "\u06df\u06e6\u06e3";
                            break dispatchInner;
                        case 1748675:
                            if (ActivityCallHelpers.poll() <= 0) {
                                loopKey = "\u06e8\u06e4\u06e1";
                                pos = nextPos;
                                state = ActivityCallHelpers.gotoState(loopKey);
                                continue;
                            }
                            state = (ViewGuards.counter | ActivityHelper.stride) + 1750995;
                            pos = nextPos;
                            continue;
                        case 1748765:
                        case 1753573:
                            if (ViewGuards.counter * (ActivityHelper.stride * -421) <= 0) {
                                branchKey = "\u06e5\u06e6\u06e1";
                                state = ActivityCallHelpers.gotoState(branchKey);
                                continue;
                            }
                            // stride % stride is 0 for a non-zero stride, so this reaches case
                            // 1755618, the bound check of the XOR loop.
                            state = ActivityHelper.stride % ActivityHelper.stride + 1755618;
                            continue;
                        case 1748826:
                            // Double negation makes this shift + 1. The count is checked against
                            // 15 in case 1755493.
                            shift = 1 - (0 - shift);
                            if (ActivityCallHelpers.limit - ActivityCallHelpers.limit / -8420 >= 0) {
                                CastHelper.probeValue();
                                state = StringDecoder.gotoState("\u06e7\u06e2\u06e1");
                                continue;
                            }
                            state = CastHelper.gotoState("\u06e5\u06e0\u06e0");
                            continue;
                        case 1748894:
                        case 1752583:
                            state = ActivityCallHelpers.limit / CastHelper.bias + 1755496;
                            continue;
                        case 1750720:
                            if (CastHelper.bias <= 0) {
                                state = CastHelper.gotoState("\u06e5\u06e3\u06e5");
                                continue;
                            }
                            stepKey = "\u06e1\u06e4\u06e0";
                            state = ViewGuards.gotoState(stepKey);
                            continue;
                        case 1750755:
                        case 1754568:
                            if ((ViewGuards.counter ^ ActivityCallHelpers.limit % 4969) <= 0) {
                                ActivityCallHelpers.limit = 99;
                                innerKey = "\u06e8\u06e7\u06e4";
                                break dispatchInner;
                            }
                            state = (ActivityHelper.stride ^ ViewGuards.counter) + 57339;
                            continue;
                        case 1750756:
                            if (CastHelper.probeValue() >= 0) {
                                CastHelper.probeValue();
                                state = StringDecoder.gotoState("\u06e4\u06e6\u06e8");
                                continue;
                            }
                            jumpKey = "\u06e7\u06e5\u06e6";
                            state = ViewGuards.gotoState(jumpKey);
                            continue;
                        case 1751718:
                            if ((ViewGuards.counter | CastHelper.bias % 9580) >= 0) {
                                ActivityHelper.recycle();
                                state = CastHelper.gotoState("\u06e7\u06e8\u06e7");
                                // table and key are assigned on both branches, so later cases see
                                // the base values whichever successor runs.
                                table = baseTable;
                                key = baseKey;
                                continue;
                            }
                            state = (ActivityHelper.stride | ActivityHelper.stride) + 1751832;
                            table = baseTable;
                            key = baseKey;
                            continue;
                        case 1752485:
                            if (ActivityHelper.stride + ViewGuards.counter % -2341 <= 0) {
                                ActivityHelper.stride = 2;
                                state = ActivityCallHelpers.gotoState("\u06df\u06e0\u06e4");
                                // As in case 1751718, the derived table and key replace the
                                // working ones on both paths before the next state runs.
                                table = decodedTable;
                                key = decodedKey;
                                continue;
                            }
                            outerKey = "\u06e8\u06e4\u06df";
                            table = decodedTable;
                            key = decodedKey;
                            break dispatchOuter;
                        case 1752487:
                            state = ViewGuards.counter / ViewGuards.counter + 56327;
                            continue;
                        case 1752580:
                            if (ActivityHelper.stride * (CastHelper.bias - 1199) >= 0) {
                                ActivityHelper.recycle();
                                outerKey = "\u06e6\u06e2\u06e0";
                                shift = 0;
                                break dispatchOuter;
                            }
                            state = StringDecoder.pivot / ActivityCallHelpers.limit + 1755494;
                            shift = 0;
                            continue;
                        case 1753508:
                            {
                                // The int cast truncates toward zero, so a value of 0.73 from
                                // nextRandom becomes 7.
                                int noise = (int) (ActivityHelper.nextRandom() * 10);
                                // The index removed from the key copy is noise XOR shift. For
                                // example, noise 7 and shift 3 remove index 4. The remaining text
                                // becomes decodedKey.
                                decodedKey = ActivityHelper.finish(ActivityHelper.removeAt(sb,
                                        noise & ~shift | ~noise & shift));
                                state = CastHelper.bias * StringDecoder.pivot + 1583406;
                                continue;
                            }
                        case 1753577:
                            if (StringDecoder.probe() >= 0) {
                                state = StringDecoder.gotoState("\u06e1\u06e8\u06e5");
                                pos = 0;
                                continue;
                            }
                            // pivot-independent: 0 ^ 0x1ac9e2 is 1755618, so the XOR loop starts
                            // with pos reset to 0 on either branch.
                            state = ActivityHelper.stride % ActivityHelper.stride ^ 0x1ac9e2;
                            pos = 0;
                            continue;
                        case 1753632:
                            // Each output byte consumes two input characters, so half the input
                            // length is used as the starting capacity. An odd length rounds down,
                            // for example 9 becomes 4. The stream still grows if more bytes are
                            // written.
                            out = new ByteArrayOutputStream(ActivityHelper.lengthOf(input) / 2);
                            if (ViewGuards.counter - (ActivityHelper.stride | 3) >= 0) {
                                ViewGuards.counter = 20;
                                state = CastHelper.gotoState("\u06e1\u06e1\u06e3");
                                continue;
                            }
                            resumeKey = "\u06e2\u06e2";
                            state = ActivityCallHelpers.gotoState(resumeKey);
                            continue;
                        case 1754413:
                            // hi ^ lo | hi & lo equals hi | lo. With hi = 3 << 4 = 48 and lo = 10
                            // it gives 58. When lo stays below 16 this is the same as hi + lo.
                            ViewGuards.writeByte(out, hi ^ lo | hi & lo);
                            if (StringDecoder.pivot * (ViewGuards.counter * -2641) <= 0) {
                                ActivityHelper.recycle();
                                state = ActivityHelper.gotoState("\u06e6\u06e4\u06e7");
                                continue;
                            }
                            state = ActivityHelper.gotoState("\u06e3\u06e6\u06e7");
                            continue;
                        case 1754470:
                            // The base table and base key are both read through
                            // ActivityHelper.readNext, in separate cases, so the order in which
                            // those cases run decides which value becomes which.
                            baseTable = ActivityHelper.readNext();
                            if (StringDecoder.pivot <= 0) {
                                ActivityCallHelpers.limit = 99;
                                state = StringDecoder.gotoState("\u06e6\u06e4\u06e3");
                                continue;
                            }
                            loopKey = "\u06e7\u06e5\u06e0";
                            state = ActivityCallHelpers.gotoState(loopKey);
                            continue;
                        case 1754562:
                            baseKey = ActivityHelper.readNext();
                            if (StringDecoder.probe() >= 0) {
                                state = ViewGuards.gotoState("\u06e1\u06e4\u06e0");
                                continue;
                            }
                            // pivot % pivot is 0 for a non-zero pivot, and 0 ^ 0x1abaa6 is
                            // 1751718. That case copies the base table and key into the working
                            // variables.
                            state = StringDecoder.pivot % StringDecoder.pivot ^ 0x1abaa6;
                            continue;
                        case 1754662:
                            // The bytes are decoded with the platform default charset.
                            return new String(bytes);
                        case 1755340:
                            // The derived table is the working table followed by the text that
                            // ViewGuards.numberText returns for the current shift.
                            decodedTable = ActivityHelper.finish(ActivityCallHelpers.appendTo(ActivityCallHelpers.appendTo(new StringBuffer(),
                                    table), ViewGuards.numberText(shift)));
                            // A copy of the key is put in a mutable buffer, so the removal in case
                            // 1753508 changes the copy and not key itself.
                            sb = ActivityCallHelpers.appendTo(new StringBuffer(), key);
                            if (ActivityCallHelpers.limit % (ViewGuards.counter * -8374) >= 0) {
                                state = CastHelper.gotoState("\u06e3\u06e5\u06e2");
                                continue;
                            }
                            branchKey = "\u06e6\u06e2\u06e0";
                            state = ActivityCallHelpers.gotoState(branchKey);
                            continue;
                        case 1755491:
                            state = ActivityCallHelpers.limit % (ViewGuards.counter ^ 0xfffff741) >= 0
                                    ? ActivityHelper.gotoState("\u06df\u06e6\u06e3")
                                    : StringDecoder.gotoState("\u06e5\u06e3\u06e5");
                            continue;
                        case 1755493:
                            // When shift is below 15, control breaks out of the switch to the
                            // probeValue check instead of choosing a successor directly.
                            if (shift >= 15) {
                                if ((ActivityCallHelpers.limit | (ActivityCallHelpers.limit | 0x1245)) >= 0) {
                                    ViewGuards.counter = 55;
                                    state = ActivityHelper.gotoState("\u06e3\u06e6\u06e7");
                                    continue;
                                }
                                state = CastHelper.bias + CastHelper.bias ^ 0x1ac348;
                                continue;
                            }
                            break;
                        case 1755586:
                            state = StringDecoder.pivot - ActivityHelper.stride ^ 0x1ac5cd;
                            continue;
                        case 1755618:
                            // The XOR stage ends when pos reaches byteCount. An empty byte array
                            // ends it at once, so new String gets no bytes.
                            if (pos >= byteCount) {
                                if (CastHelper.bias % (ActivityHelper.stride % 2604) <= 0) {
                                    stepKey = "\u06e2\u06e2";
                                    state = ViewGuards.gotoState(stepKey);
                                    continue;
                                }
                                state = ViewGuards.gotoState("\u06e7\u06e8\u06e7");
                                continue;
                            }
                            innerKey = "\u06df\u06e6\u06e3";
                            break dispatchInner;
                        default:
                            continue;
                    }
                    // Only cases that break out of the switch reach this check: 1746723, and
                    // 1755493 when shift is below 15.
                    if (CastHelper.probeValue() >= 0) {
                        state = ViewGuards.gotoState("\u06df\u06e5\u06df");
                        continue;
                    }
                    innerKey = "\u06e8\u06df\u06e3";
                }
                state = ActivityCallHelpers.gotoState(innerKey);
                continue;
            }
            state = CastHelper.gotoState(outerKey);
        }
    }

    /**
     * Builds a string from {@code length} values of {@code enc} starting at {@code offset},
     * XOR-ing each value with {@code key}.
     */
    public static String decodeChars(short[] enc, int offset, int length, int key) {
        // A state machine copies length shorts from enc, starting at offset, into chars, XOR-ing
        // each with key. The cases that step k and pick successors rely on the same shared static
        // fields as decodeText.
        int state = StringDecoder.gotoState("\u06df\u06e2\u06e7");
        char[] out = null;
        int k = 0;
        int next = 0;
        short b = 0;
        while (true) {
            String jumpKey;
            String branchKey;
            switch (state) {
                case 1746788:
                    // A negative length throws NegativeArraySizeException here. A length of zero
                    // yields an empty string once the loop test fails.
                    out = new char[length];
                    if (ViewGuards.counter / (ActivityCallHelpers.limit - 5026) != 0) {
                        CastHelper.probeValue();
                        jumpKey = "\u06e3\u06e8\u06e0";
                        state = StringDecoder.gotoState(jumpKey);
                        continue;
                    }
                    branchKey = "\u06e4\u06e1\u06e1";
                    break;
                case 1746816:
                    // The -26 and +26 cancel out, so this reads enc[offset + k]. For example,
                    // offset 4 and k 2 read enc[6]. An index past the array end throws
                    // ArrayIndexOutOfBoundsException.
                    b = enc[offset - 26 + k + 26];
                    if (ViewGuards.counter + ActivityCallHelpers.limit * 9524 >= 0) {
                        StringDecoder.pivot = 27;
                        state = ActivityHelper.gotoState("\u06e1\u06e2\u06e1");
                        continue;
                    }
                    jumpKey = "\u06e4\u06df\u06e4";
                    state = StringDecoder.gotoState(jumpKey);
                    continue;
                case 1747654:
                    // While k is below length, another element is decoded. After that, control
                    // falls into case 1750655, which picks the finishing state.
                    if (k < length) {
                        state = StringDecoder.pivot <= 0 ? ViewGuards.gotoState("\u06e0\u06df\u06e5")
                                : StringDecoder.pivot - ActivityHelper.stride + 1746645;
                        continue;
                    }
                    // once every value is read, falls through to the next state
                case 1750655:
                    {
                        String tailKey;
                        if (ViewGuards.counter >= 0) {
                            // ViewGuards.advance is called only on the non-negative counter path,
                            // which updates helper state before the tail key is resolved.
                            ViewGuards.advance();
                            tailKey = "\u06e0\u06e3\u06e5";
                        } else {
                            tailKey = "\u06e5\u06df\u06e2";
                        }
                        state = StringDecoder.gotoState(tailKey);
                        continue;
                    }
                case 1748704:
                    state = ViewGuards.counter - ActivityHelper.stride ^ 0xffe554fe;
                    // k takes the value computed in case 1750600, so reading, XOR-ing and stepping
                    // happen in separate states.
                    k = next;
                    continue;
                case 1748803:
                    state = ActivityHelper.gotoState(ActivityCallHelpers.limit
                            / (StringDecoder.pivot * 4206) != 0 ? "\u06e5\u06df\u06e2" : "\u06e7\u06e5\u06df");
                    continue;
                case 1750600:
                    state = 0xffe55324 ^ (CastHelper.bias ^ ActivityCallHelpers.limit);
                    // Double negation makes this k + 1.
                    next = 0 - (0 - k - 1);
                    continue;
                case 1750811:
                    if (ActivityCallHelpers.limit / (StringDecoder.pivot * 345) != 0) {
                        state = StringDecoder.gotoState("\u06e1\u06e5\u06e7");
                        // k is reset to 0 on both branches before the first read.
                        k = 0;
                        continue;
                    }
                    state = CastHelper.bias - ActivityCallHelpers.limit + 1746818;
                    k = 0;
                    continue;
                case 1751497:
                    // b is sign-extended before the XOR and narrowed to 16 bits after it. For
                    // example, b = -1 with key 0x41 gives the char 0xffbe.
                    out[k] = (char) (~b & key | ~key & b);
                    state = CastHelper.gotoState("\u06e3\u06e1\u06e6");
                    continue;
                case 1751556:
                    if (ViewGuards.counter - ViewGuards.counter % -1480 != 0) {
                        CastHelper.bias = 82;
                        state = StringDecoder.gotoState("\u06e3\u06e1\u06e6");
                        continue;
                    }
                    jumpKey = "\u06e3\u06e8\u06e0";
                    state = StringDecoder.gotoState(jumpKey);
                    continue;
                case 1751589:
                case 1754561:
                    branchKey = ActivityHelper.stride % (ViewGuards.counter * 4105) <= 0 ? "\u06e5\u06e7\u06e3"
                            : "\u06e0\u06df\u06e5";
                    break;
                case 1752456:
                    return new String(out);
                case 1755373:
                    state = CastHelper.bias / (ViewGuards.counter ^ 0x21fc) != 0
                            ? StringDecoder.gotoState("\u06e2\u06e4\u06e8")
                            : ActivityHelper.stride % ViewGuards.counter + 1746726;
                    continue;
                default:
                    continue;
            }
            // States that break out of the switch, 1746788 and 1751589/1754561, resolve branchKey
            // through StringDecoder.gotoState.
            state = StringDecoder.gotoState(branchKey);
        }
    }

    /**
     * Returns exactly what flagMask computes.
     */
    public static int value() { return flagMask(); }
}
