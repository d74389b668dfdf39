/*
 * Receives a signalling result and hands it to one of two static handlers on NECallEngineImpl. It
 * passes along the engine, recorder, options and account id fixed at construction. The int type,
 * also fixed at construction, decides which handler runs, and since every field is final, one
 * instance always forwards to the same handler.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;

// Forwards the signal result to the engine handler selected by type.
public final class CallStartResultObserver implements NEResultObserver {
    public final int type;
    public final NECallEngineImpl engine;
    public final P2PInfoRecorder recorder;
    public final TerminalOptions options;
    public final String accId;

    public CallStartResultObserver(NECallEngineImpl engine,P2PInfoRecorder recorder,TerminalOptions options,String accId,int type){
        this.type=type;
        this.engine=engine;
        this.recorder=recorder;
        this.options=options;
        this.accId=accId;
    }

    @Override
    public final void onResult(Object result){
        // Any nonzero type goes to the cancel handler and only 0 goes to the reject handler, so
        // type 1 and type -1 both cancel. The result is cast to CommonResult, so a result of
        // another class throws ClassCastException.
        if(this.type!=0){
            NECallEngineImpl.onSignalCancelResult(this.engine,this.recorder,this.options,this.accId,(CommonResult)result);
            return;
        }
        NECallEngineImpl.onSignalRejectResult(this.engine,this.recorder,this.options,this.accId,(CommonResult)result);
    }
}
