package com.netease.yunxin.kit.contactkit.ui.selector;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;
import com.netease.yunxin.kit.corekit.im.provider.FriendProvider;
import app.clicklistener.ClickDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择好友：勾选后确定，选中的账号以 extra "selectedAccounts" 返回。
 */
public class BaseContactSelectorActivity extends AppCompatActivity {
    public static final String SELECTED = "selectedAccounts";
    /**
     * Accounts in the order they were checked, returned as they are.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    private TextView sure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_selector_activity_layout);
        // The friend list is read once. Changes while the page is open are not shown.
        List<FriendInfo> friends = FriendProvider.getFriendList();
        RecyclerView list = findViewById(R.id.contactList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                CheckBox row = new CheckBox(parent.getContext());
                row.setPadding(24, 24, 24, 24);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                FriendInfo friend = friends.get(position);
                CheckBox row = (CheckBox) holder.itemView;
                // The listener is cleared before setChecked, so restoring a recycled row's state
                // does not add or remove accounts.
                row.setOnCheckedChangeListener(null);
                row.setText(ChatBaseFragment.sessionTitle(friend.getAccount()));
                // The check state comes from selected, not from whatever the recycled view last
                // showed.
                row.setChecked(selected.contains(friend.getAccount()));
                row.setOnCheckedChangeListener((button, checked) -> {
                    if (checked) {
                        selected.add(friend.getAccount());
                    } else {
                        selected.remove(friend.getAccount());
                    }
                    showCount();
                });
            }

            @Override
            public int getItemCount() {
                return friends.size();
            }
        });
        sure = findViewById(R.id.tv_count);
        sure.setOnClickListener(new ClickDispatcher(this, 27));
        showCount();
    }

    private void showCount() {
        // With no selection the plain label is used. Otherwise the count fills selector_sure, so 3
        // checked friends pass 3.
        sure.setText(selected.isEmpty() ? getString(R.string.selector_sure_without_num) : getString(R.string.selector_sure, selected.size()));
    }

    /** 确定：返回选中的账号 */
    public static void onConfirmClick(BaseContactSelectorActivity activity, View view) {
        // Returns RESULT_OK even when the list is empty.
        activity.setResult(RESULT_OK, new Intent().putStringArrayListExtra(SELECTED, activity.selected));
        activity.finish();
    }
}
