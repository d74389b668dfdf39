/*
 * Integer identifiers for the two color resources this library references.
 */
package com.chen.apilibrary;

public final class R$color {
    private R$color() {
    }

    public static final int color_333333 = 2131034174;
    public static final int color_666666 = 2131034189;
}
