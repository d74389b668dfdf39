package com.netease.yunxin.kit.teamkit.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam;
import com.netease.yunxin.kit.chatkit.repo.TeamRepo;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.teamkit.ui.databinding.TeamMemberListActivityBinding;
import com.netease.yunxin.kit.teamkit.ui.databinding.TeamMemberListItemBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.ResultObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员（extra "teamId"）：成员的群昵称（没有时为用户名称），群主与管理员带标记。
 */
public class BaseTeamMemberListActivity extends AppCompatActivity {
    private final List<UserInfoWithTeam> members = new ArrayList<>();
    private final MutableLiveData<FetchResult<List<UserInfoWithTeam>>> fetched = new MutableLiveData<>();
    private TeamMemberListActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TeamMemberListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        String owner = NIMClient.getService(TeamService.class).queryTeam(getIntent().getStringExtra(BaseTeamSettingActivity.TEAM_ID)).getCreator();
        binding.rvMemberList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMemberList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TeamMemberListItemBinding row = TeamMemberListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                row.getRoot().setTag(row);
                return new RecyclerView.ViewHolder(row.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TeamMemberListItemBinding row = (TeamMemberListItemBinding) holder.itemView.getTag();
                UserInfoWithTeam member = members.get(position);
                String account = member.getTeamMember().getAccount();
                UserInfo user = NIMClient.getService(UserService.class).getUserInfo(account);
                String nick = member.getTeamMember().getTeamNick();
                row.tvUserName.setText(nick != null && !nick.isEmpty() ? nick : user != null ? user.getName() : account);
                row.tvIdentify.setText(account.equals(owner) ? "群主" : member.getTeamMember().isManager() ? "管理员" : "");
            }

            @Override
            public int getItemCount() {
                return members.size();
            }
        });
        fetched.observe(this, new ResultObserver(this, 9));
        TeamRepo.getTeamMemberList(getIntent().getStringExtra(BaseTeamSettingActivity.TEAM_ID), new FetchCallback<List<UserInfoWithTeam>>() {
            @Override
            public void onSuccess(List<UserInfoWithTeam> param) {
                fetched.postValue(new FetchResult<>(param));
            }

            @Override
            public void onFailed(int code) {
                BaseTeamSettingActivity.showFailure(BaseTeamMemberListActivity.this, code);
            }
        });
    }

    /** 成员已读取 */
    public static void onFetchResult(BaseTeamMemberListActivity activity, FetchResult<List<UserInfoWithTeam>> result) {
        activity.members.clear();
        for (UserInfoWithTeam member : result.getData()) {
            handleMember(activity, member);
        }
    }

    /** 加入一个成员并刷新 */
    public static void handleMember(BaseTeamMemberListActivity activity, UserInfoWithTeam member) {
        activity.members.add(member);
        activity.binding.rvMemberList.getAdapter().notifyDataSetChanged();
        activity.binding.groupEmtpy.setVisibility(activity.members.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
