package com.netease.yunxin.nertc.nertcvideocall.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 切换通话类型的状态：1 邀请，2 同意，3 拒绝。
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SwitchCallState {
}
