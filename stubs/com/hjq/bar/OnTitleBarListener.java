package com.hjq.bar;

/**
 * Stand-in for the TitleBar library's click listener (the library is not served here): the three
 * callbacks the app's screens implement.
 */
public interface OnTitleBarListener {
    void onLeftClick(TitleBar titleBar);

    void onTitleClick(TitleBar titleBar);

    void onRightClick(TitleBar titleBar);
}
