package com.netease.nimlib.sdk.msg.model;

/**
 * Stand-in for the IM SDK's option of a message deleted on one's own side (the IM SDK is not
 * available here).
 */
public class MsgDeleteSelfOption {
}
