package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the IM SDK's friend service (no IM server here): the signed-in account's friends
 * and the alias given to each, the friend requests others sent it (each accepted or refused once)
 * and the accounts it blocked, in process.
 */
public class FriendService {
    private final Map<String, String> aliases = new LinkedHashMap<>();
    private final Map<String, Boolean> requests = new LinkedHashMap<>();

    /** Another account asks to be a friend. */
    public synchronized void receiveFriendRequest(String from) {
        requests.put(from, null);
    }

    /** The requests, each with its answer (null while unanswered). */
    public synchronized Map<String, Boolean> getFriendRequests() {
        return new LinkedHashMap<>(requests);
    }

    /** Answers a request; accepting makes the two friends. */
    public synchronized void ackFriendRequest(String from, boolean agree) {
        if (!requests.containsKey(from) || requests.get(from) != null) {
            throw new IllegalStateException("no open request from " + from);
        }
        requests.put(from, agree);
        if (agree) {
            aliases.putIfAbsent(from, null);
        }
    }

    /** Sets the alias of a friend (empty clears it). */
    public synchronized void updateAlias(String account, String alias) {
        if (!aliases.containsKey(account)) {
            throw new IllegalArgumentException("not a friend: " + account);
        }
        aliases.put(account, alias == null || alias.isEmpty() ? null : alias);
        for (Observer<FriendChangedNotify> observer : changeObservers) {
            observer.onEvent(new FriendChangedNotify(List.of(account)));
        }
    }

    private final List<Observer<FriendChangedNotify>> changeObservers = new CopyOnWriteArrayList<>();

    /** Observers hear which friend entries changed (an alias set here). */
    public void observeFriendChangedNotify(Observer<FriendChangedNotify> observer, boolean register) {
        if (register) {
            changeObservers.add(observer);
        } else {
            changeObservers.remove(observer);
        }
    }

    public synchronized void deleteFriend(String account) {
        aliases.remove(account);
    }

    private final java.util.Set<String> blackList = new java.util.LinkedHashSet<>();

    public synchronized void addToBlackList(String account) {
        blackList.add(account);
    }

    public synchronized void removeFromBlackList(String account) {
        blackList.remove(account);
    }

    public synchronized boolean isInBlackList(String account) {
        return blackList.contains(account);
    }

    public synchronized List<String> getBlackList() {
        return new ArrayList<>(blackList);
    }

    public synchronized boolean isMyFriend(String account) {
        return aliases.containsKey(account);
    }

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
