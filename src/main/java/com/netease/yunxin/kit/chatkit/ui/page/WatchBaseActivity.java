package com.netease.yunxin.kit.chatkit.ui.page;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.yunxin.kit.chatkit.ui.view.media.SimpleVideoPlayer;
import app.clicklistener.ContactClickDispatcher;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 查看图片或视频（extra "uri"，"video"）：返回；“保存”把文件复制到应用的图片目录。
 */
public class WatchBaseActivity extends AppCompatActivity {
    private Uri uri;

    public static void start(Context context, String uri, boolean video) {
        context.startActivity(new Intent(context, WatchBaseActivity.class).putExtra("uri", uri).putExtra("video", video));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The uri extra is required, because Uri.parse does not accept null.
        uri = Uri.parse(getIntent().getStringExtra("uri"));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setPadding(32, 24, 32, 24);
        back.setOnClickListener(new ContactClickDispatcher(this, 19));
        root.addView(back);
        if (getIntent().getBooleanExtra("video", false)) {
            SimpleVideoPlayer player = new SimpleVideoPlayer(this);
            player.setVideoUri(uri);
            // Height 0 with weight 1 gives the media all the space between the back and save
            // buttons.
            root.addView(player, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        } else {
            ImageView image = new ImageView(this);
            image.setImageBitmap(load(this, uri));
            root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        }
        TextView save = new TextView(this);
        save.setText("保存");
        save.setPadding(32, 24, 32, 24);
        save.setOnClickListener(new MixedClickListener(this, 20));
        root.addView(save);
        setContentView(root);
    }

    /** 读出图片，读不出时为 null */
    public static Bitmap load(Context context, Uri uri) {
        // Any failure yields null, and decodeStream also returns null for data it cannot decode. A
        // null stream is fine here: try-with-resources skips closing a null resource.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /** 返回 */
    public static void onBackClick(WatchBaseActivity activity, View view) {
        activity.finish();
    }

    /** 保存到应用的图片目录 */
    public static void onSaveClick(WatchBaseActivity activity, View view) {
        // The file name is the URI's last path segment. FileOutputStream truncates an existing
        // file, so two URIs with the same last segment overwrite each other.
        File target = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), activity.uri.getLastPathSegment());
        try (InputStream in = activity.getContentResolver().openInputStream(activity.uri); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1. read returns 0 only for an empty
            // buffer, so > 0 ends the loop at end of stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            Toast.makeText(activity, "已保存", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }
}
