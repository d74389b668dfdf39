package com.netease.yunxin.kit.teamkit.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;
import com.netease.yunxin.kit.common.ui.dialog.CommonConfirmDialog;
import com.netease.yunxin.kit.common.ui.utils.ToastUtils;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.chatkit.repo.ConversationRepo;
import com.netease.yunxin.kit.chatkit.repo.TeamRepo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.teamkit.ui.custom.TeamConfigManager;
import com.netease.yunxin.kit.teamkit.ui.R;
import com.netease.yunxin.kit.teamkit.ui.databinding.FunTeamSettingActivityBinding;
import com.netease.yunxin.kit.teamkit.ui.databinding.FunTeamSettingUserItemBinding;
import com.netease.yunxin.kit.teamkit.ui.databinding.TeamSettingActivityBinding;
import com.netease.yunxin.kit.teamkit.ui.databinding.TeamSettingUserItemBinding;
import com.netease.yunxin.kit.teamkit.ui.viewmodel.TeamSettingViewModel;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.ActionClickListener;

import java.util.List;

/**
 * 群设置（extra "teamId"，随皮肤用标准或通用样式的布局）：群名与 ID（通用样式点群名进群资料页）、成员头像与成员数、
 * 消息提醒与置顶开关；改名、群头像、群介绍、群昵称、成员列表、群管理；群主确认后解散，其他成员退出。
 */
public class BaseTeamSettingActivity extends AppCompatActivity {
    public static final String TEAM_ID = "teamId";
    private String teamId;
    private TeamSettingViewModel viewModel;

    /**
     * Entry point. Every team page reads the id from the TEAM_ID extra.
     */
    public static void start(Context context, String teamId) {
        context.startActivity(new Intent(context, BaseTeamSettingActivity.class).putExtra(TEAM_ID, teamId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean base = FunChatP2PActivity.isBaseSkin();
        // Views are found by id below, so both layouts must have them. The exceptions are tvID,
        // which is null-checked, and the stick-top switch, whose id differs by skin.
        setContentView(base ? TeamSettingActivityBinding.inflate(getLayoutInflater()).getRoot()
                : FunTeamSettingActivityBinding.inflate(getLayoutInflater()).getRoot());
        teamId = getIntent().getStringExtra(TEAM_ID);
        TextView name = findViewById(R.id.tvName);
        TextView id = findViewById(R.id.tvID);
        TextView count = findViewById(R.id.tvCount);
        TextView quit = findViewById(R.id.tvQuit);
        SwitchCompat messageTip = findViewById(R.id.swMessageTip);
        SwitchCompat stickTop = findViewById(base ? R.id.swStickTop : R.id.swSessionStick);
        RecyclerView members = findViewById(R.id.rvMemberList);
        members.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        viewModel = new ViewModelProvider(this).get(TeamSettingViewModel.class);
        // This runs on every team update and rebinds the quit button with the current owner state.
        viewModel.team.observe(this, team -> {
            name.setText(team.getName());
            if (id != null) {
                id.setText(team.getId());
            }
            // Notify type 0 means on, matching the value the switch sends below.
            messageTip.setChecked(team.getMessageNotifyType() == 0);
            ContactAvatarView icon = findViewById(R.id.ivIcon);
            icon.setAvatar(team.getIcon());
            icon.setOnClickListener(new ActionClickListener(this, team, 8));
            // Only the creator gets dismiss, behind a confirm dialog. Other members quit without a
            // prompt.
            boolean owner = IMKitClient.getAccount().equals(team.getCreator());
            quit.setText(owner ? "解散群聊" : "退出群聊");
            quit.setOnClickListener(v -> {
                if (owner) {
                    new CommonConfirmDialog(this, "解散群聊", "解散后所有成员都将离开本群", confirmed -> {
                        if (confirmed) {
                            TeamRepo.dismissTeam(teamId, finishOnSuccess());
                        }
                    }).show();
                } else {
                    TeamRepo.quitTeam(teamId, finishOnSuccess());
                }
            });
        });
        viewModel.memberCount.observe(this, size -> {
            count.setText(String.valueOf(size));
            // The adapter is rebuilt from the local member list on each count change. The number
            // shown comes from the view model, not from this list.
            members.setAdapter(new MemberAdapter(NIMClient.getService(TeamService.class).queryMemberList(teamId), base));
        });
        viewModel.init(teamId);
        // Read once at creation. It is not re-read on resume.
        stickTop.setChecked(NIMClient.getService(MsgService.class).isStickTop(teamId));
        Class<?> namePage = base ? BaseTeamUpdateNameActivity.class : BaseTeamInfoActivity.class;
        // The base skin opens name editing directly. The fun skin opens the team info page, which
        // links to the name, icon and introduction pages.
        findViewById(base ? R.id.llName : R.id.tvName).setOnClickListener(v -> startActivity(new Intent(this, namePage).putExtra(TEAM_ID, teamId)));
        findViewById(R.id.tvMember).setOnClickListener(v -> startActivity(new Intent(this, BaseTeamMemberListActivity.class).putExtra(TEAM_ID, teamId)));
        findViewById(R.id.tvMark).setOnClickListener(v -> startActivity(new Intent(this, BaseTeamUpdateIntroduceActivity.class).putExtra(TEAM_ID, teamId)));
        findViewById(R.id.tvTeamNickname).setOnClickListener(v -> startActivity(new Intent(this, BaseTeamUpdateNicknameActivity.class).putExtra(TEAM_ID, teamId)));
        findViewById(R.id.tvManager).setOnClickListener(v -> startActivity(new Intent(this, BaseTeamManagerActivity.class).putExtra(TEAM_ID, teamId)));
        // The switch has already toggled when onClick runs, so checked sends 0 (notify) and
        // unchecked sends 1. With no callback, a failed request leaves the switch as toggled.
        messageTip.setOnClickListener(v -> TeamRepo.setTeamNotify(teamId, messageTip.isChecked() ? 0 : 1, null));
        // isChecked is already the new state here, as with the notify switch.
        stickTop.setOnClickListener(v -> {
            if (stickTop.isChecked()) {
                ConversationRepo.addStickTop(teamId, null);
            } else {
                ConversationRepo.removeStickTop(teamId, null);
            }
        });
    }

    /** 解散或退出：成功后关闭，失败时提示 */
    private FetchCallback<Void> finishOnSuccess() {
        return new FetchCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                finish();
            }

            @Override
            public void onFailed(int code) {
                showFailure(BaseTeamSettingActivity.this, code);
            }
        };
    }

