package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamSettingActivity;

/**
 * 群聊页（参数 "accountId" 为群 ID）：群名、群消息列表，发送文字消息；右上角进入群设置。
 */
public class FunChatTeamFragment extends FunChatP2PFragment {

    public static FunChatTeamFragment newTeamInstance(String teamId) {
        return withSession(new FunChatTeamFragment(), teamId);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        String teamId = requireArguments().getString(ACCOUNT);
        chat.titleBar.setRightAction("设置", v -> BaseTeamSettingActivity.start(v.getContext(), teamId));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        chat.titleBar.setTitle(title(requireArguments().getString(ACCOUNT)));
    }

    /** 标题：群名 */
    @Override
    protected String title(String teamId) {
        TeamService teams = NIMClient.getService(TeamService.class);
        for (TeamTypeEnum type : TeamTypeEnum.values()) {
            for (Team team : teams.queryTeamListByType(type)) {
                if (team.getId().equals(teamId)) {
                    return team.getName();
                }
            }
        }
        return teamId;
    }
}
