package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.MsgPinSyncResponseOption;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the IM SDK's message service (no IM server here): the conversations, each with its
 * messages (the last one shown in the list) and the pinned ones; the signed-in account sends texts
 * and keeps its collected messages.
 */
public class MsgService {
    private final Map<String, StickTopSessionInfo> stickTop = new LinkedHashMap<>();
    private final Map<String, RecentContact> recent = new LinkedHashMap<>();

    private final Map<String, List<String[]>> history = new LinkedHashMap<>();
    private final Map<String, List<MsgAttachment>> attachments = new LinkedHashMap<>();
    private final Map<String, List<Integer>> pins = new LinkedHashMap<>();
    private final Map<String, List<String[]>> collects = new LinkedHashMap<>();

    private final List<Observer<String>> receiveObservers = new CopyOnWriteArrayList<>();

    /** Observers hear the session ID of each message that arrives. */
    public void observeReceiveMessage(Observer<String> observer, boolean register) {
        register(receiveObservers, observer, register);
    }

    /** A message of the contact's conversation arrives from the contact; the receive observers hear of it. */
    public void receiveMessage(String contactId, MsgTypeEnum type, String content, MsgAttachment attachment) {
        receiveMessage(contactId, contactId, type, content, attachment);
    }

    /** A message of the conversation (a team's, with its sending member) arrives; the receive observers hear of it. */
    public void receiveMessage(String contactId, String from, MsgTypeEnum type, String content, MsgAttachment attachment) {
        synchronized (this) {
            add(contactId, from, type, content, attachment);
        }
        for (Observer<String> observer : receiveObservers) {
            observer.onEvent(contactId);
        }
    }

    /** Removes the conversation from the recent list (its messages stay). */
    public synchronized void deleteRecentContact(String contactId) {
        recent.remove(contactId);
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

    /** Marks (pins) or unmarks the conversation's message at that index; the pin observers hear of it. */
    public void pinMessage(String contactId, int index, boolean pin) {
        synchronized (this) {
            List<Integer> pinned = pins.computeIfAbsent(contactId, c -> new ArrayList<>());
            pinned.remove(Integer.valueOf(index));
            if (pin) {
                pinned.add(index);
            }
        }
        for (Observer<MsgPinSyncResponseOption> observer : pinObservers) {
            observer.onEvent(new MsgPinSyncResponseOption(contactId, pin));
        }
    }

    private final List<Observer<MsgPinSyncResponseOption>> pinObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<MsgPinSyncResponseOption>> pinSyncObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<RevokeMsgNotification>> revokeObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<AttachmentProgress>> progressObservers = new CopyOnWriteArrayList<>();

    public void observeMsgPin(Observer<MsgPinSyncResponseOption> observer, boolean register) {
        register(pinObservers, observer, register);
    }

    /** Observers hear once per conversation with pinned messages when the pins are synced (after a sign-in). */
    public void observeMsgPinSync(Observer<MsgPinSyncResponseOption> observer, boolean register) {
        register(pinSyncObservers, observer, register);
    }

    /** Sends one event per conversation with pinned messages to the pin-sync observers. */
    public void syncPins() {
        List<MsgPinSyncResponseOption> all = new ArrayList<>();
        synchronized (this) {
            pins.forEach((contactId, indexes) -> {
                if (!indexes.isEmpty()) {
                    all.add(new MsgPinSyncResponseOption(contactId, true));
                }
            });
        }
        for (MsgPinSyncResponseOption option : all) {
            for (Observer<MsgPinSyncResponseOption> observer : pinSyncObservers) {
                observer.onEvent(option);
            }
        }
    }

    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        register(revokeObservers, observer, register);
    }

    /** Revokes the conversation's message at that index: its content is emptied and the observers hear of it. */
    public void revokeMessage(String contactId, int index) {
        String content;
        synchronized (this) {
            String[] message = history.get(contactId).get(index);
            content = message[1];
            message[1] = "";
        }
        for (Observer<RevokeMsgNotification> observer : revokeObservers) {
            observer.onEvent(new RevokeMsgNotification(contactId, content));
        }
    }

