package com.netease.nimlib.sdk.friend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the IM SDK's friend service (no IM server here): the signed-in account's friends
 * and the alias given to each, in process.
 */
public class FriendService {
    private final Map<String, String> aliases = new LinkedHashMap<>();

    public synchronized void addFriend(String account, String alias) {
        aliases.put(account, alias);
    }

    public synchronized List<String> getFriendAccounts() {
        return new ArrayList<>(aliases.keySet());
    }

    public synchronized String getAlias(String account) {
        return aliases.get(account);
    }
}
