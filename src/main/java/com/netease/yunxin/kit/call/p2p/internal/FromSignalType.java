package com.netease.yunxin.kit.call.p2p.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 结束通话由哪种信令引起（0 为本端）。
 */
@Retention(RetentionPolicy.SOURCE)
public @interface FromSignalType {
}
