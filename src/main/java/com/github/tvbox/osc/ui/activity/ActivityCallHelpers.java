/*
 * Static wrappers that each cast their Object arguments to a platform or library type and forward
 * one call, such as a view, string, list, intent or animation operation, or a read of a
 * HomeActivity field. Nearly every wrapper first asks one of four classes, StringDecoder,
 * ViewGuards, CastHelper or ActivityHelper, for checkValue() and tests its sign. The forwarded
 * result comes back only when that test passes; otherwise the caller gets null, false, 0 or no
 * effect. A few helpers rebuild strings from XORed data, and the short aliases at the end forward
 * to the earlier methods.
 */
package com.github.tvbox.osc.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.base.sp;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.AccessibleObject;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Stack;

public class ActivityCallHelpers {
    public static int guardSeed = -656;
    public static int counter, limit, mode, phase, scale;

    // Rebuilds a string from a slice of the array, each char XORed with xorKey.
    public static String xorToString(short[] keys, int start, int len, int xorKey) {
        // Each output char is keys[start + i] ^ xorKey, so keys {73, 104} with xorKey 1 give 72
        // and 105, the string "Hi"; start + len beyond keys.length throws
        // ArrayIndexOutOfBoundsException and a negative len throws NegativeArraySizeException.
        char[] dst = new char[len];
        for (int i = 0; i < len; i++) {
            // The short is sign-extended to int before the XOR, and the char cast keeps only the
            // low 16 bits of the result.
            dst[i] = (char) (keys[start + i] ^ xorKey);
        }
        return new String(dst);
    }

    /**
     * Passes only when StringDecoder.checkValue() is zero or negative; any positive value yields
     * null, so callers must handle null instead of the literal.
     */
    public static String firstLiteral() {
        if (StringDecoder.checkValue() <= 0) {
            return "\u06e5\u06e6";
        }
        return null;
    }

    /**
     * When the guard passes, obj must be a Dialog or the cast throws ClassCastException; when it
     * fails the result is null, the same as an id that is not found.
     */
    public static View findDialogView(Object obj, int id) {
        if (StringDecoder.checkValue() <= 0) {
            return ((Dialog) obj).findViewById(id);
        }
        return null;
    }

    /**
     * A null obj throws NullPointerException; for strings the value is fixed by content, so "a"
     * always hashes to 97, which the gotoState, nextState and stateOf aliases rely on.
     */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Requires a strictly negative value, so zero skips the notify, unlike findDialogView, which
     * accepts zero from the same source.
     */
    public static void notifyAdapter(Object obj) {
        if (StringDecoder.checkValue() < 0) {
            ((RecyclerView.Adapter) obj).notifyDataSetChanged();
        }
    }

    /**
     * ViewGuards is tested with the opposite sign, zero or positive, so a failed test reads the
     * same as a string that does not end with the suffix.
     */
    public static boolean endsWith(Object obj, Object suffix) {
        if (ViewGuards.checkValue() >= 0) {
            return ((String) obj).endsWith((String) suffix);
        }
        return false;
    }

    public static void putBundleBoolean(Object obj, Object key, boolean value) {
        if (StringDecoder.checkValue() < 0) {
            ((Bundle) obj).putBoolean((String) key, value);
        }
    }

    public static void setLongClick(Object obj, Object listener) {
        if (StringDecoder.checkValue() <= 0) {
            ((View) obj).setOnLongClickListener((View.OnLongClickListener) listener);
        }
    }

    public static boolean equalsIgnoreCase(Object obj, Object other) {
        if (CastHelper.checkValue() <= 0) {
            return ((String) obj).equalsIgnoreCase((String) other);
        }
        return false;
    }

    /**
     * A failed guard yields 0L, which callers cannot tell apart from a real clock reading of the
     * epoch.
     */
    public static long currentMillis() {
        if (ActivityHelper.checkValue() >= 0) {
            return System.currentTimeMillis();
        }
        return 0L;
    }

    /**
     * When the guard passes, an empty Stack throws EmptyStackException rather than returning null.
     */
    public static Object popStack(Object obj) {
        if (StringDecoder.checkValue() < 0) {
            return ((Stack) obj).pop();
        }
        return null;
    }

    public static boolean isActivityFinishing(Object obj) {
        if (ActivityHelper.checkValue() >= 0) {
            return ((Activity) obj).isFinishing();
        }
        return false;
    }

