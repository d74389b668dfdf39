/*
 * Integer identifier for the single style resource of this library.
 */
package com.chen.apilibrary;

public final class R$style {
    private R$style() {
    }

    public static final int dialog_style = 2131887125;
}
