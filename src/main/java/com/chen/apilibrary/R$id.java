/*
 * Integer view identifiers that code passes to view lookups. The constants are in name order with
 * rising values, and no two share a value.
 */
package com.chen.apilibrary;

public final class R$id {
    /**
     * The private constructor stops instances from being made; only the constants are read.
     */
    private R$id() {
    }

    public static final int bottom_line = 2131296394;
    public static final int btnSwitch = 2131296399;
    public static final int content = 2131296556;
    public static final int contentText = 2131296559;
    public static final int disable_mask = 2131296629;
    public static final int easy_progress_bar = 2131296663;
    public static final int iv_action = 2131296864;
    public static final int iv_back = 2131296868;
    public static final int iv_title1 = 2131296878;
    public static final int iv_title2 = 2131296879;
    public static final int name = 2131297060;
    public static final int progress_dialog_message = 2131297147;
    public static final int rightArrow = 2131297192;
    public static final int root_view = 2131297204;
    public static final int top_line = 2131297385;

    /**
     * The action, left and title text ids sit alongside the image ids above, so code can look up
     * image and text views separately.
     */
    public static final int tv_action = 2131297499;

    public static final int tv_left = 2131297530;

    public static final int tv_title = 2131297562;
    public static final int view_container = 2131297603;
}
