/*
 * Base for light-themed screens: it sets up a white status bar with dark icons that fits system
 * windows, and hides the soft keyboard whenever the activity finishes.
 */
package com.netease.yunxin.app.im.main.login;

import android.os.Bundle;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.yunxin.app.im.R;

public class BaseLightActivity extends AppCompatActivity{


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 沉浸式状态栏设置，状态栏为白色
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        // Must run before init(), which applies everything configured above.
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.statusBarColor(R.color.color_white);
        immersionBar.init();

    }

    /**
     * Uses the decor view's window token to close the keyboard; if there is no window, nothing is
     * done.
     */
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        Window window = getWindow();
        if (window != null) {
            imm.hideSoftInputFromWindow(window.getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * The keyboard is hidden before the activity closes so it does not stay open over the next
     * screen.
     */
    @Override
    public void finish() {
        hideSoftInput();
        super.finish();
    }
}
