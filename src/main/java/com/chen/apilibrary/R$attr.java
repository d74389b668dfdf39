/*
 * Integer identifiers for the custom view attributes this library declares, listed by name with
 * rising values. The same values reappear in the arrays of R$styleable, where index constants
 * select them.
 */
package com.chen.apilibrary;

public final class R$attr {
    /**
     * The private constructor stops instances from being made; only the static constants are used.
     */
    private R$attr() {
    }

    public static final int canNav = 2130903175;
    public static final int fullscreenBackgroundColor = 2130903504;
    public static final int fullscreenTextColor = 2130903505;
    public static final int isBottom = 2130903796;
    public static final int isSwitch = 2130903800;
    public static final int isTop = 2130903801;
    public static final int leftTitleText = 2130903926;
    public static final int name = 2130904063;
    public static final int rightTitleText = 2130904165;
    public static final int round_radius = 2130904173;
    public static final int subject = 2130904247;
    public static final int titleText = 2130904402;
    public static final int titleTextColor = 2130904404;
}
