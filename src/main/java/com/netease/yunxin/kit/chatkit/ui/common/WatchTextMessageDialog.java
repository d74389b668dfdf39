package com.netease.yunxin.kit.chatkit.ui.common;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.clicklistener.ClickDispatcher;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;

/**
 * 全屏查看一条文字消息：点文字关闭，“复制”把文字放入剪贴板。
 */
public class WatchTextMessageDialog extends Dialog {
    private final String text;

    public WatchTextMessageDialog(Context context, String text) {
        // A full-screen light theme without a title bar, so the text fills the screen.
        super(context, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView content = new TextView(getContext());
        content.setText(text);
        // setTextSize(float) is in sp, so the text follows the user's font scale.
        content.setTextSize(20);
        // Padding is in raw pixels, not dp, so the spacing changes with screen density.
        content.setPadding(48, 96, 48, 48);
        // Tapping the text closes the dialog.
        content.setOnClickListener(new ClickDispatcher(this, 9));
        TextView copy = new TextView(getContext());
        copy.setText("复制");
        copy.setPadding(48, 24, 48, 24);
        copy.setOnClickListener(new MixedClickListener(this, 5));
        root.addView(content);
        root.addView(copy);
        setContentView(root);
    }

    /** 复制 */
    public static void onCopyClick(WatchTextMessageDialog dialog, View view) {
        ClipboardManager clipboard = (ClipboardManager) dialog.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // "message" is only the clip label. The pasted text is dialog.text.
        clipboard.setPrimaryClip(ClipData.newPlainText("message", dialog.text));
    }

    /** 关闭 */
    public static void onCloseClick(WatchTextMessageDialog dialog, View view) {
        dialog.dismiss();
    }
}
