package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import android.os.Bundle;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

/**
 * 群聊页（参数 "accountId" 为群 ID）：群名、群消息列表，发送文字消息。
 */
public class FunChatTeamFragment extends FunChatP2PFragment {

    public static FunChatTeamFragment newTeamInstance(String teamId) {
        FunChatTeamFragment fragment = new FunChatTeamFragment();
        Bundle args = new Bundle();
        args.putString(ACCOUNT, teamId);
        fragment.setArguments(args);
        return fragment;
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
