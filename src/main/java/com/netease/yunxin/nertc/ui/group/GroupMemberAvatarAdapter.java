package com.netease.yunxin.nertc.ui.group;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.call.group.GroupCallMember;

import java.util.ArrayList;
import java.util.List;

/**
 * 群呼成员：每行一个账号及其状态（邀请中、通话中、已离开）。
 */
public class GroupMemberAvatarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Indexed by member state. Index 0 and any state outside 0..3 show no label, so only 1, 2 and
     * 3 get text.
     */
    private static final String[] STATES = {"", "邀请中", "通话中", "已离开"};
    private final List<GroupCallMember> members = new ArrayList<>();

    /**
     * Copies the entries, so later changes to the caller's list are not shown until this is called
     * again.
     */
    public void setMembers(List<GroupCallMember> list) {
        members.clear();
        members.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(32, 20, 32, 20);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The row reads "accId state", for example "a1 通话中" for state 2.
        GroupCallMember member = members.get(position);
        ((TextView) holder.itemView).setText(member.accId + " " + (member.state >= 0 && member.state < STATES.length ? STATES[member.state] : ""));
    }

    @Override
    public int getItemCount() {
        return members.size();
    }
}
