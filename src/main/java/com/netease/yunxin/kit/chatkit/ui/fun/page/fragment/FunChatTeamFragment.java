package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.yunxin.kit.chatkit.ui.dialog.ChatBaseForwardSelectDialog;
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatTeamViewModel;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamSettingActivity;
import com.netease.yunxin.app.im.main.mine.MixedClickListener;
import com.netease.yunxin.app.im.main.mine.ObjectClickListener;

/**
 * 群聊页（参数 "accountId" 为群 ID）：群名（随群资料更新）、群消息列表，发送文字与图片；右上角进入群设置；
 * 输入 @ 时选择群成员；长按一条消息可转发、标记、收藏；群解散时提示并关闭，本帐号退出或被移出群时直接关闭。
 */
public class FunChatTeamFragment extends FunChatP2PFragment {
    public static FunChatTeamFragment newTeamInstance(String teamId) {
        return withSession(new FunChatTeamFragment(), teamId);
    }

    @Override
    protected void bindSession() {
        // Replaces the single-chat setup: super.bindSession is not called, so no typing observer
        // is set.
        chat.titleBar.setRightAction("设置", new MixedClickListener(this, 8));
        chat.chatBottomInputLayout.setMoreListener(new ObjectClickListener(this, 6));
        // Uses the team subclass of RecyclerViewObserver, not the single-chat one.
        chat.messageView.getAdapter().registerAdapterDataObserver(new RecyclerViewObserver(chat.messageView));
        pickMemberOnAt(chat.chatBottomInputLayout);
        ChatTeamViewModel viewModel = new ViewModelProvider(this).get(ChatTeamViewModel.class);
        // The title follows every team update after the resume reset.
        viewModel.team.observe(getViewLifecycleOwner(), result -> chat.titleBar.setTitle(result.getData().getName()));
        viewModel.removed.observe(getViewLifecycleOwner(), team -> {
            // 本账号退出或被移出：群还在，直接关闭聊天页；群解散时先提示
            if (NIMClient.getService(TeamService.class).queryTeam(team.getId()) != null) {
                requireActivity().finish();
                return;
            }
            // The button exists only after show(). Its listener then replaces the default dismiss,
            // so onDialogClick both dismisses and finishes.
            AlertDialog dialog = new AlertDialog.Builder(requireContext()).setMessage("该群已解散").setPositiveButton("确定", null).show();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ClickDispatcher(this, dialog, 0));
        });
        viewModel.init(sessionId);
        observeRefresh(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset on every resume until the team observer sets the title again.
        chat.titleBar.setTitle(sessionTitle(sessionId));
    }

    /** 长按菜单的“转发” */
    @Override
    protected View.OnClickListener forwardListener(AlertDialog dialog) {
        return new ActionClickListener(this, dialog, 0);
    }

    /** 群设置 */
    public static void onSettingClick(FunChatTeamFragment fragment, View view) {
        BaseTeamSettingActivity.start(view.getContext(), fragment.sessionId);
    }

    /** 更多：发图片或发起通话 */
    public static void onMoreClick(FunChatTeamFragment fragment, View view) {
        fragment.showMore();
    }

    /** 长按消息的“转发”：选择会话后转发 */
    public static void onDialogActionClick(FunChatTeamFragment fragment, AlertDialog dialog, View view) {
        // The menu closes before the select dialog opens.
        dialog.dismiss();
        Context context = fragment.requireContext();
        // pressed is the long-pressed message, and true picks the Fun confirm dialog.
        new ChatBaseForwardSelectDialog(context, fragment.pressed, true).show();
    }

    /** 群已解散：关闭聊天页 */
    public static void onDialogClick(FunChatTeamFragment fragment, AlertDialog dialog, View view) {
        // The only action is to close the page, since the team is gone.
        dialog.dismiss();
        fragment.requireActivity().finish();
    }

    /** 列表内容变化后滚到最后一条 */
    public static class RecyclerViewObserver extends FunChatP2PFragment.RecyclerViewObserver {
        public RecyclerViewObserver(ChatMessageListView list) {
            super(list);
        }

        @Override
        public void onChanged() {
            int count = list.getAdapter().getItemCount();
            if (count > 0) {
                // Same as the parent's check, with empty lists skipped.
                list.post(new FunFragmentRunnable(this, count - 1, 1));
            }
        }

        /**
         * Static methods are not overridden, so this hides the parent's method for this type.
         */
        public static void handlePosition(RecyclerViewObserver observer, int position) {
            ChatMessageListView.handlePosition(observer.list, position);
        }
    }
}
