package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.model.CallExParam;
import com.netease.nimlib.sdk.avsignalling.model.CallExResult;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptParam;
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptResult;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.nertc.nertcvideocall.bean.CloseParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.nertcvideocall.bean.ControlParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CreateParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.JoinParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.LeaveParam;

import java.util.List;

/**
 * 默认的拦截点：什么也不拦截，请求都交给信令服务。
 */
public class DefaultSignalExtraHandler implements SignalExtraHandler {
    /**
     * Returning false everywhere sends every operation and event on to signalling. No observer is
     * ever called here. Override only the methods to intercept.
     */
    @Override
    public boolean toCreate(CreateParam param, NEResultObserver<CommonResult<ChannelBaseInfo>> observer) {
        return false;
    }

    @Override
    public boolean toCall(CallExParam param, NEResultObserver<CommonResult<CallExResult>> observer) {
        return false;
    }

    @Override
    public boolean toAccept(InviteParamBuilder param, NEResultObserver<CommonResult<Void>> observer) {
        return false;
    }

    @Override
    public boolean toCancel(InviteParamBuilder param, NEResultObserver<CommonResult<Void>> observer) {
        return false;
    }

    @Override
    public boolean toReject(InviteParamBuilder param, NEResultObserver<CommonResult<Void>> observer) {
        return false;
    }

    @Override
    public boolean toClose(CloseParam param, NEResultObserver<CommonResult<Void>> observer) {
        return false;
    }

    @Override
    public boolean toControl(ControlParam param, NEResultObserver<CommonResult<Void>> observer) {
        return false;
    }

    @Override
    public boolean toJoin(JoinParam param, NEResultObserver<CommonResult<ChannelFullInfo>> observer) {
        return false;
    }

    @Override
    public boolean toLeave(LeaveParam param, NEResultObserver<CommonResult<Void>> observer) {
        return false;
    }

    @Override
    public boolean toJoinAndAccept(JoinAndAcceptParam param, NEResultObserver<CommonResult<JoinAndAcceptResult>> observer) {
        return false;
    }

    /**
     * Returning false lets signalling handle the online event as usual.
     */
    @Override
    public boolean handleOnlineEvent(ChannelCommonEvent event) {
        return false;
    }

    /**
     * One answer covers the whole batch, so false passes on all the offline events.
     */
    @Override
    public boolean handleOfflineEvents(List<ChannelCommonEvent> events) {
        return false;
    }
}
