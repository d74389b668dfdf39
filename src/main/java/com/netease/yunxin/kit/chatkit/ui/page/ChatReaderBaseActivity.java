package com.netease.yunxin.kit.chatkit.ui.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.corekit.im.provider.TeamProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 消息的已读情况（extra "sessionId"、"from"、"index"）：群消息的发送者以外的成员、单聊的对方，
 * 回执已到这条消息的列在“已读”下，其余列在“未读”下；打开期间到达的回执随之更新。
 */
public class ChatReaderBaseActivity extends AppCompatActivity {
    private LinearLayout root;
    /**
     * Receipts for any session arrive here, and only this page's session triggers a rebuild. fill
     * touches views, so it is posted to the UI thread.
     */
    private final Observer<String> receiptObserver = session -> {
        if (session.equals(getIntent().getStringExtra("sessionId"))) {
            runOnUiThread(this::fill);
        }
    };

    public static void start(Context context, String sessionId, String from, int index) {
        context.startActivity(new Intent(context, ChatReaderBaseActivity.class).putExtra("sessionId", sessionId).putExtra("from", from)
                .putExtra("index", index));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        // Filled once before observing, so the page shows the current state right away.
        fill();
        NIMClient.getService(MsgService.class).observeMessageReceipt(receiptObserver, true);
    }

    @Override
    protected void onDestroy() {
        // Unregisters with false, pairing the registration in onCreate. Without it the observer
        // would keep this destroyed activity reachable.
        NIMClient.getService(MsgService.class).observeMessageReceipt(receiptObserver, false);
        super.onDestroy();
    }

    private void fill() {
        String sessionId = getIntent().getStringExtra("sessionId");
        String from = getIntent().getStringExtra("from");
        // fill rebuilds everything, back button included, so repeated receipts never stack views.
        root.removeAllViews();
        root.addView(text("返回", new MixedClickListener(this, 17)));
        List<String> members = new ArrayList<>();
        // No team for this id means a one-to-one chat. The session id is then the other account,
        // the only one listed.
        if (TeamProvider.getMyTeam(sessionId) == null) {
            members.add(sessionId);
        } else {
            for (TeamMember member : NIMClient.getService(TeamService.class).queryMemberList(sessionId)) {
                // The sender is left out of the list.
                if (!member.getAccount().equals(from)) {
                    members.add(member.getAccount());
                }
            }
        }
        Set<String> readers = NIMClient.getService(MsgService.class).queryReaders(sessionId, getIntent().getIntExtra("index", 0));
        root.addView(text("已读", null));
        // Each member appears exactly once, under read or unread. Readers who are not in members
        // are never shown.
        for (String account : members) {
            if (readers.contains(account)) {
                root.addView(text(ChatBaseFragment.memberName(sessionId, account), null));
            }
        }
        root.addView(text("未读", null));
        for (String account : members) {
            if (!readers.contains(account)) {
                root.addView(text(ChatBaseFragment.memberName(sessionId, account), null));
            }
        }
    }

    /**
     * click is null for plain labels.
     */
    private TextView text(String value, View.OnClickListener click) {
        TextView view = new TextView(this);
        view.setText(value);
        view.setPadding(32, 24, 32, 24);
        view.setOnClickListener(click);
        return view;
    }

    /** 返回 */
    public static void onBackClick(ChatReaderBaseActivity activity, View view) {
        activity.finish();
    }
}
