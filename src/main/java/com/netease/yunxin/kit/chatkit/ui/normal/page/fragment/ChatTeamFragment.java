package com.netease.yunxin.kit.chatkit.ui.normal.page.fragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.ActionClickListener;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.ResultObserver;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatTeamViewModel;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamSettingActivity;
import app.clicklistener.ClickDispatcher;
import app.clicklistener.ContactClickDispatcher;

/**
 * 群聊页（标准样式，参数 "accountId" 为群 ID）：群名（随群资料更新）、群消息列表，发送文字与图片；
 * 右上角进入群设置；输入 @ 时选择群成员；群解散时提示并关闭，本帐号退出或被移出群时直接关闭。
 */
public class ChatTeamFragment extends ChatP2PFragment {

    /**
     * The team ID is used as the session ID.
     */
    public static ChatTeamFragment newTeamInstance(String teamId) {
        return withSession(new ChatTeamFragment(), teamId);
    }

    @Override
    protected void bindSession() {
        chat.chatViewTitle.setRightAction("设置", new ClickDispatcher(this, 15));
        chat.chatBottomInputLayout.setMoreListener(new ContactClickDispatcher(this, 13));
        pickMemberOnAt(chat.chatBottomInputLayout);
        ChatTeamViewModel viewModel = new ViewModelProvider(this).get(ChatTeamViewModel.class);
        viewModel.team.observe(getViewLifecycleOwner(), new ResultObserver(this, 3));
        viewModel.removed.observe(getViewLifecycleOwner(), team -> {
            // 本账号退出或被移出：群还在，直接关闭聊天页；群解散时先提示
            if (NIMClient.getService(TeamService.class).queryTeam(team.getId()) != null) {
                requireActivity().finish();
                return;
            }
            // getButton only returns the button after show(). Replacing its listener stops the
            // automatic dismiss, so onDialogClick must dismiss the dialog itself.
            AlertDialog dialog = new AlertDialog.Builder(requireContext()).setMessage("该群已解散").setPositiveButton("确定", null).show();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(this, dialog, 1));
        });
        viewModel.init(sessionId);
        observeRefresh(viewModel);
    }

    /** 群设置 */
    public static void onSettingClick(ChatTeamFragment fragment, View view) {
        BaseTeamSettingActivity.start(view.getContext(), fragment.sessionId);
    }

    /** 更多：发图片或发起通话 */
    public static void onMoreClick(ChatTeamFragment fragment, View view) {
        fragment.showMore();
    }

    /** 群已解散：关闭聊天页 */
    public static void onDialogClick(ChatTeamFragment fragment, AlertDialog dialog, View view) {
        // The dialog is dismissed before the activity finishes.
        dialog.dismiss();
        fragment.requireActivity().finish();
    }

    /** 群资料：标题为群名 */
    public static void onFetchResult(ChatTeamFragment fragment, FetchResult<Team> result) {
        // Team data must be non-null here, otherwise this throws.
        fragment.chat.chatViewTitle.setTitle(result.getData().getName());
    }
}
