package com.netease.yunxin.kit.common.ui.photo;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

import java.io.File;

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
        // false means take a photo, and true means pick from the album.
        root.addView(row("拍照", v -> choose(false)));
        root.addView(row("从相册选择", v -> choose(true)));
        // Cancel only dismisses. The listener is not called.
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

    /** 拍照保存到的文件（应用缓存中新建），以供相机写入的 URI 给出 */
    public static Uri newPhotoUri(Context context) {
        // The mkdirs result is ignored; it is false when the folder already exists.
        File dir = new File(context.getCacheDir(), "photos");
        dir.mkdirs();
        // Named by the current time in milliseconds, so each call gives a new name unless two
        // calls fall in the same millisecond.
        File file = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        // The file is not created here; the URI only names where the camera should write. The
        // authority must match a FileProvider entry covering cache/photos, or getUriForFile
        // throws.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /** 取消 */
    public static void onCancelClick(BasePhotoChoiceDialog dialog, View view) {
        dialog.dismiss();
    }
}
