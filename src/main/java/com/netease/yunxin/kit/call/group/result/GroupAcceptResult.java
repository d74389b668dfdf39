/*
 * Reports the outcome of accepting a group call. The codes and call id go to the base result, and
 * the group call information is kept here. toString prints the inherited sdkCode and dataCode
 * fields alongside that information.
 */
package com.netease.yunxin.kit.call.group.result;

import com.netease.yunxin.kit.call.group.NEGroupCallInfo;

public class GroupAcceptResult extends BaseActionResult {
  public NEGroupCallInfo groupCallInfo;

  public GroupAcceptResult(int code, int subCode, String callId, NEGroupCallInfo groupCallInfo) {
    super(code, subCode, callId);
    this.groupCallInfo = groupCallInfo;
  }

  @Override
  public String toString() {
    return "GroupAcceptResult{"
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
