package com.netease.lava.nertc.sdk;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import com.netease.lava.nertc.impl.NERtcSinkWrapper;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the RTC media engine (a media engine, not rebuilt here): channels in this process.
 * Each engine instance is one user; joining a channel tells it of the users already there and tells
 * them of it; leaving, muting and switching video on or off are told to the others, each event
 * through the engine's callback sink (NERtcSinkWrapper). No media flows.
 * The app uses the shared instance; a test may create another instance to play the other user.
 */
public class NERtcEx {
    private static final NERtcEx INSTANCE = new NERtcEx();
    private static final Map<String, Map<Long, NERtcEx>> CHANNELS = new LinkedHashMap<>();
    private static long nextChannelId = 1;

    private NERtcCallbackEx callback;
    private Context context;
    private NERtcSinkWrapper sink;
    private String channelName;
    private long uid;

    public static NERtcEx getInstance() {
        return INSTANCE;
    }

    /** Starts the engine for the app key; an empty key is refused with -1. */
    public int init(Context context, String appKey, NERtcCallbackEx callback, NERtcOption option) {
        if (TextUtils.isEmpty(appKey)) {
            return -1;
        }
        this.context = context;
        this.callback = callback;
        this.sink = new NERtcSinkWrapper(callback);
        return 0;
    }

    public boolean isInitialized() {
        return callback != null;
    }

    public void release() {
        leaveChannel();
        callback = null;
    }

    public int joinChannel(String token, String channelName, long uid) {
        if (callback == null || this.channelName != null) {
            return -1;
        }
        List<NERtcEx> others;
        long channelId;
        synchronized (CHANNELS) {
            Map<Long, NERtcEx> members = CHANNELS.computeIfAbsent(channelName, name -> new LinkedHashMap<>());
            others = new ArrayList<>(members.values());
            members.put(uid, this);
            channelId = nextChannelId++;
        }
        this.channelName = channelName;
        this.uid = uid;
        sink.onJoinChannel(channelId, uid);
        for (NERtcEx other : others) {
            sink.onUserJoined(other.uid);
            other.sink.onUserJoined(uid);
        }
        return 0;
    }

    public int leaveChannel() {
        if (channelName == null) {
            return -1;
        }
        removeFromChannel(0);
        if (callback != null) {
            sink.onLeaveChannel(0);
        }
        return 0;
    }

    /** Plays the server dropping this user (a test hook): the others see it leave, and it is told. */
    public void disconnect(int reason) {
        if (channelName == null) {
            return;
        }
        removeFromChannel(reason);
        sink.onDisconnect(reason);
    }

    /** Takes this user out of its channel; the others see it leave for the reason. */
    private void removeFromChannel(int reason) {
        List<NERtcEx> others = others();
        synchronized (CHANNELS) {
            CHANNELS.get(channelName).remove(uid);
        }
        channelName = null;
        for (NERtcEx other : others) {
            other.sink.onUserLeave(uid, reason);
        }
    }

    private List<NERtcEx> others() {
        synchronized (CHANNELS) {
            List<NERtcEx> others = new ArrayList<>();
            if (channelName != null) {
                for (NERtcEx member : CHANNELS.get(channelName).values()) {
                    if (member != this) {
                        others.add(member);
                    }
                }
            }
            return others;
        }
    }

    public int enableLocalVideo(boolean enable) {
        for (NERtcEx other : others()) {
            if (enable) {
                other.sink.onUserVideoStart(uid, 0);
            } else {
                other.sink.onUserVideoStop(uid);
            }
        }
        return 0;
    }

    public int muteLocalAudioStream(boolean mute) {
        for (NERtcEx other : others()) {
            other.sink.onUserAudioMute(uid, mute);
        }
        return 0;
    }

    public int muteLocalVideoStream(boolean mute) {
        for (NERtcEx other : others()) {
            other.sink.onUserVideoMute(uid, mute);
        }
        return 0;
    }

    /** Plays the audio through the speaker (true) or the earpiece (false), as the device's audio route. */
    public int setSpeakerphoneOn(boolean on) {
        if (context == null) {
            return -1;
        }
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setSpeakerphoneOn(on);
        return 0;
    }

    public int switchCamera() {
        // Only tells whether the engine is started; no camera is switched in this stub, unlike the
        // RTC SDK.
        return callback == null ? -1 : 0;
    }

    public int subscribeRemoteAudioStream(long uid, boolean subscribe) {
        // The uid and the flag are ignored here: the result depends only on whether the engine is
        // started.
        return callback == null ? -1 : 0;
    }

    public int setupLocalVideoCanvas(NERtcVideoView view) {
        return setupRemoteVideoCanvas(view, 0);
    }

    /** Points the view at the user's video; 0 is the local camera. */
    public int setupRemoteVideoCanvas(NERtcVideoView view, long uid) {
        if (view == null) {
            return -1;
        }
        view.attach(uid);
        return 0;
    }
}
