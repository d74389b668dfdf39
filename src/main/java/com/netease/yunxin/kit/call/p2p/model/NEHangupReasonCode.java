package com.netease.yunxin.kit.call.p2p.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 通话结束的原因码。
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NEHangupReasonCode {
}
