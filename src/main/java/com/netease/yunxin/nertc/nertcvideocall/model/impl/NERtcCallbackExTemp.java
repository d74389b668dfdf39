package com.netease.yunxin.nertc.nertcvideocall.model.impl;

/**
 * 需要的 RTC 回调（断开、首帧、加入频道、对方音频开始与停止），默认什么也不做，按需覆盖。
 */
public abstract class NERtcCallbackExTemp {
    public void onDisconnect(int reason) {
    }

    public void onFirstVideoFrameDecoded(long uid, int width, int height) {
    }

    /**
     * Parameter order differs from the RTC callback: costTime comes before channelId, then uid.
     */
    public void onJoinChannel(int result, long costTime, long channelId, long uid) {
    }

    public void onUserAudioStart(long uid) {
    }

    public void onUserAudioStop(long uid) {
    }
}
