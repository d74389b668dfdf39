/*
 * Sends each signalling request for a one-to-one call through the NIM SignallingService: create,
 * call, accept, cancel, reject, close, control, join, leave and join-and-accept. Every request
 * method first answers a null parameter straight to the observer with its own fixed error code. It
 * then lets the static extraHandler claim the request, and calls the SDK only when there is no
 * handler or the handler returns false; the SDK callback is wrapped in a CommonResult. The
 * overloads that take a P2PInfoRecorder build the SDK parameter with TypeConvertor and hand it to
 * these methods. Online and offline channel events go to the same handler.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.avsignalling.model.CallExParam;
import com.netease.nimlib.sdk.avsignalling.model.CallExResult;
import com.netease.nimlib.sdk.avsignalling.model.ChannelBaseInfo;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptParam;
import com.netease.nimlib.sdk.avsignalling.model.JoinAndAcceptResult;
import com.netease.nimlib.sdk.avsignalling.model.SignallingPushConfig;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.nertc.nertcvideocall.bean.CloseParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.nertcvideocall.bean.ControlParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CreateParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.JoinParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.LeaveParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.P2PControlInfo;

import java.util.List;

/**
 * 信令帮助类
 */
public final class SignalHelper {

    private static final String TAG = "SignalHelper";

    /**
     * Interceptor shared by all ten request methods and both event methods. setExtraHandler
     * replaces it. When it is null, requests go straight to the SDK and both event methods return
     * false.
     */
    private static SignalExtraHandler extraHandler = new DefaultSignalExtraHandler();

    /**
     * 创建频道的辅助方法
     *
     * @param param    创建频道的bean
     * @param observer 创建频道的监听器
     */
    public static void create(CreateParam param,
                              final NEResultObserver<CommonResult<ChannelBaseInfo>> observer) {
        // The input is logged before validation, so a null param still appears in this log ahead
        // of the warning below.
        ALog.d(TAG, new ParameterMap("create")
                .append("param",param)
                .toValue());
        // A null param never reaches the handler or the SDK. If there is an observer, it receives
        // code 140009 right away on the calling thread, and nothing else happens.
        if (param == null) {
            // 参数不能为空
            ALog.w(TAG, "signal create error: parm is null.");
            // The observer is optional throughout this class. When it is null, the outcome is only
            // written to the log.
            if (observer != null) {
                observer.onResult(new CommonResult<ChannelBaseInfo>(140009,
                        "signal create error: " + "parm is null."));
            }
            return;
        }
        // A true return means the handler has taken the request. The SDK is not called and this
        // method never notifies the observer, so whether and when the observer hears back is up to
        // the handler.
        if (extraHandler != null && extraHandler.toCreate(param, observer)) {
            ALog.w(TAG, "create: extraHandler toCreate.");
            return;
        }

        // 调用原生sdk的创建频道方法
        NIMClient.getService(SignallingService.class)
                .create(
                        param.channelType,
                        param.channelName,
                        param.ext
                )
                .setCallback(new RequestCallbackWrapper<ChannelBaseInfo>() {
                    @Override
                    public void onResult(int code, ChannelBaseInfo result, Throwable throwable) {
                        ALog.d(TAG, new ParameterMap("createResult")
                                .append("code", code)
                                .append("result",result)
                                .append("throwable",throwable)
                                .toValue());
                        // Success and failure both arrive in this one callback. The raw SDK code,
                        // any throwable and the result are forwarded as delivered in one
                        // CommonResult, so callers must check the code themselves.
                        if (observer != null) {
                            observer.onResult(new CommonResult<ChannelBaseInfo>(code,
                                    "signal create.",
                                    throwable, result));
                        }
                    }
                });
    }

