package com.netease.yunxin.kit.chatkit.ui.fun.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatP2PFragment;

/**
 * 单聊页的宿主：打开会话时显示 FunChatP2PFragment。
 */
public class FunChatP2PActivity extends AppCompatActivity {
    public static void start(Context context, String accountId) {
        context.startActivity(new Intent(context, FunChatP2PActivity.class).putExtra(FunChatP2PFragment.ACCOUNT, accountId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.R.id.content + 1);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), FunChatP2PFragment.newInstance(getIntent().getStringExtra(FunChatP2PFragment.ACCOUNT)))
                    .commitNow();
        }
    }
}
