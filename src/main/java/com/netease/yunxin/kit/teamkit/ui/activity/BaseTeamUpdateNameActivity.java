package com.netease.yunxin.kit.teamkit.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.yunxin.kit.chatkit.repo.TeamRepo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.teamkit.ui.databinding.TeamUpdateNameActivityBinding;

/**
 * 修改群名称（extra "teamId"）。
 */
public class BaseTeamUpdateNameActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TeamUpdateNameActivityBinding binding = TeamUpdateNameActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String teamId = getIntent().getStringExtra(BaseTeamSettingActivity.TEAM_ID);
        binding.etName.setText(NIMClient.getService(TeamService.class).queryTeam(teamId).getName());
        binding.ivClear.setOnClickListener(v -> binding.etName.setText(""));
        binding.tvCancel.setOnClickListener(v -> finish());
        binding.tvSave.setOnClickListener(v -> {
            String name = binding.etName.getText().toString().trim();
            // A blank name, including one that is all spaces, is ignored with no request and no
            // message.
            if (name.isEmpty()) {
                return;
            }
            TeamRepo.updateTeamName(teamId, name, new FetchCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    // Closes straight from the callback on success. There is no LiveData step
                    // here, unlike the icon and introduction pages.
                    finish();
                }

                @Override
                public void onFailed(int code) {
                    BaseTeamSettingActivity.showFailure(BaseTeamUpdateNameActivity.this, code);
                }
            });
        });
    }
}
