/*
 * Forwards a click to one of thirty static handlers spread across the app's own screens and the
 * chat, common, contact and conversation UI libraries. The target and caseIndex are fixed when the
 * listener is built, so each wired view gets its own instance, and onClick only switches on the
 * index and casts the target. Each handler receives the owning object plus the clicked view, and
 * the listener keeps no other state. Whoever constructs it must pair each index with an object of
 * the class its branch casts to, or the click throws ClassCastException.
 */
package com.netease.yunxin.app.im.main.mine;

import android.content.Context;
import android.view.View;

import com.netease.yunxin.app.im.main.mine.setting.ClearCacheActivity;
import com.netease.yunxin.app.im.main.mine.setting.SettingActivity;
import com.netease.yunxin.app.im.main.mine.setting.SettingNotifyActivity;
import com.netease.yunxin.kit.chatkit.ui.common.WatchTextMessageDialog;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatSettingActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatP2PFragment;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatTeamFragment;
import com.netease.yunxin.kit.chatkit.ui.fun.view.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder.ChatLocationMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin.FunChatBasePinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin.FunChatThumbPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.page.ChatSettingActivity;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatBasePinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatPinTextViewHolder;
import com.netease.yunxin.kit.chatkit.ui.page.ChatReaderBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.page.ChatSearchBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.page.LocationPageActivity;
import com.netease.yunxin.kit.chatkit.ui.page.WatchBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.view.media.SimpleVideoPlayer;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.common.ui.activities.BrowseActivity;
import com.netease.yunxin.kit.common.ui.dialog.BottomConfirmDialog;
import com.netease.yunxin.kit.common.ui.dialog.CommonConfirmDialog;
import com.netease.yunxin.kit.common.ui.photo.crop.CropImageActivity;
import com.netease.yunxin.kit.contactkit.ui.normal.contact.ContactFragment;
import com.netease.yunxin.kit.contactkit.ui.view.ContactInfoView;
import com.netease.yunxin.kit.conversationkit.ui.normal.PopItemFactory;

// Shared click listener: caseIndex selects which owner's handler receives the click.
public final class MixedClickListener implements View.OnClickListener {
    /**
     * Indexes 0 to 28 select a named branch; any other value, including negatives and anything
     * above 28, runs the default branch.
     */
    public final int caseIndex;
    /**
     * Held as Object so one listener class can serve unrelated owners; its real type is checked
     * only by the cast in the chosen branch, at click time rather than at construction.
     */
    public final Object target;

    /**
     * Both fields are final, so a listener cannot be retargeted; a different owner or handler
     * needs a new instance.
     */
    public MixedClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each branch returns right after its single call, so exactly one handler runs per click.
        switch (this.caseIndex) {
            // Cases 0 to 4 reach this app's own screens and fragment; case 5 onward reaches
            // classes from the imported UI libraries.
            case 0:
                EditUserInfoActivity.onDoneClick((EditUserInfoActivity) this.target, view);
                return;
            case 1:
                MineFragment.onSettingClick((MineFragment) this.target, view);
                return;
            case 2:
                ClearCacheActivity.onBackClick((ClearCacheActivity) this.target, view);
                return;
            case 3:
                SettingActivity.onLogoutClick((SettingActivity) this.target, view);
                return;
            case 4:
                SettingNotifyActivity.onShakeClick((SettingNotifyActivity) this.target, view);
                return;
            case 5:
                WatchTextMessageDialog.onCopyClick((WatchTextMessageDialog) this.target, view);
                return;
            case 6:
                FunChatSettingActivity.onSearchHistoryClick((FunChatSettingActivity) this.target, view);
                return;
            // Cases 7 and 8 call same-named handlers on the P2P and team fragments; the index, not
            // the method name, decides which fragment class the target must be.
            case 7:
                FunChatP2PFragment.onSettingClick((FunChatP2PFragment) this.target, view);
                return;
            case 8:
                FunChatTeamFragment.onSettingClick((FunChatTeamFragment) this.target, view);
                return;
            case 9:
                MessageBottomLayout.onEmojiClick((MessageBottomLayout) this.target, view);
                return;
            case 10:
                ChatLocationMessageViewHolder.onLocationClick((ChatLocationMessageViewHolder) this.target, view);
                return;
            case 11:
                FunChatBasePinViewHolder.onForwardClick((FunChatBasePinViewHolder) this.target, view);
                return;
            case 12:
                FunChatThumbPinViewHolder.onThumbClick((FunChatThumbPinViewHolder) this.target, view);
                return;
            case 13:
                ChatSettingActivity.onSearchHistoryClick((ChatSettingActivity) this.target, view);
                return;
            // Unlike the branches around it, case 14 casts the target to ChatMessageBean rather
            // than to the view holder class whose static method it calls, so the creator must pass
            // the message bean here.
            case 14:
                NormalChatBaseMessageViewHolder.onForwardClick((ChatMessageBean) this.target, view);
                return;
            case 15:
                ChatBasePinViewHolder.onForwardClick((ChatBasePinViewHolder) this.target, view);
                return;
            case 16:
                ChatPinTextViewHolder.onTextClick((ChatPinTextViewHolder) this.target, view);
                return;
            case 17:
                ChatReaderBaseActivity.onBackClick((ChatReaderBaseActivity) this.target, view);
                return;
            case 18:
                ChatSearchBaseActivity.onCancelClick((ChatSearchBaseActivity) this.target, view);
                return;
            case 19:
                LocationPageActivity.onBackClick((LocationPageActivity) this.target, view);
                return;
            case 20:
                WatchBaseActivity.onSaveClick((WatchBaseActivity) this.target, view);
                return;
            case 21:
                SimpleVideoPlayer.onPlayPauseClick((SimpleVideoPlayer) this.target, view);
                return;
            case 22:
                ChatBaseMessageViewHolder.onContentClick((ChatBaseMessageViewHolder) this.target, view);
                return;
            case 23:
                BrowseActivity.onBackClick((BrowseActivity) this.target, view);
                return;
            // Cases 24 and 25 both call onConfirmClick, one on BottomConfirmDialog and one on
            // CommonConfirmDialog; pairing either index with the other dialog fails at the cast.
            case 24:
                BottomConfirmDialog.onConfirmClick((BottomConfirmDialog) this.target, view);
                return;
            case 25:
                CommonConfirmDialog.onConfirmClick((CommonConfirmDialog) this.target, view);
                return;
            case 26:
                CropImageActivity.onConfirmClick((CropImageActivity) this.target, view);
                return;
            case 27:
                ContactFragment.onSearchClick((ContactFragment) this.target, view);
                return;
            case 28:
                ContactInfoView.onDeleteClick((ContactInfoView) this.target, view);
                return;
            // The fallback covers index 29 and every unlisted value; it only needs the target to
            // be a Context, so any Activity or other Context subclass passes the cast.
            default:
                PopItemFactory.onAddFriendClick((Context) this.target, view);
                return;
        }
    }
}
