/*
 * Wraps single calls on views, handlers, intents, streams, files and HomeActivity fields behind a
 * sign test on a guard value, taking arguments as Object and casting them inside. Each wrapper
 * acts only when its guard passes, and otherwise returns a fixed fallback such as null, false or
 * 0. Some consult this class's guardValue(), others CastHelper, StringDecoder or ActivityHelper.
 * Helpers also turn XOR-keyed shorts and hex text into strings.
 */
package com.github.tvbox.osc.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.base.kc;
import androidx.base.kq;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ViewGuards {
    /**
     * guardKey is public and non-final, so reassigning it changes guardValue() and with it which
     * wrappers here act.
     */
    public static int guardKey = 0xfffffea9;
    public static int counter, guard, level;

    /**
     * Each output char is the low 16 bits of chars[offset + i] XOR key; offset + length past the
     * array end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] chars, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[offset + i] ^ key);
        }
        return new String(result);
    }

    public static int guardValue() {
        // With the initial guardKey, 0xFFFFFEA9 ^ 0xFFFFFF1E clears the top 24 bits and leaves
        // 0x1B7 (439), so each guardValue() >= 0 test here passes until guardKey changes.
        return guardKey ^ 0xffffff1e;
    }

    public static int getDecoderValue() {
        return guardValue() >= 0 ? StringDecoder2.decoderValue() : 0;
    }

    public static String decodeString(Object input) {
        // A non-String input throws ClassCastException; a negative guard yields null without
        // decoding.
        return guardValue() >= 0 ? StringDecoder2.decode((String) input) : null;
    }

    public static String decryptString(Object input) {
        return guardValue() >= 0 ? StringDecryptor.decrypt((String) input) : null;
    }

    public static String toHex(int value) {
        // Gives lowercase hex without leading zeros, e.g. 255 becomes "ff" and -1 becomes
        // "ffffffff".
        return CastHelper.guardValue() <= 0 ? Integer.toHexString(value) : null;
    }

    public static String unscramble(String input) {
        int pos = 0;
        String s0 = "";
        String s1 = "";
        // s0 becomes the fifteen hex digits 0 through e and serves as the nibble lookup; s1
        // appends random digits each XORed with i in decimal, so it differs between calls.
        for (int i = 0; i < 15; i++) {
            s0 += Integer.toHexString(i);
            s1 += (int) (Math.random() * 10) ^ i;
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Two characters make one byte, e.g. "1a" gives 1 << 4 | 10 = 26; odd-length input
            // makes charAt(i + 1) throw, and a character missing from s0, such as 'f', gives index
            // -1.
            out.write(s0.indexOf(input.charAt(i)) << 4 | s0.indexOf(input.charAt(i + 1)));
        }
        byte[] result = out.toByteArray();
        int ol = result.length;
        int idl = s1.length();
        for (int i = 0; i < ol; i++) {
            // Byte i is XORed with s1's char at i modulo its length, so s1 repeats over longer
            // buffers.
            result[i] = (byte) (result[i] ^ s1.charAt(i % idl));
        }
        // pos is always reset to 1, so this only ends for buffers of at most one byte
        for (; pos < result.length; pos = "".length() + 1) {}
        return new String(result);
    }

    public static void writeByte(Object stream, int value) {
        if (guardValue() >= 0) {
            ((java.io.ByteArrayOutputStream) stream).write(value);
        }
    }

    public static int hashOf(Object input) {
        return input.hashCode();
    }

    public static boolean equalsOf(Object a, Object b) {
        // A strictly positive ActivityHelper guard is needed; otherwise false is returned without
        // comparing, and a non-String first argument throws ClassCastException.
        return ActivityHelper.guardValue() > 0 ? ((String) a).equals(b) : false;
    }

    public static java.util.Iterator iteratorOf(Object collection) {
        return CastHelper.guardValue() <= 0 ? ((java.util.List) collection).iterator() : null;
    }
    public static boolean hasNextOf(Object iter) {
        return StringDecoder.guardValue() <= 0 ? ((java.util.Iterator) iter).hasNext() : false;
    }

    public static ViewParent getParentOf(Object view) {
        return guardValue() >= 0 ? ((View) view).getParent() : null;
    }

    public static View findViewByIdOf(Object parent, int id) {
        return guardValue() >= 0 ? ((View) parent).findViewById(id) : null;
    }

    public static void removeViewFrom(Object group, Object view) {
        if (StringDecoder.guardValue() <= 0) {
            ((ViewGroup) group).removeView((View) view);
        }
    }

    public static void removeCallbacks(Object handler, Object token) {
        if (StringDecoder.guardValue() <= 0) {
            ((Handler) handler).removeCallbacksAndMessages(token);
        }
    }

    public static boolean fileExists(Object file) {
        // Only a strictly negative StringDecoder guard checks the file; zero or above reports
        // false even for an existing file.
        return StringDecoder.guardValue() < 0 ? ((java.io.File) file).exists() : false;
    }

    public static void setRepeatCount(Object animation, int count) {
        if (CastHelper.guardValue() <= 0) {
            ((Animation) animation).setRepeatCount(count);
        }
    }

    public static TextView getHomeTextView(Object activity) {
        // Getters like this read HomeActivity fields directly, so an argument of another type
        // throws ClassCastException.
        return CastHelper.guardValue() <= 0 ? ((HomeActivity)activity).textView : null;
    }

    public static void setAdapterOf(Object pager, Object adapter) {
        if (StringDecoder.guardValue() <= 0) {
            ((ViewPager) pager).setAdapter((PagerAdapter) adapter);
        }
    }

    public static Handler getHandler(Object activity) {
        return CastHelper.guardValue() <= 0 ? ((HomeActivity)activity).handler : null;
    }

    public static HomeActivity.Holder getHomeHolder(Object activity) {
        return ActivityHelper.guardValue() >= 0 ? ((HomeActivity) activity).holder : null;
    }

    public static byte getHomeMode(Object activity) {
        // The strict < 0 test means a CastHelper guard of exactly 0 returns 0 instead of the
        // field.
        return CastHelper.guardValue() < 0 ? ((HomeActivity)activity).mode : (byte) 0;
    }

    public static void reloadHome(Object activity) {
        if (guardValue() >= 0) {
            ((HomeActivity)activity).reload();
        }
    }

    public static int getActionOf(Object event) {
        return ActivityHelper.guardValue() >= 0 ? ((KeyEvent) event).getAction() : 0;
    }

    public static kc getHomeController(Object activity) {
        return ActivityHelper.guardValue() > 0 ? ((HomeActivity) activity).controller : null;
    }

    public static void printLine(Object stream, Object message) {
        if (StringDecoder.guardValue() < 0) {
            ((java.io.PrintStream) stream).println(message);
        }
    }

    public static void setVisibilityOf(Object view, int visibility) {
        if (StringDecoder.guardValue() <= 0) {
            ((View) view).setVisibility(visibility);
        }
    }

    public static kq getHomeComponent(Object activity) {
        return ActivityHelper.guardValue() >= 0 ? ((HomeActivity) activity).component : null;
    }

    public static void printTrace(Object throwable) {
        if (CastHelper.guardValue() < 0) {
            ((Throwable) throwable).printStackTrace();
        }
    }

    public static long getHomeLastTime(Object activity) {
        return CastHelper.guardValue() < 0 ? ((HomeActivity)activity).lastTime : 0;
    }

    public static int getHomeIndex(Object activity) {
        return StringDecoder.guardValue() < 0 ? ((HomeActivity)activity).index : 0;
    }

    public static boolean isFocusedOf(Object view) {
        return ActivityHelper.guardValue() >= 0 ? ((View) view).isFocused() : false;
    }

    public static void finishActivity(Object activity) {
        if (StringDecoder.guardValue() <= 0) {
            ((Activity) activity).finish();
        }
    }

    public static void refreshHome(Object activity) {
        if (StringDecoder.guardValue() <= 0) {
            ((HomeActivity)activity).refresh();
        }
    }

    public static boolean getHomeFlag(Object activity) {
        return ActivityHelper.guardValue() >= 0 ? ((HomeActivity) activity).flag : false;
    }

    public static Boolean falseValue() {
        // Returns null rather than Boolean.FALSE when the guard is zero or above, so unboxing the
        // result then throws NullPointerException.
        return StringDecoder.guardValue() < 0 ? Boolean.FALSE : null;
    }

    public static Intent setFlags(Object intent, int flags) {
        return ActivityHelper.guardValue() >= 0 ? ((Intent) intent).setFlags(flags) : null;
    }

    public static String getLabelA() {
        // Each label getter returns its fixed string only when its own guard passes, and null
        // otherwise.
        return ActivityHelper.guardValue() >= 0 ? "\u06e1\u06e6\u06e3" : null;
    }

    public static String getLabelB() {
        return StringDecoder.guardValue() < 0 ? "\u06e0\u06e3\u06e6" : null;
    }

    public static String getLabelC() {
        return CastHelper.guardValue() < 0 ? "\u06df\u06e8" : null;
    }

    public static String getLabelD() {
        return ActivityHelper.guardValue() > 0 ? "\u06e8\u06e1" : null;
    }

    public static String getLabelE() {
        return StringDecoder.guardValue() < 0 ? "\u06e7\u06e1\u06e1" : null;
    }

    /**
     * These aliases add no logic: int-returning ones forward to guardValue(), String-taking ones
     * to hashOf, which throws NullPointerException on null, and int-taking ones to toHex.
     */
    public static int advance() { return guardValue(); }
    public static int check() { return guardValue(); }
    public static int checkValue() { return guardValue(); }
    public static int guardLevel() { return guardValue(); }
    public static int step() { return guardValue(); }
    public static String asChar(int value) { return toHex(value); }
    public static String intToString(int value) { return toHex(value); }
    public static String numberText(int value) { return toHex(value); }
    public static int gotoState(String s) { return hashOf(s); }
    public static int nextState(String s) { return hashOf(s); }
    public static int stateOf(String s) { return hashOf(s); }
}
