/*
 * Reports the outcome of hanging up a group call, keeping the reason text next to the codes and
 * call id held by the base result.
 */
package com.netease.yunxin.kit.call.group.result;

public class GroupHangupResult extends BaseActionResult {

  public String reason;

  public GroupHangupResult(int sdkCode, int subCode, String callId, String reason) {
    super(sdkCode, subCode, callId);
    this.reason = reason;
  }

  @Override
  public String toString() {
    return "GroupHangupResult{"
        + "code="
        + sdkCode
        + ", callId='"
        + callId
        + '\''
        + ", dataCode="
        + dataCode
        + ", reason='"
        + reason
        + '\''
        + '}';
  }
}
