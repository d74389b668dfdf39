package com.netease.yunxin.kit.teamkit.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment;
import com.netease.yunxin.kit.chatkit.repo.TeamRepo;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;
import com.netease.yunxin.kit.teamkit.ui.databinding.FunTeamManagerListActivityBinding;
import com.netease.yunxin.kit.teamkit.ui.databinding.TeamManagerListActivityBinding;
import com.netease.yunxin.kit.teamkit.ui.databinding.TeamMemberListItemBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.ResultObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理员列表（extra "teamId"）：添加管理员时先选择成员。
 */
public class BaseTeamManagerListActivity extends AppCompatActivity {
    /**
     * Request code for the member picker, matched in onActivityResult.
     */
    private static final int SELECT = 1;
    /**
     * This is the adapter's backing list. It is refilled in place only by onFetchResult.
     */
    private final List<TeamMember> managers = new ArrayList<>();
    private final MutableLiveData<FetchResult<List<TeamMember>>> fetched = new MutableLiveData<>();
    private TeamManagerListActivityBinding binding;
    private String teamId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fun layout is bound through the standard binding, so both layouts must have the same
        // view ids.
        binding = FunChatP2PActivity.isBaseSkin() ? TeamManagerListActivityBinding.inflate(getLayoutInflater())
                : TeamManagerListActivityBinding.bind(FunTeamManagerListActivityBinding.inflate(getLayoutInflater()).getRoot());
        setContentView(binding.getRoot());
        teamId = getIntent().getStringExtra(BaseTeamSettingActivity.TEAM_ID);
        binding.ivBack.setOnClickListener(v -> finish());
        // No OTHERS extra is sent, so the picker lists only members who are not yet managers.
        binding.tvManager.setOnClickListener(v -> startActivityForResult(
                new Intent(this, BaseTeamMemberSelectActivity.class).putExtra(BaseTeamSettingActivity.TEAM_ID, teamId), SELECT));
        binding.rvMemberList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMemberList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TeamMemberListItemBinding row = TeamMemberListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new RecyclerView.ViewHolder(row.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Names are looked up on each bind from teamId and the member's account.
                TeamMemberListItemBinding.bind(holder.itemView).tvUserName.setText(ChatBaseFragment.memberName(teamId, managers.get(position).getAccount()));
            }

            @Override
            public int getItemCount() {
                return managers.size();
            }
        });
        fetched.observe(this, new ResultObserver(this, 8));
        refresh();
    }

    /**
     * setValue must run on the main thread. The list is rebuilt from the local member list each
     * time.
     */
    private void refresh() {
        List<TeamMember> list = new ArrayList<>();
        for (TeamMember member : NIMClient.getService(TeamService.class).queryMemberList(teamId)) {
            if (member.isManager()) {
                list.add(member);
            }
        }
        fetched.setValue(new FetchResult<>(list));
    }

    /** 管理员已读取 */
    public static void onFetchResult(BaseTeamManagerListActivity activity, FetchResult<List<TeamMember>> result) {
        // The list is cleared and refilled so the adapter keeps the same list instance.
        activity.managers.clear();
        activity.managers.addAll(result.getData());
        activity.binding.rvMemberList.getAdapter().notifyDataSetChanged();
        // The empty placeholder shows when no member is a manager.
        activity.binding.groupEmtpy.setVisibility(activity.managers.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancel in the picker finishes without a result, so nothing is sent. Confirm with nothing
        // picked still sends an empty list.
        if (requestCode == SELECT && resultCode == RESULT_OK) {
            TeamRepo.addManagers(teamId, data.getStringArrayListExtra(BaseTeamMemberSelectActivity.SELECTED), new FetchCallback<List<TeamMember>>() {
                @Override
                public void onSuccess(List<TeamMember> param) {
                    // The list is re-read so the new managers show.
                    refresh();
                }

                @Override
                public void onFailed(int code) {
                    BaseTeamSettingActivity.showFailure(BaseTeamManagerListActivity.this, code);
                }
            });
        }
    }
}
