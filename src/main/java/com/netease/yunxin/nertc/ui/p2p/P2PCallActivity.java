package com.netease.yunxin.nertc.ui.p2p;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.netease.yunxin.kit.call.group.internal.MultiResultRouter;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.call.p2p.internal.RoutedCallResultObserver;
import com.netease.yunxin.kit.call.p2p.model.NECallEndInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallEngineDelegate;
import com.netease.yunxin.kit.call.p2p.model.NECallInfo;
import com.netease.yunxin.kit.call.p2p.model.NECallTypeChangeInfo;
import com.netease.yunxin.kit.call.p2p.model.NEInviteInfo;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.ui.base.CommonCallActivity;
import com.netease.yunxin.nertc.ui.databinding.ActivityP2PcallBinding;
import com.netease.yunxin.nertc.ui.databinding.ActivityP2pCallFragmentBinding;
import com.netease.yunxin.nertc.ui.p2p.fragment.caller.AudioCallerFragment;

/**
 * 一对一通话页（extra "peer"、"caller"、"callType"）：呼出时显示呼叫中的 AudioCallerFragment；被叫时可接听或拒绝；
 * 接通后显示通话中的操作（挂断、静音、关闭视频、切换摄像头）与双方画面；通话结束时关闭。
 */
public class P2PCallActivity extends CommonCallActivity {
    private ActivityP2PcallBinding binding;
    private boolean audioMuted;
    private boolean videoMuted;

    private final NECallEngineDelegate delegate = new NECallEngineDelegate() {
        @Override
        public void onReceiveInvited(NEInviteInfo info) {
        }

        @Override
        public void onCallConnected(NECallInfo info) {
            runOnUiThread(() -> showOnTheCall());
        }

        @Override
        public void onCallTypeChange(NECallTypeChangeInfo info) {
        }

        @Override
        public void onCallEnd(NECallEndInfo info) {
            runOnUiThread(() -> finish());
        }

        @Override
        public void onVideoAvailable(String userId, boolean available) {
        }

        @Override
        public void onVideoMuted(String userId, boolean mute) {
        }

        @Override
        public void onAudioMuted(String userId, boolean mute) {
        }
    };

    public static void start(Context context, String peer, boolean caller, int callType) {
        context.startActivity(new Intent(context, P2PCallActivity.class).putExtra("peer", peer).putExtra("caller", caller)
                .putExtra("callType", callType).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NECallEngine.sharedInstance().addCallDelegate(delegate);
        String peer = getIntent().getStringExtra("peer");
        if (getIntent().getBooleanExtra("caller", false)) {
            ActivityP2pCallFragmentBinding container = ActivityP2pCallFragmentBinding.inflate(getLayoutInflater());
            container.getRoot().setId(View.generateViewId());
            setContentView(container.getRoot());
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().add(container.getRoot().getId(),
                        AudioCallerFragment.newInstance(peer, getIntent().getIntExtra("callType", 1))).commitNow();
            }
            return;
        }
        showCallScreen(peer);
        binding.tvAcceptTip.setText("接听");
        binding.tvRejectDesc.setText("拒绝");
        binding.ivAccept.setOnClickListener(v -> CallUIOperationsMgr.accept(new RoutedCallResultObserver(this, 3)));
        binding.ivReject.setOnClickListener(v -> NECallEngine.sharedInstance().hangup(null, new MultiResultRouter(this, null, 3)));
    }

    private void showCallScreen(String peer) {
        binding = ActivityP2PcallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvUserName.setText(peer);
        binding.llOnTheCallOperation.setVisibility(View.GONE);
    }

    /** 接通：通话中的操作与双方画面 */
    private void showOnTheCall() {
        if (binding == null) {
            showCallScreen(getIntent().getStringExtra("peer"));
        }
        binding.ivAccept.setVisibility(View.GONE);
        binding.ivReject.setVisibility(View.GONE);
        binding.llOnTheCallOperation.setVisibility(View.VISIBLE);
        binding.tvCountdown.setText("通话中");
        NECallEngine.sharedInstance().setupLocalView(binding.videoViewSmall);
        NECallEngine.sharedInstance().setupRemoteView(binding.videoViewBig);
        binding.ivHangUp.setOnClickListener(v -> NECallEngine.sharedInstance().hangup(null, new MultiResultRouter(this, null, 3)));
        binding.ivMuteAudio.setOnClickListener(v -> {
            audioMuted = !audioMuted;
            NECallEngine.sharedInstance().muteLocalAudio(audioMuted);
        });
        binding.ivMuteVideo.setOnClickListener(v -> {
            videoMuted = !videoMuted;
            NECallEngine.sharedInstance().muteLocalVideo(videoMuted);
        });
        binding.ivSwitchCamera.setOnClickListener(v -> NECallEngine.sharedInstance().switchCamera());
    }

    /** 接听的结果：失败时关闭 */
    public static void handleCallResult(P2PCallActivity activity, CommonResult result) {
        if (!result.isSuccessful()) {
            activity.finish();
        } else {
            activity.binding.tvConnectingTip.setText("连接中...");
        }
    }

    @Override
    protected void onDestroy() {
        NECallEngine.sharedInstance().removeCallDelegate(delegate);
        super.onDestroy();
    }
}
