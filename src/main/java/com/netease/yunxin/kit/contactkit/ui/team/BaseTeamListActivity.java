package com.netease.yunxin.kit.contactkit.ui.team;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.netease.yunxin.kit.contactkit.ui.activity.BaseListActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.contactkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.ResultObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的群聊列表，点击打开群聊。
 */
public class BaseTeamListActivity extends BaseListActivity {
    private final List<Team> teams = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tip text is set here, but it is shown only while there are no teams.
        binding.tvTips.setText(R.string.my_team);
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setPadding(48, 36, 48, 36);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Team team = teams.get(position);
                ((TextView) holder.itemView).setText(team.getName());
                // Opens the group chat for the tapped team's id.
                holder.itemView.setOnClickListener(v -> FunChatP2PActivity.startTeam(v.getContext(), team.getId()));
            }

            @Override
            public int getItemCount() {
                return teams.size();
            }
        };
        binding.contactListView.setAdapter(adapter);
        // The observer is tied to this activity's lifecycle.
        new ViewModelProvider(this).get(TeamListViewModel.class).teams.observe(this, new ResultObserver(this, 4));
    }

    /** 群列表已读取 */
    public static void onFetchResult(BaseTeamListActivity activity, FetchResult<List<Team>> result) {
        // Each result replaces the whole list instead of appending to it.
        activity.teams.clear();
        activity.teams.addAll(result.getData());
        activity.adapter.notifyDataSetChanged();
        // The tip is visible only when the result holds no teams.
        activity.binding.tvTips.setVisibility(activity.teams.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
