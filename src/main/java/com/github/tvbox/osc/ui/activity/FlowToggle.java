/*
 * Exposes StringDecoder's inherited guard result as the public static state method.
 */
package com.github.tvbox.osc.ui.activity;

public class FlowToggle extends StringDecoder {
    public static int state() { return guard(); }
}
