/*
 * Carries a call id plus the accounts to invite into an existing group call.
 */
package com.netease.yunxin.kit.call.group.param;

import java.util.ArrayList;
import java.util.List;

public class GroupInviteParam extends BaseActionParam {
  public final List<String> calleeList = new ArrayList<>();

  public GroupInviteParam(String callId, List<String> calleeList) {
    super(callId);
    // The list is copied, so later changes to the caller's list don't reach this object. Null or
    // empty input leaves an empty list, never null.
    if (calleeList != null && !calleeList.isEmpty()) {
      this.calleeList.addAll(calleeList);
    }
  }

  @Override
  public String toString() {
    return "GroupInviteParam{" + "callId='" + callId + '\'' + ", calleeList=" + calleeList + '}';
  }
}
