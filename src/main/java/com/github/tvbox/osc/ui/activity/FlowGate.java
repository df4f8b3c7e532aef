/*
 * Exposes ActivityHelper's inherited baseFlag result as the public static state method.
 */
package com.github.tvbox.osc.ui.activity;

public class FlowGate extends ActivityHelper {
    public static int state() {return baseFlag();}
}
