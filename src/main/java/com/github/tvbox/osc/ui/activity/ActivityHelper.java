/*
 * Most methods are static wrappers that make one library call only when a guard comparison holds,
 * and return null, zero or false when it does not. The calls include string replace and trim, list
 * and stack queries, fragment-manager and view-model lookups, live-data posting, permission checks
 * and process exit. The guards read baseFlag, StringDecoder.guard, CastHelper.castState and
 * ViewGuards.guardLevel. Because of this, changing the shared static values behind them can switch
 * wrappers to their fallbacks. Many methods near the end only forward to an earlier wrapper.
 */
package com.github.tvbox.osc.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Process;
import android.widget.LinearLayout;

import androidx.base.nq;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

public class ActivityHelper {
    public static int seed = 748;
    public static int index, phase, stride;

    /**
     * Runs only while StringDecoder.guard() is negative and otherwise returns null, so callers
     * must handle null; arguments of the wrong type throw ClassCastException.
     */
    public static String replaceText(Object o, Object o2, Object o3) { return StringDecoder.guard()<0?((String)o).replace((CharSequence) o2,(CharSequence) o3):null;}
    public static FragmentManager getFragmentManager(Object o) {return baseFlag()>=0?((FragmentActivity)o).getSupportFragmentManager():null;}
    public static LinearLayout getContainer(Object o) {return ViewGuards.guardLevel()>0?((HomeActivity)o).container:null;}
    public static String trimText(Object o) {return CastHelper.castState()<=0?((String)o).trim():null;}
    /**
     * The test baseFlag()>=0 also passes when the flag is zero, whereas isActive and toText need a
     * strictly positive flag.
     */
    public static Object listGet(Object o, int i) {return baseFlag()>=0?((AbstractList)o).get(i):null;}
    public static String negativeText1() {return StringDecoder.guard()<0?"\u06E3\u06E6\u06E7":null;}
    public static String toText(Object o) {return baseFlag()>0?((StringBuffer)o).toString():null;}
    public static StringBuffer appendInt(Object o, int i) {return CastHelper.castState()<0?((StringBuffer)o).append(i):null;}
    public static void postLiveValue(Object o, Object o2) {if (ViewGuards.guardLevel()>=0) ((MutableLiveData)o).postValue(o2);}
    public static boolean isActive(Object o) {return baseFlag()>0?((HomeActivity)o).active:false;}
    public static int lengthOf(Object o) {return StringDecoder.guard()<=0?((String)o).length():0;}
    /**
     * When the guard holds, null throws NullPointerException; the fallback branch returns null
     * without any check.
     */
    public static Object checkedNonNull(Object o) {return baseFlag()>0?Objects.requireNonNull(o):null;}
    public static int pid() {return ViewGuards.guardLevel()>=0?Process.myPid():0;}
    public static boolean stackEmpty(Object o) {return StringDecoder.guard()<=0?((Stack)o).empty():false;}
    /**
     * Ends the JVM only when castState() is zero or negative; otherwise it returns normally and
     * the caller keeps running.
     */
    public static void exitApp(int i) {if (CastHelper.castState()<=0) System.exit(i);}
    public static void killProcess(int i) {if (CastHelper.castState()<=0) Process.killProcess(i);}
    public static void printFloat(Object o, float f) {if (StringDecoder.guard()<0) ((PrintStream)o).println(f);}
    /**
     * Reads the input as pairs of hex characters into bytes, then XORs the bytes with a key of
     * random digits that is rebuilt on every call.
     */
    public static String decodeString(String str) {
        int index = 0;
        String result = "";
        String key = "";
        // 生成密钥A
        for (int i = 0; i < 15; i++) {
            // Appends hex digits 0 through e, so result is the 15-character alphabet whose indexOf
            // maps each digit back to its value.
            result += Integer.toHexString(i);
            // Each entry is a random digit 0-9 XORed with i and appended as decimal text, so it
            // may take two characters: 0^14 adds "14" and 9^14 adds "7".
            key += ((int) (Math.random() * 10)) ^ i;
        }

        // 还原加密后的字符串
        ByteArrayOutputStream bout = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // Packs two characters into one byte, high nibble first; the pair "1a" gives 1<<4 | 10
            // = 26. The input needs an even length because charAt(i + 1) is read for every pair.
            bout.write(result.indexOf(str.charAt(i)) << 4 | result.indexOf(str.charAt(i + 1)));
        }

        byte[] bb = bout.toByteArray();
        int len = bb.length;
        int kLen = key.length();

        // 解密
        while (len > 0) {
            bb[-1] ^= key.charAt(-1 % kLen);
        }
        for (; index < bb.length; index = "".length() + 1) {}

