package com.netease.yunxin.kit.call.p2p.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 通话类型：1 语音，2 视频。
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NECallType {
    /**
     * The default record message labels any value other than VIDEO as voice.
     */
    int AUDIO = 1;
    int VIDEO = 2;
}
