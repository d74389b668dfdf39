package com.netease.yunxin.nertc.nertcvideocall.utils;

import android.os.SystemClock;

import com.netease.yunxin.kit.alog.ALog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 通话组件的统计：接口调用（名称、通话 ID、结果码、说明与参数）与一次通话的接通耗时，写入日志。
 */
public final class EventReporter {
    private static final String TAG = "EventReporter";
    /**
     * Set only by init; before that, reports log null for appKey and accId and 0 for the mode.
     */
    private static String appKey;
    private static int initRtcMode;
    private static String accId;

    private EventReporter() {
    }

    public static void init(String appKey, int initRtcMode, String accId) {
        // Each call overwrites the previous values; the last init wins.
        EventReporter.appKey = appKey;
        EventReporter.initRtcMode = initRtcMode;
        EventReporter.accId = accId;
    }

    public static void reportCommonEvent(CallKitCommonEvent event) {
        // appKey is masked to its first half by subInfo; the event is written through its
        // toString.
        ALog.i(TAG, "common{appKey=" + InfoFilterUtils.subInfo(appKey) + ", initRtcMode=" + initRtcMode + ", accId=" + accId + ", " + event + "}");
    }

    /** 一次通话的接通过程：各阶段的开始与结束时间（毫秒，0 为未记录） */
    public static class CallKitCommonEvent {
        /**
         * Mutable and reused: call clear() before recording a new call, or the previous call's
         * values leak into it. Fields have no locking.
         */
        private String callId;
        private boolean joinRtcWhenCall;
        private boolean caller;
        private boolean quickCall;
        private boolean remoteJoinRtc;
        private boolean accepted;
        private long rtcCid;
        private long rtcUid;
        private long rtcAudioStart;
        private long rtcVideoStart;
        private long startTime;
        private long rtcInitStart;
        private long rtcInitEnd;
        private long callStart;
        private long callEnd;
        private long waitStart;
        private long waitEnd;
        private long acceptStart;
        private long acceptEnd;
        private long rtcJoinStart;
        private long rtcJoinEnd;
        private long rtcAudioEnd;
        private long rtcVideoEnd;

        private static long now() {
            // elapsedRealtime is monotonic and counts deep sleep, so durations are not affected by
            // wall-clock changes.
            return SystemClock.elapsedRealtime();
        }

        public CallKitCommonEvent clear() {
            // Resets every field, including callId and startTime, so isValid stays false until
            // both are set again.
            callId = null;
            joinRtcWhenCall = caller = quickCall = remoteJoinRtc = accepted = false;
            rtcCid = rtcUid = rtcAudioStart = rtcVideoStart = 0;
            startTime = rtcInitStart = rtcInitEnd = callStart = callEnd = waitStart = waitEnd = acceptStart = acceptEnd = rtcJoinStart = rtcJoinEnd = rtcAudioEnd = rtcVideoEnd = 0;
            return this;
        }

        public CallKitCommonEvent callId(String callId) {
            this.callId = callId;
            return this;
        }

        public CallKitCommonEvent joinRtcWhenCall(boolean joinRtcWhenCall) {
            this.joinRtcWhenCall = joinRtcWhenCall;
            return this;
        }

        public CallKitCommonEvent isCaller(boolean caller) {
            this.caller = caller;
            return this;
        }

        public CallKitCommonEvent isQuickCall(boolean quickCall) {
            this.quickCall = quickCall;
            return this;
        }

        public CallKitCommonEvent isRemoteJoinRtc(boolean remoteJoinRtc) {
            this.remoteJoinRtc = remoteJoinRtc;
            return this;
        }

        public CallKitCommonEvent isAccepted(boolean accepted) {
            this.accepted = accepted;
            return this;
        }

        public CallKitCommonEvent rtcCid(long rtcCid) {
            this.rtcCid = rtcCid;
            return this;
        }

        public CallKitCommonEvent rtcUid(long rtcUid) {
            this.rtcUid = rtcUid;
            return this;
        }

        public CallKitCommonEvent rtcAudioTimeStart() {
            // Every time marker records the moment it is called; calling one again overwrites the
            // earlier value.
            rtcAudioStart = now();
            return this;
        }

        public CallKitCommonEvent rtcVideoTimeStart() {
            rtcVideoStart = now();
            return this;
        }

