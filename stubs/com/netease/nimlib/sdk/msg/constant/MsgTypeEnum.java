package com.netease.nimlib.sdk.msg.constant;

/**
 * Stand-in for the IM SDK's message kinds (the IM SDK is not available here).
 */
public enum MsgTypeEnum {
    undef, text, image, audio, video, location, file, notification, tip, nrtc_netcall, custom
}
