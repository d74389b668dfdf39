/*
 * Carries only the call id needed to ask for a group call's current information.
 */
package com.netease.yunxin.kit.call.group.param;

public class GroupQueryCallInfoParam extends BaseActionParam {
  public GroupQueryCallInfoParam(String callId) {
    super(callId);
  }

  @Override
  public String toString() {
    return "GroupQueryCallInfoParam{" + "callId='" + callId + '\'' + '}';
  }
}
