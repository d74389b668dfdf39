package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the IM SDK's message service (no IM server here): the conversations, each with its
 * last message (a message arriving replaces it), and the pinned ones.
 */
public class MsgService {
    private final Map<String, StickTopSessionInfo> stickTop = new LinkedHashMap<>();
    private final Map<String, RecentContact> recent = new LinkedHashMap<>();

    /** A message of the contact's conversation arrives. */
    public synchronized void receiveMessage(String contactId, MsgTypeEnum type, String content, MsgAttachment attachment) {
        recent.put(contactId, new RecentContact(contactId, type, content, attachment, System.currentTimeMillis()));
    }

    public synchronized List<RecentContact> queryRecentContacts() {
        return new ArrayList<>(recent.values());
    }

    public synchronized StickTopSessionInfo addStickTopSession(String sessionId) {
        StickTopSessionInfo info = new StickTopSessionInfo(sessionId, System.currentTimeMillis());
        stickTop.put(sessionId, info);
        return info;
    }

    public synchronized boolean isStickTop(String sessionId) {
        return stickTop.containsKey(sessionId);
    }
}