    /**
     * Reads the spInstance field of the HomeActivity directly, with no getter involved.
     */
    public static sp homeSp(Object obj) {
        if (ViewGuards.checkValue() >= 0) {
            return ((HomeActivity) obj).spInstance;
        }
        return null;
    }

    /**
     * ArrayList.add always returns true, so a false result can only come from a failed guard, and
     * then the item was not added.
     */
    public static boolean listAdd(Object obj, Object item) {
        if (ActivityHelper.checkValue() >= 0) {
            return ((ArrayList) obj).add(item);
        }
        return false;
    }

    /**
     * Only a strictly positive value changes the accessible flag; zero leaves it as it was.
     */
    public static void setAccessibleFlag(Object obj, boolean flag) {
        if (ActivityHelper.checkValue() > 0) {
            ((AccessibleObject) obj).setAccessible(flag);
        }
    }

    public static boolean startsWith(Object obj, Object prefix) {
        if (ViewGuards.checkValue() >= 0) {
            return ((String) obj).startsWith((String) prefix);
        }
        return false;
    }

    public static String absolutePath(Object obj) {
        if (ViewGuards.checkValue() >= 0) {
            return ((File) obj).getAbsolutePath();
        }
        return null;
    }

    /**
     * Returns the same list object the activity holds, so changes made through it are seen by
     * HomeActivity.
     */
    public static ArrayList homeList(Object obj) {
        if (CastHelper.checkValue() <= 0) {
            return ((HomeActivity) obj).itemList;
        }
        return null;
    }

    public static String secondLiteral() {
        if (CastHelper.checkValue() < 0) {
            return "\u06e2\u06e1\u06df";
        }
        return null;
    }

    public static void setPageTransformer(Object obj, boolean reverse, Object transformer) {
        if (StringDecoder.checkValue() < 0) {
            ((ViewPager) obj).setPageTransformer(reverse, (ViewPager.PageTransformer) transformer);
        }
    }

    // Decodes hex pairs against a hex alphabet and XORs the bytes with a random digit key.
    public static String hexXorDecode(String str) {
        String hexDigits = "";
        String randomKey = "";
        // The loop runs for i from 0 to 14, so hexDigits ends as "0123456789abcde", and each pass
        // appends i XOR a digit from 0 to 9, which can be two characters long (14 ^ 1 is 15),
        // making randomKey at least 15 characters.
        for (int i = 0; i < 15; i++) {
            hexDigits = (new StringBuffer()).append(hexDigits).append(Integer.toHexString(i)).toString();
            randomKey = (new StringBuffer()).append(randomKey).append(i ^ ((int) (Math.random() * 10))).toString();
        }
        // The capacity is one byte per pair of hex characters, so a 6-character input reserves 3
        // bytes.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(str.length() / 2);
        for (; str.length() > 0; stream.write(hexDigits.indexOf(str.charAt(-2)) << 4 | hexDigits.indexOf(str.charAt(-1)))) {
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length, keyLength = randomKey.length();
        // keyLength is at least 15, so i % keyLength never divides by zero, and the key repeats
        // for inputs longer than the key.
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ randomKey.charAt(i % keyLength));
        }

