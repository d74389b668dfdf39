/*
 * Integer identifiers for dimension resources, in name order, with each constant holding a
 * distinct value.
 */
package com.chen.apilibrary;

public final class R$dimen {
    /**
     * The private constructor stops instances from being made; only the constants are read.
     */
    private R$dimen() {
    }

    public static final int dimen_103_dp = 2131099819;
    public static final int dimen_12_dp = 2131099829;
    public static final int dimen_16_dp = 2131099835;
    public static final int dimen_20_dp = 2131099843;
    public static final int dimen_25_dp = 2131099848;
    public static final int dimen_26_dp = 2131099849;
    public static final int dimen_70_dp = 2131099882;
    public static final int dimen_96_dp = 2131099892;

    /**
     * Sizes for the switch thumb and the switch's mini width, kept apart from the plain dp sizes
     * above.
     */
    public static final int switch_mini_width = 2131100343;
    public static final int switch_thumb_height = 2131100344;
    public static final int switch_thumb_padding = 2131100345;
    public static final int switch_thumb_radius = 2131100346;
    public static final int switch_thumb_width = 2131100347;
}
