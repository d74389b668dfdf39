/*
 * Reports the outcome of joining a group call. The codes and call id go to the base result, and
 * the group call information from the join is kept here.
 */
package com.netease.yunxin.kit.call.group.result;

import com.netease.yunxin.kit.call.group.NEGroupCallInfo;

public class GroupJoinResult extends BaseActionResult {
  public NEGroupCallInfo groupCallInfo;

  public GroupJoinResult(int code, int businessCode, String callId, NEGroupCallInfo groupCallInfo) {
    super(code, businessCode, callId);
    this.groupCallInfo = groupCallInfo;
  }

  @Override
  public String toString() {
    return "GroupJoinResult{"
        + "code="
        + sdkCode
        + ", callId='"
        + callId
        + '\''
        + ", dataCode="
        + dataCode
        + ", groupCallInfo="
        + groupCallInfo
        + '}';
  }
}