        return new String(bytes);
    }

    /**
     * A failed guard returns 0, which is also a real index, so only -1 reliably means the item is
     * absent.
     */
    public static int listIndexOf(Object obj, Object item) {
        if (ViewGuards.checkValue() >= 0) {
            return ((ArrayList) obj).indexOf(item);
        }
        return 0;
    }

    public static int indexOfChar(Object obj, int c) {
        if (StringDecoder.checkValue() <= 0) {
            return ((String) obj).indexOf(c);
        }
        return 0;
    }

    /**
     * A false result can mean a failed guard or that the Handler refused the post because its
     * Looper is quitting.
     */
    public static boolean handlerPost(Object obj, Object runnable) {
        if (ActivityHelper.checkValue() >= 0) {
            return ((Handler) obj).post((Runnable) runnable);
        }
        return false;
    }

    public static void setAnimDuration(Object obj, long duration) {
        if (CastHelper.checkValue() < 0) {
            ((Animation) obj).setDuration(duration);
        }
    }

    public static void setOnClick(Object obj, Object listener) {
        if (StringDecoder.checkValue() <= 0) {
            ((View) obj).setOnClickListener((View.OnClickListener) listener);
        }
    }

    public static void refreshHome(Object obj) {
        if (ActivityHelper.checkValue() >= 0) {
            ((HomeActivity) obj).refresh();
        }
    }

    /**
     * Requires a strictly positive value; on success it returns the same Intent so calls can be
     * chained.
     */
    public static Intent putExtraString(Object obj, Object key, Object value) {
        if (ViewGuards.checkValue() > 0) {
            return ((Intent) obj).putExtra((String) key, (String) value);
        }
        return null;
    }

    /**
     * A strictly positive value is needed; otherwise 0L comes back instead of the stored
     * timestamp.
     */
    public static long homeTimestamp(Object obj) {
        if (ActivityHelper.checkValue() > 0) {
            return ((HomeActivity) obj).timestamp;
        }
        return 0L;
    }

    public static View homeView(Object obj) {
        if (StringDecoder.checkValue() <= 0) {
            return ((HomeActivity) obj).currentView;
        }
        return null;
    }

    /**
     * Calls equals on obj, so a null obj throws NullPointerException when the guard passes.
     */
    public static boolean objectEquals(Object obj, Object other) {
        if (ActivityHelper.checkValue() > 0) {
            return obj.equals(other);
        }
        return false;
    }

    public static StringBuilder appendString(Object obj, Object str) {
        if (StringDecoder.checkValue() <= 0) {
            return ((StringBuilder) obj).append((String) str);
        }
        return null;
    }

    public static void setCurrentItem(Object obj, int item, boolean smooth) {
        if (ViewGuards.checkValue() >= 0) {
            ((ViewPager) obj).setCurrentItem(item, smooth);
        }
    }

    public static Bundle getIntentExtras(Object obj) {
        if (StringDecoder.checkValue() < 0) {
            return ((Intent) obj).getExtras();
        }
        return null;
    }

    public static String thirdLiteral() {
        if (CastHelper.checkValue() <= 0) {
            return "\u06e5\u06e8\u06e7";
        }
        return null;
    }

    /**
     * The argument is a regular expression, so "a.b" split on "." gives an empty array, because
     * every character matches and trailing empty strings are dropped.
     */
    public static String[] split(Object obj, Object regex) {
        if (ViewGuards.checkValue() >= 0) {
            return ((String) obj).split((String) regex);
        }
        return null;
    }

    public static String builderToString(Object obj) {
        if (StringDecoder.checkValue() < 0) {
            return ((StringBuilder) obj).toString();
        }
        return null;
    }

    /**
     * A null obj throws NullPointerException on unboxing when the guard passes; a failed guard
     * gives 0.
     */
    public static int integerValue(Object obj) {
        if (ActivityHelper.checkValue() >= 0) {
            return ((Integer) obj).intValue();
        }
        return 0;
    }

    /**
     * A failed guard returns char 0; an index outside the string throws
     * StringIndexOutOfBoundsException.
     */
    public static char charAt(Object obj, int index) {
        if (ViewGuards.checkValue() > 0) {
            return ((String) obj).charAt(index);
        }
        return 0;
    }

    /**
     * Only builds the Toast; the caller must call show() on the result for it to appear.
     */
    public static Toast makeToast(Object obj, Object msg, int duration) {
        if (ActivityHelper.checkValue() > 0) {
            return Toast.makeText((Context) obj, (CharSequence) msg, duration);
        }
        return null;
    }

    public static void setRepeatMode(Object obj, int mode) {
        if (ViewGuards.checkValue() > 0) {
            ((Animation) obj).setRepeatMode(mode);
        }
    }

    public static void startActivity(Object obj, Object intent) {
        if (CastHelper.checkValue() < 0) {
            ((Context) obj).startActivity((Intent) intent);
        }
    }

    /**
     * Reads ViewGuards.guardKey on every call, so a change to that field shows up in the next
     * result.
     */
    public static int maskedSeed() {
        // 0xffffffd2 is -46, so a guardKey of 0 returns -46 and a guardKey of -1 returns 45.
        return 0xffffffd2 ^ ViewGuards.guardKey;
    }

    public static String fourthLiteral() {
        if (ViewGuards.checkValue() >= 0) {
            return "\u06e4\u06e5\u06e1";
        }
        return null;
    }

    public static void registerObserver(Object obj, Object observer) {
        if (ActivityHelper.checkValue() > 0) {
            ((RecyclerView.Adapter) obj).registerAdapterDataObserver((RecyclerView.AdapterDataObserver) observer);
        }
    }

    public static byte[] toByteArray(Object obj) {
        if (ViewGuards.checkValue() > 0) {
            return ((ByteArrayOutputStream) obj).toByteArray();
        }
        return null;
    }

    /**
     * "1.5" yields 1.5f; text that is not a number throws NumberFormatException rather than
     * returning null.
     */
    public static Float parseFloat(Object obj) {
        if (StringDecoder.checkValue() <= 0) {
            return Float.valueOf((String) obj);
        }
        return null;
    }

    /**
     * The string is handed to StringResolver.resolve only when ActivityHelper.checkValue() is
     * strictly positive.
     */
    public static String keyedString(Object obj) {
        if (ActivityHelper.checkValue() > 0) {
            return StringResolver.resolve((String) obj);
        }
        return null;
    }

    public static boolean requestFocus(Object obj) {
        if (ActivityHelper.checkValue() > 0) {
            return ((View) obj).requestFocus();
        }
        return false;
    }

    public static File filesDir(Object obj) {
        if (ViewGuards.checkValue() > 0) {
            return ((Context) obj).getFilesDir();
        }
        return null;
    }

    /**
     * A null obj throws NullPointerException when the guard passes; a failed guard returns false.
     */
    public static boolean unboxBoolean(Object obj) {
        if (ViewGuards.checkValue() > 0) {
            return ((Boolean) obj).booleanValue();
        }
        return false;
    }

    public static String fifthLiteral() {
        if (CastHelper.checkValue() <= 0) {
            return "\u06e7\u06e0\u06e7";
        }
        return null;
    }

    /**
     * A failed guard returns false, the same result as a list that has items.
     */
    public static boolean listIsEmpty(Object obj) {
        if (CastHelper.checkValue() <= 0) {
            return ((ArrayList) obj).isEmpty();
        }
        return false;
    }

    public static ViewGroup.LayoutParams layoutParams(Object obj) {
        if (StringDecoder.checkValue() <= 0) {
            return ((View) obj).getLayoutParams();
        }
        return null;
    }

    public static StringBuffer stringBufferAppend(Object obj, Object str) {
        if (StringDecoder.checkValue() <= 0) {
            return ((StringBuffer) obj).append((String) str);
        }
        return null;
    }

    /**
     * A failed guard returns 0, the same result as an empty collection.
     */
    public static int collectionSize(Object obj) {
        if (CastHelper.checkValue() < 0) {
            return ((AbstractCollection) obj).size();
        }
        return 0;
    }

    /**
     * All four names return maskedSeed(), so each gives the same number for a given
     * ViewGuards.guardKey.
     */
    public static int poll() { return maskedSeed(); }
    public static int probe() { return maskedSeed(); }
    public static int step() { return maskedSeed(); }
    public static int tick() { return maskedSeed(); }
    /**
     * Both names forward to stringBufferAppend and keep its guard and null result.
     */
    public static StringBuffer append(Object obj, Object str) { return stringBufferAppend(obj, str); }
    public static StringBuffer appendTo(Object obj, Object str) { return stringBufferAppend(obj, str); }
    /**
     * Same arguments and result as xorToString.
     */
    public static String decodeWords(short[] keys, int start, int len, int xorKey) { return xorToString(keys, start, len, xorKey); }
    /**
     * All three names forward to indexOfChar, returning -1 when the char is absent and 0 when the
     * guard fails.
     */
    public static int digit(Object obj, int c) { return indexOfChar(obj, c); }
    public static int indexOf(Object obj, int c) { return indexOfChar(obj, c); }
    public static int lookup(Object obj, int c) { return indexOfChar(obj, c); }
    /**
     * Forwards to toByteArray, which needs a strictly positive ViewGuards value.
     */
    public static byte[] toBytes(Object obj) { return toByteArray(obj); }
    /**
     * Each forwards to hashOf, so equal strings give equal values under all three names.
     */
    public static int gotoState(String s) { return hashOf(s); }
    public static int nextState(String s) { return hashOf(s); }
    public static int stateOf(String s) { return hashOf(s); }
}
