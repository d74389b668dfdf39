/*
 * Reports the outcome of inviting members, carrying nothing beyond the codes and call id kept by
 * the base result.
 */
package com.netease.yunxin.kit.call.group.result;

public class GroupInviteResult extends BaseActionResult {
  public GroupInviteResult(int code, int subCode, String callId) {
    super(code, subCode, callId);
  }

  @Override
  public String toString() {
    return "GroupInviteResult{"
        + "code="
        + sdkCode
        + ", callId='"
        + callId
        + '\''
        + ", dataCode="
        + dataCode
        + '}';
  }
}
