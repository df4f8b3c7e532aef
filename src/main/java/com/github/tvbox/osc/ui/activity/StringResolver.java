/*
 * Forwards resolve to KeyedStrings' inherited decodeHex and returns its result unchanged.
 */
package com.github.tvbox.osc.ui.activity;

public class StringResolver extends KeyedStrings {
    public static String resolve(String s) { return decodeHex(s); }
}
