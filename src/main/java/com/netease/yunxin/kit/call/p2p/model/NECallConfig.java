/*
 * Holds three immutable switches for a one-to-one call: offline push, and whether switching to
 * video or to audio during a call needs confirmation. Instances come from the public constructor
 * or from the nested Builder, whose build copies its current values into a new NECallConfig. The
 * Gson SerializedName annotations fix the JSON keys to the field names.
 */
package com.netease.yunxin.kit.call.p2p.model;

import com.google.gson.annotations.SerializedName;

/**
 * 呼叫配置信息
 * <p>
 * 用于配置呼叫一对一的基本信息
 */
public class NECallConfig {

    /**
     * 是否开启离线推送功能
     */
    @SerializedName("enableOffline")
    public final boolean enableOffline;

    /**
     * 是否开启通话中切换视频需确认功能
     */
    @SerializedName("enableSwitchVideoConfirm")
    public final boolean enableSwitchVideoConfirm;

    /**
     * 是否开启通话中切换音频需确认功能
     */
    @SerializedName("enableSwitchAudioConfirm")
    public final boolean enableSwitchAudioConfirm;

    public NECallConfig(boolean enableOffline, boolean enableSwitchVideoConfirm, boolean enableSwitchAudioConfirm) {
        this.enableOffline = enableOffline;
        this.enableSwitchVideoConfirm = enableSwitchVideoConfirm;
        this.enableSwitchAudioConfirm = enableSwitchAudioConfirm;
    }

    @Override
    public String toString() {
        return "NECallConfig{" +
                "enableOffline=" + enableOffline +
                ", enableSwitchVideoConfirm=" + enableSwitchVideoConfirm +
                ", enableSwitchAudioConfirm=" + enableSwitchAudioConfirm +
                '}';
    }

    /**
     * NECallConfig的构造器
     */
    public static class Builder {

        /**
         * Defaults to true, so offline push stays on unless enableSignalOffline(false) is called
         * before build.
         */
        private boolean enableOffline = true;

        /**
         * Both confirm switches default to false, so a bare new Builder().build() yields offline
         * true, video confirm false and audio confirm false.
         */
        private boolean enableSwitchVideoConfirm = false;

        private boolean enableSwitchAudioConfirm = false;

        public Builder() {

        }

        public NECallConfig build() {
            // Arguments follow constructor order: offline, video, audio. Swapping the last two
            // would silently exchange the confirm settings, since both are boolean. Each call
            // returns a new object, so the builder can be changed and built again.
            return new NECallConfig(enableOffline, enableSwitchVideoConfirm, enableSwitchAudioConfirm);
        }

        /**
         * 是否开启离线推送功能。
         *
         * @param enableOffline 是否开启离线推送功能。默认为 true，即开启
         */
        public Builder enableSignalOffline(boolean enableOffline) {
            this.enableOffline = enableOffline;
            return this;
        }

        /**
         * 是否开启通话中开启或关闭音频需确认功能
         *
         * @param enableSwitchAudioConfirm 是否开启功能。默认为 false，即不开启
         */
        public Builder enableSwitchAudioConfirm(boolean enableSwitchAudioConfirm) {
            this.enableSwitchAudioConfirm = enableSwitchAudioConfirm;
            return this;
        }

        /**
         * 是否开启通话中开启或关闭视频需确认功能
         *
         * @param enableSwitchVideoConfirm 是否开启功能。默认为 false，即不开启
         */
        public Builder enableSwitchVideoConfirm(boolean enableSwitchVideoConfirm) {
            this.enableSwitchVideoConfirm = enableSwitchVideoConfirm;
            return this;
        }

    }
}
