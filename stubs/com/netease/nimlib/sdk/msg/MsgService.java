package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the IM SDK's message service (no IM server here): the pinned conversations.
 */
public class MsgService {
    private final Map<String, StickTopSessionInfo> stickTop = new LinkedHashMap<>();

    public synchronized StickTopSessionInfo addStickTopSession(String sessionId) {
        StickTopSessionInfo info = new StickTopSessionInfo(sessionId, System.currentTimeMillis());
        stickTop.put(sessionId, info);
        return info;
    }

    public synchronized boolean isStickTop(String sessionId) {
        return stickTop.containsKey(sessionId);
    }
}
