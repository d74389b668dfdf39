package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.lava.nertc.sdk.NERtcOption;

/**
 * 旧接口的初始化选项：当前账号与 RTC uid、RTC 选项、被叫时是否自动加入、是否记话单。
 */
public class VideoCallOptions {
    public String currentUserAccId;
    public long currentUserRtcUId;
    public NERtcOption rtcOption;
    public boolean enableAutoJoinWhenCalled;
    /**
     * Only field on by default; the others start false, zero or null.
     */
    public boolean enableOrder = true;
}
