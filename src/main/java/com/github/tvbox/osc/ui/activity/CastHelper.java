/*
 * Static helpers that wrap platform and app calls. Most of them take their arguments as Object,
 * cast them to the expected type, and forward the call only when a check passes. The check is on a
 * state value from FlowGate, FlowSwitch or FlowToggle, or on mask(). When the check fails they
 * return null, zero or false, or do nothing. The gate runs before the cast, so a wrongly typed
 * argument throws ClassCastException only when the gate passes. A few helpers are not gated: a XOR
 * character decoder, hashOf, and aliases that just return mask() or a hash code.
 */
package com.github.tvbox.osc.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.ui.tv.widget.NoScrollViewPager;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;

public class CastHelper {
    /**
     * XORs each of len shorts from chars[start] onward with key, keeping the low 16 bits as a
     * char. For example, 0x61 with key 0x20 gives 0x41, which is 'A'. The call needs start + len
     * <= chars.length, and a negative len throws NegativeArraySizeException.
     */
    public static String decodeChars(short[] chars, int start, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (chars[start + i] ^ key);
        }
        return new String(out);
    }

    public static int timeout = 180;
    public static int accumulator, bias, counter, phase;

    /**
     * Builds base from the hex digits of 0 to 14, giving fifteen symbols. Builds salt from the
     * decimal forms of i XOR a random digit, so salt is at least fifteen characters long and
     * differs on every call.
     */
    public static String unscramble(String text) {
        String base = "";
        String salt = "";
        for (int i = 0; i < 15; i++) {
            base = base + Integer.toHexString(i);
            salt += i ^ (int) (Math.random() * 10);
        }
        // never terminates; the decoding below is not reached
        while (base.length() > 0) {}
        ByteArrayOutputStream out;
        // Each pair of characters becomes one byte, so the output holds text.length() / 2 bytes. A
        // text of odd length fails at charAt(i + 1).
        out = new ByteArrayOutputStream(text.length() / 2);
        for (int i = 0; i < text.length(); i += 2) {
            final int f = base.indexOf(text.charAt(i));
            final int s = base.indexOf(text.charAt(i + 1));
            // The first character gives the high nibble and the second the low one. For example,
            // "1a" maps to indices 1 and 10, which gives 0x1A, or 26.
            out.write((f << 4) | s);
        }
        final byte[] raw = out.toByteArray();
        final int cycle = raw.length;
        final int step = salt.length();
        // XORs each byte with the salt character at the same position, wrapping around by modulo.
        // step is never zero because salt always has at least fifteen characters.
        for (int i = 0; i < cycle; i++) {
            raw[i] ^= salt.charAt(i % step);
        }
        return new String(raw);
    }

    /**
     * The cast to String happens only after the gate passes. Otherwise the method returns null
     * without touching o.
     */
    public static String asString(Object o) { return FlowGate.state() >= 0 ? StringDecoder3.decode((String) o) : null; }

    public static int nextOrZero() { return FlowSwitch.state() > 0 ? StringDecryptor.next() : 0; }

    public static boolean isEmptyString(Object o) { return FlowGate.state() >= 0 ? ((String) o).isEmpty() : false; }

    public static int valueOrZero() { return FlowGate.state() > 0 ? StringDecoder2.seed : 0; }

    /**
     * Passes when mask() <= 0, which happens only when guardKey is 0x247 (mask is zero) or
     * guardKey is negative.
     */
    public static int getKeyCode(Object o) { return mask() <= 0 ? ((KeyEvent) o).getKeyCode() : 0; }

    public static int hashCodeOf(Object o) { return FlowSwitch.state() >= 0 ? o.hashCode() : 0; }

    /**
     * Uses the one-argument URLEncoder.encode, which relies on the platform default charset.
     */
    public static String urlEncode(Object o) { return FlowGate.state() >= 0 ? URLEncoder.encode((String) o) : null; }

    public static Integer boxInt(int v) { return FlowSwitch.state() >= 0 ? Integer.valueOf(v) : null; }

    public static void setStartOffset(Object a, long offset) { if (FlowToggle.state() <= 0) ((Animation) a).setStartOffset(offset); }

    public static float parseFloat(Object o) { return FlowSwitch.state() > 0 ? Float.parseFloat((String) o) : 0f; }

    /**
     * Returns System.out when FlowToggle.state() is zero or negative, and null otherwise.
     */
    public static PrintStream stdout() { return FlowToggle.state() <= 0 ? System.out : null; }

    public static Intent putExtras(Object intent, Object bundle) { return FlowSwitch.state() > 0 ? ((Intent) intent).putExtras((Bundle) bundle) : null; }

    public static NoScrollViewPager viewPager(Object host) { return mask() <= 0 ? ((HomeActivity) host).viewPager : null; }

    /**
     * Returns a fixed three-character string when mask() <= 0, and null otherwise.
     */
    public static String tag() { return mask() <= 0 ? "\u06e7\u06e0\u06e5" : null; }

    public static Object mapPut(Object map, Object key, Object value) { return FlowGate.state() > 0 ? ((HashMap) map).put(key, value) : null; }

    /**
     * The strict check passes only when guardKey is negative, which is narrower than the <= 0
     * checks used elsewhere.
     */
    public static View view(Object host) { return mask() < 0 ? ((HomeActivity) host).view : null; }

    /**
     * Zero only when FlowSwitch.guardKey equals 0x247, and negative only when guardKey is negative, since
     * 0x247 never sets the sign bit.
     */
    public static int mask() { return 0x247 ^ FlowSwitch.guardKey; }

    public static Object listGet(Object l, int i) { return FlowSwitch.state() > 0 ? ((ArrayList) l).get(i) : null; }

    /**
     * An IllegalAccessException from Field.set reaches the caller. When the gate fails, nothing is
     * written.
     */
    public static void setField(Object field, Object target, Object value) throws IllegalAccessException { if (FlowGate.state() > 0) ((Field) field).set(target, value); }

    /**
     * Throws NoSuchElementException once the iterator is exhausted, but only when the gate passes.
     */
    public static Object iteratorNext(Object i) { return FlowSwitch.state() >= 0 ? ((Iterator) i).next() : null; }

    public static boolean isNaN(double d) { return FlowSwitch.state() >= 0 ? Double.isNaN(d) : false; }

    public static int listSize(Object l) { return FlowGate.state() >= 0 ? ((ArrayList) l).size() : 0; }

    public static boolean listIsEmpty(Object l) { return FlowGate.state() >= 0 ? ((List) l).isEmpty() : false; }

    public static void selectPage(Object host, int idx) { if (FlowGate.state() > 0) ((HomeActivity) host).selectPage(idx); }

    /**
     * Needs FlowToggle.state() to be strictly negative. Zero returns null here, while the other
     * FlowToggle helpers accept zero.
     */
    public static Context dialogContext(Object d) { return FlowToggle.state() < 0 ? ((Dialog) d).getContext() : null; }

    public static void observe(Object a, Object owner, Object observer) { if (FlowToggle.state() <= 0) ((LiveData) a).observe((LifecycleOwner) owner, (Observer) observer); }

    public static void clearCollection(Object c) { if (FlowSwitch.state() >= 0) ((AbstractCollection) c).clear(); }

    public static void startAnimation(Object view, Object anim) { if (FlowSwitch.state() > 0) ((View) view).startAnimation((Animation) anim); }

    /**
     * Calls hashCode() with no gate at all, so a null argument throws NullPointerException. The
     * aliases below delegate to it.
     */
    public static int hashOf(Object o) { return o.hashCode(); }

    public static TvRecyclerView recyclerView(Object host) { return FlowGate.state() >= 0 ? ((HomeActivity) host).recyclerView : null; }

    public static double floor(double d) { return FlowGate.state() >= 0 ? Math.floor(d) : 0; }

    public static void showToast(Object toast) { if (FlowGate.state() > 0) ((Toast) toast).show(); }

    /**
     * Sets the layout manager only when guardKey is negative.
     */
    public static void setLayoutManager(Object rv, Object lm) { if (mask() < 0) ((RecyclerView) rv).setLayoutManager((RecyclerView.LayoutManager) lm); }

    public static void execute(Object executor, Object runnable) { if (FlowSwitch.state() >= 0) ((Executor) executor).execute((Runnable) runnable); }

    /**
     * Reads HomeActivity.value, and returns zero when FlowSwitch.state() is not positive.
     */
    public static int homeValue(Object host) { return FlowSwitch.state() > 0 ? ((HomeActivity) host).value : 0; }

    public static View findViewById(Object act, int id) { return FlowSwitch.state() > 0 ? ((AppCompatActivity) act).findViewById(id) : null; }

    public static void clearAnimation(Object view) { if (FlowSwitch.state() > 0) ((View) view).clearAnimation(); }

    /**
     * Like dialogContext, this helper acts only when FlowToggle.state() is below zero.
     */
    public static Intent getIntent(Object a) { return FlowToggle.state() < 0 ? ((Activity) a).getIntent() : null; }

    public static Context appContext(Object ctx) { return FlowSwitch.state() > 0 ? ((Context) ctx).getApplicationContext() : null; }

    public static boolean contains(Object s, Object sub) { return FlowSwitch.state() >= 0 ? ((String) s).contains((CharSequence) sub) : false; }

    /**
     * Returns HomeActivity.flag only for a negative guardKey, and false otherwise.
     */
    public static boolean homeFlag(Object host) { return mask() < 0 ? ((HomeActivity) host).flag : false; }

    /**
     * The map must be a LinkedHashMap, since the cast names that class. A missing key yields null,
     * the same value as a failed gate.
     */
    public static Object mapGet(Object map, Object key) { return FlowToggle.state() <= 0 ? ((LinkedHashMap) map).get(key) : null; }

    public static int decoderValue() { return FlowSwitch.state() > 0 ? StringDecoder3.seed : 0; }

    /**
     * Nine ungated aliases that each return mask() unchanged.
     */
    public static int advance() { return mask(); }
    public static int castState() { return mask(); }
    public static int checkValue() { return mask(); }
    public static int guardValue() { return mask(); }
    public static int nextFlags() { return mask(); }
    public static int probe() { return mask(); }
    public static int probeValue() { return mask(); }
    public static int rawValue() { return mask(); }
    public static int sample() { return mask(); }
    /**
     * Aliases of hashOf, so each shares its NullPointerException on null. The String forms return
     * the string's content hash, which is equal for equal strings.
     */
    public static int code(Object o) { return hashOf(o); }
    public static int hash(Object o) { return hashOf(o); }
    public static int identityOf(Object o) { return hashOf(o); }
    public static int gotoState(String s) { return hashOf(s); }
    public static int nextState(String s) { return hashOf(s); }
    public static int stateOf(String s) { return hashOf(s); }
}
