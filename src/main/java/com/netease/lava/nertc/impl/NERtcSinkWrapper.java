package com.netease.lava.nertc.impl;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.netease.lava.nertc.sdk.LastmileProbeResult;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcUserJoinExtraInfo;
import com.netease.lava.nertc.sdk.NERtcUserLeaveExtraInfo;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;

/**
 * The RTC engine's callback sink: the engine reports each event here, and the sink hands it to the
 * app's callback through the task classes beside it, on the main thread (at once when the event is
 * raised there). The in-process engine raises joining and leaving, disconnects, users coming and
 * going, their video and mutes; the other events have no callback to reach here and are dropped.
 */
public class NERtcSinkWrapper {
    private static final String TAG = "NERtcSinkWrapper";

    /**
     * The app's callback. Every event that is forwarded ends at this object.
     */
    private final NERtcCallbackEx callback;
    /**
     * Bound to the main looper, so posted tasks run on the UI thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    public NERtcSinkWrapper(NERtcCallbackEx callback) {
        this.callback = callback;
    }

    /**
     * An event raised on the main thread runs inline and can overtake tasks that were already
     * queued from other threads.
     */
    private void post(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            main.post(task);
        }
    }

    public void onJoinChannel(long channelId, long uid) {
        // This is the only event whose task gets the sink itself rather than the callback.
        post(new TwoLongTask(this, channelId, uid, 1));
    }

    public void onLeaveChannel(int result) {
        post(new CallbackIntTask(callback, result, 0));
    }

    public void onUserJoined(long uid) {
        // The extra info is always a new default object. No details from the engine are carried.
        post(new UserJoinVolumeTask(callback, uid, new NERtcUserJoinExtraInfo()));
    }

    public void onUserLeave(long uid, int reason) {
        post(new UserLeaveTask(callback, uid, reason, new NERtcUserLeaveExtraInfo()));
    }

    public void onDisconnect(int reason) {
        post(new CallbackIntRunnable(callback, reason, 0));
    }

    public void onUserVideoStart(long uid, int maxProfile) {
        post(new ChatRoomTask(callback, uid, maxProfile));
    }

    public void onUserVideoStop(long uid) {
        post(new LongCallbackTask(callback, uid, 1));
    }

    public void onUserAudioMute(long uid, boolean muted) {
        // Mute and unmute go through different task classes.
        post(muted ? new SinkLongTask(callback, uid, 2) : new CallbackLongFlagTask(callback, uid, 0));
    }

    public void onUserVideoMute(long uid, boolean muted) {
        // muted is passed to the task as 1 or 0.
        post(new CallbackLongValueTask(callback, uid, muted ? 1 : 0));
    }

    /**
     * Logs at debug level only. The event never reaches the app callback.
     */
    private static void dropped(String event) {
        Log.d(TAG, "not raised by this engine: " + event);
    }

    public static void notifyCallbackResult(NERtcCallback callback, int value) {
        // Forwards value as the leave-channel result.
        callback.onLeaveChannel(value);
    }

    public static void notifyIntEvent(NERtcCallback callback, int value) {
        // Forwards value as the disconnect reason.
        callback.onDisconnect(value);
    }

    public static void notifyCallbackUserEvent(NERtcCallback callback, long uid) {
        // Takes the callback but never calls it.
        dropped("notifyCallbackUserEvent");
    }

    public static void notifyCallbackUserUpdate(NERtcCallback callback, long uid) {
        // Reaches onUserVideoStop despite its name.
        callback.onUserVideoStop(uid);
    }

    public static void notifyUserJoined(NERtcCallback callback, long uid, NERtcUserJoinExtraInfo info) {
        // info is not passed on; only uid reaches onUserJoined.
        callback.onUserJoined(uid);
    }

    public static void notifyCallbackUserState(NERtcCallback callback, long uid, int code) {
        // code is passed on as onUserVideoStart's second argument.
        callback.onUserVideoStart(uid, code);
    }

    public static void notifyUserLeft(NERtcCallback callback, long uid, int reason, NERtcUserLeaveExtraInfo info) {
        // info is not passed on; only uid and reason reach the callback.
        callback.onUserLeave(uid, reason);
    }

    public static void notifyExCancelled(NERtcCallbackEx callback) {
        // This and the notifyEx methods that follow log and drop their event. The exceptions are
        // notifyExUserMuted, notifyExUserStarted, notifyExUserStopped and notifyExUserUnmuted.
        dropped("notifyExCancelled");
    }

    public static void notifyExClosed(NERtcCallbackEx callback) {
        dropped("notifyExClosed");
    }

    public static void notifyExConnected(NERtcCallbackEx callback) {
        dropped("notifyExConnected");
    }

    public static void notifyExDisabled(NERtcCallbackEx callback) {
        dropped("notifyExDisabled");
    }

    public static void notifyExDisconnected(NERtcCallbackEx callback) {
        dropped("notifyExDisconnected");
    }

    public static void notifyExEnabled(NERtcCallbackEx callback) {
        dropped("notifyExEnabled");
    }

    public static void notifyExExpired(NERtcCallbackEx callback) {
        dropped("notifyExExpired");
    }

    public static void notifyExFinished(NERtcCallbackEx callback) {
        dropped("notifyExFinished");
    }

    public static void notifyExOpened(NERtcCallbackEx callback) {
        dropped("notifyExOpened");
    }

    public static void notifyExPaused(NERtcCallbackEx callback) {
        dropped("notifyExPaused");
    }

    public static void notifyExReady(NERtcCallbackEx callback) {
        dropped("notifyExReady");
    }

    public static void notifyExReset(NERtcCallbackEx callback) {
        dropped("notifyExReset");
    }

    public static void notifyExResumed(NERtcCallbackEx callback) {
        dropped("notifyExResumed");
    }

    public static void notifyExStarted(NERtcCallbackEx callback) {
        dropped("notifyExStarted");
    }

    public static void notifyExStopped(NERtcCallbackEx callback) {
        dropped("notifyExStopped");
    }

    public static void notifyLastmileProbeResult(NERtcCallbackEx callback, LastmileProbeResult result) {
        dropped("notifyLastmileProbeResult");
    }

    public static void notifyStringPair(NERtcCallbackEx callback, String first, String second) {
        dropped("notifyStringPair");
    }

    public static void notifyStringPairWithCode(NERtcCallbackEx callback, String first, String second, int code) {
        dropped("notifyStringPairWithCode");
    }

    public static void notifyCodeWithStrings(NERtcCallbackEx callback, String first, int code, String second) {
        dropped("notifyCodeWithStrings");
    }

    public static void notifyExFlagCode(NERtcCallbackEx callback, boolean flag, int code) {
        dropped("notifyExFlagCode");
    }

    public static void notifyExError(NERtcCallbackEx callback, int code) {
        dropped("notifyExError");
    }

    public static void notifyExLevel(NERtcCallbackEx callback, int code) {
        dropped("notifyExLevel");
    }

    public static void notifyExReason(NERtcCallbackEx callback, int code) {
        dropped("notifyExReason");
    }

    public static void notifyExResult(NERtcCallbackEx callback, int code) {
        dropped("notifyExResult");
    }

    public static void notifyExState(NERtcCallbackEx callback, int code) {
        dropped("notifyExState");
    }

    public static void notifyExType(NERtcCallbackEx callback, int code) {
        dropped("notifyExType");
    }

    public static void notifyExWarning(NERtcCallbackEx callback, int code) {
        dropped("notifyExWarning");
    }

    public static void notifyExCodeMessage(NERtcCallbackEx callback, int code, String message) {
        dropped("notifyExCodeMessage");
    }

    public static void notifyExStateMessage(NERtcCallbackEx callback, int code, String message) {
        dropped("notifyExStateMessage");
    }

    public static void notifyExCodeFlag(NERtcCallbackEx callback, int code, boolean flag) {
        dropped("notifyExCodeFlag");
    }

    public static void notifyCodeAndValue(NERtcCallbackEx callback, int code, long value) {
        dropped("notifyCodeAndValue");
    }

    public static void notifyExCodeValue(NERtcCallbackEx callback, int code, long value) {
        dropped("notifyExCodeValue");
    }

    public static void notifyExTimestamp(NERtcCallbackEx callback, long uid) {
        dropped("notifyExTimestamp");
    }

    public static void notifyExUserEvent(NERtcCallbackEx callback, long uid) {
        dropped("notifyExUserEvent");
    }

    public static void notifyExUserMuted(NERtcCallbackEx callback, long uid) {
        // Muted maps to onUserAudioMute(uid, true).
        callback.onUserAudioMute(uid, true);
    }

    public static void notifyExUserStarted(NERtcCallbackEx callback, long uid) {
        // "Started" means video unmuted, so it passes false.
        callback.onUserVideoMute(uid, false);
    }

    public static void notifyExUserStopped(NERtcCallbackEx callback, long uid) {
        // "Stopped" means video muted, so it passes true.
        callback.onUserVideoMute(uid, true);
    }

    public static void notifyExUserUnmuted(NERtcCallbackEx callback, long uid) {
        // Unmuted maps to onUserAudioMute(uid, false).
        callback.onUserAudioMute(uid, false);
    }

    public static void notifyExUserUpdated(NERtcCallbackEx callback, long uid) {
        dropped("notifyExUserUpdated");
    }

    public static void notifyExValuePair(NERtcCallbackEx callback, long first, long second) {
        dropped("notifyExValuePair");
    }

    public static void dispatchAudioVolumes(NERtcSinkWrapper sink, NERtcAudioVolumeInfo[] volumes, long total) {
        // From here on every method drops its event, except dispatchValuePair.
        dropped("dispatchAudioVolumes");
    }

    public static void dispatchCode(NERtcSinkWrapper sink, NERtcCallbackEx callback, int code) {
        dropped("dispatchCode");
    }

    public static void dispatchIntPair(NERtcSinkWrapper sink, NERtcCallbackEx callback, int first, int second) {
        dropped("dispatchIntPair");
    }

    public static void dispatchIntPairChange(NERtcSinkWrapper sink, NERtcCallbackEx callback, int first, int second) {
        dropped("dispatchIntPairChange");
    }

    public static void dispatchUserStats(NERtcSinkWrapper sink, NERtcCallbackEx callback, long uid, int code, int first, int second) {
        dropped("dispatchUserStats");
    }

    public static void dispatchStringPair(NERtcSinkWrapper sink, String first, String second) {
        dropped("dispatchStringPair");
    }

    public static void dispatchStringPairCode(NERtcSinkWrapper sink, String first, String second, int code) {
        dropped("dispatchStringPairCode");
    }

    public static void dispatchNamedCodeMessage(NERtcSinkWrapper sink, String name, int code, String message) {
        dropped("dispatchNamedCodeMessage");
    }

    public static void applyIntSetting(NERtcSinkWrapper sink, int value) {
        dropped("applyIntSetting");
    }

    public static void dispatchIntValue(NERtcSinkWrapper sink, int value) {
        dropped("dispatchIntValue");
    }

    public static void handleIntEvent(NERtcSinkWrapper sink, int value) {
        dropped("handleIntEvent");
    }

    public static void handleIntUpdate(NERtcSinkWrapper sink, int value) {
        dropped("handleIntUpdate");
    }

    public static void dispatchCodeForUser(NERtcSinkWrapper sink, int code, NERtcCallbackEx callback, long uid) {
        dropped("dispatchCodeForUser");
    }

    public static void dispatchCodeUserStats(NERtcSinkWrapper sink, int code, NERtcCallbackEx callback, long uid, int first, int second) {
        dropped("dispatchCodeUserStats");
    }

    public static void dispatchCodeMessage(NERtcSinkWrapper sink, int code, String message) {
        dropped("dispatchCodeMessage");
    }

    public static void dispatchIntPairUpdate(NERtcSinkWrapper sink, int first, int second) {
        dropped("dispatchIntPairUpdate");
    }

    public static void dispatchStateChange(NERtcSinkWrapper sink, int first, int second) {
        dropped("dispatchStateChange");
    }

    public static void handleCodeAndValue(NERtcSinkWrapper sink, int code, long value) {
        dropped("handleCodeAndValue");
    }

    public static void dispatchUserAdded(NERtcSinkWrapper sink, long uid) {
        dropped("dispatchUserAdded");
    }

    public static void dispatchUserEvent(NERtcSinkWrapper sink, long uid) {
        dropped("dispatchUserEvent");
    }

    public static void dispatchUserRemoved(NERtcSinkWrapper sink, long uid) {
        dropped("dispatchUserRemoved");
    }

    public static void dispatchUserStarted(NERtcSinkWrapper sink, long uid) {
        dropped("dispatchUserStarted");
    }

    public static void dispatchUserStopped(NERtcSinkWrapper sink, long uid) {
        dropped("dispatchUserStopped");
    }

    public static void dispatchUserUpdated(NERtcSinkWrapper sink, long uid) {
        dropped("dispatchUserUpdated");
    }

    public static void handleLongEvent(NERtcSinkWrapper sink, long uid) {
        dropped("handleLongEvent");
    }

    public static void handleLongUpdate(NERtcSinkWrapper sink, long uid) {
        dropped("handleLongUpdate");
    }

    public static void handleValueAndCode(NERtcSinkWrapper sink, long value, int code) {
        dropped("handleValueAndCode");
    }

    public static void dispatchValuePair(NERtcSinkWrapper sink, long first, long second) {
        // onJoinChannel's first and third arguments are always 0. For example,
        // dispatchValuePair(sink, 7, 9) calls onJoinChannel(0, 7, 0, 9).
        sink.callback.onJoinChannel(0, first, 0, second);
    }
}
