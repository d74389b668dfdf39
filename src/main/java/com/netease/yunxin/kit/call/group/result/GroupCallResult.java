/*
 * Reports the outcome of starting a group call, adding the caller's id and the start time to the
 * codes and call id held by the base result.
 */
package com.netease.yunxin.kit.call.group.result;

public class GroupCallResult extends BaseActionResult {
  public long callerUid;
  public long startTimestamp;

  /**
   * The callerAccId argument is stored as callerUid, and startTimeStamp is stored as
   * startTimestamp.
   */
  public GroupCallResult(
      int code, int businessCode, String callId, long callerAccId, long startTimeStamp) {
    super(code, businessCode, callId);
    this.callerUid = callerAccId;
    this.startTimestamp = startTimeStamp;
  }

  @Override
  public String toString() {
    return "GroupCallResult{"
        + "code="
        + sdkCode
        + ", callId='"
        + callId
        + '\''
        + ", dataCode="
        + dataCode
        + ", callerUid="
        + callerUid
        + ", startTimestamp="
        + startTimestamp
        + '}';
  }
}
