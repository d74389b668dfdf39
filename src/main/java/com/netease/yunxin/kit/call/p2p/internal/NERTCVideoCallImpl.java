/*
 * Adapts the older NERTCVideoCall API onto the shared NECallEngine singleton. Almost every public
 * method logs its arguments through ALog.iApi and then forwards to the engine, converting
 * parameters where needed. Results come back through router or observer objects
 * (MultiResultRouter, CallResultRouter, JoinResultObserver, CallerResultObserver, or an inline
 * lambda for reject). These call this class's static entry points, which reach private handlers
 * that report a local action code to delegateManager and then complete the caller's callback.
 * setupAppKey must run before calls that rely on its setup, and destroy undoes it and drops the
 * singleton.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import android.content.Context;
import android.text.TextUtils;

import com.netease.lava.api.IVideoRender;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.SignallingPushConfig;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.call.common.NECallExtensionMgr;
import com.netease.yunxin.kit.call.group.internal.CallResultRouter;
import com.netease.yunxin.kit.call.group.internal.MultiResultRouter;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.call.p2p.model.NECallConfig;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallPushConfig;
import com.netease.yunxin.kit.call.p2p.model.NESetupConfig;
import com.netease.yunxin.kit.call.p2p.param.NECallParam;
import com.netease.yunxin.kit.call.p2p.param.NEHangupParam;
import com.netease.yunxin.kit.call.p2p.param.NESwitchParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.SingleCallParam;
import com.netease.yunxin.nertc.nertcvideocall.model.CallExtension;
import com.netease.yunxin.nertc.nertcvideocall.model.CallOrderListener;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCCallingDelegate;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.nertcvideocall.model.PushConfigProvider;
import com.netease.yunxin.nertc.nertcvideocall.model.VideoCallOptions;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.NERTCInternalDelegateManager;
import com.netease.yunxin.nertc.nertcvideocall.utils.InfoFilterUtils;
import com.netease.yunxin.nertc.nertcvideocall.utils.ReflectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * app业务层对话控制类
 */
public class NERTCVideoCallImpl extends NERTCVideoCall {

  /**
   * Holds the app's NERTCCallingDelegate listeners. Engine events reach it through
   * WrapperCallKitDelegate, and the result handlers below report local action codes to it. Cleared
   * in destroy.
   */
  private final NERTCInternalDelegateManager delegateManager =
      new NERTCInternalDelegateManager();
  /**
   * Starts true and is overwritten by setupAppKey. It is only read when setCallOrderListener
   * builds a WrapperRecordProvider, so a provider created earlier keeps the value it saw then.
   */
  private boolean enableOrder = true;

  /**
   * When non-null, call() asks it for the whole push config instead of building the default title
   * and text.
   */
  private PushConfigProvider pushConfigProvider;

  /**
   * Set by setCallOrderListener and read by getCallOrderListener; null until then and again after
   * destroy.
   */
  private WrapperRecordProvider wrapperRecordProvider;

  /**
   * Created by setupAppKey around delegateManager and registered with the engine; removed from the
   * engine and destroyed in destroy.
   */
  private WrapperCallKitDelegate wrapperCallKitDelegate;

