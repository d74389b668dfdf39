/*
 * Sends a click to one of two static MineInfoActivity handlers, picked by the constructor's index,
 * so each wired view needs its own instance holding the activity.
 */
package com.netease.yunxin.app.im.main.mine;

import android.view.View;

public final class MineInfoFirstClickListener implements View.OnClickListener {
    public final MineInfoActivity activity;
    public final int caseIndex;

    public MineInfoFirstClickListener(MineInfoActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 calls onBackClick; any other value, including negatives, calls
        // onCopyAccountClick.
        switch (this.caseIndex) {
            case 0:
                MineInfoActivity.onBackClick(this.activity, view);
                return;
            default:
                MineInfoActivity.onCopyAccountClick(this.activity, view);
                return;
        }
    }
}
