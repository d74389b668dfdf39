/*
 * Serves as the per-delegate step when a delegate manager walks its delegates, passing each one
 * the same stored string and flag. The type fixed at construction picks one of three static
 * handlers. It also picks the delegate interface that each element is cast to.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.IterateAction;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERTCInternalDelegateManager;

// Applies the stored user id and flag to each iterated delegate; type selects the handler.
public final class DelegateIterateAction implements IterateAction {
    public final int type;

    public final String value;
    public final boolean flag;

    public DelegateIterateAction(String value,boolean flag,int type){
        this.type=type;
        this.value=value;
        this.flag=flag;
    }

    @Override
    public final void onAction(Object delegate){
        // Type 0 treats each delegate as an NECallEngineDelegate for the video-muted notice, and
        // type 1 applies the flag through the user-flag handler. Any other value, such as 2, falls
        // through to the user-status handler.
        switch(this.type){
            case 0:
                NECallEngineDelegateMgr.notifyVideoMuted(this.value,this.flag,(NECallEngineDelegate)delegate);
                return;
            case 1:
                NERTCInternalDelegateManager.applyUserFlagToDelegate(this.value,this.flag,(NERTCCallingDelegate)delegate);
                return;
        }
        NERTCInternalDelegateManager.applyUserStatusToDelegate(this.value,this.flag,(NERTCCallingDelegate)delegate);
    }
}