  /**
   * 初始化方法
   */
  @Override
  public void setupAppKey(Context context, String appKey, VideoCallOptions option) {

    // The app key is logged only through InfoFilterUtils.subInfo, while the other arguments are
    // logged as given.
    ALog.iApi(TAG,new ParameterMap("setupAppKey")
        .append("context",context)
        .append("appKey", InfoFilterUtils.subInfo(appKey))
        .append("option",option));
    //初始化所需的参数
    NESetupConfig setupConfig = new NESetupConfig.Builder(appKey, option.currentUserAccId)
        .currentUserRtcUid(option.currentUserRtcUId)
        .rtcOption(option.rtcOption)
        .enableAutoJoinSignalChannel(option.enableAutoJoinWhenCalled)
        .initRtcMode(NECallExtensionMgr.getInstance().getCallExtension().getInitRtcMode())
        .enableJoinRtcWhenCall(NECallExtensionMgr.getInstance().getCallExtension().isJoinRtcWhenCall())
        .build();

    // The init RTC mode and the join-RTC-on-call flag are read from the call extension registered
    // at this moment. An extension set later through setCallExtension does not change this setup.
    NECallEngine.sharedInstance().setup(context, setupConfig);
    // Captured here so that a later setCallOrderListener builds its provider with the configured
    // value.
    enableOrder = option.enableOrder;

    wrapperCallKitDelegate = new WrapperCallKitDelegate(delegateManager);
    wrapperCallKitDelegate.init();
    // Registering the wrapper is what lets engine callbacks reach the delegates added through
    // addDelegate.
    NECallEngine.sharedInstance().addCallDelegate(wrapperCallKitDelegate);
  }

  @Override
  public void preInit(String appKey, boolean option, String currentUserAccId, long currentUserRtcUId) {
    // preInit casts the shared engine to NECallEngineImpl, so it depends on that being the
    // engine's concrete type.
    ALog.iApi(TAG,new ParameterMap("preInit")
        .append("enableAutoJoinWhenCalled",option)
        .append("accId", currentUserAccId)
        .append("rtcUId", currentUserRtcUId));
    ((NECallEngineImpl) NECallEngine.sharedInstance()).preInit(appKey, option,currentUserAccId, currentUserRtcUId);
  }

  /**
   * 注册监听器
   *
   * @param delegate 监听器
   */
  @Override
  public void addDelegate(NERTCCallingDelegate delegate) {
    ALog.iApi(TAG,new ParameterMap("addDelegate")
        .append("delegate",delegate));
    // Delegates added before or after setupAppKey receive events alike, because the wrapper
    // forwards to this same manager.
    delegateManager.addCallback(delegate);
  }

  /**
   * 移除监听器
   *
   * @param delegate 监听器
   */
  @Override
  public void removeDelegate(NERTCCallingDelegate delegate) {
    ALog.iApi(TAG,new ParameterMap("removeDelegate")
        .append("delegate",delegate));
    delegateManager.removeCallback(delegate);
  }

