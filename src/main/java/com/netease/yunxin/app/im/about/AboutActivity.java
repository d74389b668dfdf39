package com.netease.yunxin.app.im.about;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.yunxin.app.im.R;
import com.netease.yunxin.app.im.main.UpgradeDialog;
import app.clicklistener.ClickDispatcher;
import app.clicklistener.ContactClickDispatcher;

/**
 * 关于：应用名称与版本，点击版本检查更新。
 */
public class AboutActivity extends AppCompatActivity {
    /**
     * Shown on this screen and passed to UpgradeDialog. LoginActivity shows the same version as a
     * separate literal, so the two must be changed together.
     */
    private static final String VERSION = "1.0.0011";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.tvVersion)).setText(VERSION);
        findViewById(R.id.flVersion).setOnClickListener(new ClickDispatcher(this, 0));
        findViewById(R.id.about_title_bar).setOnClickListener(new ContactClickDispatcher(this, 0));
    }

    /** 标题栏：返回 */
    public static void onBackClick(AboutActivity activity, View view) {
        // Finishing is the only action here. Nothing is saved or returned to the caller.
        activity.finish();
    }

    /** 检查更新 */
    public static void onVersionClick(AboutActivity activity, View view) {
        // The dialog only reports this version as the latest. It checks no server.
        new UpgradeDialog(activity, VERSION).show();
    }
}
