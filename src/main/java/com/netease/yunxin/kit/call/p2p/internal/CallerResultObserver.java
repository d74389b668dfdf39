/*
 * Holds an untyped target and a type code. On each result it casts both to fit one of two
 * handlers: an AudioCallerFragment's caller-result handler or the switch-call-type handler on
 * NERTCVideoCallImpl.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.ui.p2p.fragment.caller.AudioCallerFragment;

// Routes the result to the target's handler selected by type.
public final class CallerResultObserver implements NEResultObserver {
    public final int type;
    public final Object target;

    public CallerResultObserver(Object target,int type){
        this.type=type;
        this.target=target;
    }

    @Override
    public final void onResult(Object result){
        // A nonzero type expects the target to be an AudioCallerFragment, while type 0 expects a
        // RequestCallback, so a target that does not match its type throws ClassCastException.
        if(this.type!=0){
            AudioCallerFragment.handleCallerResult((AudioCallerFragment)this.target,(CommonResult)result);
            return;
        }
        NERTCVideoCallImpl.handleSwitchCallTypeResult((RequestCallback)this.target,(CommonResult)result);
    }
}
