package com.netease.yunxin.kit.call.p2p.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RTC 初始化时机：1、2 收到邀请时预先加入，3 接听时才初始化。
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NECallInitRtcMode {
}
