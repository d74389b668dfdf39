package com.netease.yunxin.kit.teamkit.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.netease.nimlib.apm.DelegateForwarder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.chatkit.repo.TeamRepo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.model.ResultInfo;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;
import com.netease.yunxin.kit.teamkit.ui.databinding.FunTeamManagerActivityBinding;
import com.netease.yunxin.kit.teamkit.ui.databinding.TeamManagerActivityBinding;
import com.netease.yunxin.kit.teamkit.ui.dialog.BaseTeamIdentifyDialog;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.ActionClickListener;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.ResultObserver;

/**
 * 群管理（extra "teamId"）：管理员人数、邀请与资料修改权限（都可修改）；进入管理员列表。
 */
public class BaseTeamManagerActivity extends AppCompatActivity {
    private TeamManagerActivityBinding binding;
    private String teamId;
    /**
     * Callbacks use postValue, so refresh runs on the main thread. The observer only gets the
     * latest value while the activity is started.
     */
    private final MutableLiveData<ResultInfo<Void>> updated = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both skins bind through TeamManagerActivityBinding, so the fun layout must have the same
        // view ids.
        binding = FunChatP2PActivity.isBaseSkin() ? TeamManagerActivityBinding.inflate(getLayoutInflater())
                : TeamManagerActivityBinding.bind(FunTeamManagerActivityBinding.inflate(getLayoutInflater()).getRoot());
        setContentView(binding.getRoot());
        teamId = getIntent().getStringExtra(BaseTeamSettingActivity.TEAM_ID);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvInviteOtherValue.setOnClickListener(v -> new BaseTeamIdentifyDialog(this, new DelegateForwarder(this, 0)).show());
        updated.observe(this, new ResultObserver(this, 7));
        binding.tvEditManager.setOnClickListener(v -> startActivity(new Intent(this, BaseTeamManagerListActivity.class).putExtra(BaseTeamSettingActivity.TEAM_ID, teamId)));
    }

    /** 邀请他人权限：0 群主和管理员，1 所有人 */
    public static void handleTypeChoice(BaseTeamManagerActivity activity, int type) {
        TeamRepo.updateInviteMode(activity.teamId, type, activity.updateCallback());
    }

    /** 资料修改权限：选择后更新 */
    public static void onTeamClick(BaseTeamManagerActivity activity, Team team, View view) {
        new BaseTeamIdentifyDialog(activity, type -> TeamRepo.updateTeamInfoPrivilege(team.getId(), type, activity.updateCallback())).show();
    }

    /** 权限已更新 */
    public static void onResultInfo(BaseTeamManagerActivity activity, ResultInfo<Void> result) {
        activity.refresh();
    }

    /**
     * Success goes through the LiveData, not straight to refresh. Failure only shows a toast with
     * the code.
     */
    private FetchCallback<Void> updateCallback() {
        return new FetchCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                updated.postValue(new ResultInfo<>(param));
            }

            @Override
            public void onFailed(int code) {
                BaseTeamSettingActivity.showFailure(BaseTeamManagerActivity.this, code);
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the manager count includes changes made on the manager
        // list.
        refresh();
    }

    private void refresh() {
        TeamService teams = NIMClient.getService(TeamService.class);
        // Only members whose isManager is true are counted. An empty member list shows 0.
        int managers = 0;
        for (TeamMember member : teams.queryMemberList(teamId)) {
            managers += member.isManager() ? 1 : 0;
        }
        binding.tvManagerCount.setText(String.valueOf(managers));
        Team team = teams.queryTeam(teamId);
        // Any mode other than 0 is shown as everyone.
        binding.tvInviteOtherValue.setText(team.getInviteMode() == 0 ? "群主和管理员" : "所有人");
        binding.tvUpdateInfoValue.setText(team.getUpdateInfoMode() == 0 ? "群主和管理员" : "所有人");
        // The listener is rebuilt on each refresh so it holds the Team just queried.
        binding.tvUpdateInfoValue.setOnClickListener(new ActionClickListener(this, team, 7));
    }
}
