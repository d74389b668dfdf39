package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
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
    private final Map<String, List<MsgAttachment>> attachments = new LinkedHashMap<>();
    private final Map<String, List<Integer>> pins = new LinkedHashMap<>();

    /** A message of the contact's conversation arrives. */
    public synchronized void receiveMessage(String contactId, MsgTypeEnum type, String content, MsgAttachment attachment) {
        add(contactId, contactId, type, content, attachment);
    }

    private void add(String contactId, String from, MsgTypeEnum type, String content, MsgAttachment attachment) {
        recent.put(contactId, new RecentContact(contactId, type, content, attachment, System.currentTimeMillis()));
        history.computeIfAbsent(contactId, c -> new ArrayList<>()).add(new String[]{from, content, type.name()});
        attachments.computeIfAbsent(contactId, c -> new ArrayList<>()).add(attachment);
    }

    /** The signed-in account sends a text to the contact. */
    public synchronized void sendTextMessage(String contactId, String text) {
        add(contactId, NIMClient.getService(AuthService.class).getAccount(), MsgTypeEnum.text, text, null);
    }

    /** The signed-in account sends a message of any type (an image as its URI) to the contact. */
    public synchronized void sendMessage(String contactId, MsgTypeEnum type, String content, MsgAttachment attachment) {
        add(contactId, NIMClient.getService(AuthService.class).getAccount(), type, content, attachment);
    }

    /** The attachment of the conversation's message at that index, or null. */
    public synchronized MsgAttachment queryAttachment(String contactId, int index) {
        return attachments.get(contactId).get(index);
    }

    /** Marks (pins) or unmarks the conversation's message at that index. */
    public synchronized void pinMessage(String contactId, int index, boolean pin) {
        List<Integer> pinned = pins.computeIfAbsent(contactId, c -> new ArrayList<>());
        pinned.remove(Integer.valueOf(index));
        if (pin) {
            pinned.add(index);
        }
    }

    /** The indexes of the conversation's pinned messages, in pinning order. */
    public synchronized List<Integer> queryPinnedIndexes(String contactId) {
        return new ArrayList<>(pins.getOrDefault(contactId, new ArrayList<>()));
    }

    /** The conversation's messages, oldest first: {sender account, content, type name}. */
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

    private final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<String>> receiptObservers = new CopyOnWriteArrayList<>();

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        if (register) {
            notificationObservers.add(observer);
        } else {
            notificationObservers.remove(observer);
        }
    }

    /** Delivers a custom notification to the observers (every account of this process). */
    public void sendCustomNotification(CustomNotification notification) {
        for (Observer<CustomNotification> observer : notificationObservers) {
            observer.onEvent(notification);
        }
    }

    /** Observers hear the session ID whose peer has read the messages. */
    public void observeMessageReceipt(Observer<String> observer, boolean register) {
        if (register) {
            receiptObservers.add(observer);
        } else {
            receiptObservers.remove(observer);
        }
    }

    /** The peer of the session reads its messages. */
    public void receiveReceipt(String sessionId) {
        for (Observer<String> observer : receiptObservers) {
            observer.onEvent(sessionId);
        }
    }
}
