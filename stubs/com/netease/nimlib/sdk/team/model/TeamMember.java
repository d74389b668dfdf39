package com.netease.nimlib.sdk.team.model;

/**
 * Stand-in for the IM SDK's team member (the IM SDK is not available here): team, account, role
 * and nickname in the team.
 */
public class TeamMember {
    private final String tid;
    private final String account;
    public boolean manager;
    public String teamNick;

    public TeamMember(String tid, String account) {
        this.tid = tid;
        this.account = account;
    }

    public String getTid() {
        return tid;
    }

    public String getAccount() {
        return account;
    }

    public boolean isManager() {
        return manager;
    }

    public String getTeamNick() {
        return teamNick;
    }
}
