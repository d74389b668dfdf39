/*
 * Answers a member query by holding the caller and the callees of a group call, next to the codes
 * and call id stored by the base result.
 */
package com.netease.yunxin.kit.call.group.result;

import com.netease.yunxin.kit.call.group.GroupCallMember;

import java.util.ArrayList;
import java.util.List;

public class GroupQueryMembersResult extends BaseActionResult {
  public GroupCallMember callerInfo;
  public final List<GroupCallMember> calleeList = new ArrayList<>();

  public GroupQueryMembersResult(
      int code,
      int subCode,
      String callId,
      GroupCallMember caller,
      List<GroupCallMember> calleeList) {
    super(code, subCode, callId);
    this.callerInfo = caller;
    // Callees are copied into a list owned by this result, and null or empty input leaves it empty
    // rather than null. callerInfo is kept exactly as passed, so it may be null.
    if (calleeList != null && !calleeList.isEmpty()) {
      this.calleeList.addAll(calleeList);
    }
  }

  @Override
  public String toString() {
    return "GroupQueryMembersResult{"
        + "code="
        + sdkCode
        + ", callId='"
        + callId
        + '\''
        + ", dataCode="
        + dataCode
        + ", callerInfo="
        + callerInfo
        + ", calleeList="
        + calleeList
        + '}';
  }
}
