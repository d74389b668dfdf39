package com.netease.nimlib.sdk.team.constant;

/**
 * Stand-in for the IM SDK's team kinds (the IM SDK is not available here): discussion groups and
 * advanced teams.
 */
public enum TeamTypeEnum {
    Normal,
    Advanced
}
