/*
 * Adapts one View.OnClickListener to nine different click handlers. A caller builds it with a
 * target object, an extra payload and an integer type. onClick picks the static handler for that
 * type, casts target and extra to that handler's parameter types, and passes the clicked view
 * along. The three fields are set once in the constructor, so an instance keeps routing to the
 * same handler. Callers must pair each type with a target and an extra of the matching classes, or
 * the cast in onClick throws ClassCastException.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatTeamFragment;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.netease.yunxin.kit.common.ui.action.ActionItem;
import com.netease.yunxin.kit.common.ui.dialog.BaseBottomChoiceDialog;
import com.netease.yunxin.kit.common.ui.widgets.ContentListPopView;
import com.netease.yunxin.kit.contactkit.ui.search.page.BaseSearchActivity;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.normal.viewholder.SelectorViewHolder;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamManagerActivity;
import com.netease.yunxin.kit.teamkit.ui.activity.BaseTeamSettingActivity;

/** Forwards clicks to the handler of the target selected by type. */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the handler: 0 to 7 map to the explicit cases below, and every other value, negative
     * or larger, falls to the BaseTeamSettingActivity branch.
     */
    public final int type;
    public final Object target;
    /**
     * Per-click payload whose expected class depends on type: an AlertDialog for 0, 1 and 5, a
     * message bean for 2, an ActionItem for 3, a list item for 4, a ConversationBean for 6 and a
     * Team for 7 and the default.
     */
    public final Object extra;

    public ActionClickListener(Object target, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // A null target or extra passes its cast and reaches the handler as null. For example,
        // type 3 with a BaseBottomChoiceDialog target and an ActionItem extra ends in
        // BaseBottomChoiceDialog.onActionItemClick(dialog, item, view).
        switch (type) {
            case 0:
                FunChatTeamFragment.onDialogActionClick((FunChatTeamFragment) target, (AlertDialog) extra, view);
                break;
            case 1:
                ChatTeamFragment.onDialogClick((ChatTeamFragment) target, (AlertDialog) extra, view);
                break;
            case 2:
                NormalChatBaseMessageViewHolder.onMessageClick((NormalChatBaseMessageViewHolder) target, (ChatMessageBean) extra, view);
                break;
            case 3:
                BaseBottomChoiceDialog.onActionItemClick((BaseBottomChoiceDialog) target, (ActionItem) extra, view);
                break;
            case 4:
                ContentListPopView.onItemClick((ContentListPopView) target, (ContentListPopView.Item) extra, view);
                break;
            case 5:
                BaseSearchActivity.onDialogClick((BaseSearchActivity) target, (AlertDialog) extra, view);
                break;
            case 6:
                SelectorViewHolder.onConversationClick((SelectorViewHolder) target, (ConversationBean) extra, view);
                break;
            case 7:
                BaseTeamManagerActivity.onTeamClick((BaseTeamManagerActivity) target, (Team) extra, view);
                break;
            default:
                BaseTeamSettingActivity.onTeamClick((BaseTeamSettingActivity) target, (Team) extra, view);
                break;
        }
    }
}
