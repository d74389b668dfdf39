package com.netease.yunxin.kit.call.p2p.model;

/**
 * 话单的去处：通话取消、被拒、超时或忙线时交给它。
 */
public interface NERecordProvider {
    /**
     * Receives the record for a call that ended without being answered; what happens to it is up
     * to the implementation.
     */
    void onRecordSend(NERecord record);
}
