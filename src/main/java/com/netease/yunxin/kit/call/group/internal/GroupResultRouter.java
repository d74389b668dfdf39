/*
 * Forwards a join or update response to the matching static handler on NEGroupCallImpl, together
 * with the stored impl and observer, choosing by the kind fixed at construction.
 */
package com.netease.yunxin.kit.call.group.internal;

import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.kit.call.group.internal.net.response.JoinResponse;
import com.netease.yunxin.kit.call.group.internal.net.response.UpdateResponse;

public final class GroupResultRouter implements NEResultObserver {
  public final int kind;
  public final NEGroupCallImpl impl;
  public final NEResultObserver observer;

  public GroupResultRouter(NEGroupCallImpl impl, NEResultObserver observer, int kind) {
    this.kind = kind;
    this.impl = impl;
    this.observer = observer;
  }

  @Override
  public final void onResult(Object param) {
    // Only kind 0 means join; every other value is treated as an update, so param must then be an
    // UpdateResponse or the cast throws.
    switch (kind) {
      // NEGroupCallImpl::onJoinResponse
      case 0:
        NEGroupCallImpl.onJoinResponse(impl, observer, (JoinResponse) param);
        break;
      // NEGroupCallImpl::onUpdateResponse
      default:
        NEGroupCallImpl.onUpdateResponse(impl, observer, (UpdateResponse) param);
        break;
    }
  }
}
