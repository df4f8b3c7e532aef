/*
 * Adds one public static int, phase, to what StringDecoder already provides.
 */
package com.github.tvbox.osc.ui.activity;

public class FlowState extends StringDecoder {
    public static int phase;
}
