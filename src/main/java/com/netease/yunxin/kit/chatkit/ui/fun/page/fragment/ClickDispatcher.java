/*
 * Routes clicks to one of four static handlers chosen by an integer type fixed at construction. It
 * casts the stored target and extra to the handler's parameter types and forwards the clicked
 * view. Types 0 to 2 select explicit cases, and any other value reaches the VerifyInfoViewHolder
 * handler.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.yunxin.kit.chatkit.ui.page.LocationPageActivity;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.normal.view.viewholder.ContactViewHolder;
import com.netease.yunxin.kit.contactkit.ui.normal.view.viewholder.VerifyInfoViewHolder;

/** Forwards clicks to the handler of the target selected by type. */
public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    public ClickDispatcher(Object target, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Case 2 and the default both expect a BaseContactBean extra and differ only in the holder
        // class. Arguments are cast left to right, so a wrong holder type fails at the target cast
        // before the extra is checked.
        switch (type) {
            case 0:
                FunChatTeamFragment.onDialogClick((FunChatTeamFragment) target, (AlertDialog) extra, view);
                break;
            case 1:
                LocationPageActivity.onLocationClick((LocationPageActivity) target, (LocationAttachment) extra, view);
                break;
            case 2:
                ContactViewHolder.onContactClick((ContactViewHolder) target, (BaseContactBean) extra, view);
                break;
            default:
                VerifyInfoViewHolder.onContactClick((VerifyInfoViewHolder) target, (BaseContactBean) extra, view);
                break;
        }
    }
}
