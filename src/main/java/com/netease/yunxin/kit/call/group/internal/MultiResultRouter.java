/*
 * Dispatches one result to one of five static handlers, chosen by the kind fixed at construction,
 * passing the stored owner and callback. Kinds 0 to 3 cover a group call response, two video call
 * request results and a common activity result. Any other kind treats both callback and result as
 * raw Lists for the member change handler. Casts happen only at dispatch, so a wrong pairing fails
 * there.
 */
package com.netease.yunxin.kit.call.group.internal;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.group.internal.net.response.CallResponse;
import com.netease.yunxin.kit.call.p2p.internal.NERTCVideoCallImpl;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;
import com.netease.yunxin.nertc.ui.base.CommonCallActivity;
import com.netease.yunxin.nertc.ui.group.GroupCallActivity;

import java.util.List;

public final class MultiResultRouter implements NEResultObserver {
  public final int kind;
  public final Object owner;
  public final Object callback;

  public MultiResultRouter(Object owner, Object callback, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void onResult(Object param) {
    switch (kind) {
      // NEGroupCallImpl::onCallResponse
      case 0:
        NEGroupCallImpl.onCallResponse((NEGroupCallImpl) owner, (NEResultObserver) callback, (CallResponse) param);
        break;

      // NERTCVideoCallImpl::onRequestResponse
      case 1:
        NERTCVideoCallImpl.onRequestResponse(((NERTCVideoCallImpl) owner), (RequestCallback) callback, (CommonResult) param);
        break;

      // NERTCVideoCallImpl::onJoinChannelResult
      case 2:
        NERTCVideoCallImpl.onJoinChannelResult(((NERTCVideoCallImpl) owner), (JoinChannelCallBack) callback, (CommonResult) param);
        break;

      // CommonCallActivity::onCommonResult
      case 3:
        CommonCallActivity.onCommonResult(((CommonCallActivity) owner), (NEResultObserver) callback, (CommonResult) param);
        break;

      // GroupCallActivity::onMembersChanged
      default:
        // Raw List casts do not check element types, so a wrong element type shows up only when
        // the handler reads the lists.
        GroupCallActivity.onMembersChanged(((GroupCallActivity) owner), (List) callback, (List) param);
        break;
    }
  }
}
