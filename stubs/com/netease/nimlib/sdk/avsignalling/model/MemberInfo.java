package com.netease.nimlib.sdk.avsignalling.model;

/**
 * Stand-in for the IM SDK's signalling channel member (no IM server here): an account and its RTC uid.
 */
public class MemberInfo {
    private final String accountId;
    private final long uid;

    public MemberInfo(String accountId, long uid) {
        this.accountId = accountId;
        this.uid = uid;
    }

    public String getAccountId() {
        return accountId;
    }

    public long getUid() {
        return uid;
    }
}