  /**
   * 设置 RTC 模块的本地视图
   *
   * @param view 视图承载容器
   */
  @Override
  public void setupLocalView(NERtcVideoView view) {
    ALog.iApi(TAG,new ParameterMap("setupLocalView")
        .append("videoRender",view));
    // A null view is still passed to the engine; styling is applied only to a real view. The media
    // overlay z-order lets the local preview draw above other video surfaces.
    if (view != null) {
      view.setZOrderMediaOverlay(true);
      view.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_BALANCED);
    }
    NECallEngine.sharedInstance().setupLocalView(view);
  }

  /**
   * 切换摄像头
   */
  @Override
  public void switchCamera() {
    ALog.iApi(TAG,new ParameterMap("switchCamera"));
    NECallEngine.sharedInstance().switchCamera();
  }

  /**
   * 设置RTC模块的远端视图
   *
   * @param view   渲染视图
   * @param userId 用户对应的渲染视图
   */
  @Override
  public void setupRemoteView(NERtcVideoView view, String userId) {
    ALog.iApi(TAG,new ParameterMap("setupRemoteView")
        .append("videoRender",view)
        .append("userId",userId));
    // userId is only logged; the engine call takes just the view.
    if (view != null) {
      view.setScalingType(IVideoRender.ScalingType.SCALE_ASPECT_BALANCED);
    }
    NECallEngine.sharedInstance().setupRemoteView(view);
  }

  /**
   * 设置 RTC 模块的本地视图状态
   *
   * @param enable 本地视频开关
   */
  @Override
  public void enableLocalVideo(boolean enable) {
    ALog.iApi(TAG,new ParameterMap("enableLocalVideo")
        .append("enable",enable));
    NECallEngine.sharedInstance().enableLocalVideo(enable);
  }

  /**
   * 获取用户ID
   *
   * @return 返回userId
   */
  @Override
  public String getAccIdByRtcUid(long rtcUid) {
    ALog.iApi(TAG,new ParameterMap("getAccIdByRtcUid")
        .append("rtcUid",rtcUid));
    // Resolves the id through the current call's uid-to-account mapping, so it depends on the call
    // in progress.
    return NECallEngine.sharedInstance().getCallInfo().getAccIdByUid(rtcUid);
  }

  /**
   * 通过用户ID获取 RTC UID
   *
   * @param accId 用户ID
   * @return 返回 RTC UID
   */
  @Override
  public long getRtcUidByAccId(String accId) {
    ALog.iApi(TAG,new ParameterMap("getRtcUidByAccId")
        .append("accId",accId));
    return NECallEngine.sharedInstance().getCallInfo().getUidByAccId(accId);
  }

  /**
   * 控制静音本地音频
   *
   * @param isMute 是否静音
   */
  @Override
  public void muteLocalAudio(boolean isMute) {
    ALog.iApi(TAG,new ParameterMap("muteLocalAudio")
        .append("isMute",isMute));
    NECallEngine.sharedInstance().muteLocalAudio(isMute);
  }

  /**
   * 控制静音本地视频
   *
   * @param isMute 是否静音
   */
  @Override
  public void muteLocalVideo(boolean isMute) {
    ALog.iApi(TAG,new ParameterMap("muteLocalVideo")
        .append("isMute",isMute));
    NECallEngine.sharedInstance().muteLocalVideo(isMute);
  }

  /**
   * 获取当前的通话状态
   * @return 返回当前通话状态
   */
  @Override
  public int getCurrentState() {
    ALog.iApi(TAG,new ParameterMap("getCurrentState"));
    // Returns the callStatus of the engine's current call info, not a state kept here.
    return NECallEngine.sharedInstance().getCallInfo().callStatus;
  }

  /**
   * 取消呼叫
   *
   * @param callback 取消通话回调
   */
  @Override
  public void cancel(RequestCallback<Void> callback) {
    ALog.iApi(TAG,new ParameterMap("cancel")
        .append("callback",callback));
    // Cancelling a call goes through the engine's hangup with a default NEHangupParam. The
    // router's selector 1 here, against 2 in call(), tells apart the two uses of
    // MultiResultRouter.
    NECallEngine.sharedInstance().hangup(new NEHangupParam(), new MultiResultRouter(this, callback, 1));
  }

  /**
   * 呼叫请求
   *
   * @param userId           被呼叫方用户Id
   * @param callType         通话类型
   * @param callParam        通话扩展信息
   * @param globalExtraCopy  全局扩展信息
   * @param callBack         回调监听
   */
  @Override
  public void call(String userId, ChannelType callType, String callParam, String globalExtraCopy, JoinChannelCallBack callBack) {
    ALog.iApi(TAG,new ParameterMap("call")
        .append("userId",userId)
        .append("type",callType)
        .append("extraInfo",callParam)
        .append("globalExtraCopy",globalExtraCopy)
        .append("joinChannelCallBack",callBack));
    // Both string-based overloads funnel into call(SingleCallParam, ...); this one passes
    // globalExtraCopy and leaves the last field null.
    call(new SingleCallParam(userId, callType, callParam, globalExtraCopy,null),callBack);
  }

  /**
   * 呼叫请求
   *
   * @param userId 被呼叫方用户Id
   * @param callType 通话类型
   * @param callParam 通话扩展信息
   * @param callBack 回调监听
   */
  @Override
  public void call(String userId, ChannelType callType, String callParam, JoinChannelCallBack callBack) {
    ALog.iApi(TAG,new ParameterMap("call")
        .append("userId",userId)
        .append("type",callType)
        .append("extraInfo",callParam)
        .append("joinChannelCallBack",callBack));
    // Same as the other overload but with neither globalExtraCopy nor the last field.
    call(new SingleCallParam(userId, callType, callParam,null,null),callBack);
  }

  /**
   * 按呼叫参数发起呼叫
   *
   * @param param 呼叫参数
   * @param joinChannelCallBack 回调监听
   */
  @Override
  public void call(SingleCallParam param, JoinChannelCallBack joinChannelCallBack) {
    ALog.iApi(TAG,new ParameterMap("call")
        .append("param",param)
        .append("joinChannelCallBack",joinChannelCallBack));
    // The current account id from the call info is used for both sender fields of InvitedInfo and
    // for the default name lookup.
    NECallInfo callInfo = NECallEngine.sharedInstance().getCallInfo();
    NECallPushConfig callPushConfig = null;
    SignallingPushConfig pushConfig;
    if (pushConfigProvider != null) {
      // The InvitedInfo given to the provider carries the current account, the call type value,
      // extra info, engine version and channel name. Its remaining fields are left empty or zero,
      // and the provider returns the entire SignallingPushConfig.
      InvitedInfo invitedInfo = new InvitedInfo(callInfo.currentAccId, callInfo.currentAccId,
          "", null,new ArrayList<>(), 0, null,
          param.channelType.getValue(),
          param.extraInfo,
          NECallEngine.getVersion(),
          param.rtcChannelName);
      pushConfig = pushConfigProvider.providePushConfig(invitedInfo);
    } else {
      // Default path: the current user's name comes from the IM user service. If no UserInfo is
      // found, the fixed fallback name set on the next line is used.
      UserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(callInfo.currentAccId);

      String alertName = "对方";
      if (userInfo != null) {
        alertName = userInfo.getName();
      }
      String content;
      String title;
      // Only ChannelType.AUDIO gets the voice-chat title and text; any other type, such as VIDEO,
      // gets the video-chat wording.
      if (param.channelType == ChannelType.AUDIO) {
        content = alertName + "邀请你加入语音聊天";
        title = "语音聊天";
      } else {
        content = alertName + "邀请你加入视频聊天";
        title = "视频聊天";
      }
      pushConfig = new SignallingPushConfig(true, title, content);

    }

    // Copies the push flag, title and content, and converts the payload string to a map. For
    // example, a payload of {"k":1} becomes {k=1}, non-JSON text becomes {ext=text}, and an empty
    // or null payload stays null.
    callPushConfig = new NECallPushConfig(pushConfig.needPush(), pushConfig.getPushTitle(), pushConfig.getPushContent(), getMapFromJsonString(pushConfig.getPushPayload()));
    NECallParam callParam = new NECallParam.Builder(param.calledUserAccId)
        .callType(param.channelType.getValue())
        .rtcChannelName(param.rtcChannelName)
        .pushConfig(callPushConfig)
        .globalExtraCopy(param.globalExtraCopy)
        .extraInfo(param.extraInfo)
        .build();
    // Selector 2 marks this as the call result rather than the cancel result.
    NECallEngine.sharedInstance().call(callParam, new MultiResultRouter(this, joinChannelCallBack, 2));
  }

  /**
   * 接听请求
   *
   * @param joinChannelCallBack 回调监听
   */
  @Override
  public void accept(JoinChannelCallBack joinChannelCallBack) {
    ALog.iApi(TAG,new ParameterMap("accept")
        .append("joinChannelCallBack",joinChannelCallBack));
    // JoinResultObserver selector 0 marks an accept; hangup with a reason uses selector 1 of the
    // same observer.
    NECallEngine.sharedInstance().accept(new JoinResultObserver(this, joinChannelCallBack, 0));
  }

  /**
   * 拒绝请求
   *
   * @param callback 拒绝通话回调
   */
  @Override
  public void reject(RequestCallback<Void> callback) {
    ALog.iApi(TAG,new ParameterMap("reject")
        .append("callback",callback));
    // Rejecting is also a hangup with a default param. Its result goes straight to onRejectResult
    // through a lambda, which reports action 4 instead of cancel's 2.
    NECallEngine.sharedInstance().hangup(new NEHangupParam(), result -> onRejectResult(callback, result));
  }


  /**
   * 结束通话
   *
   * @param channelId 频道ID
   * @param callback 结束通话回调
   */
  @Override
  public void hangup(String channelId, RequestCallback<Void> callback) {
    ALog.iApi(TAG,new ParameterMap("hangup")
        .append("channelId",channelId)
        .append("callback",callback));
    // The two-argument NEHangupParam constructor is used here, with null as the second argument.
    NEHangupParam hangupParam = new NEHangupParam(channelId,null);
    NECallEngine.sharedInstance().hangup(hangupParam, new CallResultRouter(this, callback, 1));
  }

  /**
   * 结束通话
   *
   * @param channelId 频道ID
   * @param reason 结束原因，非0时通过反射写入 extraCode
   * @param callback 结束通话回调
   */
  @Override
  public void hangup(String channelId, int reason, RequestCallback<Void> callback) {
    ALog.iApi(TAG,new ParameterMap("hangup")
        .append("channelId",channelId)
        .append("reason",reason)
        .append("callback",callback));
    NEHangupParam hangupParam = new NEHangupParam(channelId);

    // A reason of 0 means no extra code is sent. A non-zero reason is written reflectively into
    // the field named extraCode; if that fails, it is only logged and the hangup still goes ahead
    // without the reason.
    if (reason != 0) {
      boolean setResult = ReflectUtils.setFieldToInstance(hangupParam, "extraCode", reason);
      if (!setResult) {
        ALog.e(TAG, "hangup set reason failed");
      }
    }
    NECallEngine.sharedInstance().hangup(hangupParam, new JoinResultObserver(this, callback, 1));
  }

  /**
   * 切换呼叫类型
   *
   * @param callType 要切换的通话类型
   * @param state 切换状态
   * @param callback 切换结果回调
   */
  @Override
  public void switchCallType(ChannelType callType, int state, RequestCallback<Void> callback) {
    ALog.iApi(TAG,new ParameterMap("switchCallType")
        .append("type",callType)
        .append("state",state)
        .append("callback",callback));
    // CallerResultObserver holds no reference to this instance, so its result reaches the static
    // handleSwitchCallTypeResult.
    NECallEngine.sharedInstance().switchCallType(new NESwitchParam(callType.getValue(), state), new CallerResultObserver(callback, 0));
  }

  /**
   * 静音对方语音
   *
   * @param isMute 是否静音
   * @param accId 用户ID
   */
  @Override
  public void setAudioMute(boolean isMute, String accId) {
    ALog.iApi(TAG,new ParameterMap("setAudioMute")
        .append("mute",isMute)
        .append("userId",accId));
    // Muting a remote user is done by unsubscribing their audio stream (subscribe = !isMute),
    // addressed by the RTC uid mapped from accId. Nothing happens when no call extension is
    // registered.
    CallExtension callExtension = NECallExtensionMgr.getInstance().getCallExtension();
    if (callExtension != null) {
      callExtension.subscribeRemoteAudioStream(NECallEngine.sharedInstance().getCallInfo().getUidByAccId(accId), !isMute);
    }
  }

  /**
   * 是否启用自动加入频道
   * @param isEnable 是否启用
   */
  @Override
  public void enableAutoJoinWhenCalled(boolean isEnable) {
    // The flag is written straight into the engine recorder's configInfo, so it assumes the shared
    // engine is NECallEngineImpl.
    ALog.iApi(TAG,new ParameterMap("enableAutoJoinWhenCalled")
        .append("enable",isEnable));
    ((NECallEngineImpl)NECallEngine.sharedInstance()).getRecorder().configInfo.enableAutoJoinWhenCalled = isEnable;
  }

  /**
   * 切换通话类型时是否需要对方确认
   * @param audio2Video 音频切换视频时是否需要确认
   * @param video2Audio 视频切换音频时是否需要确认
   */
  @Override
  public void enableSwitchCallTypeConfirm(boolean audio2Video, boolean video2Audio) {
    ALog.iApi(TAG,new ParameterMap("enableSwitchCallTypeConfirm")
        .append("audio2Video",audio2Video)
        .append("video2Audio",video2Audio));
    // enableOffline is copied from the current config, so only the two confirmation flags change.
    NECallConfig cacheConfig = NECallEngine.sharedInstance().getCallConfig();
    NECallConfig config = new NECallConfig(cacheConfig.enableOffline, audio2Video, video2Audio);
    NECallEngine.sharedInstance().setCallConfig(config);
  }

  /**
   * 获取话单监听
   * @return 返回话单监听，未设置时为 null
   */
  @Override
  public CallOrderListener getCallOrderListener() {
    ALog.iApi(TAG,new ParameterMap("getCallOrderListener"));
    // Returns the listener wrapped by the last setCallOrderListener call, or null if none has been
    // set since creation or destroy.
    return wrapperRecordProvider != null ? wrapperRecordProvider.callOrderListener : null;
  }

  /**
   * 设置是否会话结束后记录会话历史
   * @param callOrderListener 记录会话历史的Listener
   */
  @Override
  public void setCallOrderListener(CallOrderListener callOrderListener) {
    ALog.iApi(TAG,new ParameterMap("setCallOrderListener")
        .append("callOrderListener",callOrderListener));
    // Each call replaces the engine's record provider. The provider snapshots enableOrder now, so
    // call this after setupAppKey to pick up option.enableOrder.
    this.wrapperRecordProvider = new WrapperRecordProvider(enableOrder, callOrderListener);
    NECallEngine.sharedInstance().setCallRecordProvider(wrapperRecordProvider);
  }

  /**
   * 设置通话拓展类
   * @param callExtension 设置通话拓展类
   */
  @Override
  public void setCallExtension(CallExtension callExtension) {
    ALog.iApi(TAG,new ParameterMap("setCallExtension")
        .append("extension",callExtension));
    // Stored globally in NECallExtensionMgr; setupAppKey and setAudioMute read it from there.
    NECallExtensionMgr.getInstance().setCallExtension(callExtension);
  }

  /**
   * 推送配置提供器
   * @param pushConfigProvider 配置提供器
   */
  @Override
  public void setPushConfigProvider(PushConfigProvider pushConfigProvider) {
    ALog.iApi(TAG,new ParameterMap("setPushConfigProvider")
        .append("provider",pushConfigProvider));
    // Read on every call(), so a change applies to the next outgoing call.
    this.pushConfigProvider = pushConfigProvider;
  }

  @Override
  public void setTimeOut(long currentTimeOut) {
    ALog.iApi(TAG,new ParameterMap("setTimeOut")
        .append("timeout",currentTimeOut));
    NECallEngine.sharedInstance().setTimeout(currentTimeOut);
  }

  /**
   * 销毁服务层的callKit
   */
  public void destroy() {
    ALog.iApi(TAG,new ParameterMap("destroy"));
    // The wrapper is unregistered before the engine is destroyed, and only then is the wrapper
    // itself destroyed. The null check covers destroy running without a prior setupAppKey.
    NECallEngine.sharedInstance().removeCallDelegate(wrapperCallKitDelegate);
    NECallEngine.sharedInstance().destroy();
    if (wrapperCallKitDelegate != null) {
      wrapperCallKitDelegate.destroy();
    }
    wrapperCallKitDelegate = null;
    wrapperRecordProvider = null;
    delegateManager.clear();
    // Dropping the singleton makes the next sharedInstance() return a fresh object with
    // enableOrder true and no push provider or record provider.
    instance = null;
  }

  /**
   * The local action code 3 is reported to delegates even when the caller passed no callback. On
   * success, the callback receives the recorder's full IM info; on failure, it receives the
   * message and code.
   */
  private void onAcceptResult(JoinChannelCallBack joinChannelCallBack, CommonResult result) {
    delegateManager.onLocalAction(3, result.code);
    if (joinChannelCallBack == null) {
      return;
    }
    if (result.isSuccessful()) {
      joinChannelCallBack.onJoinChannel(((NECallEngineImpl)NECallEngine.sharedInstance()).getRecorder().imInfo.fullInfo);
    } else {
      joinChannelCallBack.onJoinFail(result.msg, result.code);
    }
  }

  /** JoinResultObserver's target: the result of accept. */
  static void handleAcceptResult(NERTCVideoCallImpl engine, JoinChannelCallBack joinChannelCallBack, CommonResult result) {
    // Static bridge that lets JoinResultObserver reach the private accept handler.
    engine.onAcceptResult(joinChannelCallBack, result);
  }

  /** JoinResultObserver's target: the result of hangup with a reason. */
  static void handleHangupWithReasonResult(NERTCVideoCallImpl engine, RequestCallback callback, CommonResult result) {
    engine.onHangupWithReasonResult(callback, result);
  }

  /**
   * Reports action 4 before checking the callback, so delegates learn of the reject result even
   * without a callback.
   */
  private void onRejectResult(RequestCallback<Void> callback,CommonResult result) {
    delegateManager.onLocalAction(4, result.code);
    if (callback == null) {
      return;
    }

    if (result.isSuccessful()) {
      callback.onSuccess(null);
    } else {
      callback.onFailed(result.code);
    }
  }

  /**
   * Unlike the other handlers, this one reports nothing to delegateManager; only the caller's
   * callback is completed.
   */
  private static void onSwitchCallTypeResult(RequestCallback<Void> callback, CommonResult result) {
    if (callback == null) {
      return;
    }
    if (result.isSuccessful()) {
      callback.onSuccess(null);
    } else {
      callback.onFailed(result.code);
    }
  }

  /**
   * Reports action 1, then gives the callback the same full IM info as an accept on success, or
   * the message and code on failure.
   */
  private void onCallResult(JoinChannelCallBack joinChannelCallBack, CommonResult result) {
    delegateManager.onLocalAction(1, result.code);
    if (joinChannelCallBack == null) {
      return;
    }
    if (result.isSuccessful()) {
      joinChannelCallBack.onJoinChannel(((NECallEngineImpl)NECallEngine.sharedInstance()).getRecorder().imInfo.fullInfo);
    } else {
      joinChannelCallBack.onJoinFail(result.msg, result.code);
    }
  }

  /**
   * Reports action 2 for cancel; a null callback still gets the delegates notified.
   */
  private void onCancelResult(RequestCallback<Void> callback, CommonResult result) {
    delegateManager.onLocalAction(2, result.code);
    if (callback == null) {
      return;
    }
    if (result.isSuccessful()) {
      callback.onSuccess(null);
    } else {
      callback.onFailed(result.code);
    }
  }

  /** MultiResultRouter's target: the result of cancel. */
  public static void onRequestResponse(NERTCVideoCallImpl engine, RequestCallback callback, CommonResult result) {
    engine.onCancelResult(callback, result);
  }

  /** MultiResultRouter's target: the result of call. */
  public static void onJoinChannelResult(NERTCVideoCallImpl engine, JoinChannelCallBack joinChannelCallBack, CommonResult result) {
    engine.onCallResult(joinChannelCallBack, result);
  }

  /** CallerResultObserver's target: the result of switching the call type. */
  static void handleSwitchCallTypeResult(RequestCallback callback, CommonResult result) {
    onSwitchCallTypeResult(callback, result);
  }

  /** CallResultRouter's target: the result of hangup. */
  public static void onRequestResult(NERTCVideoCallImpl engine, RequestCallback callback, CommonResult result) {
    engine.onHangupResult(callback, result);
  }

  /**
   * Reports action 5 and maps success to onSuccess(null) and failure to onFailed with the result
   * code.
   */
  private void onHangupResult(RequestCallback<Void> callback, CommonResult result) {
    delegateManager.onLocalAction(5, result.code);
    if (callback == null) {
      return;
    }
    if (result.isSuccessful()) {
      callback.onSuccess(null);
    } else {
      callback.onFailed(result.code);
    }
  }

  /**
   * Uses the same action code 5 as a plain hangup, so delegates cannot tell the two hangup
   * variants apart.
   */
  private void onHangupWithReasonResult(RequestCallback<Void> callback, CommonResult result) {
    delegateManager.onLocalAction(5, result.code);
    if (callback == null) {
      return;
    }
    if (result.isSuccessful()) {
      callback.onSuccess(null);
    } else {
      callback.onFailed(result.code);
    }
  }


  /**
   * Empty or null input returns null with no fallback. Otherwise, anything the JSON parse rejects,
   * such as the text hello or [1,2], is caught, and the finally block returns {ext=hello}. A valid
   * "{}" yields an empty map, which is kept as it is.
   */
  private static Map<String, Object> getMapFromJsonString(String rawString) {
    Map<String,Object> map = null;
    if (TextUtils.isEmpty(rawString)) {
      return map;
    }

    try {
      JSONObject jsonObject = new JSONObject(rawString);
      map = recursiveParseJsonObject(jsonObject);
    } catch (Throwable e) {
      ALog.e("");
    } finally {
      // 解析失败或结果为空时，原文以 "ext" 键保存
      if (map == null) {
        map = new HashMap<>(1);
        map.put("ext", rawString);
      }
    }
    return map;
  }

  /**
   * Converts nested JSONObject values to Map and JSONArray values to List; strings, numbers,
   * booleans and JSONObject.NULL are stored unchanged. For example, {"a":[1,{"b":2}]} becomes
   * {a=[1,{b=2}]}. HashMap does not keep the original key order.
   */
  private static Map<String, Object> recursiveParseJsonObject(JSONObject rawJson) throws JSONException {
    if (rawJson == null) {
      return null;
    }
    Map<String, Object> result = new HashMap<>(rawJson.length());
    Iterator<String> iterator = rawJson.keys();
    while (iterator.hasNext()) {
      String key = iterator.next();
      Object value = rawJson.get(key);
      if (value instanceof JSONArray) {
        result.put(key, recursiveParseJsonArray((JSONArray) value));
      } else if (value instanceof JSONObject) {
        result.put(key, recursiveParseJsonObject((JSONObject) value));
      } else {
        result.put(key, value);
      }
    }
    return result;
  }

  /**
   * Converts an array element by element, keeping its order and recursing into nested arrays and
   * objects.
   */
  private static List<Object> recursiveParseJsonArray(JSONArray rawJsonArray) throws JSONException {
    if (rawJsonArray == null) {
      return null;
    }

    List<Object> result = new ArrayList<>(rawJsonArray.length());
    for (int i = 0; i < rawJsonArray.length(); i++) {
      Object value = rawJsonArray.get(i);
      if (value instanceof JSONArray) {
        result.add(recursiveParseJsonArray((JSONArray) value));
      } else if (value instanceof JSONObject) {
        result.add(recursiveParseJsonObject((JSONObject) value));
      } else {
        result.add(value);
      }
    }
    return result;
  }

  /**
   * Synchronized so that concurrent first calls create only one instance; destroy resets it to
   * null so a new one is built afterwards.
   */
  public synchronized static NERTCVideoCallImpl sharedInstance() {
    if (instance == null) {
      instance = new NERTCVideoCallImpl();
    }
    return instance;
  }

  private static final String TAG = "NERTCVideoCallImpl";
  private static NERTCVideoCallImpl instance;
  /**
   * The private constructor leaves sharedInstance as the only way to obtain an instance.
   */
  private NERTCVideoCallImpl() {

  }

}
