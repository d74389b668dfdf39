package com.netease.yunxin.app.im.main.mine.setting;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.yunxin.app.im.R;

import java.io.File;

/**
 * 清理缓存：显示并清空应用缓存目录。
 */
public class ClearCacheActivity extends AppCompatActivity {
    private TextView sizeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_cache);
        sizeView = findViewById(R.id.clear_sdk_size_tv);
        findViewById(R.id.clear_sdk_fl).setOnClickListener(v -> b(this, v));
        showSize();
    }

    private void showSize() {
        long size = size(getCacheDir());
        sizeView.setText(size == 0 ? getString(R.string.cache_size_null_text)
                : getString(R.string.cache_size_text, Formatter.formatFileSize(this, size)));
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }

    private static void delete(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
                child.delete();
            }
        }
    }

    /** 清理缓存 */
    public static void b(ClearCacheActivity activity, View view) {
        delete(activity.getCacheDir());
        activity.showSize();
    }
}
