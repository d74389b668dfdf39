package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the IM SDK's message service (no IM server here): the conversations, each with its
 * messages (the last one shown in the list) and the pinned ones; the signed-in account sends texts.
 */
public class MsgService {
    private final Map<String, StickTopSessionInfo> stickTop = new LinkedHashMap<>();
    private final Map<String, RecentContact> recent = new LinkedHashMap<>();

    private final Map<String, List<String[]>> history = new LinkedHashMap<>();

    /** A message of the contact's conversation arrives. */
    public synchronized void receiveMessage(String contactId, MsgTypeEnum type, String content, MsgAttachment attachment) {
        add(contactId, contactId, type, content, attachment);
    }

    private void add(String contactId, String from, MsgTypeEnum type, String content, MsgAttachment attachment) {
        recent.put(contactId, new RecentContact(contactId, type, content, attachment, System.currentTimeMillis()));
        history.computeIfAbsent(contactId, c -> new ArrayList<>()).add(new String[]{from, content});
    }

    /** The signed-in account sends a text to the contact. */
    public synchronized void sendTextMessage(String contactId, String text) {
        add(contactId, NIMClient.getService(AuthService.class).getAccount(), MsgTypeEnum.text, text, null);
    }

    /** The conversation's messages, oldest first: {sender account, content}. */
    public synchronized List<String[]> queryMessages(String contactId) {
        return new ArrayList<>(history.getOrDefault(contactId, new ArrayList<>()));
    }

    public synchronized List<RecentContact> queryRecentContacts() {
        return new ArrayList<>(recent.values());
    }

    private final List<Observer<StickTopSessionInfo>> stickTopObservers = new CopyOnWriteArrayList<>();

    public void observeAddStickTopSession(Observer<StickTopSessionInfo> observer, boolean register) {
        if (register) {
            stickTopObservers.add(observer);
        } else {
            stickTopObservers.remove(observer);
        }
    }

    /** Pins a conversation; the observers hear of it. */
    public StickTopSessionInfo addStickTopSession(String sessionId) {
        StickTopSessionInfo info = new StickTopSessionInfo(sessionId, System.currentTimeMillis());
        synchronized (this) {
            stickTop.put(sessionId, info);
        }
        for (Observer<StickTopSessionInfo> observer : stickTopObservers) {
            observer.onEvent(info);
        }
        return info;
    }

    public synchronized boolean isStickTop(String sessionId) {
        return stickTop.containsKey(sessionId);
    }
}
