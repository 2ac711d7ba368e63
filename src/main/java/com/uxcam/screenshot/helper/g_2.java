/*
 * Immutable pair of an int and a float, both fixed at construction.
 */
package com.uxcam.screenshot.helper;

public class g_2 {
    public final int a;
    public final float b;

    public g_2(int intValue, float floatValue) {
        this.a = intValue;
        this.b = floatValue;
    }
}
