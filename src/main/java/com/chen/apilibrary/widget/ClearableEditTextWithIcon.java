package com.chen.apilibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 登录、注册页的输入框，左侧可带图标。
 */
public class ClearableEditTextWithIcon extends AppCompatEditText {
    public ClearableEditTextWithIcon(Context context) {
        super(context);
    }

    public ClearableEditTextWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 输入框左侧图标 */
    public void setIconResource(int resId) {
        // Sets only the start drawable and clears the other three; 0 means no drawable. Because it
        // uses "start", the icon moves to the right in RTL layouts.
        setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
    }
}
