/*
 * Defers a position handler call: run passes the stored position to the RecyclerViewObserver
 * handler of either the P2P fragment or the team fragment, chosen by type.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

/** Runs the position handler of the target selected by type. */
public final class FunFragmentRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final int position;

    public FunFragmentRunnable(Object target, int position, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        // Type 0 selects the P2P observer and any other value selects the team observer, so the
        // target must be an instance of the matching observer class.
        switch (type) {
            case 0:
                FunChatP2PFragment.RecyclerViewObserver.handlePosition((FunChatP2PFragment.RecyclerViewObserver) target, position);
                break;
            default:
                FunChatTeamFragment.RecyclerViewObserver.handlePosition((FunChatTeamFragment.RecyclerViewObserver) target, position);
                break;
        }
    }
}
