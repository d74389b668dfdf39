/*
 * A single process-wide instance, created lazily through the Holder idiom on the first getInstance
 * call, registers itself as the inner callback of its proxy base and passes each onLocalAction
 * call on to the registered observers through iterateCallback.
 */
package com.netease.yunxin.kit.call.p2p.extra;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERtcProxyMgr;

public class NECallLocalActionMgr extends NERtcProxyMgr<NECallLocalActionObserver> implements NECallLocalActionObserver {

    public static final class Holder {
        private static final NECallLocalActionMgr INSTANCE = new NECallLocalActionMgr();

        private Holder() {
        }
    }

    public static NECallLocalActionMgr getInstance() {
        return Holder.INSTANCE;
    }

    private NECallLocalActionMgr() {
        initInnerCallback(this);
    }

    /**
     * 本地行为触发
     *
     * @param actionType 行为类型
     * @param errorCode  错误码
     * @param object     参数
     */
    @Override
    public void onLocalAction(int actionType, int errorCode, Object object) {
        // The action type, error code and payload reach each observer exactly as received.
        iterateCallback(delegate -> delegate.onLocalAction(actionType, errorCode, object));
    }
}
