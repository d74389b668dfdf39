/*
 * Routes one result to one of three static handlers, chosen by the kind fixed at construction: a
 * group hangup response, a call-engine API response, or a group accept result in the activity. A
 * third stored value, param, is passed to the handler alongside owner and callback. What the
 * callback and param slots must hold depends on kind. For example, kind 0 expects a
 * GroupHangupParam in callback and the observer in param, while kind 1 expects an API event in
 * callback.
 */
package com.netease.yunxin.kit.call.group.internal;

import android.view.View;

import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.group.NEGroupCallInfo;
import com.netease.yunxin.kit.call.group.internal.net.response.UpdateResponse;
import com.netease.yunxin.kit.call.group.param.GroupHangupParam;
import com.netease.yunxin.kit.call.group.result.GroupAcceptResult;
import com.netease.yunxin.kit.call.p2p.internal.NECallEngineImpl;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.nertcvideocall.utils.EventReporter;
import com.netease.yunxin.nertc.ui.group.GroupCallActivity;

public final class HangupResultRouter implements NEResultObserver {
  public final int kind;
  public final Object owner;
  public final Object callback;
  public final Object param;

  public HangupResultRouter(Object owner, Object callback, Object param, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.callback = callback;
    this.param = param;
  }

  @Override
  public final void onResult(Object param) {
    // this.param is the value stored at construction; the bare param is the result being routed,
    // and the two are not interchangeable.
    switch (kind) {
      // NEGroupCallImpl::onHangupResponse
      case 0:
        NEGroupCallImpl.onHangupResponse(
            ((NEGroupCallImpl) owner),
            ((GroupHangupParam) callback), ((NEResultObserver) this.param),
            ((UpdateResponse) param));
        break;

      // NECallEngineImpl::onApiResponse
      case 1:
        NECallEngineImpl.onApiResponse(
            ((NECallEngineImpl) owner),
            ((EventReporter.CallKitApiEvent) callback), ((NEResultObserver) this.param),
            ((CommonResult) param));
        break;

      // GroupCallActivity::onGroupAcceptResult
      default:
        GroupCallActivity.onGroupAcceptResult(
            ((GroupCallActivity) owner),
            ((NEGroupCallInfo) callback), ((View) this.param),
            ((GroupAcceptResult) param));
        break;
    }
  }
}
