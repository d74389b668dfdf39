package com.netease.yunxin.app.im.main.mine.setting;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.yunxin.app.im.R;
import app.clicklistener.ClickDispatcher;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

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
        findViewById(R.id.clear_sdk_fl).setOnClickListener(new ClickDispatcher(this, 3));
        findViewById(R.id.setting_title_bar).setOnClickListener(new MixedClickListener(this, 2));
        sizeView.setOnClickListener(new ObjectClickListener(this, 1));
        showSize();
    }

    private void showSize() {
        long size = size(getCacheDir());
        // A total of exactly 0 shows the empty-cache text instead of a formatted "0 B".
        sizeView.setText(size == 0 ? getString(R.string.cache_size_null_text)
                : getString(R.string.cache_size_text, Formatter.formatFileSize(this, size)));
    }

    /**
     * Total bytes under file, counted recursively. A plain file, or a directory that cannot be
     * listed, counts by its own length; an empty directory adds 0.
     */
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

    /**
     * Children are emptied before they are deleted, because a directory can only be deleted once
     * it has no entries. dir itself is kept, so getCacheDir() still exists afterwards.
     */
    private static void delete(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
                child.delete();
            }
        }
    }

    /** 标题栏：返回 */
    public static void onBackClick(ClearCacheActivity activity, View view) {
        activity.finish();
    }

    /** 点大小：重新计算 */
    public static void onSizeClick(ClearCacheActivity activity, View view) {
        activity.showSize();
    }

    /** 清理缓存 */
    public static void onClearClick(ClearCacheActivity activity, View view) {
        // The size is recomputed after deleting, so anything that could not be removed still
        // shows.
        delete(activity.getCacheDir());
        activity.showSize();
    }
}
