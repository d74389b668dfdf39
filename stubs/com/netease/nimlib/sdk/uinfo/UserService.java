package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the IM SDK's user-profile service (no IM server here): the profiles of the
 * accounts that signed in, in process; a new account's name is its account.
 */
public class UserService {
    private final Map<String, UserInfo> users = new HashMap<>();

    public synchronized UserInfo getUserInfo(String account) {
        return users.get(account);
    }

    public synchronized List<UserInfo> getUserInfoList(List<String> accounts) {
        List<UserInfo> list = new ArrayList<>();
        for (String account : accounts) {
            UserInfo info = users.get(account);
            if (info != null) {
                list.add(info);
            }
        }
        return list;
    }

    /** Adds the profile of an account that signed in, if it has none. */
    public synchronized void addUser(String account) {
        users.putIfAbsent(account, new UserInfo(account, account));
    }
}