    public void observeAttachmentProgress(Observer<AttachmentProgress> observer, boolean register) {
        register(progressObservers, observer, register);
    }

    /**
     * Downloads the content of the conversation's message at that index in 1 KB blocks, telling the
     * progress observers after each block; returns the content.
     */
    public String downloadAttachment(String contactId, int index) {
        String content;
        synchronized (this) {
            content = history.get(contactId).get(index)[1];
        }
        byte[] bytes = content.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.io.ByteArrayOutputStream received = new java.io.ByteArrayOutputStream();
        for (int offset = 0; offset < bytes.length || offset == 0; offset += 1024) {
            received.write(bytes, offset, Math.min(1024, bytes.length - offset));
            for (Observer<AttachmentProgress> observer : progressObservers) {
                observer.onEvent(new AttachmentProgress(contactId + ":" + index, received.size(), bytes.length));
            }
            if (bytes.length == 0) {
                break;
            }
        }
        return new String(received.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
    }

    private static <T> void register(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    /** The indexes of the conversation's pinned messages, in pinning order. */
    public synchronized List<Integer> queryPinnedIndexes(String contactId) {
        return new ArrayList<>(pins.getOrDefault(contactId, new ArrayList<>()));
    }

    /** The signed-in account collects a message ({sender account, content, type name}). */
    public synchronized void addCollect(String[] message) {
        collects.computeIfAbsent(NIMClient.getService(AuthService.class).getAccount(), a -> new ArrayList<>()).add(message.clone());
    }

    /** The signed-in account's collected messages, oldest first. */
    public synchronized List<String[]> queryCollects() {
        return new ArrayList<>(collects.getOrDefault(NIMClient.getService(AuthService.class).getAccount(), new ArrayList<>()));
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
        StickTopSessionInfo info = new StickTopSessionInfo(sessionId);
        synchronized (this) {
            stickTop.put(sessionId, info);
        }
        for (Observer<StickTopSessionInfo> observer : stickTopObservers) {
            observer.onEvent(info);
        }
        return info;
    }

    /** Unpins a conversation; the stick-top observers hear of it. */
    public void removeStickTopSession(String sessionId) {
        StickTopSessionInfo info;
        synchronized (this) {
            info = stickTop.remove(sessionId);
        }
        if (info == null) {
            return;
        }
        for (Observer<StickTopSessionInfo> observer : stickTopObservers) {
            observer.onEvent(info);
        }
    }

    public synchronized boolean isStickTop(String sessionId) {
        return stickTop.containsKey(sessionId);
    }

    private final List<Observer<CustomNotification>> notificationObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<String>> receiptObservers = new CopyOnWriteArrayList<>();
    /** Per session, each reader's last read message index. */
    private final Map<String, Map<String, Integer>> readers = new LinkedHashMap<>();

    /** The accounts whose receipts cover the session's message at that index. */
    public synchronized Set<String> queryReaders(String sessionId, int index) {
        Set<String> accounts = new LinkedHashSet<>();
        readers.getOrDefault(sessionId, new LinkedHashMap<>()).forEach((reader, last) -> {
            if (last >= index) {
                accounts.add(reader);
            }
        });
        return accounts;
    }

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
        receiveReceipt(sessionId, sessionId);
    }

    /** A member of the session (the peer, or a member of the team) reads its messages, up to the last one so far. */
    public void receiveReceipt(String sessionId, String reader) {
        synchronized (this) {
            readers.computeIfAbsent(sessionId, s -> new LinkedHashMap<>()).put(reader,
                    history.getOrDefault(sessionId, new ArrayList<>()).size() - 1);
        }
        for (Observer<String> observer : receiptObservers) {
            observer.onEvent(sessionId);
        }
    }
}
