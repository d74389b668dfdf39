/*
 * Integer identifiers for two mipmap icon resources.
 */
package com.chen.apilibrary;

public final class R$mipmap {
    private R$mipmap() {
    }

    public static final int icon_edit_delete = 2131623971;
    public static final int input_icon_delete = 2131623973;
}
