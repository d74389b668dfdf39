package com.netease.yunxin.kit.teamkit.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.yunxin.kit.chatkit.repo.TeamRepo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.model.ResultInfo;
import com.netease.yunxin.kit.teamkit.ui.databinding.TeamUpdateIntroduceActivityBinding;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.ResultObserver;

/**
 * 修改群介绍（extra "teamId"）。
 */
public class BaseTeamUpdateIntroduceActivity extends AppCompatActivity {
    private final MutableLiveData<ResultInfo<Void>> saved = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TeamUpdateIntroduceActivityBinding binding = TeamUpdateIntroduceActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String teamId = getIntent().getStringExtra(BaseTeamSettingActivity.TEAM_ID);
        // The field starts with the current introduction so edits begin from it.
        binding.etIntroduce.setText(NIMClient.getService(TeamService.class).queryTeam(teamId).getIntroduce());
        // Only empties the field. Nothing is saved until Save.
        binding.ivClear.setOnClickListener(v -> binding.etIntroduce.setText(""));
        binding.tvCancel.setOnClickListener(v -> finish());
        saved.observe(this, new ResultObserver(this, 12));
        // The text is trimmed before sending. Unlike the name, an empty introduction is not
        // blocked and is sent as an empty string.
        binding.tvSave.setOnClickListener(v -> TeamRepo.updateTeamIntroduce(teamId, binding.etIntroduce.getText().toString().trim(), new FetchCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // postValue works from any thread, so the callback's thread does not matter.
                saved.postValue(new ResultInfo<>(param));
            }

            @Override
            public void onFailed(int code) {
                BaseTeamSettingActivity.showFailure(BaseTeamUpdateIntroduceActivity.this, code);
            }
        }));
    }

    /** 已保存 */
    public static void onResultInfo(BaseTeamUpdateIntroduceActivity activity, ResultInfo<Void> result) {
        activity.finish();
    }
}
