/*
 * Forwards a click to one of thirty static handlers on app screens, chat views and view holders,
 * dialogs, and contact and conversation pages, selected by an index fixed at construction. onClick
 * switches on that index, casts the stored target to the class the branch names, and passes it
 * with the clicked view to that class's static handler. The same index means a different handler
 * here than in MixedClickListener, so an index is only meaningful together with the listener class
 * it was created for. A target of the wrong class is caught only when the click arrives, as
 * ClassCastException.
 */
package com.netease.yunxin.app.im.main.mine;

import android.view.View;

import com.netease.yunxin.app.im.main.mine.setting.ClearCacheActivity;
import com.netease.yunxin.app.im.main.mine.setting.SettingNotifyActivity;
import com.netease.yunxin.app.im.main.serverurl.ServerUrlListActivity;
import com.netease.yunxin.kit.chatkit.ui.fun.FunChatMessageForwardConfirmDialog;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatP2PFragment;
import com.netease.yunxin.kit.chatkit.ui.fun.page.fragment.FunChatTeamFragment;
import com.netease.yunxin.kit.chatkit.ui.fun.view.FunChatView;
import com.netease.yunxin.kit.chatkit.ui.fun.view.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin.FunChatBasePinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin.FunChatTextPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.page.ChatSettingActivity;
import com.netease.yunxin.kit.chatkit.ui.normal.view.ChatView;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatLocationPinViewHolder;
import com.netease.yunxin.kit.chatkit.ui.page.ChatPinBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.page.ChatSearchBaseActivity;
import com.netease.yunxin.kit.chatkit.ui.page.LocationPageActivity;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiPickerView;
import com.netease.yunxin.kit.chatkit.ui.view.media.SimpleVideoPlayer;
import com.netease.yunxin.kit.common.ui.dialog.BottomConfirmDialog;
import com.netease.yunxin.kit.common.ui.dialog.CommonConfirmDialog;
import com.netease.yunxin.kit.common.ui.photo.BasePhotoChoiceDialog;
import com.netease.yunxin.kit.common.ui.photo.crop.CropImageActivity;
import com.netease.yunxin.kit.contactkit.ui.activity.BaseListActivity;
import com.netease.yunxin.kit.contactkit.ui.contact.BaseContactFragment;
import com.netease.yunxin.kit.contactkit.ui.fun.blacklist.FunBlackListActivity;
import com.netease.yunxin.kit.contactkit.ui.search.page.BaseSearchActivity;
import com.netease.yunxin.kit.contactkit.ui.userinfo.BaseUserInfoActivity;
import com.netease.yunxin.kit.conversationkit.ui.fun.page.FunConversationFragment;

// Shared click listener: caseIndex selects which owner's handler receives the click.
public final class ObjectClickListener implements View.OnClickListener {
    /**
     * Values 0 to 28 map to named branches; 29 and any other value, negatives included, use the
     * default branch.
     */
    public final int caseIndex;
    /**
     * Typed as Object so one class can wrap unrelated owners; the matching branch's cast supplies
     * the real type.
     */
    public final Object target;

    /**
     * Both fields are final, so each view that needs a different owner or handler gets its own
     * instance.
     */
    public ObjectClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every branch returns right after its one call, so a click never reaches more than one
        // handler.
        switch (this.caseIndex) {
            // Cases 0 to 3 target this app's own activities; case 4 onward targets classes from
            // the imported UI libraries.
            case 0:
                EditUserInfoActivity.onBackClick((EditUserInfoActivity) this.target, view);
                return;
            case 1:
                ClearCacheActivity.onSizeClick((ClearCacheActivity) this.target, view);
                return;
            case 2:
                SettingNotifyActivity.onShowInfoClick((SettingNotifyActivity) this.target, view);
                return;
            case 3:
                ServerUrlListActivity.onManualModeClick((ServerUrlListActivity) this.target, view);
                return;
            case 4:
                FunChatMessageForwardConfirmDialog.onSendClick((FunChatMessageForwardConfirmDialog) this.target, view);
                return;
            // Cases 5 and 6 share the handler name onMoreClick but cast to different fragment
            // classes, so swapping their indexes fails at the cast.
            case 5:
                FunChatP2PFragment.onMoreClick((FunChatP2PFragment) this.target, view);
                return;
            case 6:
                FunChatTeamFragment.onMoreClick((FunChatTeamFragment) this.target, view);
                return;
            // Case 7 targets FunChatView and case 12 the separate ChatView; both call
            // onRichCloseClick, and each needs a target of its own class.
            case 7:
                FunChatView.onRichCloseClick((FunChatView) this.target, view);
                return;
            case 8:
                MessageBottomLayout.onMoreClick((MessageBottomLayout) this.target, view);
                return;
            case 9:
                FunChatBasePinViewHolder.onUnpinClick((FunChatBasePinViewHolder) this.target, view);
                return;
            case 10:
                FunChatTextPinViewHolder.onTextClick((FunChatTextPinViewHolder) this.target, view);
                return;
            case 11:
                ChatSettingActivity.onPinListClick((ChatSettingActivity) this.target, view);
                return;
            case 12:
                ChatView.onRichCloseClick((ChatView) this.target, view);
                return;
            case 13:
                NormalChatBaseMessageViewHolder.onContentClick((NormalChatBaseMessageViewHolder) this.target, view);
                return;
            case 14:
                ChatLocationPinViewHolder.onLocationClick((ChatLocationPinViewHolder) this.target, view);
                return;
            case 15:
                ChatPinBaseActivity.onBackClick((ChatPinBaseActivity) this.target, view);
                return;
            case 16:
                ChatSearchBaseActivity.onClearClick((ChatSearchBaseActivity) this.target, view);
                return;
            case 17:
                LocationPageActivity.onNavigateClick((LocationPageActivity) this.target, view);
                return;
            case 18:
                EmojiPickerView.onEmojiClick((EmojiPickerView) this.target, view);
                return;
            case 19:
                SimpleVideoPlayer.onReplayClick((SimpleVideoPlayer) this.target, view);
                return;
            // Cases 20 to 23 all call an onCancelClick, on four unrelated classes, so the index
            // alone fixes which of them the target must be.
            case 20:
                BottomConfirmDialog.onCancelClick((BottomConfirmDialog) this.target, view);
                return;
            case 21:
                CommonConfirmDialog.onCancelClick((CommonConfirmDialog) this.target, view);
                return;
            case 22:
                BasePhotoChoiceDialog.onCancelClick((BasePhotoChoiceDialog) this.target, view);
                return;
            case 23:
                CropImageActivity.onCancelClick((CropImageActivity) this.target, view);
                return;
            case 24:
                BaseListActivity.onBackClick((BaseListActivity) this.target, view);
                return;
            case 25:
                BaseContactFragment.onVerifyClick((BaseContactFragment) this.target, view);
                return;
            case 26:
                FunBlackListActivity.onRemoveClick((FunBlackListActivity) this.target, view);
                return;
            case 27:
                BaseSearchActivity.onClearClick((BaseSearchActivity) this.target, view);
                return;
            case 28:
                BaseUserInfoActivity.onCommentClick((BaseUserInfoActivity) this.target, view);
                return;
            // The default also catches any index outside 0 to 28; it casts to
            // FunConversationFragment, so a target of any other class throws here.
            default:
                FunConversationFragment.onAddClick((FunConversationFragment) this.target, view);
                return;
        }
    }
}
