package com.netease.yunxin.kit.teamkit.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo;
import com.netease.yunxin.kit.chatkit.repo.TeamRepo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.teamkit.ui.custom.TeamConfigManager;
import com.netease.yunxin.kit.teamkit.ui.databinding.TeamSettingActivityBinding;
import com.netease.yunxin.kit.teamkit.ui.viewmodel.TeamSettingViewModel;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.ActionClickListener;

/**
 * 群设置（extra "teamId"）：群名与 ID、成员数、消息提醒与置顶开关；改名、群头像、群介绍、群昵称、成员列表、群管理、解散。
 */
public class BaseTeamSettingActivity extends AppCompatActivity {
    public static final String TEAM_ID = "teamId";
    private TeamSettingActivityBinding binding;
    private String teamId;
    private TeamSettingViewModel viewModel;

    public static void start(Context context, String teamId) {
        context.startActivity(new Intent(context, BaseTeamSettingActivity.class).putExtra(TEAM_ID, teamId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TeamSettingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        teamId = getIntent().getStringExtra(TEAM_ID);
        binding.ivBack.setOnClickListener(v -> finish());
        viewModel = new ViewModelProvider(this).get(TeamSettingViewModel.class);
        viewModel.team.observe(this, team -> {
            binding.tvName.setText(team.getName());
            binding.tvID.setText(team.getId());
            binding.swMessageTip.setChecked(team.getMessageNotifyType() == 0);
            binding.ivIcon.setOnClickListener(new ActionClickListener(this, team, 8));
        });
        viewModel.memberCount.observe(this, count -> binding.tvCount.setText(String.valueOf(count)));
        viewModel.init(teamId);
        binding.swStickTop.setChecked(NIMClient.getService(MsgService.class).isStickTop(teamId));
        binding.llName.setOnClickListener(v -> startActivity(new Intent(this, BaseTeamUpdateNameActivity.class).putExtra(TEAM_ID, teamId)));
        binding.tvMember.setOnClickListener(v -> startActivity(new Intent(this, BaseTeamMemberListActivity.class).putExtra(TEAM_ID, teamId)));
        binding.tvMark.setOnClickListener(v -> startActivity(new Intent(this, BaseTeamUpdateIntroduceActivity.class).putExtra(TEAM_ID, teamId)));
        binding.tvTeamNickname.setOnClickListener(v -> startActivity(new Intent(this, BaseTeamUpdateNicknameActivity.class).putExtra(TEAM_ID, teamId)));
        binding.tvManager.setOnClickListener(v -> startActivity(new Intent(this, BaseTeamManagerActivity.class).putExtra(TEAM_ID, teamId)));
        binding.swMessageTip.setOnClickListener(v -> TeamRepo.setTeamNotify(teamId, binding.swMessageTip.isChecked() ? 0 : 1, null));
        binding.swStickTop.setOnClickListener(v -> {
            if (binding.swStickTop.isChecked()) {
                ConversationRepo.addStickTop(teamId, null);
            } else {
                ConversationRepo.removeStickTop(teamId, null);
            }
        });
        binding.tvQuit.setOnClickListener(v -> TeamRepo.dismissTeam(teamId, new FetchCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                finish();
            }

            @Override
            public void onFailed(int code) {
            }
        }));
    }

    /** 群头像 */
    public static void onTeamClick(BaseTeamSettingActivity activity, Team team, View view) {
        activity.startActivity(new Intent(activity, BaseTeamUpdateIconActivity.class).putExtra(TEAM_ID, team.getId()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从成员页等返回时，按配置决定是否重新读取成员
        if (TeamConfigManager.REFRESH_MEMBER_DATA_REAL_TIME_FOR_BACK) {
            viewModel.loadMembers();
        }
    }
}
