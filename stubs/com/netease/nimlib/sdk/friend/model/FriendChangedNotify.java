package com.netease.nimlib.sdk.friend.model;

import java.util.List;

/**
 * Stand-in for the IM SDK's friend change notification (no IM server here): the accounts whose
 * friend entry (alias, friendship) changed.
 */
public class FriendChangedNotify {
    private final List<String> accounts;

    public FriendChangedNotify(List<String> accounts) {
        this.accounts = accounts;
    }

    public List<String> getChangedAccounts() {
        return accounts;
    }
}
