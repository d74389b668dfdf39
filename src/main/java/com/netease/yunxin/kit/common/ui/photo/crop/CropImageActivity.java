package com.netease.yunxin.kit.common.ui.photo.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 裁剪图片：把传入的图片（extra "uri"）裁成居中的正方形，确定后以结果的 data 返回新图片。
 */
public class CropImageActivity extends AppCompatActivity {
    public static final String EXTRA_URI = "uri";
    private Bitmap source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure to open or decode leaves source null. The screen still opens, with an empty
        // image.
        try (InputStream in = getContentResolver().openInputStream(getIntent().getParcelableExtra(EXTRA_URI))) {
            source = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            source = null;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(this);
        image.setImageBitmap(source);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(button("取消", new ObjectClickListener(this, 23)));
        root.addView(button("确定", new MixedClickListener(this, 26)));
        setContentView(root);
    }

    private TextView button(String text, View.OnClickListener click) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setPadding(48, 32, 48, 32);
        button.setOnClickListener(click);
        return button;
    }

    /** 取消 */
    public static void onCancelClick(CropImageActivity activity, View view) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    /** 确定：保存裁剪后的图片并返回 */
    public static void onConfirmClick(CropImageActivity activity, View view) {
        // Nothing to crop, so it ends as if cancelled.
        if (activity.source == null) {
            onCancelClick(activity, view);
            return;
        }
        // Example: a 4000x3000 image gives side 3000 and offsets (500, 0), which keeps the centre
        // square.
        int side = Math.min(activity.source.getWidth(), activity.source.getHeight());
        Bitmap square = Bitmap.createBitmap(activity.source, (activity.source.getWidth() - side) / 2,
                (activity.source.getHeight() - side) / 2, side, side);
        // Saved as PNG in the private files dir. PNG is lossless, so the quality value 100 has no
        // effect.
        File file = new File(activity.getFilesDir(), "crop_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            square.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // A write failure ends as cancelled.
            onCancelClick(activity, view);
            return;
        }
        activity.setResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        activity.finish();
    }
}
