package com.netease.yunxin.nertc.ui.p2p;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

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
import com.netease.yunxin.nertc.ui.databinding.ViewFloatingWindowBinding;
import com.netease.yunxin.nertc.ui.p2p.fragment.caller.AudioCallerFragment;
import com.netease.yunxin.nertc.ui.p2p.fragment.onthecall.VideoOnTheCallFragment;

/**
 * 一对一通话页（extra "peer"、"caller"、"callType"）：呼出时显示呼叫中的 AudioCallerFragment；被叫时可接听或拒绝；
 * 接通后显示通话中的 VideoOnTheCallFragment（对方的视频、静音与音视频切换交给它）；可缩成悬浮小窗（点小窗回到通话页）；
 * 通话结束时关闭。
 */
public class P2PCallActivity extends CommonCallActivity {
    private ActivityP2PcallBinding binding;
    private ViewFloatingWindowBinding floatingWindow;
    /** 接通后的通话中片段，对方的状态与音视频切换交给它 */
    private VideoOnTheCallFragment onTheCall;

    /**
     * Each handler moves to the UI thread before touching views or the fragment.
     */
    private final NECallEngineDelegate delegate = new NECallEngineDelegate() {
        @Override
        public void onReceiveInvited(NEInviteInfo info) {
        }

        @Override
        public void onCallConnected(NECallInfo info) {
            // showOnTheCall checks isFinishing, because the page may already be closing when this
            // arrives.
            runOnUiThread(() -> showOnTheCall());
        }

        @Override
        public void onCallTypeChange(NECallTypeChangeInfo info) {
            runOnUiThread(() -> {
                // Type changes before the call connects are dropped, because no on-the-call
                // fragment exists yet.
                if (onTheCall != null) {
                    onTheCall.onCallTypeChange(info);
                }
            });
        }

        @Override
        public void onCallEnd(NECallEndInfo info) {
            runOnUiThread(() -> finish());
        }

        @Override
        public void onVideoAvailable(String userId, boolean available) {
            runOnUiThread(() -> {
                // Events about other users, or from before the call connects, are ignored.
                if (peerOnTheCall(userId)) {
                    onTheCall.onRemoteVideoOff(!available);
                }
            });
        }

        @Override
        public void onVideoMuted(String userId, boolean mute) {
            // Muted video and unavailable video drive the same remote-camera-off tip.
            runOnUiThread(() -> {
                if (peerOnTheCall(userId)) {
                    onTheCall.onRemoteVideoOff(mute);
                }
            });
        }

        @Override
        public void onAudioMuted(String userId, boolean mute) {
            runOnUiThread(() -> {
                if (peerOnTheCall(userId)) {
                    onTheCall.onRemoteAudioMuted(mute);
                }
            });
        }
    };

    /** 事件是对方的，且已在通话中 */
    private boolean peerOnTheCall(String userId) {
        // Compares against the "peer" extra the page was started with.
        return onTheCall != null && userId.equals(getIntent().getStringExtra("peer"));
    }