    /**
     * 发起呼叫的辅助方法
     *
     * @param param    呼叫所需要的参数
     * @param observer 呼叫监听
     */
    public static void call(CallExParam param,
                            final NEResultObserver<CommonResult<CallExResult>> observer) {
        ALog.d(TAG, new ParameterMap("call")
                .append("param",param)
                .toValue());
        // Same contract as create, but a null param is answered with code 140001.
        if (param == null) {
            // 参数不能为空
            ALog.w(TAG, "signal call error: parm is null.");
            if (observer != null) {
                observer.onResult(new CommonResult<CallExResult>(140001
                        , "signal call error: parm is null."));
            }
            return;
        }

        // The CallExParam goes to the handler and to callEx unchanged. None of its fields are read
        // here, so checking its contents is left to the handler or the SDK.
        if (extraHandler != null && extraHandler.toCall(param, observer)) {
            ALog.w(TAG, "call: extraHandler toCall.");
            return;
        }

        // 调用原生sdk的呼叫接口
        NIMClient.getService(SignallingService.class)
                .callEx(
                        param
                )
                .setCallback(new RequestCallbackWrapper<CallExResult>() {
                    @Override
                    public void onResult(int code, CallExResult result, Throwable throwable) {
                        ALog.d(TAG, new ParameterMap("callResult")
                                .append("code", code)
                                .append("result",result)
                                .append("throwable",throwable)
                                .toValue());
                        // The SDK code is passed on untouched. The fixed message text only names
                        // the operation and says nothing about the outcome.
                        if (observer != null) {
                            observer.onResult(new CommonResult<CallExResult>(code,
                                    "signal call.", throwable, result));
                        }
                    }
                });
    }

