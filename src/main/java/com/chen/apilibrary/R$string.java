/*
 * Integer identifier for the single string resource of this library.
 */
package com.chen.apilibrary;

public final class R$string {
    private R$string() {
    }

    public static final int app_name = 2131820591;
}
