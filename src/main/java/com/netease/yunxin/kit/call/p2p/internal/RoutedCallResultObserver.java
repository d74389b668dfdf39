/*
 * One NEResultObserver shared by call engine and UI code. The constructor stores a target object
 * and a type code, and onResult casts both the target and the result to whatever the chosen static
 * handler takes. The result is a CommonResult in every case except the group member list, where it
 * is a List.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.ui.group.GroupCallActivity;
import com.netease.yunxin.nertc.ui.group.GroupMemberAvatarAdapter;
import com.netease.yunxin.nertc.ui.p2p.CallUIOperationsMgr;
import com.netease.yunxin.nertc.ui.p2p.P2PCallActivity;

import java.util.List;

// Routes the result to the target's handler selected by type.
public final class RoutedCallResultObserver implements NEResultObserver {
    public final int type;
    public final Object target;

    public RoutedCallResultObserver(Object target,int type){
        this.type=type;
        this.target=target;
    }

    @Override
    public final void onResult(Object result){
        // Type 0 logs a call-type switch for a ChannelType target, 1 feeds a member list to a
        // GroupMemberAvatarAdapter, and 2 forwards to a wrapped NEResultObserver. Any other value,
        // e.g. 3, goes to P2PCallActivity.
        switch(this.type){
            case 0:
                NECallEngineImpl.logSwitchCallTypeCompat((ChannelType)this.target,(CommonResult)result);
                return;
            case 1:
                GroupCallActivity.handleMemberListResult((GroupMemberAvatarAdapter)this.target,(List)result);
                return;
            case 2:
                CallUIOperationsMgr.forwardResult((NEResultObserver)this.target,(CommonResult)result);
                return;
        }
        P2PCallActivity.handleCallResult((P2PCallActivity)this.target,(CommonResult)result);
    }
}
