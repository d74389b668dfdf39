/*
 * Routes one click to one of many handlers, picked by a fixed integer stored at construction. A
 * caller builds the dispatcher from a target object and an index and registers it as a view's
 * click listener. On each click, onClick switches on the index, casts the stored target to the
 * type that case expects, and calls that type's handler with the target and the clicked view. The
 * index numbering belongs to this class alone: ContactClickDispatcher maps the same numbers to
 * different handlers. Neither field ever changes, so each instance always calls the same handler.
 */
package app.clicklistener;

import android.view.View;

import com.netease.yunxin.app.im.about.AboutActivity;
import com.netease.yunxin.app.im.main.UpgradeDialog;
import com.netease.yunxin.app.im.main.mine.MineInfoActivity;
import com.netease.yunxin.app.im.main.mine.setting.ClearCacheActivity;
import com.netease.yunxin.app.im.main.mine.setting.SettingActivity;
import com.netease.yunxin.app.im.main.mine.setting.SettingNotifyActivity;
import com.netease.yunxin.app.im.main.serverurl.ServerUrlInfoDialog;
import com.netease.yunxin.app.im.main.serverurl.ServerUrlListActivity;
import com.netease.yunxin.app.im.welcome.WelcomeActivity;
import com.netease.yunxin.kit.chatkit.ui.common.WatchTextMessageDialog;
import com.netease.yunxin.kit.chatkit.ui.dialog.ChatBaseForwardSelectDialog;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatSettingActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin.FunChatLocationPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.ChatMessageForwardConfirmDialog;
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatP2PFragment;
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatTeamFragment;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatLocationMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatBasePinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatThumbPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiPickerView;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.common.ui.dialog.BaseBottomChoiceDialog;
import com.netease.yunxin.kit.common.ui.dialog.CommonChoiceDialog;
import com.netease.yunxin.kit.common.ui.widgets.CleanableEditText;
import com.netease.yunxin.kit.contactkit.ui.addfriend.BaseAddFriendActivity;
import com.netease.yunxin.kit.contactkit.ui.fun.selector.FunContactSelectorActivity;
import com.netease.yunxin.kit.contactkit.ui.fun.userinfo.FunContactBottomConfirmDialog;
import com.netease.yunxin.kit.contactkit.ui.selector.BaseContactSelectorActivity;
import com.netease.yunxin.kit.contactkit.ui.userinfo.BaseCommentActivity;
import com.netease.yunxin.kit.conversationkit.ui.ConversationUIConfig;
import com.netease.yunxin.kit.conversationkit.ui.fun.page.FunConversationFragment;

/**
 * Forwards a click to the handler selected by index, passing the target object.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the handler. Values 0 through 28 each have their own case. Any other value,
     * including a negative one, runs the default branch.
     */
    public final int index;
    /**
     * Passed as the first argument to the chosen handler. Its runtime type must match the cast in
     * the case chosen by index, or every click throws ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target first and the index second, and checks neither. A null target gets through
     * the casts, because casting null succeeds, and is handed to the static handlers as null.
     */
    public ClickDispatcher(Object target, int index) {
        this.index = index;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        // The index is fixed, so the same branch runs on every click. For example, a dispatcher
        // built with (activity, 3) always calls ClearCacheActivity.onClearClick(activity, view).
        switch(this.index) {
            case 0:
                AboutActivity.onVersionClick((AboutActivity)this.target, view);
                // Each case ends with break, so exactly one handler runs per click.
                break;
            case 1:
                ((UpgradeDialog)this.target).onClick(view);
                break;
            case 2:
                MineInfoActivity.onAvatarClick((MineInfoActivity)this.target, view);
                break;
            case 3:
                ClearCacheActivity.onClearClick((ClearCacheActivity)this.target, view);
                break;
            case 4:
                SettingActivity.onNotifyClick((SettingActivity)this.target, view);
                break;
            case 5:
                SettingNotifyActivity.onNotificationClick((SettingNotifyActivity)this.target, view);
                break;
            case 6:
                ((ServerUrlInfoDialog)this.target).onClick(view);
                break;
            case 7:
                ServerUrlListActivity.onAutoClick((ServerUrlListActivity)this.target, view);
                break;
            case 8:
                WelcomeActivity.onLoginClick((WelcomeActivity)this.target, view);
                break;
            case 9:
                WatchTextMessageDialog.onCloseClick((WatchTextMessageDialog)this.target, view);
                break;
            case 10:
                ChatBaseForwardSelectDialog.onConfirmClick((ChatBaseForwardSelectDialog)this.target, view);
                break;
            case 11:
                FunChatSettingActivity.onBackClick((FunChatSettingActivity)this.target, view);
                break;
            case 12:
                FunChatLocationPinViewHolder.onLocationClick((FunChatLocationPinViewHolder)this.target, view);
                break;
            case 13:
                ChatMessageForwardConfirmDialog.onSendClick((ChatMessageForwardConfirmDialog)this.target, view);
                break;
            case 14:
                ChatP2PFragment.onSettingClick((ChatP2PFragment)this.target, view);
                break;
            case 15:
                ChatTeamFragment.onSettingClick((ChatTeamFragment)this.target, view);
                break;
            case 16:
                ChatLocationMessageViewHolder.onLocationClick((ChatLocationMessageViewHolder)this.target, view);
                break;
            case 17:
                ChatBasePinViewHolder.onCopyClick((ChatBasePinViewHolder)this.target, view);
                break;
            case 18:
                ChatThumbPinViewHolder.onThumbClick((ChatThumbPinViewHolder)this.target, view);
                break;
            case 19:
                // Index 19 goes to the emoji picker here. ContactClickDispatcher reaches the same
                // handler through index 21, so the two numberings cannot be swapped.
                EmojiPickerView.onEmojiClick((EmojiPickerView)this.target, view);
                break;
            case 20:
                ChatBaseMessageViewHolder.onAvatarClick((ChatBaseMessageViewHolder)this.target, view);
                break;
            case 21:
                BaseBottomChoiceDialog.onCancelClick((BaseBottomChoiceDialog)this.target, view);
                break;
            case 22:
                CommonChoiceDialog.onChoiceClick((CommonChoiceDialog)this.target, view);
                break;
            case 23:
                CleanableEditText.onClearClick((CleanableEditText)this.target, view);
                break;
            case 24:
                BaseAddFriendActivity.onAddClick((BaseAddFriendActivity)this.target, view);
                break;
            case 25:
                FunContactSelectorActivity.onConfirmClick((FunContactSelectorActivity)this.target, view);
                break;
            case 26:
                FunContactBottomConfirmDialog.onConfirmClick((FunContactBottomConfirmDialog)this.target, view);
                break;
            case 27:
                BaseContactSelectorActivity.onConfirmClick((BaseContactSelectorActivity)this.target, view);
                break;
            case 28:
                BaseCommentActivity.onSaveClick((BaseCommentActivity)this.target, view);
                break;
            // Catches every index not listed above, such as 29 or -1. The target is cast to
            // ConversationUIConfig before FunConversationFragment.onSearchClick is called, so a
            // dispatcher that ends up here needs a target of that type.
            default:
                FunConversationFragment.onSearchClick((ConversationUIConfig)this.target, view);
                break;
        }
    }
}
