package com.netease.yunxin.kit.contactkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.normal.view.viewholder.ContactViewHolder;
import com.netease.yunxin.kit.corekit.im.model.FriendInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人列表：每行显示备注，没有备注时显示昵称，再没有时显示账号；点击打开资料页。
 */
public class ContactListView extends RecyclerView {
    private final ContactAdapter adapter = new ContactAdapter();

    public ContactListView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    /**
     * Each call rebuilds all rows from the given list.
     */
    public void setData(List<FriendInfo> data) {
        adapter.data.clear();
        for (FriendInfo friend : data) {
            // The name falls back from a non-empty alias to the profile name, then to the account.
            // For example, an empty alias with a null profile name shows the account.
            String name = friend.getAlias();
            if (name == null || name.isEmpty()) {
                name = friend.getUserInfo() != null && friend.getUserInfo().getName() != null ? friend.getUserInfo().getName() : friend.getAccount();
            }
            adapter.data.add(new BaseContactBean(friend.getAccount(), name));
        }
        // No per-item diff, so the whole list is refreshed.
        adapter.notifyDataSetChanged();
    }

    private static class ContactAdapter extends RecyclerView.Adapter<ContactViewHolder> {
        final List<BaseContactBean> data = new ArrayList<>();

        @NonNull
        @Override
        public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a plain TextView built in code.
            TextView row = new TextView(parent.getContext());
            row.setPadding(48, 36, 48, 36);
            row.setTextColor(0xFF333333);
            return new ContactViewHolder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
            holder.bind(data.get(position));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
