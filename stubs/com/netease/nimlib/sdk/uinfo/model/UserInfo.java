package com.netease.nimlib.sdk.uinfo.model;

/**
 * Stand-in for the IM SDK's user profile (the IM SDK is not available here).
 */
public class UserInfo {
    private final String account;
    private String name;

    public UserInfo(String account, String name) {
        this.account = account;
        this.name = name;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
