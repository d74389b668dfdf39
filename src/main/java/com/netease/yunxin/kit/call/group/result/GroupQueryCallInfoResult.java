/*
 * Answers a call information query with the group call's details, alongside the codes and call id
 * stored by the base result; toString prints all of these.
 */
package com.netease.yunxin.kit.call.group.result;

import com.netease.yunxin.kit.call.group.NEGroupCallInfo;

public class GroupQueryCallInfoResult extends BaseActionResult {

  public NEGroupCallInfo groupCallInfo;

  public GroupQueryCallInfoResult(
      int code, int subCode, String callId, NEGroupCallInfo groupCallInfo) {
    super(code, subCode, callId);
    this.groupCallInfo = groupCallInfo;
  }

  @Override
  public String toString() {
    return "GroupQueryCallInfoResult{"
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
