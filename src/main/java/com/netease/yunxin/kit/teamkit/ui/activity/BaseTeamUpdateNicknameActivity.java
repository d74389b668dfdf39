package com.netease.yunxin.kit.teamkit.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.chatkit.repo.TeamRepo;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.teamkit.ui.databinding.TeamUpdateNicknameActivityBinding;

/**
 * 修改我在群里的昵称（extra "teamId"）。
 */
public class BaseTeamUpdateNicknameActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TeamUpdateNicknameActivityBinding binding = TeamUpdateNicknameActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String teamId = getIntent().getStringExtra(BaseTeamSettingActivity.TEAM_ID);
        String account = IMKitClient.getAccount();
        // me is null when this account is not in the local member list of the team. The field then
        // starts empty.
        TeamMember me = NIMClient.getService(TeamService.class).queryTeamMember(teamId, account);
        binding.etNickname.setText(me != null ? me.getTeamNick() : null);
        binding.ivClear.setOnClickListener(v -> binding.etNickname.setText(""));
        binding.tvCancel.setOnClickListener(v -> finish());
        // The same account is used to read and to write. An empty trimmed nickname is sent as is.
        binding.tvSave.setOnClickListener(v -> TeamRepo.updateMemberNick(teamId, account, binding.etNickname.getText().toString().trim(), new FetchCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                finish();
            }

            @Override
            public void onFailed(int code) {
                BaseTeamSettingActivity.showFailure(BaseTeamUpdateNicknameActivity.this, code);
            }
        }));
    }
}
