/*
 * Exposes ViewGuards' inherited guardValue result as the public static state method.
 */
package com.github.tvbox.osc.ui.activity;

public class FlowSwitch extends ViewGuards {
    public static int state() { return guardValue(); }
}
