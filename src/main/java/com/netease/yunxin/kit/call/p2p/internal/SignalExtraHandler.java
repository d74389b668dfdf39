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
 * 信令的拦截点：每个信令操作与收到的事件先交给它；返回 true 表示它已处理，不再交给信令服务。
 */
public interface SignalExtraHandler {
    /**
     * Each to* method sees the request before signalling does. Returning true keeps it from
     * signalling, and the handler then owns reporting the result through the observer.
     */
    boolean toCreate(CreateParam param, NEResultObserver<CommonResult<ChannelBaseInfo>> observer);

    boolean toCall(CallExParam param, NEResultObserver<CommonResult<CallExResult>> observer);

    boolean toAccept(InviteParamBuilder param, NEResultObserver<CommonResult<Void>> observer);

    boolean toCancel(InviteParamBuilder param, NEResultObserver<CommonResult<Void>> observer);

    boolean toReject(InviteParamBuilder param, NEResultObserver<CommonResult<Void>> observer);

    boolean toClose(CloseParam param, NEResultObserver<CommonResult<Void>> observer);

    boolean toControl(ControlParam param, NEResultObserver<CommonResult<Void>> observer);

    boolean toJoin(JoinParam param, NEResultObserver<CommonResult<ChannelFullInfo>> observer);

    boolean toLeave(LeaveParam param, NEResultObserver<CommonResult<Void>> observer);

    /**
     * Intercepts join-and-accept as one operation, apart from toJoin and toAccept.
     */
    boolean toJoinAndAccept(JoinAndAcceptParam param, NEResultObserver<CommonResult<JoinAndAcceptResult>> observer);

    /**
     * Returning true consumes this single event.
     */
    boolean handleOnlineEvent(ChannelCommonEvent event);

    /**
     * A single return value covers the whole list; true consumes every event in it.
     */
    boolean handleOfflineEvents(List<ChannelCommonEvent> events);
}
