package com.netease.yunxin.kit.chatkit.ui.fun.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatP2PFragment;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatTeamFragment;

/**
 * 聊天页的宿主：打开会话时显示 FunChatP2PFragment，打开群时显示 FunChatTeamFragment。
 */
public class FunChatP2PActivity extends AppCompatActivity {
    private static final String TEAM = "team";

    public static void start(Context context, String accountId) {
        context.startActivity(new Intent(context, FunChatP2PActivity.class).putExtra(FunChatP2PFragment.ACCOUNT, accountId));
    }

    /** 群聊 */
    public static void startTeam(Context context, String teamId) {
        context.startActivity(new Intent(context, FunChatP2PActivity.class).putExtra(FunChatP2PFragment.ACCOUNT, teamId).putExtra(TEAM, true));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.R.id.content + 1);
        setContentView(container);
        if (savedInstanceState == null) {
            String sessionId = getIntent().getStringExtra(FunChatP2PFragment.ACCOUNT);
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), getIntent().getBooleanExtra(TEAM, false)
                            ? FunChatTeamFragment.newTeamInstance(sessionId) : FunChatP2PFragment.newInstance(sessionId))
                    .commitNow();
        }
    }
}
