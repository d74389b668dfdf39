/*
 * Wraps one call with a target and two arguments, all stored as Object, so it can be queued and
 * run later. run() uses the opcode to decide how the three values are cast and which static method
 * receives them. The actions cover RTC callbacks, buffer conversion, text handling, push login,
 * toasts, renderer setup and error reporting.
 */
package com.netease.lava.nertc.impl;

import callbacks.CallbackRegistry;
import callbacks.ErrorCallback;

import android.content.Context;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.RendererCommon;
import com.netease.lava.webrtc.WrapYuvConverter;
import com.netease.nimlib.push.auth.callback.LoginCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.common.ui.utils.ToastUtils;
import com.netease.yunxin.lite.video.render.LiteSurfaceView;

import java.nio.ByteBuffer;

public final class ThreeArgRunnable implements Runnable {

    public final int opcode;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Nothing is checked at construction. A mismatch between the opcode and the values' types only
     * shows up as ClassCastException when run() executes.
     */
    public ThreeArgRunnable(Object target, Object firstArg, Object secondArg, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                NERtcSinkWrapper.notifyStringPair((NERtcCallbackEx) target, (String) firstArg, (String) secondArg);
                break;
            case 1:
                // In this case the "target" is just a third ByteBuffer. All three buffers are
                // passed as plain data, with no object receiving the call.
                WrapYuvConverter.processPlanes((ByteBuffer) target, (ByteBuffer) firstArg, (ByteBuffer) secondArg);
                break;
            case 2:
                com.netease.nimlib.common.TextHandler.handleText((com.netease.nimlib.common.TextHandler) target, (String) firstArg, (String) secondArg);
                break;
            case 3:
                com.netease.nimlib.push.PushLoginHandler.performLogin((com.netease.nimlib.push.PushLoginHandler) target, (LoginInfo) firstArg, (LoginCallback) secondArg);
                break;
            case 4:
                // The second argument is an Object[] of format arguments that goes with the string
                // in the first argument. A plain String or other single object here would fail the
                // cast.
                ToastUtils.showFormattedToast((Context) target, (String) firstArg, (Object[]) secondArg);
                break;
            case 5:
                // The first argument is an EGL context and the second is the renderer event
                // listener. Both are used to set up the stored surface view.
                LiteSurfaceView.initRenderer((LiteSurfaceView) target, (EglBase.Context) firstArg, (RendererCommon.RendererEvents) secondArg);
                break;
            // Every opcode from 6 upward lands here. The three fields are then read as notifier,
            // callback and error, in that order.
            default:
                {
                    CallbackRegistry.Entry.Notifier notifier = (CallbackRegistry.Entry.Notifier) target;
                    ErrorCallback callback = (ErrorCallback) firstArg;
                    Throwable error = (Throwable) secondArg;
                    // reports the error together with the notifier's enclosing instance
                    callback.onError(notifier.this$0, error);
                    break;
                }
        }
    }
}
