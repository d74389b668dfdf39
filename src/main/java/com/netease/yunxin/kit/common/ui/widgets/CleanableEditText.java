package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import app.clicklistener.ClickDispatcher;

/**
 * 可清空的输入框：有内容时显示清除按钮，点击清空。
 */
public class CleanableEditText extends LinearLayout {
    private final EditText editText;
    private final ImageView clear;

    public CleanableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        clear = new ImageView(context);
        clear.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // Starts hidden because the field starts empty.
        clear.setVisibility(GONE);
        // Width 0 with weight 1 makes the field take all the space left beside the button.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(clear, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        clear.setOnClickListener(new ClickDispatcher(this, 23));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText in onClearClick, so clearing also
                // hides the button.
                clear.setVisibility(s.length() > 0 ? VISIBLE : GONE);
            }
        });
    }

    public EditText getEditText() {
        return editText;
    }

    /** 清空 */
    public static void onClearClick(CleanableEditText view, View v) {
        view.editText.setText("");
    }
}
