/*
 * Routes a view click to one of two static MineFragment handlers, chosen by an index fixed at
 * construction, so one class can serve two views of the same fragment.
 */
package com.netease.yunxin.app.im.main.mine;

import android.view.View;

public final class MineFragmentClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final MineFragment fragment;

    public MineFragmentClickListener(MineFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 reaches onSecurityClick; every other value, negative ones included, falls
        // through to onServerUrlClick.
        switch (this.caseIndex) {
            case 0:
                MineFragment.onSecurityClick(this.fragment, view);
                return;
            default:
                MineFragment.onServerUrlClick(this.fragment, view);
                return;
        }
    }
}
