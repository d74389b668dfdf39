/*
 * Runnable that, when run, hands its stored target and boolean flag to one of three static methods
 * chosen by kind. Kind 0 and kind 1 each have their own case, and every other value goes to the
 * default case.
 */
package com.netease.yunxin.app.im.main.login;

import com.netease.yunxin.kit.chatkit.ui.fun.view.MessageBottomLayout;
import com.netease.yunxin.lite.video.device.cameracapture.core.Camera1Session;

/**
 * 按 kind 把带布尔参数的回调分派给对应的目标对象
 */
public final class DelegatingRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * The parameter order (target, flag, kind) differs from the field order. The cast to the
     * target's type happens only in run(), so a target that does not match its kind fails with
     * ClassCastException when run, not when constructed.
     */
    public DelegatingRunnable(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AutoSetServerUrlDialog.showResult((AutoSetServerUrlDialog) this.target, this.flag);
                return;
            }
            case 1: {
                MessageBottomLayout.showKeyboard((MessageBottomLayout) this.target, this.flag);
                return;
            }
            default: {
                // Any kind other than 0 or 1, negatives included, reaches this branch, so target
                // must then be a Camera1Session.
                Camera1Session.setActive((Camera1Session) this.target, this.flag);
                return;
            }
        }
    }
}
