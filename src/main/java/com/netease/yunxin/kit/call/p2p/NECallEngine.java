package com.netease.yunxin.kit.call.p2p;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.p2p.internal.NECallEngineImpl;
import com.netease.yunxin.kit.call.p2p.model.NECallConfig;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NERecordProvider;
import com.netease.yunxin.kit.call.p2p.model.NESetupConfig;
import com.netease.yunxin.kit.call.p2p.param.NECallParam;
import com.netease.yunxin.kit.call.p2p.param.NEHangupParam;
import com.netease.yunxin.kit.call.p2p.param.NESwitchParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;

/**
 * 通话引擎，提供1v1音视频通话能力
 */
public abstract class NECallEngine {

    /**
     * 获取单例
     *
     * @return 通话引擎
     */
    public static synchronized NECallEngine sharedInstance() {
        // Holder.INSTANCE is created once, when Holder is first loaded by this call, so every
        // caller shares the same NECallEngineImpl; the synchronized modifier adds no further
        // guarantee beyond that class-loading rule.
        return Holder.INSTANCE;
    }

    /**
     * SDK get version number method
     * @return version
     */
    public static String getVersion(){
        // Returned as a fixed literal rather than read from build metadata, so it must be edited
        // by hand on each release.
        return "2.2.0";
    }

    /**
     * 初始化方法
     *
     * @param context 上下文
     * @param config  初始化配置
     */
    public abstract void setup(Context context, NESetupConfig config);

    /**
     * 设置信令历史记录获取接口
     *
     * @param provider 从第三方获取历史消息
     */
    public abstract void setCallRecordProvider(NERecordProvider provider);

    /**
     * 销毁方法
     */
    public abstract void destroy();

    /**
     * 获取音视频通话配置，含通道、登录、挂断、拒绝的超时时间.
     *
     * @return 音视频通话配置
     */
    public abstract NECallConfig getCallConfig();

    /**
     * 设置音视频通话配置，含通道、登录、挂断、拒绝的超时时间
     *
     * @param config 音视频通话配置
     */
    public abstract void setCallConfig(NECallConfig config);

    /**
     * 获取最近一次的通话信息
     *
     * @return 最近一次的通话信息
     */
    @Nullable
    public abstract NECallInfo getCallInfo();

    /**
     * 邀请通话
     *
     * @param param    通话参数
     * @param observer 邀请回调
     */
    public abstract void call(@NonNull NECallParam param, @Nullable NEResultObserver<CommonResult<NECallInfo>> observer);

    /**
     * 被邀请接通
     *
     * @param observer 邀请回调
     */
    public abstract void accept(@Nullable NEResultObserver<CommonResult<NECallInfo>> observer);

    /**
     * 取消邀请/接通通话
     *
     * @param param    取消/挂断参数，如果要取消通话，参数可为空
     * @param observer 取消/挂断回调
     */
    public abstract void hangup(@Nullable NEHangupParam param, @Nullable NEResultObserver<CommonResult<Void>> observer);

    /**
     * 切换通话类型，仅通话类型为音视频通话时生效
     *
     * @param param    切换参数
     * @param observer 切换回调
     */
    public abstract void switchCallType(@NonNull NESwitchParam param, @Nullable NEResultObserver<CommonResult<Void>> observer);

    /**
     * 添加音视频通话状态监听器
     *
     * @param delegate 状态监听
     */
    public abstract void addCallDelegate(@NonNull NECallEngineDelegate delegate);

    /**
     * 移除音视频通话状态监听器
     *
     * @param delegate 状态监听
     */
    public abstract void removeCallDelegate(@NonNull NECallEngineDelegate delegate);

    /**
     * 设置画面渲染超时时间
     *
     * @param millis 超时时间，单位ms
     */
    public abstract void setTimeout(long millis);

    /**
     * 本地音频静音
     * 成功调用该函数后，房间内的其他用户会收到 onUserAudioStop 回调
     *
     * @param mute true - 关闭本地音频; false - 打开本地音频。
     * @return 0 - 方法调用成功; <0 - 方法调用失败，详细错误码请参考 NERtcCallback#onError 中的错误码
     */
    public abstract int muteLocalAudio(boolean mute);

    /**
     * 本地视频静音
     * 成功调用该函数后，房间内的其他用户会收到 onUserVideoStop 回调
     *
     * @param mute true - 关闭本地视频; false - 打开本地视频。
     * @return 0 - 方法调用成功; <0 - 方法调用失败，详细错误码请参考 NERtcCallback#onError 中的错误码
     */
    public abstract int muteLocalVideo(boolean mute);

    /**
     * 设置本地视频开关
     *
     * @param enable true - 打开本地视频采集并发送; false - 关闭本地视频采集并发送。
     * @return 0 - 方法调用成功; <0 - 方法调用失败，详细错误码请参考 NERtcCallback#onError 中的错误码
     */
    public abstract int enableLocalVideo(boolean enable);

    /**
     * 摄像头翻转
     */
    public abstract void switchCamera();

    /**
     * 设置本地视图
     *
     * @param view 本地视图
     * @return 0 - 方法调用成功; <0 - 方法调用失败，详细错误码请参考 NERtcCallback#onError 中的错误码
     */
    public abstract int setupLocalView(@NonNull NERtcVideoView view);

    /**
     * 设置远端视图
     *
     * @param view 远端视图
     * @return 0 - 方法调用成功; <0 - 方法调用失败，详细错误码请参考 NERtcCallback#onError 中的错误码
     */
    public abstract int setupRemoteView(@NonNull NERtcVideoView view);

    /**
     * Initialization-on-demand holder: the JVM runs the static initializer exactly once and
     * thread-safely, so no locking is needed to build the engine.
     */
    public static final class Holder {
        private static final NECallEngine INSTANCE = new NECallEngineImpl();

        /**
         * Private constructor keeps Holder from being instantiated; it exists only to carry
         * INSTANCE.
         */
        private Holder() {
        }
    }
}
