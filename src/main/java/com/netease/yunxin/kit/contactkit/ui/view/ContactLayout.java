package com.netease.yunxin.kit.contactkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 通讯录主体：顶部入口（验证消息、添加好友、搜索、黑名单、我的群聊）与好友列表。
 */
public class ContactLayout extends LinearLayout {
    private final ContactListView contactListView;
    private final TextView verifyEntry;
    private final TextView addFriendEntry;
    private final TextView searchEntry;
    private final TextView blackListEntry;
    private final TextView teamEntry;

    /**
     * Entries are added in call order, so they stack top to bottom in this order above the list.
     */
    public ContactLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        verifyEntry = entry("验证消息");
        addFriendEntry = entry("添加好友");
        searchEntry = entry("搜索");
        blackListEntry = entry(context.getString(com.netease.yunxin.kit.contactkit.ui.R.string.black_list));
        teamEntry = entry(context.getString(com.netease.yunxin.kit.contactkit.ui.R.string.my_team));
        contactListView = new ContactListView(context, null);
        // A height of 0 with weight 1 lets the list take all the space left below the entries.
        addView(contactListView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    private TextView entry(String text) {
        TextView entry = new TextView(getContext());
        entry.setText(text);
        entry.setTextColor(0xFF3A9EFB);
        // Padding is in pixels, not dp.
        entry.setPadding(48, 36, 48, 36);
        addView(entry, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return entry;
    }

    public TextView getVerifyEntry() {
        return verifyEntry;
    }

    public TextView getAddFriendEntry() {
        return addFriendEntry;
    }

    public TextView getSearchEntry() {
        return searchEntry;
    }

    public TextView getBlackListEntry() {
        return blackListEntry;
    }

    public TextView getTeamEntry() {
        return teamEntry;
    }

    public ContactListView getContactListView() {
        return contactListView;
    }
}
