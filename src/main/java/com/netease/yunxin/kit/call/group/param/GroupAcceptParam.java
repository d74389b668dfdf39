/*
 * Carries only the call id needed to accept a group call, handing it to the base action parameter.
 */
package com.netease.yunxin.kit.call.group.param;

public class GroupAcceptParam extends BaseActionParam {
  public GroupAcceptParam(String callId) {
    super(callId);
  }

  @Override
  public String toString() {
    return "GroupAcceptParam{" + "callId='" + callId + '}';
  }
}
