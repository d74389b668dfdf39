/*
 * Carries the call id and a reason text for hanging up a group call.
 */
package com.netease.yunxin.kit.call.group.param;

public class GroupHangupParam extends BaseActionParam {
  public final String reason;

  public GroupHangupParam(String callId) {
    // When no reason is given, the single-argument constructor uses the text "normal".
    this(callId, "normal");
  }

  public GroupHangupParam(String callId, String reason) {
    super(callId);
    this.reason = reason;
  }

  @Override
  public String toString() {
    return "GroupHangupParam{" + "callId='" + callId + '\'' + ", reason=" + reason + '}';
  }
}
