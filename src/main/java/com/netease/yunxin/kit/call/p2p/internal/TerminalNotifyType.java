package com.netease.yunxin.kit.call.p2p.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 结束通话时是否通知代理。
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TerminalNotifyType {
}
