/*
 * Forwards to CastHelper's inherited helpers: peek and readFlag both return mask(), and resolve
 * returns hashOf(s).
 */
package com.github.tvbox.osc.ui.activity;

public class StateHolder extends CastHelper {
    public static int flag;
    public static int peek() { return mask(); }
    public static int readFlag() { return mask(); }
    public static int resolve(String s) { return hashOf(s); }
}
