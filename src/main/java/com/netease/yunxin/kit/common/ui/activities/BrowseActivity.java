package com.netease.yunxin.kit.common.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;

/**
 * 网页浏览：标题（extra "title"）与网页（extra "url"）；返回先退回上一页，没有上一页时关闭。
 */
public class BrowseActivity extends AppCompatActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setPadding(32, 24, 32, 24);
        back.setOnClickListener(new MixedClickListener(this, 23));
        root.addView(back);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        root.addView(title);
        webView = new WebView(this);
        // Height 0 with weight 1 lets the page fill whatever space the back row and title leave.
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /** 返回 */
    public static void onBackClick(BrowseActivity activity, View view) {
        // Steps back through pages visited inside the WebView before it leaves the screen.
        if (activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
