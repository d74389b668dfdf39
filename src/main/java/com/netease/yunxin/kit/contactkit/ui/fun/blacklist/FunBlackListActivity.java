package com.netease.yunxin.kit.contactkit.ui.fun.blacklist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import com.netease.yunxin.kit.contactkit.ui.activity.BaseListActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.contactkit.ui.databinding.BlackListViewHolderBinding;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单：被拉黑的账号，可逐个解除。
 */
public class FunBlackListActivity extends BaseListActivity {
    /**
     * This is the adapter's backing list. Only refresh() replaces its contents.
     */
    private final List<String> accounts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.tvTips.setText(R.string.black_list_tips);
        binding.contactListView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                BlackListViewHolderBinding row = BlackListViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // The row binding is kept as the view's tag so onBindViewHolder can recover it
                // from holder.itemView.
                row.getRoot().setTag(row);
                return new RecyclerView.ViewHolder(row.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                BlackListViewHolderBinding row = (BlackListViewHolderBinding) holder.itemView.getTag();
                String account = accounts.get(position);
                UserInfo user = NIMClient.getService(UserService.class).getUserInfo(account);
                // Falls back to the raw account when no user info is known.
                row.tvName.setText(user != null ? user.getName() : account);
                // The account rides on the button's tag, and onRemoveClick reads it back from the
                // clicked view.
                row.tvRelieve.setTag(account);
                row.tvRelieve.setOnClickListener(new ObjectClickListener(FunBlackListActivity.this, 26));
            }

            @Override
            public int getItemCount() {
                return accounts.size();
            }
        });
        // The first fill comes after setAdapter because refresh() notifies that adapter.
        refresh();
    }

    private void refresh() {
        accounts.clear();
        accounts.addAll(NIMClient.getService(FriendService.class).getBlackList());
        binding.contactListView.getAdapter().notifyDataSetChanged();
        // The tip is shown only when the black list is empty.
        binding.tvTips.setVisibility(accounts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** 解除拉黑 */
    public static void onRemoveClick(FunBlackListActivity activity, View view) {
        NIMClient.getService(FriendService.class).removeFromBlackList((String) view.getTag());
        activity.refresh();
    }
}