    /**
     * 接受呼叫或者邀请的辅助方法
     *
     * @param paramBuilder 接受邀请或者呼叫的参数构造器
     * @param observer     接受邀请或者呼叫的监听 事件监听
     */
    public static void accept(
            InviteParamBuilder paramBuilder,
            final NEResultObserver<CommonResult<Void>> observer
    ) {
        ALog.d(TAG, new ParameterMap("accept")
                .append("paramBuilder",paramBuilder)
                .toValue());
        // Code 140002 for a null builder. The builder's fields are not checked here.
        if (paramBuilder == null) {
            // 参数不能为空
            ALog.w(TAG, "signal accept error: parm is null.");
            if (observer != null) {
                observer.onResult(new CommonResult<Void>(140002
                        , "signal accept error: " + "parm is null."));
            }
            return;
        }

        if (extraHandler != null && extraHandler.toAccept(paramBuilder, observer)) {
            ALog.w(TAG, "accept: extraHandler toAccept.");
            return;
        }

        // The builder comes either from the caller or from the recorder overload below. That
        // overload uses the one-argument TypeConvertor conversion, with no control type or extra
        // text.
        NIMClient.getService(SignallingService.class)
                .acceptInvite(
                        paramBuilder
                )
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable throwable) {
                        ALog.d(TAG, new ParameterMap("acceptResult")
                                .append("code", code)
                                .append("result",result)
                                .append("throwable",throwable)
                                .toValue());
                        if (observer != null) {
                            observer.onResult(new CommonResult<Void>(code,
                                    "signal accept.", throwable, result));
                        }
                    }
                });

    }

    /**
     * 取消呼叫或者邀请的辅助方法
     *
     * @param paramBuilder 取消邀请或者呼叫的参数构造器
     * @param observer     取消邀请或者呼叫的监听
     */
    public static void cancel(
            InviteParamBuilder paramBuilder,
            final NEResultObserver<CommonResult<Void>> observer
    ) {
        ALog.d(TAG, new ParameterMap("cancel")
                .append("paramBuilder",paramBuilder)
                .toValue());
        // Code 140003. Accept, cancel and reject all take an InviteParamBuilder, so only the
        // method called decides what the SDK does with it.
        if (paramBuilder == null) {
            // 参数不能为空
            ALog.w(TAG, "signal cancel error: parm is null.");
            if (observer != null) {
                observer.onResult(new CommonResult<Void>(140003,
                        "signal cancel error: " + "parm is null."));
            }
            return;
        }
        if (extraHandler != null && extraHandler.toCancel(paramBuilder, observer)) {
            ALog.w(TAG, "cancel: extraHandler toCancel.");
            return;
        }
        // A cancel that the handler claimed never reaches cancelInvite.
        NIMClient.getService(SignallingService.class)
                .cancelInvite(
                        paramBuilder
                )
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable throwable) {
                        ALog.d(TAG, new ParameterMap("cancelResult")
                                .append("code", code)
                                .append("result",result)
                                .append("throwable",throwable)
                                .toValue());
                        if (observer != null) {
                            observer.onResult(new CommonResult<Void>(code,
                                    "signal cancel.", throwable, result));
                        }

                    }
                });
    }

    /**
     * 关闭频道辅助方法
     *
     * @param param    关闭频道的参数
     * @param observer 事件监听
     */
    public static void close(CloseParam param,
                             final NEResultObserver<CommonResult<Void>> observer) {
        ALog.d(TAG, new ParameterMap("close")
                .append("param",param)
                .toValue());
        // Code 140005 for a null CloseParam.
        if (param == null) {
            // 参数不能为空
            ALog.w(TAG, "signal close error: param is null.");
            if (observer != null) {
                observer.onResult(new CommonResult<Void>(140005,
                        "signal close error: param is null."));
            }
            return;
        }

        if (extraHandler != null && extraHandler.toClose(param, observer)) {
            ALog.w(TAG, "close: extraHandler toClose.");
            return;
        }

        // The arguments are passed by position in the order close expects: channelId,
        // enableOffline, extraInfo.
        NIMClient.getService(SignallingService.class)
                .close(
                        param.channelId,
                        param.enableOffline,
                        param.extraInfo
                )
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable throwable) {
                        ALog.d(TAG, new ParameterMap("closeResult")
                                .append("code", code)
                                .append("result",result)
                                .append("throwable",throwable)
                                .toValue());
                        if (observer != null) {
                            observer.onResult(new CommonResult<Void>(
                                    code,"signal close.", throwable, result));
                        }
                    }
                });
    }

    /**
     * 拒绝邀请或者呼叫的辅助方法
     *
     * @param paramBuilder 拒绝邀请或者呼叫的参数构造
     * @param observer     事件监听器
     */
    public static void reject(
            InviteParamBuilder paramBuilder,
            final NEResultObserver<CommonResult<Void>> observer
    ) {

        // Unlike the other request methods, nothing is logged before this check, so a null builder
        // shows up only in the warning below, with code 140004.
        if (paramBuilder == null) {
            // 参数不能为空
            ALog.w(TAG, "signal reject error: parm is null.");
            if (observer != null) {
                observer.onResult(new CommonResult<Void>(140004,
                        "signal reject error: " + "parm is null."));
            }
            return;
        }

        // Same order as the other requests: the handler is asked first, and a reject it claims
        // never reaches rejectInvite.
        if (extraHandler != null && extraHandler.toReject(paramBuilder, observer)) {
            ALog.w(TAG, "reject: extraHandler toReject.");
            return;
        }

        NIMClient.getService(SignallingService.class)
                .rejectInvite(
                        paramBuilder
                )
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable throwable) {
                        ALog.d(TAG, new ParameterMap("rejectResult")
                                .append("code", code)
                                .append("result",result)
                                .append("throwable",throwable)
                                .toValue());
                        if (observer != null) {
                            observer.onResult(new CommonResult<Void>(code,
                                    "signal reject.", throwable, result));
                        }

                    }
                });
    }

    /**
     * 发送控制消息的辅助方法
     *
     * @param param    发送控制消息的参数bean
     * @param observer 发送控制消息的监听
     */
    public static void control(ControlParam param,
                               final NEResultObserver<CommonResult<Void>> observer) {
        ALog.d(TAG, new ParameterMap("control")
                .append("param",param)
                .toValue());
        // Code 140006 for a null ControlParam.
        if (param == null) {
            // 参数不能为空
            ALog.w(TAG, "signal control error: parm is null.");
            if (observer != null) {
                observer.onResult(new CommonResult<Void>(140006,
                        "signal control error: " + "parm is null."));
            }
            return;
        }

        if (extraHandler != null && extraHandler.toControl(param, observer)) {
            ALog.w(TAG, "control: extraHandler toControl.");
            return;
        }

        // Sends controlData to the one account otherUserAccId within channelId.
        NIMClient.getService(SignallingService.class)
                .sendControl(
                        param.channelId,
                        param.otherUserAccId,
                        param.controlData
                )
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable throwable) {

                        ALog.d(TAG, new ParameterMap("controlResult")
                                .append("code", code)
                                .append("result",result)
                                .append("throwable",throwable)
                                .toValue());
                        if (observer != null) {
                            observer.onResult(new CommonResult<Void>(code,
                                    "signal control.", throwable, result));
                        }
                    }
                });
    }

    /**
     * 加入频道的辅助方法
     *
     * @param param    加入频道的参数
     * @param observer 事件监听器
     */
    public static void join(JoinParam param,
                            final NEResultObserver<CommonResult<ChannelFullInfo>> observer) {
        ALog.d(TAG, new ParameterMap("join")
                .append("param",param)
                .toValue());
        // Code 140007 for a null JoinParam.
        if (param == null) {
            // 参数不能为空
            ALog.w(TAG, "signal join error: parm is null.");
            if (observer != null) {
                observer.onResult(new CommonResult<ChannelFullInfo>(140007,
                        "signal join error: " + "parm is null."));
            }
            return;
        }

        if (extraHandler != null && extraHandler.toJoin(param, observer)) {
            ALog.w(TAG, "join: extraHandler toJoin.");
            return;
        }

        // Seven JoinParam fields are passed by position. Swapping two arguments of the same type
        // would still compile but would send the wrong values.
        NIMClient.getService(SignallingService.class)
                .join(
                        param.channelId,
                        param.selfRtcUid,
                        param.customInfo,
                        param.enableOffline,
                        param.channelName,
                        param.tokenTTL,
                        param.requestForChannelInfo
                )
                .setCallback(new RequestCallbackWrapper<ChannelFullInfo>() {
                    @Override
                    public void onResult(int code, ChannelFullInfo result, Throwable throwable) {
                        ALog.d(TAG, new ParameterMap("joinResult")
                                .append("code", code)
                                .append("result",result)
                                .append("throwable",throwable)
                                .toValue());
                        if (observer != null) {
                            observer.onResult(new CommonResult<ChannelFullInfo>(code,
                                    "signal join.", throwable, result));
                        }

                    }
                });
    }

    /**
     * 离开频道的辅助方法
     *
     * @param param    离开频道的参数
     * @param observer 事件监听器
     */
    public static void leave(LeaveParam param,
                             final NEResultObserver<CommonResult<Void>> observer) {
        ALog.d(TAG, new ParameterMap("leave")
                .append("param",param)
                .toValue());
        // Code 140010 for a null LeaveParam.
        if (param == null) {
            // 参数不能为空
            ALog.w(TAG, "signal leave error: parm is null.");
            if (observer != null) {
                observer.onResult(new CommonResult<Void>(140010,
                        "signal leave error: " + "parm is null."));
            }
            return;
        }

        if (extraHandler != null && extraHandler.toLeave(param, observer)) {
            ALog.w(TAG, "leave: extraHandler toLeave.");
            return;
        }

        // Leave takes the same three arguments as close: channelId, enableOffline and extraInfo.
        NIMClient.getService(SignallingService.class)
                .leave(
                        param.channelId,
                        param.enableOffline,
                        param.extraInfo
                )
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable throwable) {
                        ALog.d(TAG, new ParameterMap("leaveResult")
                                .append("code", code)
                                .append("result",result)
                                .append("throwable",throwable)
                                .toValue());
                        if (observer != null) {
                            observer.onResult(new CommonResult<Void>(code,
                                    "signal leave.", throwable, result));
                        }
                    }
                });
    }

    /**
     * 接受邀请的同时加入频道方法
     *
     * @param param    接受邀请的同时加入频道的参数
     * @param observer 事件监听器
     */
    public static void joinAndAccept(
            JoinAndAcceptParam param,
            final NEResultObserver<CommonResult<JoinAndAcceptResult>> observer
    ) {
        ALog.d(TAG, new ParameterMap("joinAndAccept")
                .append("paramBuilder",param)
                .toValue());
        // Code 140008 for a null JoinAndAcceptParam.
        if (param == null) {
            // 参数不能为空
            ALog.w(TAG, "signal joinAndAccept error: parm is null.");
            if (observer != null) {
                observer.onResult(new CommonResult<JoinAndAcceptResult>(140008,
                        "signal joinAndAccept error: " + "parm is null."));
            }
            return;
        }

        if (extraHandler != null && extraHandler.toJoinAndAccept(param, observer)) {
            ALog.w(TAG, "joinAndAccept: extraHandler toJoinAndAccept.");
            return;
        }

        // The whole JoinAndAcceptParam goes to the SDK in one request, and the JoinAndAcceptResult
        // is forwarded to the observer.
        NIMClient.getService(SignallingService.class)
                .joinAndAccept(
                        param
                )
                .setCallback(new RequestCallbackWrapper<JoinAndAcceptResult>() {
                    @Override
                    public void onResult(int code, JoinAndAcceptResult result, Throwable throwable) {
                        ALog.d(TAG, new ParameterMap("joinAndAcceptResult")
                                .append("code", code)
                                .append("result",result)
                                .append("throwable",throwable)
                                .toValue());
                        if (observer != null) {
                            observer.onResult(new CommonResult<JoinAndAcceptResult>(code,
                                    "signal joinAndAccept.",
                                    throwable, result));
                        }
                    }
                });
    }

    /**
     * 设置额外处理器
     * @param extraHandler 额外处理器
     */
    public static void setExtraHandler(SignalExtraHandler extraHandler) {
        ALog.dApi(TAG, new ParameterMap("setExtraHandler")
                .append("extraHandler",extraHandler));
        // The new handler applies to the next request or event. Requests already handed to the SDK
        // keep their callbacks. Passing null turns interception off.
        SignalHelper.extraHandler = extraHandler;
    }

    /**
     * 处理在线事件
     * @param event 在线事件
     * @return 是否已经处理
     */
    public static boolean handleOnlineEvent(ChannelCommonEvent event) {
        ALog.dApi(TAG, new ParameterMap("handleOnlineEvent")
                .append("event",event));
        // Returns the handler's verdict. Without a handler the answer is always false, so the
        // caller learns that nothing consumed the event.
        if (extraHandler != null) {
            return extraHandler.handleOnlineEvent(event);
        }

        return false;
    }

    /**
     * 处理离线事件列表
     * @param eventList 事件列表
     * @return 是否已经处理
     */
    public static boolean handleOfflineEvents(List<ChannelCommonEvent> eventList) {
        ALog.dApi(TAG, new ParameterMap("handleOfflineEvents")
                .append("eventList",eventList));
        // The whole list goes to the handler in one call. With no handler the result is false
        // whatever the list holds, even when it is empty or null.
        if (extraHandler != null) {
            return extraHandler.handleOfflineEvents(eventList);
        }

        return false;
    }

    /**
     * Recorder overload: turns the recorder's call state into a builder with TypeConvertor, then
     * goes through the base method's null check and handler. If the conversion yields null, the
     * observer gets code 140002.
     */
    public static void accept(
            P2PInfoRecorder config,
            final NEResultObserver<CommonResult<Void>> observer
    ) {
        ALog.d(TAG, new ParameterMap("accept")
                .append("recorder",config)
                .toValue());
        InviteParamBuilder paramBuilder = TypeConvertor.toInviteParamBuilder(config);
        accept(paramBuilder,observer);

    }


    public static void cancel(
            P2PInfoRecorder config,
            int cancelControlType,
            String extra,
            final NEResultObserver<CommonResult<Void>> observer
    ) {
        ALog.d(TAG, new ParameterMap("cancel")
                .append("extraInfo",extra)
                .append("recorder",config)
                .toValue());
        // TypeConvertor puts cancelControlType and extra into the builder, so the base cancel sees
        // only the builder.
        InviteParamBuilder paramBuilder = TypeConvertor.toInviteParamBuilder(config, cancelControlType, extra);
        cancel(paramBuilder,observer);

    }


    public static void call(
            P2PInfoRecorder config,
            SignallingPushConfig pushConfig,
            final NEResultObserver<CommonResult<CallExResult>> observer
    ) {
        ALog.d(TAG, new ParameterMap("call")
                .append("recorder",config)
                .append("pushConfig",pushConfig)
                .toValue());
        // Push settings travel inside the call request. pushConfig is merged into the CallExParam
        // here, not passed separately to callEx.
        CallExParam param = TypeConvertor.toCallExParam(config, pushConfig);
        call(param,observer);
    }


    public static void close(
            P2PInfoRecorder config,
            String extraInfo,
            NEResultObserver<CommonResult<Void>> observer
    ) {
        ALog.d(TAG, new ParameterMap("close")
                .append("recorder",config)
                .append("extraInfo",extraInfo)
                .toValue());
        // extraInfo is placed in the CloseParam. A null conversion result ends in code 140005 from
        // the base close.
        CloseParam param = TypeConvertor.toCloseParam(config, extraInfo);
        close(param,observer);

    }

    public static void join(
            P2PInfoRecorder config,
            NEResultObserver<CommonResult<ChannelFullInfo>> observer
    ) {
        ALog.d(TAG, new ParameterMap("join")
                .append("recorder",config)
                .toValue());
        // The recorder is the only source for JoinParam, so everything the join needs must already
        // be stored in it.
        JoinParam param = TypeConvertor.toJoinParam(config);
        join(param,observer);
    }


    public static void joinAndAccept(
            P2PInfoRecorder config,
            final NEResultObserver<CommonResult<JoinAndAcceptResult>> observer
    ) {
        ALog.d(TAG, new ParameterMap("joinAndAccept")
                .append("param",config)
                .toValue());
        // Same path as join: the recorder becomes a JoinAndAcceptParam, and the base method
        // applies the 140008 null check and the handler.
        JoinAndAcceptParam param = TypeConvertor.toJoinAndAcceptParam(config);
        joinAndAccept(param,observer);
    }


    public static void reject(
            P2PInfoRecorder config,
            int cancelControlType,
            String extraInfo,
            final NEResultObserver<CommonResult<Void>> observer
    ) {
        ALog.d(TAG, new ParameterMap("reject")
                .append("reason",cancelControlType)
                .append("extraInfo",extraInfo)
                .append("recorder",config)
                .toValue());
        // Built with the same three-argument conversion as the cancel overload. The value logged
        // as reason is cancelControlType.
        InviteParamBuilder paramBuilder = TypeConvertor.toInviteParamBuilder(config, cancelControlType, extraInfo);
        reject(paramBuilder,observer);

    }


    public static void control(
            P2PInfoRecorder config,
            P2PControlInfo controlInfo,
            NEResultObserver<CommonResult<Void>> observer
    ) {
        ALog.d(TAG, new ParameterMap("control")
                .append("recorder",config)
                .append("controlInfo",controlInfo)
                .toValue());
        // controlInfo's type value is mapped to a ChannelType and sent with its cid and state.
        // controlInfo must be non-null, because its getters are called before any null check.
        ChannelType customType =
                ChannelType.retrieveType(controlInfo.getType());
        ControlParam param = TypeConvertor.toControlParam(config,
                controlInfo.getCid(),
                customType,
                controlInfo.getState());
        control(param,observer);
    }

}
