/*
 * Sends a click to one of two static MineInfoActivity handlers, picked by the constructor's index,
 * so each wired view needs its own instance holding the activity.
 */
package com.netease.yunxin.app.im.main.mine;

import android.view.View;

public final class MineInfoFourthClickListener implements View.OnClickListener {
    public final MineInfoActivity activity;
    public final int caseIndex;

    public MineInfoFourthClickListener(MineInfoActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 calls onGenderClick; any other value, including negatives, calls
        // onBirthdayClick.
        switch (this.caseIndex) {
            case 0:
                MineInfoActivity.onGenderClick(this.activity, view);
                return;
            default:
                MineInfoActivity.onBirthdayClick(this.activity, view);
                return;
        }
    }
}
