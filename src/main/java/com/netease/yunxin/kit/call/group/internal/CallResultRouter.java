/*
 * Forwards one result to one of two static handlers, chosen by the int kind fixed at construction,
 * and passes along the stored owner and callback. Both are kept as Object and cast only when
 * onResult runs. A mismatched kind, owner or callback therefore fails with ClassCastException at
 * dispatch, not when the router is built.
 */
package com.netease.yunxin.kit.call.group.internal;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.group.internal.net.response.QueryCallInfoResponse;
import com.netease.yunxin.kit.call.p2p.internal.NERTCVideoCallImpl;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;

public final class CallResultRouter implements NEResultObserver {
  public final int kind;
  public final Object owner;
  public final Object callback;

  public CallResultRouter(Object owner, Object callback, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void onResult(Object param) {
    // Only kind 0 selects the group query handler; any other value, negative ones included, takes
    // the default branch.
    switch (kind) {
      // NEGroupCallImpl::onQueryCallInfoResponse
      case 0:
        NEGroupCallImpl.onQueryCallInfoResponse(
            ((NEGroupCallImpl) owner), (NEResultObserver) callback, (QueryCallInfoResponse) param);
        break;
        // NERTCVideoCallImpl::onRequestResult
      default:
        NERTCVideoCallImpl.onRequestResult(((NERTCVideoCallImpl) owner), (RequestCallback) callback, (CommonResult) param);
        break;
    }
  }
}
