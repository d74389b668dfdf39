package com.netease.yunxin.nertc.nertcvideocall.model.impl;

/**
 * RTC 回调的列表：RTC 事件依次交给每个 NERtcCallbackExTemp。
 */
public class NERtcCallbackProxyMgr extends NERtcProxyMgr<NERtcCallbackExTemp> {
    /**
     * Created eagerly, one per process; no inner callback is set.
     */
    private static final NERtcCallbackProxyMgr INSTANCE = new NERtcCallbackProxyMgr();

    public static NERtcCallbackProxyMgr getInstance() {
        return INSTANCE;
    }
}