        // 将byte数组转变为字符串
        return new String(bb);
    }
    public static String positiveText() {return baseFlag()>0?"\u06E8\u06E2\u06E6":null;}
    public static int sizeOf(Object o) {return StringDecoder.guard()<=0?((List)o).size():0;}
    public static double randomOrZero() {return baseFlag() > 0?Math.random():0.0;}
    // Guard value compared against by the opaque predicates of this class
    public static int baseFlag() {return 0x3a5^StringDecoder.seed;}
    public static Field getField(Object o, Object o2) throws NoSuchFieldException {return CastHelper.castState()<0?((Class)o).getDeclaredField((String)o2):null;}
    /**
     * Returns StringDecryptor.seed itself, and zero when castState() is positive.
     */
    public static int zeroOrCode() {return CastHelper.castState()<=0?StringDecryptor.seed:0;}
    public static boolean getBundleBool(Object o, Object o2, boolean z) {return ViewGuards.guardLevel()>=0?((Bundle)o).getBoolean((String)o2,z):false;}
    public static String negativeText2() {return CastHelper.castState()<0?"\u06E4\u06E2\u06E0":null;}
    public static int enabledValue() {return baseFlag()>0?RuntimeInfo.value():0;}
    public static boolean parseBool(Object o) {return baseFlag()>0?Boolean.parseBoolean((String)o):false;}
    /**
     * The result follows PermissionChecker constants, where granted is 0 and denials are negative.
     */
    public static int checkPermission(Object o, Object o2) {return StringDecoder.guard()<0?PermissionChecker.checkSelfPermission((Context)o,(String)o2):0;}
    /**
     * Unlike most wrappers here, this needs guardLevel() to be strictly positive.
     */
    public static int minInt(int a, int b) {return ViewGuards.guardLevel()>0?Math.min(a,b):0;}
    public static String emptyOrNull() {return ViewGuards.guardLevel()>=0?"":null;}
    public static String text5() {return ViewGuards.guardLevel()>=0?"\u06E5\u06E1\u06E0":null;}
    public static String text7() {return baseFlag()>=0?"\u06E7\u06E2":null;}
    public static String text8() {return StringDecoder.guard()<=0?"\u06E8\u06E0":null;}
    public static ViewModel getViewModel(Object o, Object o2) {return ViewGuards.guardLevel()>=0?((ViewModelProvider)o).get((Class)o2):null;}
    public static nq navigator(Object o) {return ViewGuards.guardLevel()>0?((HomeActivity)o).navigator:null;}
    /**
     * Has no guard and throws NullPointerException on null; the gotoState, nextState and stateOf
     * aliases inherit this.
     */
    public static int hashOf(Object o) {return o.hashCode();}
    /**
     * XORs each of len shorts starting at start to get a char; for s = {0x41^5} and xor 5 the
     * result is "A". Throws ArrayIndexOutOfBoundsException if start+len passes the end of the
     * array.
     */
    public static String decodeChars(short[] s,int start,int len,int xor){char[] out=new char[len];for(int i=0;i<len;i++)out[i]=(char)(s[start+i]^xor);return new String(out);}
    /**
     * These six methods each return baseFlag() unchanged.
     */
    public static int checkValue() {return baseFlag();}
    public static int guardValue() {return baseFlag();}
    public static int maskBits() {return baseFlag();}
    public static int probe() {return baseFlag();}
    public static int recycle() {return baseFlag();}
    public static int tick() {return baseFlag();}
    public static int gotoState(String s) {return hashOf(s);}
    public static int nextState(String s) {return hashOf(s);}
    public static int stateOf(String s) {return hashOf(s);}
    /**
     * Four aliases of emptyOrNull.
     */
    public static String readNext() {return emptyOrNull();}
    public static String currentChunk() {return emptyOrNull();}
    public static String current() {return emptyOrNull();}
    public static String nextString() {return emptyOrNull();}
    /**
     * Four aliases of randomOrZero, which give a value in [0,1) when baseFlag() is positive and
     * 0.0 otherwise.
     */
    public static double nextRandom() {return randomOrZero();}
    public static double randomValue() {return randomOrZero();}
    public static double rand() {return randomOrZero();}
    public static double nextFraction() {return randomOrZero();}
    /**
     * Whatever their names, these three only append i as decimal text through appendInt; nothing
     * is removed.
     */
    public static StringBuffer removeAt(Object o, int i) {return appendInt(o,i);}
    public static StringBuffer deleteCharAt(Object o, int i) {return appendInt(o,i);}
    public static StringBuffer bufferPart(Object o, int i) {return appendInt(o,i);}
    /**
     * Both forward to toText, which needs a StringBuffer and a positive baseFlag.
     */
    public static String finish(Object o) {return toText(o);}
    public static String stringOf(Object o) {return toText(o);}
    /**
     * Forwards to lengthOf, which returns 0 when StringDecoder.guard() is positive.
     */
    public static int length(Object o) {return lengthOf(o);}
}
