package com.netease.yunxin.kit.teamkit.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.chatkit.repo.TeamRepo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.teamkit.ui.databinding.TeamManagerActivityBinding;
import com.netease.yunxin.kit.teamkit.ui.dialog.BaseTeamIdentifyDialog;

/**
 * 群管理（extra "teamId"）：管理员人数、邀请与资料修改权限（可改邀请权限）；进入管理员列表。
 */
public class BaseTeamManagerActivity extends AppCompatActivity {
    private TeamManagerActivityBinding binding;
    private String teamId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TeamManagerActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        teamId = getIntent().getStringExtra(BaseTeamSettingActivity.TEAM_ID);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvInviteOtherValue.setOnClickListener(v -> new BaseTeamIdentifyDialog(this, type -> handleTypeChoice(this, type)).show());
        binding.tvEditManager.setOnClickListener(v -> startActivity(new Intent(this, BaseTeamManagerListActivity.class).putExtra(BaseTeamSettingActivity.TEAM_ID, teamId)));
    }

    /** 邀请他人权限：0 群主和管理员，1 所有人 */
    public static void handleTypeChoice(BaseTeamManagerActivity activity, int type) {
        TeamRepo.updateInviteMode(activity.teamId, type, new FetchCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                activity.refresh();
            }

            @Override
            public void onFailed(int code) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        TeamService teams = NIMClient.getService(TeamService.class);
        int managers = 0;
        for (TeamMember member : teams.queryMemberList(teamId)) {
            managers += member.isManager() ? 1 : 0;
        }
        binding.tvManagerCount.setText(String.valueOf(managers));
        Team team = teams.queryTeam(teamId);
        binding.tvInviteOtherValue.setText(team.getInviteMode() == 0 ? "群主和管理员" : "所有人");
        binding.tvUpdateInfoValue.setText(team.getUpdateInfoMode() == 0 ? "群主和管理员" : "所有人");
    }
}
