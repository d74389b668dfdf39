/*
 * Attribute sets for custom views. Each int array lists attribute ids taken from R$attr, and each
 * index constant gives a position in its array.
 */
package com.chen.apilibrary;

public final class R$styleable {
    private R$styleable() {
    }

    /**
     * The entries equal the R$attr ids canNav, isBottom, isSwitch, isTop, name and subject, in
     * that order. This order matches the index constants 0 to 5 below.
     */
    public static final int[] LineControllerView = {2130903175, 2130903796, 2130903800, 2130903801, 2130904063, 2130904247};

    public static final int LineControllerView_canNav = 0;

    public static final int LineControllerView_isBottom = 1;

    public static final int LineControllerView_isSwitch = 2;

    public static final int LineControllerView_isTop = 3;

    public static final int LineControllerView_name = 4;

    public static final int LineControllerView_subject = 5;

    /**
     * The entries equal leftTitleText, rightTitleText, titleText and titleTextColor from R$attr.
     * So UBackTitleBar_titleText = 2 selects the titleText id.
     */
    public static final int[] UBackTitleBar = {2130903926, 2130904165, 2130904402, 2130904404};

    public static final int UBackTitleBar_leftTitleText = 0;

    public static final int UBackTitleBar_rightTitleText = 1;

    public static final int UBackTitleBar_titleText = 2;

    public static final int UBackTitleBar_titleTextColor = 3;

    /**
     * This is a one-entry set holding the round_radius id, so its only index is 0.
     */
    public static final int[] core_round_rect_image_style = {2130904173};

    public static final int core_round_rect_image_style_round_radius = 0;
    /**
     * The array holds fullscreenBackgroundColor then fullscreenTextColor, so the indexes 0 and 1
     * below follow that order.
     */
    public static final int[] FullscreenAttrs = {2130903504, 2130903505};
    public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
    public static final int FullscreenAttrs_fullscreenTextColor = 1;
}
