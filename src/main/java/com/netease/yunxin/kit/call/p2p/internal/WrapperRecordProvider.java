/*
 * Turns the engine's call records into legacy CallOrderListener callbacks, at most one per record,
 * for four call states. The listener's enable flag is set once at construction from isOrderCall.
 * With a null listener, every record is ignored.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.kit.call.p2p.model.NERecord;
import com.netease.yunxin.kit.call.p2p.model.NERecordProvider;
import com.netease.yunxin.nertc.nertcvideocall.model.CallOrderListener;

class WrapperRecordProvider implements NERecordProvider {

    public CallOrderListener callOrderListener;

    public WrapperRecordProvider(boolean isOrderCall, CallOrderListener listener){
        callOrderListener = listener;
        if(callOrderListener != null){
            callOrderListener.setEnable(isOrderCall);
        }
    }

    /**
     * Falls back to AUDIO when retrieveType yields null, so the listener always receives a
     * non-null channel type.
     */
    private ChannelType getChannelTypeFromCallType(int callType){
        ChannelType channelType = ChannelType.retrieveType(callType);
        if(null == channelType){
            return ChannelType.AUDIO;
        }
        return channelType;
    }

    @Override
    public void onRecordSend(NERecord record) {
        if(callOrderListener == null){
            return;
        }
        // map the record state to the matching listener callback
        switch (record.callState){
            case 4:
                callOrderListener.onTimeout(getChannelTypeFromCallType(record.callType), record.accId, 0);
                break;
            case 5:
                callOrderListener.onBusy(getChannelTypeFromCallType(record.callType), record.accId, 0);
                break;
            case 3:
                callOrderListener.onReject(getChannelTypeFromCallType(record.callType), record.accId, 0);
                break;
            case 2:
                callOrderListener.onCanceled(getChannelTypeFromCallType(record.callType), record.accId, 0);
                break;
            default:
                break;
        }
    }
}
