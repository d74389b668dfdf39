/*
 * Integer identifiers for three layout resources of this library.
 */
package com.chen.apilibrary;

public final class R$layout {
    private R$layout() {
    }

    public static final int line_controller_view = 2131493092;

    public static final int progress_dialog = 2131493174;
    public static final int u_back_title_bar_layout = 2131493222;
}
