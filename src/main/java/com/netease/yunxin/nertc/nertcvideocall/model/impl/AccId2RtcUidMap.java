package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 账号与 RTC uid 的对应。
 */
public class AccId2RtcUidMap {
    /**
     * Keeps insertion order; recording an account again replaces its uid but keeps its first
     * position.
     */
    private final Map<String, Long> uids = new LinkedHashMap<>();

    public synchronized void record(String accId, long uid) {
        uids.put(accId, uid);
    }

    public synchronized String getAccId(long uid, boolean disableAutoUpdate) {
        // Linear scan; if two accounts share a uid, the one recorded earlier wins. Returns null
        // when nothing matches.
        for (Map.Entry<String, Long> entry : uids.entrySet()) {
            if (entry.getValue() == uid) {
                return entry.getKey();
            }
        }
        return null;
    }

    public synchronized long getRtcUid(String accId, boolean disableAutoUpdate) {
        Long uid = uids.get(accId);
        // An unknown account gives 0.
        return uid == null ? 0 : uid;
    }

    public synchronized void updateForNew(AccId2RtcUidMap other) {
        synchronized (other) {
            uids.putAll(other.uids);
        }
    }

    public synchronized void clear() {
        uids.clear();
    }

    @Override
    public synchronized String toString() {
        return uids.toString();
    }
}
