/*
 * Maps a stored integer to one of many click handlers and forwards each click to it together with
 * a stored target object. A caller creates an instance with a target and an index and sets it as a
 * view's click listener. onClick switches on the index, casts the target to the type the chosen
 * case expects, and calls that handler with the target and the clicked view. The numbering is
 * separate from ClickDispatcher's: index 0 calls AboutActivity.onBackClick here but onVersionClick
 * there. Both fields are final, so an instance keeps one handler for its whole life.
 */
package app.clicklistener;

import android.view.View;

import com.netease.yunxin.app.im.about.AboutActivity;
import com.netease.yunxin.app.im.main.mine.MineFragment;
import com.netease.yunxin.app.im.main.mine.setting.SettingActivity;
import com.netease.yunxin.app.im.main.mine.setting.SettingNotifyActivity;
import com.netease.yunxin.app.im.main.serverurl.ServerUrlInfoDialog;
import com.netease.yunxin.app.im.main.serverurl.ServerUrlListActivity;
import com.netease.yunxin.app.im.welcome.WelcomeActivity;
import com.netease.yunxin.kit.chatkit.ui.dialog.ChatBaseForwardSelectDialog;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatSearchActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatSettingActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.view.FunChatView;
import com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin.FunChatForwardPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatP2PFragment;
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatTeamFragment;
import com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatBasePinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatRichTextPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.page.ChatForwardBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.page.WatchBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.view.ait.AitContactSelectorDialog;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiPickerView;
import com.netease.yunxin.kit.common.ui.dialog.CommonAlertDialog;
import com.netease.yunxin.kit.contactkit.ui.fun.contact.FunContactFragment;
import com.netease.yunxin.kit.contactkit.ui.fun.userinfo.FunContactBottomConfirmDialog;
import com.netease.yunxin.kit.contactkit.ui.normal.contact.ContactFragment;
import com.netease.yunxin.kit.contactkit.ui.search.page.BaseSearchActivity;
import com.netease.yunxin.kit.contactkit.ui.userinfo.BaseCommentActivity;
import com.netease.yunxin.kit.contactkit.ui.userinfo.BaseUserInfoActivity;
import com.netease.yunxin.kit.contactkit.ui.view.ContactInfoView;

/**
 * Forwards a click to the handler selected by index, passing the target object.
 */
public final class ContactClickDispatcher implements View.OnClickListener {
    /**
     * Selects the case. 0 through 28 are listed explicitly, and every other value, negative ones
     * included, goes to the default branch.
     */
    public final int index;
    /**
     * Handed to the selected handler after a cast. If its type does not match the chosen case, the
     * click throws ClassCastException.
     */
    public final Object target;

    /**
     * The argument order is target then index, while the fields are assigned in the opposite
     * order. Neither argument is validated.
     */
    public ContactClickDispatcher(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // For example, a dispatcher created with (layout, 14) casts layout to MessageBottomLayout
        // and calls onAudioClick on each click.
        switch (this.index) {
            case 0:
                AboutActivity.onBackClick((AboutActivity) this.target, view);
                // Every case breaks after its call, so only one handler runs and no case falls
                // through into the next.
                break;
            case 1:
                MineFragment.onAboutClick((MineFragment) this.target, view);
                break;
            case 2:
                SettingActivity.onClearCacheClick((SettingActivity) this.target, view);
                break;
            case 3:
                SettingNotifyActivity.onRingClick((SettingNotifyActivity) this.target, view);
                break;
            case 4:
                ((ServerUrlInfoDialog) this.target).onClick(view);
                break;
            case 5:
                ServerUrlListActivity.onRefreshClick((ServerUrlListActivity) this.target, view);
                break;
            case 6:
                WelcomeActivity.onServerConfigClick((WelcomeActivity) this.target, view);
                break;
            case 7:
                ChatBaseForwardSelectDialog.onCancelClick((ChatBaseForwardSelectDialog) this.target, view);
                break;
            case 8:
                FunChatSearchActivity.onBackClick((FunChatSearchActivity) this.target, view);
                break;
            case 9:
                FunChatSettingActivity.onStickTopClick((FunChatSettingActivity) this.target, view);
                break;
            case 10:
                // Rich-text sending goes through index 10 here, so changing the numbers means
                // updating every place that constructs a dispatcher with them.
                FunChatView.onRichSendClick((FunChatView) this.target, view);
                break;
            case 11:
                FunChatForwardPinViewHolder.onForwardPinClick((FunChatForwardPinViewHolder) this.target, view);
                break;
            case 12:
                ChatP2PFragment.onMoreClick((ChatP2PFragment) this.target, view);
                break;
            case 13:
                ChatTeamFragment.onMoreClick((ChatTeamFragment) this.target, view);
                break;
            case 14:
                MessageBottomLayout.onAudioClick((MessageBottomLayout) this.target, view);
                break;
            case 15:
                NormalChatBaseMessageViewHolder.onAvatarClick((NormalChatBaseMessageViewHolder) this.target, view);
                break;
            case 16:
                ChatBasePinViewHolder.onUnpinClick((ChatBasePinViewHolder) this.target, view);
                break;
            case 17:
                ChatRichTextPinViewHolder.onTextClick((ChatRichTextPinViewHolder) this.target, view);
                break;
            case 18:
                ChatForwardBaseActivity.onBackClick((ChatForwardBaseActivity) this.target, view);
                break;
            case 19:
                WatchBaseActivity.onBackClick((WatchBaseActivity) this.target, view);
                break;
            case 20:
                AitContactSelectorDialog.onMemberClick((AitContactSelectorDialog) this.target, view);
                break;
            case 21:
                // The emoji picker handler sits at index 21 here but at 19 in ClickDispatcher.
                // Each index is meaningful only within its own class.
                EmojiPickerView.onEmojiClick((EmojiPickerView) this.target, view);
                break;
            case 22:
                CommonAlertDialog.onConfirmClick((CommonAlertDialog) this.target, view);
                break;
            case 23:
                FunContactFragment.onSearchClick((FunContactFragment) this.target, view);
                break;
            case 24:
                FunContactBottomConfirmDialog.onCancelClick((FunContactBottomConfirmDialog) this.target, view);
                break;
            case 25:
                ContactFragment.onAddFriendClick((ContactFragment) this.target, view);
                break;
            case 26:
                BaseSearchActivity.onCancelClick((BaseSearchActivity) this.target, view);
                break;
            case 27:
                BaseCommentActivity.onClearClick((BaseCommentActivity) this.target, view);
                break;
            case 28:
                BaseUserInfoActivity.onChatClick((BaseUserInfoActivity) this.target, view);
                break;
            // Reached for any index other than 0 through 28. The target must then be a
            // ContactInfoView, since it is cast to that type before onBlackListClick is called.
            default:
                ContactInfoView.onBlackListClick((ContactInfoView) this.target, view);
                break;
        }
    }
}
