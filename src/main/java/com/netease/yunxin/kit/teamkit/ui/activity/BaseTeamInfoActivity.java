package com.netease.yunxin.kit.teamkit.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.teamkit.ui.databinding.FunTeamInfoActivityBinding;

/**
 * 群资料（通用样式，extra "teamId"，从群设置的群名进入）：群头像、群名与群介绍，各行打开对应的修改页。
 */
public class BaseTeamInfoActivity extends AppCompatActivity {
    private FunTeamInfoActivityBinding binding;
    private String teamId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FunTeamInfoActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This same teamId is passed on to every edit page and queried again on resume.
        teamId = getIntent().getStringExtra(BaseTeamSettingActivity.TEAM_ID);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvIcon.setOnClickListener(v -> open(BaseTeamUpdateIconActivity.class));
        binding.tvName.setOnClickListener(v -> open(BaseTeamUpdateNameActivity.class));
        binding.tvIntroduce.setOnClickListener(v -> open(BaseTeamUpdateIntroduceActivity.class));
    }

    /**
     * Every edit page gets the teamId extra that this page received.
     */
    private void open(Class<?> page) {
        startActivity(new Intent(this, page).putExtra(BaseTeamSettingActivity.TEAM_ID, teamId));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is re-read on each resume, so changes saved on the update pages show when they
        // close.
        Team team = NIMClient.getService(TeamService.class).queryTeam(teamId);
        binding.tvName.setText(team.getName());
        binding.tvIntroduce.setText(team.getIntroduce());
        binding.ivIcon.setAvatar(team.getIcon());
    }
}