    public static void start(Context context, String peer, boolean caller, int callType) {
        // NEW_TASK allows starting from a context that is not an activity.
        context.startActivity(new Intent(context, P2PCallActivity.class).putExtra("peer", peer).putExtra("caller", caller)
                .putExtra("callType", callType).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any screen is shown, so a connect or end event is not missed. It is
        // removed in onDestroy.
        NECallEngine.sharedInstance().addCallDelegate(delegate);
        String peer = getIntent().getStringExtra("peer");
        // Caller side: the fragment places the call. binding is only inflated on the callee path
        // below.
        if (getIntent().getBooleanExtra("caller", false)) {
            showFragment(AudioCallerFragment.newInstance(peer, getIntent().getIntExtra("callType", 1)));
            return;
        }
        // Callee side: the call screen with accept and reject buttons.
        showCallScreen(peer);
        binding.tvAcceptTip.setText("接听");
        binding.tvRejectDesc.setText("拒绝");
        binding.ivAccept.setOnClickListener(v -> CallUIOperationsMgr.accept(new RoutedCallResultObserver(this, 3)));
        binding.ivReject.setOnClickListener(v -> NECallEngine.sharedInstance().hangup(null, new MultiResultRouter(this, null, 3)));
    }

    /** 页面内容换成一个通话片段 */
    private void showFragment(Fragment fragment) {
        // Each call inflates a fresh container with a newly generated id, so replace targets the
        // view just set as content.
        ActivityP2pCallFragmentBinding container = ActivityP2pCallFragmentBinding.inflate(getLayoutInflater());
        container.getRoot().setId(View.generateViewId());
        setContentView(container.getRoot());
        // commitNow attaches the fragment immediately, so events posted later find its view
        // created.
        getSupportFragmentManager().beginTransaction().replace(container.getRoot().getId(), fragment).commitNow();
    }

    private void showCallScreen(String peer) {
        binding = ActivityP2PcallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvUserName.setText(peer);
        // The on-the-call buttons stay hidden until the call connects.
        binding.llOnTheCallOperation.setVisibility(View.GONE);
    }

    /** 接通：通话中 */
    private void showOnTheCall() {
        if (!isFinishing()) {
            onTheCall = new VideoOnTheCallFragment();
            showFragment(onTheCall);
        }
    }

    /** 缩成悬浮小窗：显示通话（对方画面或“通话中”），点它回到通话页；没有悬浮窗权限时先去授权 */
    public void showFloatingWindow() {
        // Overlay permission is needed from Android M. Without it the settings page opens and no
        // window is shown, so the user has to tap again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
            return;
        }
        // The window is added through the application context, so it is not tied to this activity.
        // It is removed in hideFloatingWindow or onDestroy.
        WindowManager windows = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
        // 借一个父布局解析，根布局的 96dp × 128dp 才保留下来，窗口用它的宽高
        floatingWindow = ViewFloatingWindowBinding.inflate(LayoutInflater.from(getApplicationContext()),
                new FrameLayout(getApplicationContext()), false);
        floatingWindow.tvAudioTip.setText("通话中");
        // Video calls show the remote picture; audio calls show the "通话中" group instead.
        boolean video = NECallEngine.sharedInstance().getCallInfo().callType == 2;
        floatingWindow.floatAudioGroup.setVisibility(video ? View.GONE : View.VISIBLE);
        floatingWindow.videoViewSmall.setVisibility(video ? View.VISIBLE : View.GONE);
        NECallEngine.sharedInstance().setupRemoteView(floatingWindow.videoViewSmall);
        floatingWindow.getRoot().setOnClickListener(v -> {
            hideFloatingWindow();
            // REORDER_TO_FRONT brings the existing call page forward instead of creating another
            // one.
            startActivity(new Intent(this, P2PCallActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        });
        ViewGroup.LayoutParams size = floatingWindow.getRoot().getLayoutParams();
        // TYPE_APPLICATION_OVERLAY is required from Android O; older versions use TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(size.width, size.height, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        windows.addView(floatingWindow.getRoot(), params);
        // The whole task goes to the background, so only the small window stays visible.
        moveTaskToBack(true);
    }

    private void hideFloatingWindow() {
        // The null check makes repeated calls harmless; the click handler and onDestroy can both
        // reach here.
        if (floatingWindow != null) {
            ((WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE)).removeView(floatingWindow.getRoot());
            floatingWindow = null;
        }
    }

    /** 接听的结果：失败时关闭 */
    public static void handleCallResult(P2PCallActivity activity, CommonResult result) {
        // Failure closes the page. Success shows the connecting text on the callee call screen.
        if (!result.isSuccessful()) {
            activity.finish();
        } else {
            activity.binding.tvConnectingTip.setText("连接中...");
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the overlay first, because a window added through WindowManager stays on screen
        // after the activity is gone.
        hideFloatingWindow();
        NECallEngine.sharedInstance().removeCallDelegate(delegate);
        super.onDestroy();
    }
}
