package com.netease.yunxin.nertc.ui.p2p.fragment.onthecall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.yunxin.kit.call.group.internal.MultiResultRouter;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.nertc.ui.databinding.FragmentP2pVideoOnTheCallBinding;
import com.netease.yunxin.nertc.ui.p2p.P2PCallActivity;

/**
 * 通话中：双方画面，挂断、静音、关闭视频、切换摄像头，缩成小窗。
 */
public class VideoOnTheCallFragment extends Fragment {
    private boolean audioMuted;
    private boolean videoMuted;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentP2pVideoOnTheCallBinding binding = FragmentP2pVideoOnTheCallBinding.inflate(inflater, container, false);
        NECallEngine engine = NECallEngine.sharedInstance();
        binding.tvCountdown.setText("通话中");
        engine.setupLocalView(binding.videoViewSmall);
        engine.setupRemoteView(binding.videoViewBig);
        binding.ivHangUp.setOnClickListener(v -> engine.hangup(null, new MultiResultRouter(requireActivity(), null, 3)));
        binding.ivMuteAudio.setOnClickListener(v -> {
            audioMuted = !audioMuted;
            engine.muteLocalAudio(audioMuted);
        });
        binding.ivMuteVideo.setOnClickListener(v -> {
            videoMuted = !videoMuted;
            engine.muteLocalVideo(videoMuted);
        });
        binding.ivSwitchCamera.setOnClickListener(v -> engine.switchCamera());
        binding.ivFloatingWindow.setOnClickListener(v -> ((P2PCallActivity) requireActivity()).showFloatingWindow());
        return binding.getRoot();
    }
}
