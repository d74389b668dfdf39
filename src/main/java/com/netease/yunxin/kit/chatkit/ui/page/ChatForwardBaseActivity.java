package com.netease.yunxin.kit.chatkit.ui.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import app.clicklistener.ContactClickDispatcher;

/**
 * 合并转发的聊天记录（extra "content"：首行为标题，其后每行一条）：逐条显示，可返回。
 */
public class ChatForwardBaseActivity extends AppCompatActivity {

    public static void start(Context context, String content) {
        context.startActivity(new Intent(context, ChatForwardBaseActivity.class).putExtra("content", content));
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
        for (String line : getIntent().getStringExtra("content").split("\n")) {
            TextView row = new TextView(this);
            row.setText(line);
            row.setPadding(32, 16, 32, 16);
            root.addView(row);
        }
        setContentView(root);
    }

    /** 返回 */
    public static void b(ChatForwardBaseActivity activity, View view) {
        activity.finish();
    }
}
