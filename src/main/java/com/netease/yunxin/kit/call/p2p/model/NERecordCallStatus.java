package com.netease.yunxin.kit.call.p2p.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 话单状态：2 取消，3 被拒，4 超时，5 忙线。
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NERecordCallStatus {
}
