package com.netease.yunxin.kit.chatkit.ui.view.ait;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import app.clicklistener.ContactClickDispatcher;

/**
 * 选择要 @ 的群成员：点一个成员交给 AitListener 并关闭。
 */
public class AitContactSelectorDialog extends Dialog {
    public interface AitListener {
        void onSelect(String account);
    }

    private final String teamId;
    private final AitListener listener;

    public AitContactSelectorDialog(Context context, String teamId, AitListener listener) {
        super(context);
        this.teamId = teamId;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // One row per member, built when the dialog is created. The account is both the row's text
        // and its tag.
        for (TeamMember member : NIMClient.getService(TeamService.class).queryMemberList(teamId)) {
            TextView row = new TextView(getContext());
            row.setText(member.getAccount());
            // The tag carries the account that onMemberClick reads back.
            row.setTag(member.getAccount());
            row.setPadding(48, 28, 48, 28);
            row.setOnClickListener(new ContactClickDispatcher(this, 20));
            root.addView(row);
        }
        setContentView(root);
    }

    /** 选中一个成员 */
    public static void onMemberClick(AitContactSelectorDialog dialog, View view) {
        // The listener runs before dismiss. The tag must be the account String set in onCreate.
        dialog.listener.onSelect((String) view.getTag());
        dialog.dismiss();
    }
}
