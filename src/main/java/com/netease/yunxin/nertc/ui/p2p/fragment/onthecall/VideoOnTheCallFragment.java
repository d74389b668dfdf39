package com.netease.yunxin.nertc.ui.p2p.fragment.onthecall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.yunxin.kit.call.group.internal.MultiResultRouter;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.call.p2p.model.NECallTypeChangeInfo;
import com.netease.yunxin.kit.call.p2p.param.NESwitchParam;
import com.netease.yunxin.nertc.ui.databinding.FragmentP2pVideoOnTheCallBinding;
import com.netease.yunxin.nertc.ui.p2p.P2PCallActivity;

/**
 * 通话中：视频通话显示双方画面与静音、关闭视频、切换摄像头；语音通话只显示语音的操作；都可挂断、开关扬声器、
 * 切换音视频（对方请求切换且需确认时询问本端）、缩成小窗。对方关闭或停止视频时提示。
 */
public class VideoOnTheCallFragment extends Fragment {
    /** 通话类型：1 语音，2 视频 */
    private static final int AUDIO = 1;
    private static final int VIDEO = 2;
    private FragmentP2pVideoOnTheCallBinding binding;
    /**
     * Local toggle states start unmuted. Each click flips one, and the button's selected state
     * mirrors it.
     */
    private boolean audioMuted;
    private boolean videoMuted;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentP2pVideoOnTheCallBinding.inflate(inflater, container, false);
        NECallEngine engine = NECallEngine.sharedInstance();
        binding.tvCountdown.setText("通话中");
        engine.setupLocalView(binding.videoViewSmall);
        engine.setupRemoteView(binding.videoViewBig);
        binding.ivHangUp.setOnClickListener(v -> engine.hangup(null, new MultiResultRouter(requireActivity(), null, 3)));
        binding.ivMuteAudio.setOnClickListener(v -> {
            audioMuted = !audioMuted;
            v.setSelected(audioMuted);
            engine.muteLocalAudio(audioMuted);
        });
        binding.ivMuteVideo.setOnClickListener(v -> {
            videoMuted = !videoMuted;
            v.setSelected(videoMuted);
            engine.muteLocalVideo(videoMuted);
        });
        binding.ivSwitchCamera.setOnClickListener(v -> engine.switchCamera());
        binding.ivMuteSpeaker.setOnClickListener(v -> {
            // Selected means the speaker is off and the earpiece is in use.
            v.setSelected(!v.isSelected());
            NERtcEx.getInstance().setSpeakerphoneOn(!v.isSelected());
        });
        binding.ivCallChannelTypeChange.setOnClickListener(v ->
                engine.switchCallType(new NESwitchParam(callType() == VIDEO ? AUDIO : VIDEO, 1), null));
        binding.ivSwitchTipClose.setOnClickListener(v -> binding.switchTypeTipGroup.setVisibility(View.GONE));
        binding.ivFloatingWindow.setOnClickListener(v -> ((P2PCallActivity) requireActivity()).showFloatingWindow());
        showCallType(callType());
        return binding.getRoot();
    }

    /**
     * Reads the engine's current call info every time, so it reflects switches already applied.
     */
    private static int callType() {
        return NECallEngine.sharedInstance().getCallInfo().callType;
    }

    /** 按通话类型显示：视频有画面与视频操作，语音没有；视频默认用扬声器，语音用听筒 */
    private void showCallType(int type) {
        // The parents of the mute-video and switch-camera buttons are hidden together with them,
        // so their whole rows disappear.
        int video = type == VIDEO ? View.VISIBLE : View.GONE;
        for (View view : new View[]{binding.videoViewBig, binding.videoViewSmall, (View) binding.ivMuteVideo.getParent(),
                (View) binding.ivSwitchCamera.getParent()}) {
            view.setVisibility(video);
        }
        // Video defaults to the speaker and audio to the earpiece. The button's selected state is
        // set to match.
        binding.ivMuteSpeaker.setSelected(type != VIDEO);
        NERtcEx.getInstance().setSpeakerphoneOn(type == VIDEO);
        // A type change also resets the remote-camera-off tip.
        binding.tvRemoteVideoCloseTip.setVisibility(View.GONE);
    }

    /** 音视频切换：对方请求且需确认时询问，同意后的切换换成对应的画面与操作 */
    public void onCallTypeChange(NECallTypeChangeInfo info) {
        NECallEngine engine = NECallEngine.sharedInstance();
        // State 1 is a peer request: agreeing answers 2, refusing answers 3. State 2 applies the
        // new type, and any other state shows the refusal tip.
        if (info.state == 1) {
            new AlertDialog.Builder(requireContext()).setMessage(info.callType == VIDEO ? "对方请求切换为视频通话" : "对方请求切换为语音通话")
                    .setPositiveButton("同意", (d, w) -> engine.switchCallType(new NESwitchParam(info.callType, 2), null))
                    .setNegativeButton("拒绝", (d, w) -> engine.switchCallType(new NESwitchParam(info.callType, 3), null))
                    .show();
        } else if (info.state == 2) {
            showCallType(info.callType);
        } else {
            binding.tvSwitchTip.setText("对方拒绝了切换");
            binding.switchTypeTipGroup.setVisibility(View.VISIBLE);
        }
    }

    /** 对方的视频关闭或停止时提示 */
    public void onRemoteVideoOff(boolean off) {
        binding.tvRemoteVideoCloseTip.setText("对方已关闭摄像头");
        // The tip only shows during a video call. In an audio call it is always hidden.
        binding.tvRemoteVideoCloseTip.setVisibility(off && callType() == VIDEO ? View.VISIBLE : View.GONE);
    }

    /** 对方静音时提示 */
    public void onRemoteAudioMuted(boolean muted) {
        // Unmuting restores "通话中".
        binding.tvCountdown.setText(muted ? "对方已静音" : "通话中");
    }
}
