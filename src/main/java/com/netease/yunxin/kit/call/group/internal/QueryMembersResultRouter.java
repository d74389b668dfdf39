/*
 * Routes one result to one of three static handlers, chosen by the kind fixed at construction: a
 * group member query response, a call-engine API result, or a group call result in the activity.
 * Besides owner and callback it keeps a third value in param, whose expected type depends on kind.
 */
package com.netease.yunxin.kit.call.group.internal;

import android.widget.ImageView;

import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.group.internal.net.response.QueryMemberResponse;
import com.netease.yunxin.kit.call.group.param.GroupCallParam;
import com.netease.yunxin.kit.call.group.param.GroupQueryMembersParam;
import com.netease.yunxin.kit.call.group.result.GroupCallResult;
import com.netease.yunxin.kit.call.p2p.internal.NECallEngineImpl;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;
import com.netease.yunxin.nertc.nertcvideocall.utils.EventReporter;
import com.netease.yunxin.nertc.ui.group.GroupCallActivity;

public final class QueryMembersResultRouter implements NEResultObserver {
  public final int kind;
  public final Object owner;
  public final Object callback;
  public final Object param;

  public QueryMembersResultRouter(Object owner, Object callback, Object param, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.callback = callback;
    this.param = param;
  }

  // NECallEngineImpl::onApiResult
  public QueryMembersResultRouter(NECallEngineImpl owner, EventReporter.CallKitApiEvent param, NEResultObserver callback) {
    // This constructor always sets kind 1, the API-result path. It takes the event before the
    // observer, unlike the general constructor's callback-then-param order, yet stores them in the
    // same fields that onResult reads for kind 1.
    this.kind = 1;
    this.owner = owner;
    this.param = param;
    this.callback = callback;
  }

  @Override
  public final void onResult(Object param) {
    // Any kind other than 0 or 1 goes to the activity handler, which expects callback to be a
    // GroupCallParam and param an ImageView.
    switch (kind) {
      // NEGroupCallImpl::onQueryMembersResponse
      case 0:
        NEGroupCallImpl.onQueryMembersResponse(
            ((NEGroupCallImpl) owner),
            ((NEResultObserver) callback), ((GroupQueryMembersParam) this.param),
            ((QueryMemberResponse) param));
        break;

      // NECallEngineImpl::onApiResult
      case 1:
        NECallEngineImpl.onApiResult(
            ((NECallEngineImpl) owner),
            ((EventReporter.CallKitApiEvent) this.param), ((NEResultObserver) callback),
            ((CommonResult) param));
        break;

      // GroupCallActivity::onGroupCallResult
      default:
        GroupCallActivity.onGroupCallResult(
            ((GroupCallActivity) owner),
            ((GroupCallParam) callback), ((ImageView) this.param),
            ((GroupCallResult) param));
        break;
    }
  }
}
