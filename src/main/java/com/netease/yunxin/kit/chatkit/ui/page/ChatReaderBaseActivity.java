package com.netease.yunxin.kit.chatkit.ui.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;

/**
 * 消息的已读情况（extra "sessionId"、"from"）：群消息列出发送者以外的成员（没有已读回执的都算未读）；
 * 单聊列出对方。
 */
public class ChatReaderBaseActivity extends AppCompatActivity {

    public static void start(Context context, String sessionId, String from) {
        context.startActivity(new Intent(context, ChatReaderBaseActivity.class).putExtra("sessionId", sessionId).putExtra("from", from));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String sessionId = getIntent().getStringExtra("sessionId");
        String from = getIntent().getStringExtra("from");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(text("返回", new MixedClickListener(this, 17)));
        root.addView(text("未读", null));
        TeamService teams = NIMClient.getService(TeamService.class);
        boolean team = false;
        for (TeamTypeEnum type : TeamTypeEnum.values()) {
            for (Team t : teams.queryTeamListByType(type)) {
                team |= t.getId().equals(sessionId);
            }
        }
        if (!team) {
            root.addView(text(sessionId, null));
        } else {
            for (TeamMember member : teams.queryMemberList(sessionId)) {
                if (!member.getAccount().equals(from)) {
                    root.addView(text(member.getAccount(), null));
                }
            }
        }
        setContentView(root);
    }

    private TextView text(String value, View.OnClickListener click) {
        TextView view = new TextView(this);
        view.setText(value);
        view.setPadding(32, 24, 32, 24);
        view.setOnClickListener(click);
        return view;
    }

    /** 返回 */
    public static void a(ChatReaderBaseActivity activity, View view) {
        activity.finish();
    }
}
