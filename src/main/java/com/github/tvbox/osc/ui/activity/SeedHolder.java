/*
 * Exposes four inherited ActivityHelper helpers as public static methods, each forwarding its
 * arguments and returning the helper's result, plus a static limit field.
 */
package com.github.tvbox.osc.ui.activity;

public class SeedHolder extends ActivityHelper {
    public static int limit;
    public static int resolve(String s) {return hashOf(s);}
    public static StringBuffer append(Object o, int i) {return appendInt(o,i);}
    public static String keyText() {return emptyOrNull();}
    public static double random() {return randomOrZero();}
}
