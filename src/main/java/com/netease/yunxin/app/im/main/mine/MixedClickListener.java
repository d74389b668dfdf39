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
     * Selects one handler for the life of the instance; values outside 0 to 28 go to the default
     * branch.
     */
    public final int caseIndex;
    /**
     * Must be the type cast in the chosen case; here that is not always the owner of the handler,
     * as cases 14 and the default show.
     */
    public final Object target;

    public MixedClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Casting happens only at click time, so a target paired with the wrong index gives no
        // error until the view is tapped.
        switch (this.caseIndex) {
            case 0:
                EditUserInfoActivity.onMixedListenerClick((EditUserInfoActivity) this.target, view);
                return;
            case 1:
                MineFragment.onMixedListenerClick((MineFragment) this.target, view);
                return;
            case 2:
                ClearCacheActivity.onMixedListenerClick((ClearCacheActivity) this.target, view);
                return;
            case 3:
                SettingActivity.onMixedListenerClick((SettingActivity) this.target, view);
                return;
            case 4:
                SettingNotifyActivity.onMixedListenerClick((SettingNotifyActivity) this.target, view);
                return;
            case 5:
                WatchTextMessageDialog.a((WatchTextMessageDialog) this.target, view);
                return;
            case 6:
                FunChatSettingActivity.f((FunChatSettingActivity) this.target, view);
                return;
            case 7:
                FunChatP2PFragment.k((FunChatP2PFragment) this.target, view);
                return;
            case 8:
                FunChatTeamFragment.l((FunChatTeamFragment) this.target, view);
                return;
            case 9:
                MessageBottomLayout.g((MessageBottomLayout) this.target, view);
                return;
            case 10:
                ChatLocationMessageViewHolder.n((ChatLocationMessageViewHolder) this.target, view);
                return;
            case 11:
                FunChatBasePinViewHolder.c((FunChatBasePinViewHolder) this.target, view);
                return;
            case 12:
                FunChatThumbPinViewHolder.d((FunChatThumbPinViewHolder) this.target, view);
                return;
            case 13:
                ChatSettingActivity.e((ChatSettingActivity) this.target, view);
                return;
            // The handler belongs to NormalChatBaseMessageViewHolder, but the target is a
            // ChatMessageBean, so the listener carries the message and not the holder.
            case 14:
                NormalChatBaseMessageViewHolder.j((ChatMessageBean) this.target, view);
                return;
            case 15:
                ChatBasePinViewHolder.b((ChatBasePinViewHolder) this.target, view);
                return;
            case 16:
                ChatPinTextViewHolder.d((ChatPinTextViewHolder) this.target, view);
                return;
            case 17:
                ChatReaderBaseActivity.a((ChatReaderBaseActivity) this.target, view);
                return;
            case 18:
                ChatSearchBaseActivity.c((ChatSearchBaseActivity) this.target, view);
                return;
            case 19:
                LocationPageActivity.b((LocationPageActivity) this.target, view);
                return;
            case 20:
                WatchBaseActivity.b((WatchBaseActivity) this.target, view);
                return;
            case 21:
                SimpleVideoPlayer.a((SimpleVideoPlayer) this.target, view);
                return;
            case 22:
                ChatBaseMessageViewHolder.d((ChatBaseMessageViewHolder) this.target, view);
                return;
            case 23:
                BrowseActivity.a((BrowseActivity) this.target, view);
                return;
            case 24:
                BottomConfirmDialog.b((BottomConfirmDialog) this.target, view);
                return;
            case 25:
                CommonConfirmDialog.a((CommonConfirmDialog) this.target, view);
                return;
            case 26:
                CropImageActivity.b((CropImageActivity) this.target, view);
                return;
            case 27:
                ContactFragment.i((ContactFragment) this.target, view);
                return;
            case 28:
                ContactInfoView.b((ContactInfoView) this.target, view);
                return;
            // Any unlisted index ends up here, and the target is cast only to Context, so any
            // Activity or other Context type passes the cast.
            default:
                PopItemFactory.a((Context) this.target, view);
                return;
        }
    }
}
