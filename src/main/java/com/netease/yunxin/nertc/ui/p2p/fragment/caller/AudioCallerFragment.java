package com.netease.yunxin.nertc.ui.p2p.fragment.caller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.yunxin.kit.call.group.internal.MultiResultRouter;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.netease.yunxin.kit.call.p2p.internal.CallerResultObserver;
import com.netease.yunxin.kit.call.p2p.param.NECallParam;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.ui.databinding.FragmentP2pVideoCallerBinding;
import com.netease.yunxin.nertc.ui.p2p.P2PCallActivity;

/**
 * 呼出中（参数 "peer"、"callType"）：显示对方，发起呼叫，等待对方接听；可取消，可缩成小窗。
 */
public class AudioCallerFragment extends Fragment {
    private FragmentP2pVideoCallerBinding binding;

    /**
     * peer and callType go in the arguments Bundle so they survive the fragment being recreated.
     */
    public static AudioCallerFragment newInstance(String peer, int callType) {
        AudioCallerFragment fragment = new AudioCallerFragment();
        Bundle args = new Bundle();
        args.putString("peer", peer);
        args.putInt("callType", callType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentP2pVideoCallerBinding.inflate(inflater, container, false);
        String peer = requireArguments().getString("peer");
        binding.tvUserName.setText(peer);
        binding.tvCancelTip.setText("取消");
        // Assumes the host is P2PCallActivity; the cast fails under any other activity.
        binding.ivFloatingWindow.setOnClickListener(v -> ((P2PCallActivity) requireActivity()).showFloatingWindow());
        binding.ivCancel.setOnClickListener(v -> NECallEngine.sharedInstance().hangup(null, new MultiResultRouter(requireActivity(), null, 3)));
        // The call is placed in onCreateView, so it runs each time this fragment's view is
        // created.
        NECallEngine.sharedInstance().call(new NECallParam.Builder(peer).callType(requireArguments().getInt("callType")).build(),
                new CallerResultObserver(this, 1));
        return binding.getRoot();
    }

    /** 呼叫的结果：成功时等待接听，失败时关闭通话页 */
    public static void handleCallerResult(AudioCallerFragment fragment, CommonResult result) {
        // On failure the page is closed only while the fragment is attached, because
        // requireActivity throws once it is detached.
        if (result.isSuccessful()) {
            fragment.binding.tvOtherCallTip.setText("正在等待对方接受邀请");
        } else if (fragment.isAdded()) {
            fragment.requireActivity().finish();
        }
    }
}