    /** 操作失败的提示（群页面共用） */
    public static void showFailure(Context context, int code) {
        ToastUtils.showFormattedToast(context, "操作失败：%d", new Object[]{code});
    }

    /** 群成员的头像（标准或通用样式的一项） */
    private static class MemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<TeamMember> members;
        private final boolean base;

        MemberAdapter(List<TeamMember> members, boolean base) {
            this.members = members;
            this.base = base;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new RecyclerView.ViewHolder(base ? TeamSettingUserItemBinding.inflate(inflater, parent, false).getRoot()
                    : FunTeamSettingUserItemBinding.inflate(inflater, parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The profile may be missing locally, and then the avatar is set to null. Both item
            // layouts must have a ContactAvatarView as their root.
            UserInfo user = NIMClient.getService(UserService.class).getUserInfo(members.get(position).getAccount());
            ((ContactAvatarView) holder.itemView).setAvatar(user != null ? user.getAvatar() : null);
        }

        @Override
        public int getItemCount() {
            return members.size();
        }
    }

    /** 群头像 */
    public static void onTeamClick(BaseTeamSettingActivity activity, Team team, View view) {
        // Opened with the id of the clicked Team rather than this activity's extra.
        activity.startActivity(new Intent(activity, BaseTeamUpdateIconActivity.class).putExtra(TEAM_ID, team.getId()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从成员页等返回时，按配置决定是否重新读取成员
        if (TeamConfigManager.REFRESH_MEMBER_DATA_REAL_TIME_FOR_BACK) {
            // Only members are reloaded. The stick-top switch is not refreshed here.
            viewModel.loadMembers();
        }
    }
}