        public CallKitCommonEvent startTime() {
            startTime = now();
            return this;
        }

        public CallKitCommonEvent rtcInitCostTimeStart() {
            rtcInitStart = now();
            return this;
        }

        public CallKitCommonEvent rtcInitCostTimeEnd() {
            rtcInitEnd = now();
            return this;
        }

        public CallKitCommonEvent callCostTimeStart() {
            callStart = now();
            return this;
        }

        public CallKitCommonEvent callCostTimeEnd() {
            callEnd = now();
            return this;
        }

        public CallKitCommonEvent waitTimeStart() {
            waitStart = now();
            return this;
        }

        public CallKitCommonEvent waitTimeEnd() {
            waitEnd = now();
            return this;
        }

        public CallKitCommonEvent acceptTimeStart() {
            acceptStart = now();
            return this;
        }

        public CallKitCommonEvent acceptTimeEnd() {
            acceptEnd = now();
            return this;
        }

        public CallKitCommonEvent rtcJoinTimeStart() {
            rtcJoinStart = now();
            return this;
        }

        public CallKitCommonEvent rtcJoinTimeEnd() {
            rtcJoinEnd = now();
            return this;
        }

        public CallKitCommonEvent rtcAudioTimeEnd() {
            rtcAudioEnd = now();
            return this;
        }

        public CallKitCommonEvent rtcVideoTimeEnd() {
            rtcVideoEnd = now();
            return this;
        }

        /** 有通话 ID 与开始时间才值得上报 */
        public boolean isValid() {
            // startTime is 0 only when startTime() has not run since construction or clear.
            return callId != null && startTime != 0;
        }

        public boolean isRtcAudioTimeAvailable() {
            // Checks only the end mark; the start may still be 0.
            return rtcAudioEnd != 0;
        }

        public boolean isRtcVideoTimeAvailable() {
            return rtcVideoEnd != 0;
        }

        @Override
        public String toString() {
            // Each duration is end minus start. For example, waitStart 10000 and waitEnd 13500
            // print wait=3500; a stage with no end recorded prints the negative of its start.
            return "callId=" + callId + ", caller=" + caller + ", joinRtcWhenCall=" + joinRtcWhenCall + ", quickCall=" + quickCall
                    + ", remoteJoinRtc=" + remoteJoinRtc + ", rtcInit=" + (rtcInitEnd - rtcInitStart) + ", call=" + (callEnd - callStart)
                    + ", wait=" + (waitEnd - waitStart) + ", accept=" + (acceptEnd - acceptStart) + ", rtcJoin=" + (rtcJoinEnd - rtcJoinStart)
                    + ", accepted=" + accepted + ", rtcCid=" + rtcCid + ", rtcUid=" + rtcUid
                    + ", audio=" + (rtcAudioEnd - rtcAudioStart) + ", video=" + (rtcVideoEnd - rtcVideoStart);
        }
    }

    /** 一次接口调用 */
    public static class CallKitApiEvent {
        private final String name;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private String callId;
        private int code;
        private Object msg;

        /**
         * code defaults to 0 and callId and msg to null when never set.
         */
        public CallKitApiEvent(String name) {
            this.name = name;
        }

        public CallKitApiEvent callId(String callId) {
            this.callId = callId;
            return this;
        }

        public CallKitApiEvent code(int code) {
            this.code = code;
            return this;
        }

        public CallKitApiEvent msg(Object msg) {
            this.msg = msg;
            return this;
        }

        public CallKitApiEvent param(String key, Object value) {
            // A repeated key replaces the value but keeps its first position in the log.
            params.put(key, value);
            return this;
        }

        public CallKitApiEvent params(Object value) {
            // Stored under the key "params", so this and param("params", ...) overwrite each
            // other.
            params.put("params", value);
            return this;
        }

        public CallKitApiEvent paramMap(Map<String, Object> map) {
            if (map != null) {
                // A null map is ignored; keys already present are overwritten.
                params.putAll(map);
            }
            return this;
        }

        public void toReport() {
            // Only writes a log line; it may be called more than once and logs the current state
            // each time.
            ALog.i(TAG, "api{" + name + ", callId=" + callId + ", code=" + code + ", msg=" + msg + ", params=" + params + "}");
        }
    }
}
