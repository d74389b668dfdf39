package com.netease.yunxin.kit.chatkit.ui.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatForwardMsgViewModel;
import app.clicklistener.ContactClickDispatcher;

/**
 * 合并转发的聊天记录（extra "sessionId"、"index" 指定那条消息）：下载时显示进度，下载后逐条显示
 * （首行为标题，其后每行一条）；可返回。
 */
public class ChatForwardBaseActivity extends AppCompatActivity {

    /**
     * On read, a missing index becomes 0 and a missing sessionId becomes null.
     */
    public static void start(Context context, String sessionId, int index) {
        context.startActivity(new Intent(context, ChatForwardBaseActivity.class).putExtra("sessionId", sessionId).putExtra("index", index));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setPadding(32, 24, 32, 24);
        back.setOnClickListener(new ContactClickDispatcher(this, 18));
        root.addView(back);
        TextView progress = new TextView(this);
        progress.setPadding(32, 16, 32, 16);
        root.addView(progress);
        setContentView(root);
        ChatForwardMsgViewModel viewModel = new ViewModelProvider(this).get(ChatForwardMsgViewModel.class);
        viewModel.progress.observe(this, percent -> progress.setText("加载中 " + percent + "%"));
        viewModel.records.observe(this, records -> {
            progress.setVisibility(View.GONE);
            // Rows are appended after the progress label on every emission, so a second emission
            // adds rows again. split drops trailing empty strings, so a final newline adds no
            // blank row.
            for (String line : records.split("\n")) {
                TextView row = new TextView(this);
                row.setText(line);
                row.setPadding(32, 16, 32, 16);
                root.addView(row);
            }
        });
        // Runs on every onCreate, including recreation after rotation. The view model survives,
        // but load is called again.
        viewModel.load(getIntent().getStringExtra("sessionId"), getIntent().getIntExtra("index", 0));
    }

    /** 返回 */
    public static void onBackClick(ChatForwardBaseActivity activity, View view) {
        activity.finish();
    }
}
