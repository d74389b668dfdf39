package com.netease.yunxin.kit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

/**
 * 确认对话框：标题、内容、取消与确定；确定或取消后回调并关闭。
 */
public class CommonConfirmDialog extends Dialog {
    public interface ConfirmListener {
        void onConfirm(boolean confirmed);
    }

    private final String title;
    private final String content;
    private final ConfirmListener listener;
    /**
     * Package-private, so subclasses in this package can hide or rewire them. Both are null until
     * onCreate runs.
     */
    TextView positive;
    TextView negative;

    public CommonConfirmDialog(Context context, String title, String content, ConfirmListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 24);
        root.addView(text(title));
        root.addView(text(content));
        negative = text("取消");
        positive = text("确定");
        // Cancel sits above confirm in the vertical layout.
        root.addView(negative);
        root.addView(positive);
        setContentView(root);
        positive.setOnClickListener(new MixedClickListener(this, 25));
        negative.setOnClickListener(new ObjectClickListener(this, 21));
    }

    private TextView text(String value) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setPadding(0, 16, 0, 16);
        return view;
    }

    /** 确定 */
    public static void onConfirmClick(CommonConfirmDialog dialog, View view) {
        // The listener is called before dismissing. Confirm reports true and cancel reports false.
        dialog.listener.onConfirm(true);
        dialog.dismiss();
    }

    /** 取消 */
    public static void onCancelClick(CommonConfirmDialog dialog, View view) {
        dialog.listener.onConfirm(false);
        dialog.dismiss();
    }
}
