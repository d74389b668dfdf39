package com.netease.yunxin.app.im.main.login;

import android.os.Bundle;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.netease.yunxin.app.im.R;

/**
 * Base activity that sets a white immersive status bar and hides the soft keyboard whenever the
 * activity finishes.
 */
public class BaseLightActivity extends AppCompatActivity{


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 沉浸式状态栏设置，状态栏为白色
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.l.g = true;
        // Only fill in this value when it is still 0, so a value set earlier on the same builder
        // is kept.
        if (immersionBar.r == 0) {
            immersionBar.r = 4;
        }
        // Must run before e(), which applies everything configured above.
        immersionBar.j(true, 0.2f);
        immersionBar.l.a = ContextCompat.getColor(immersionBar.a, R.color.color_white);
        immersionBar.e();

    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        Window window = getWindow();
        // getWindow can be null outside the attached lifecycle; without a window there is no token
        // to hide the keyboard from.
        if (window != null) {
            imm.hideSoftInputFromWindow(window.getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public void finish() {
        hideSoftInput();
        super.finish();
    }
}
