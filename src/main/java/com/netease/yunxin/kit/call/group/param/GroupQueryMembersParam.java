/*
 * Carries only the call id needed to ask for the member list of a group call.
 */
package com.netease.yunxin.kit.call.group.param;

public class GroupQueryMembersParam extends BaseActionParam {
  public GroupQueryMembersParam(String callId) {
    super(callId);
  }

  @Override
  public String toString() {
    return "GroupQueryMembersParam{" + "callId='" + callId + '\'' + '}';
  }
}
