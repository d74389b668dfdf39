package com.netease.yunxin.kit.common.ui.photo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

/**
 * 选择图片来源：拍照、从相册选择或取消。
 */
public class BasePhotoChoiceDialog extends Dialog {
    public interface PhotoChoiceListener {
        void onPhotoChoice(boolean fromAlbum);
    }

    private final PhotoChoiceListener listener;

    public BasePhotoChoiceDialog(Context context, PhotoChoiceListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(row("拍照", v -> choose(false)));
        root.addView(row("从相册选择", v -> choose(true)));
        root.addView(row("取消", new ObjectClickListener(this, 22)));
        setContentView(root);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    private TextView row(String text, View.OnClickListener click) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setPadding(48, 36, 48, 36);
        row.setOnClickListener(click);
        return row;
    }

    private void choose(boolean fromAlbum) {
        listener.onPhotoChoice(fromAlbum);
        dismiss();
    }

    /** 取消 */
    public static void b(BasePhotoChoiceDialog dialog, View view) {
        dialog.dismiss();
    }
}
