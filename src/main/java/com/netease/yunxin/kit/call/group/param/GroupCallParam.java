/*
 * Holds the settings for starting a group call: the call id, the callees, the group id and type,
 * the invite and join modes, and extra text. The nested Builder collects these values through
 * chained setters. Its build method then passes them to the constructor in one step. Anything
 * never set stays null or zero in the built object.
 */
package com.netease.yunxin.kit.call.group.param;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GroupCallParam extends BaseActionParam {
  /**
   * Declared here as well as passed to super, so this class keeps its own public copy of the call
   * id.
   */
  public final String callId;
  public final List<String> calleeList;
  public final String groupId;
  public final int groupType;
  public final int inviteMode;
  public final int joinMode;
  public final String extraInfo;

  public GroupCallParam(
      String callId,
      List<String> calleeList,
      String groupId,
      int groupType,
      int callMode,
      int broadcastMode,
      String extraInfo) {
    super(callId);
    this.callId = callId;
    this.calleeList = calleeList;
    this.groupId = groupId;
    this.groupType = groupType;
    // The constructor's callMode argument is stored as inviteMode, and broadcastMode is stored as
    // joinMode.
    this.inviteMode = callMode;
    this.joinMode = broadcastMode;
    this.extraInfo = extraInfo;
  }

  @Override
  public String toString() {
    return "GroupCallParam{"
        + "callId='"
        + callId
        + '\''
        + ", calleeList="
        + calleeList
        + ", groupId='"
        + groupId
        + '\''
        + ", groupType="
        + groupType
        + ", inviteMode="
        + inviteMode
        + ", joinMode="
        + joinMode
        + ", extraInfo='"
        + extraInfo
        + '\''
        + '}';
  }

  public static class Builder {
    private String callId;
    /**
     * Created once per builder and handed to the built object as is, so callees added after build
     * also show up in that object's list.
     */
    private final List<String> calleeList = new ArrayList<>();
    private String groupId;
    private int groupType;
    private String extraInfo;
    private int inviteMode;
    private int joinMode;

    public GroupCallParam build() {
      return new GroupCallParam(
          callId, calleeList, groupId, groupType, inviteMode, joinMode, extraInfo);
    }

    public Builder callId(String callId) {
      this.callId = callId;
      return this;
    }

    /**
     * Appends rather than replaces, so repeated calls add up: callees("a") then callees("b", "c")
     * gives [a, b, c]. A null array is ignored, but null entries inside a non-null array are kept.
     */
    public Builder callees(String... callees) {
      if (callees != null) {
        calleeList.addAll(Arrays.asList(callees));
      }
      return this;
    }

    public Builder extraInfo(String extraInfo) {
      this.extraInfo = extraInfo;
      return this;
    }

    public Builder groupInfo(String groupId, int groupType) {
      this.groupId = groupId;
      this.groupType = groupType;
      return this;
    }

    public Builder inviteMode(int callMode) {
      this.inviteMode = callMode;
      return this;
    }

    public Builder joinMode(int broadcastMode) {
      this.joinMode = broadcastMode;
      return this;
    }
  }
}
