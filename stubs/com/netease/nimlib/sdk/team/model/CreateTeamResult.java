package com.netease.nimlib.sdk.team.model;

/**
 * Stand-in for the IM SDK's team-creation result (the IM SDK is not available here).
 */
public class CreateTeamResult {
    private final Team team;

    public CreateTeamResult(Team team) {
        this.team = team;
    }

    public Team getTeam() {
        return team;
    }
}
