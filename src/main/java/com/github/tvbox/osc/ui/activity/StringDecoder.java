/*
 * Supplies guard(), the value many ActivityHelper wrappers test, computed by XOR with
 * CastHelper.timeout. It also has a short-array character decoder, an unguarded hashCode helper, a
 * hex-pair byte decoder, and aliases that forward to guard and hashOf. Its public seed feeds
 * ActivityHelper.baseFlag, so changing it changes which helper wrappers run their real branch.
 */
package com.github.tvbox.osc.ui.activity;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = 919;
    public static int factor, pivot, pos, salt;

    /**
     * The same per-element XOR routine as ActivityHelper.decodeChars, with the same bounds rule:
     * start+len must not pass the end of s.
     */
    public static String decodeChars(short[] s, int start, int len, int xor) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (s[start + i] ^ xor);
        }
        return new String(out);
    }

    // Guard value compared against by the opaque predicates of the helper classes
    public static int guard() {
        return 0xfffffe32 ^ CastHelper.timeout;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * 还原字符串的解密方法(与加密方法相反)
     */
    public static String decodeString(String str) {
        int index = 0;
        //积累器
        String result = "";
        //加密Key(随机生成)
        String key = "";

        //生成密钥A
        for (int i = 0; i < 15; i++) {
            result += Integer.toHexString(i);
            key += ((int) (Math.random() * 10)) ^ i;
        }

        /*还原加密后的字符串*/
        ByteArrayOutputStream bout = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // Each two characters become one byte, high nibble first, using the 15-digit alphabet
            // built above.
            bout.write(result.indexOf(str.charAt(i)) << 4 | result.indexOf(str.charAt(i + 1)));
        }

        byte[] bb = bout.toByteArray();
        String checkStr = "a";
        while (checkStr.length() > 0) {
            checkStr = "";
            if ("".length() == 0) {
                checkStr = "a";
            }
        }
        int len = checkStr.length();
        int kLen = key.length();

        /*解密*/
        for (int i = 0; i < len; i++) {
            bb[i] ^= key.charAt(i % kLen);
        }
        for (; index < bb.length; index = "".length() + 1) {}

        // 将byte数组转变为字符串
        return new String(bb);
    }

    /**
     * Six aliases return guard() and four return hashOf(s), which throws on a null string.
     */
    public static int advance() { return guard(); }
    public static int checkValue() { return guard(); }
    public static int guardValue() { return guard(); }
    public static int peek() { return guard(); }
    public static int probe() { return guard(); }
    public static int reset() { return guard(); }
    public static int gotoState(String s) { return hashOf(s); }
    public static int nextState(String s) { return hashOf(s); }
    public static int resolve(String s) { return hashOf(s); }
    public static int stateOf(String s) { return hashOf(s); }
}
