package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

/**
 * Stand-in for the IM SDK's team (the IM SDK is not available here): id, kind and the fields the
 * team operations change.
 */
public class Team {
    private final String id;
    private final TeamTypeEnum type;
    public String creator;
    public String name;
    public String introduce;
    public String icon;
    public int inviteMode;
    public int updateInfoMode;
    public int messageNotifyType;

    public Team(String id, String name, TeamTypeEnum type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The owner: the account that created the team. */
    public String getCreator() {
        return creator;
    }

    public TeamTypeEnum getType() {
        return type;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIcon() {
        return icon;
    }

    public int getInviteMode() {
        return inviteMode;
    }

    public int getUpdateInfoMode() {
        return updateInfoMode;
    }

    public int getMessageNotifyType() {
        return messageNotifyType;
    }
}
