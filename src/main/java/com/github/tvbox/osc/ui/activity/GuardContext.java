/*
 * Provides public static wrappers over four inherited ViewGuards helpers (guardValue, toHex,
 * hashOf and writeByte), each passing its arguments through unchanged and returning the helper's
 * result.
 */
package com.github.tvbox.osc.ui.activity;

public class GuardContext extends ViewGuards {
    public static int tick() { return guardValue(); }
    public static String format(int value) { return toHex(value); }
    public static int resolve(String s) { return hashOf(s); }
    public static void write(Object stream, int value) { writeByte(stream, value); }
}
