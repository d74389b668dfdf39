package com.netease.yunxin.kit.call.p2p.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 结束通话前核对的方式：1 不核对，2 核对频道 ID。
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CheckType {
}
