/*
 * Bundles a NERTCVideoCallImpl with an untyped callback, so that a later CommonResult can go to
 * one of that class's two static result handlers, chosen by the type fixed at construction.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;

// Forwards the result with the stored callback to the handler selected by type.
public final class JoinResultObserver implements NEResultObserver {
    public final int type;
    public final NERTCVideoCallImpl engine;
    public final Object callback;

    public JoinResultObserver(NERTCVideoCallImpl engine,Object callback,int type){
        this.type=type;
        this.engine=engine;
        this.callback=callback;
    }

    @Override
    public final void onResult(Object result){
        // A nonzero type casts the callback to RequestCallback for the hang-up-with-reason
        // handler, and type 0 casts it to JoinChannelCallBack for the accept handler, so the
        // callback given must match the type.
        if(this.type!=0){
            NERTCVideoCallImpl.handleHangupWithReasonResult(this.engine,(RequestCallback)this.callback,(CommonResult)result);
            return;
        }
        NERTCVideoCallImpl.handleAcceptResult(this.engine,(JoinChannelCallBack)this.callback,(CommonResult)result);
    }
}
