/*
 * Gathers the settings used to initialise the call SDK: app key, the current user's accId and RTC
 * uid, an optional NERtcOption, signalling and RTC join switches, an RTC init mode and a
 * CallExtension. The nested Builder takes the two required strings up front and the rest through
 * chained setters. Its build hands them to the eight-argument constructor. toReportParamMap
 * flattens the same fields into a map for reporting.
 */
package com.netease.yunxin.kit.call.p2p.model;

import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.yunxin.nertc.nertcvideocall.model.CallExtension;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * SDK初始化配置参数
 * <p>
 * 初始化SDK所需要的参数
 */
public class NESetupConfig {

    /**
     * App Key
     */
    @SerializedName("appKey")
    public final String appKey;

    /**
     * 当前用户 ACC I D
     */
    @SerializedName("currentUserAccId")
    public final String currentUserAccId;

    /**
     * 当前用户 RTC UID
     */
    @SerializedName("currentUserRtcUid")
    public final long currentUserRtcUid;

    /**
     * 自定义的 RtcOption，具体请参考 NERtcOption 的定义。
     */
    @SerializedName("rtcConfig")
    public final NERtcOption rtcConfig;

    /**
     * 是否自动连接信令频道
     */
    @SerializedName("enableAutoJoinSignalChannel")
    public final boolean enableAutoJoinSignalChannel;

    /**
     * 是否在呼叫时加入RTC频道
     */
    @SerializedName("enableJoinRtcWhenCall")
    public final boolean enableJoinRtcWhenCall;

    // 初始化RTC模式
    @SerializedName("initRtcMode")
    @NECallInitRtcMode
    public final int initRtcMode;

    // 呼叫扩展配置
    @SerializedName("rtcCallExtension")
    public final CallExtension rtcCallExtension;

    public NESetupConfig(String appKey, String currentUserAccId, long currentUserRtcUid, NERtcOption rtcConfig, boolean enableAutoJoinSignalChannel, boolean enableJoinRtcWhenCall, int initRtcMode, CallExtension rtcCallExtension) {
        this.appKey = appKey;
        this.currentUserAccId = currentUserAccId;
        this.currentUserRtcUid = currentUserRtcUid;
        this.rtcConfig = rtcConfig;
        this.enableAutoJoinSignalChannel = enableAutoJoinSignalChannel;
        this.enableJoinRtcWhenCall = enableJoinRtcWhenCall;
        this.initRtcMode = initRtcMode;
        this.rtcCallExtension = rtcCallExtension;
    }

    /**
     * Builds a fresh HashMap on every call. The two object fields are turned into strings with
     * String.valueOf, so a missing rtcConfig is stored as the text "null" rather than a null
     * value. The primitives are boxed as Long, Boolean and Integer.
     */
    public Map<String, Object> toReportParamMap() {
        Map<String, Object> params = new HashMap<>();
        params.put("appKey", appKey);
        params.put("currentUserAccId", currentUserAccId);
        params.put("currentUserRtcUid", currentUserRtcUid);
        params.put("rtcConfig", String.valueOf(rtcConfig));
        params.put("enableAutoJoinSignalChannel", enableAutoJoinSignalChannel);
        params.put("enableJoinRtcWhenCall", enableJoinRtcWhenCall);
        params.put("initRtcMode", initRtcMode);
        params.put("rtcCallExtension", String.valueOf(rtcCallExtension));
        return params;
    }

    @Override
    public String toString() {
        return "NESetupConfig{" +
                "appKey='" + appKey + '\'' +
                ", currentUserAccId='" + currentUserAccId + '\'' +
                ", currentUserRtcUid=" + currentUserRtcUid +
                ", rtcConfig=" + rtcConfig +
                ", enableAutoJoinSignalChannel=" + enableAutoJoinSignalChannel +
                ", enableJoinRtcWhenCall=" + enableJoinRtcWhenCall +
                ", initRtcMode=" + initRtcMode +
                ", rtcCallExtension=" + rtcCallExtension +
                '}';
    }

    /**
     *  NESetupConfig的构造器
     */
    public static class Builder {

        /**
         * appKey and currentUserAccId are final and set only by the Builder constructor, so every
         * builder carries them. Nothing here checks them for null or empty.
         */
        private final String appKey;

        private final String currentUserAccId;

        /**
         * Left at 0 unless currentUserRtcUid is called.
         */
        private long currentUserRtcUid;

        private NERtcOption rtcOption;

        /**
         * Both join switches default to false. Unless they are enabled, the signalling channel is
         * not joined automatically and RTC is not joined at call time.
         */
        private boolean enableAutoJoinSignalChannel;

        private boolean enableJoinRtcWhenCall;

        /**
         * Default init mode is 1, as the initRtcMode setter documents. rtcOption and callExtension
         * stay null unless set.
         */
        private int initRtcMode = 1;

        private CallExtension callExtension;

        /**
         * @param appKey           IM appKey
         * @param currentUserAccId 当前云通信用户 accid
         */
        public Builder(String appKey, String currentUserAccId) {
            this.appKey = appKey;
            this.currentUserAccId = currentUserAccId;
        }

        public NESetupConfig build() {
            // Each build reads the builder's current fields. The builder can therefore be adjusted
            // and built again to get a second, independent config with the same required strings.
            return new NESetupConfig(appKey, currentUserAccId, currentUserRtcUid, rtcOption, enableAutoJoinSignalChannel, enableJoinRtcWhenCall, initRtcMode, callExtension);
        }

        /**
         * @param currentUserRtcUid 当前用户RTC Uid
         */
        public Builder currentUserRtcUid(long currentUserRtcUid) {
            this.currentUserRtcUid = currentUserRtcUid;
            return this;
        }

        /**
         * 自定义的 RtcOption，具体请参考 NERtcOption 的定义。
         *
         * @param rtcOption RTC设置
         */
        public Builder rtcOption(NERtcOption rtcOption) {
            this.rtcOption = rtcOption;
            return this;
        }

        /**
         * 是否开启自动加入信令频道，默认为 false
         * false则需要手动加入信令频道
         *
         * @param enableAutoJoinSignalChannel 是否自动加入信令频道
         */
        public Builder enableAutoJoinSignalChannel(boolean enableAutoJoinSignalChannel) {
            this.enableAutoJoinSignalChannel = enableAutoJoinSignalChannel;
            return this;
        }

        /**
         * 是否在呼叫时加入RTC频道。默认为 false
         *
         * @param enableJoinRtcWhenCall 是否在呼叫时加入RTC频道
         */
        public Builder enableJoinRtcWhenCall(boolean enableJoinRtcWhenCall) {
            this.enableJoinRtcWhenCall = enableJoinRtcWhenCall;
            return this;
        }

        /**
         * 初始化RTC模式，默认为 1
         *
         * @param initRtcMode 初始化RTC模式
         */
        public Builder initRtcMode(@NECallInitRtcMode int initRtcMode) {
            this.initRtcMode = initRtcMode;
            return this;
        }

        public Builder rtcCallExtension(CallExtension rtcCallExtension) {
            // Stores into callExtension, which build passes as the constructor's last argument,
            // rtcCallExtension.
            this.callExtension = rtcCallExtension;
            return this;
        }
    }
}
