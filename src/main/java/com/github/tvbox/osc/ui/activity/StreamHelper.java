/*
 * Forwards probe to ViewGuards' guardValue and slot to its writeByte, passing the arguments
 * through.
 */
package com.github.tvbox.osc.ui.activity;

public class StreamHelper extends ViewGuards {
    public static int phase;
    public static int probe() { return guardValue(); }
    public static void slot(Object stream, int value) { writeByte(stream, value); }
}
