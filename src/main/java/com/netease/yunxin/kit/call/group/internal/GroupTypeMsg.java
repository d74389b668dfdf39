/*
 * Holds one kit-server message about a group call and turns it into the objects callers use.
 * ifMsgFromKit checks only the isFromCallKitServer flag. parse fills just the fields of the
 * message's type (invite, member update or close) and reports whether the text was usable. The
 * conversion methods then read those fields: toNEGroupCallInfo for invites, toUpdateUserList for
 * member updates and toHangupEvent for close. Fields are public and never reset, so parsing a
 * second message into the same instance keeps values the new type does not set.
 */
package com.netease.yunxin.kit.call.group.internal;

import android.text.TextUtils;

import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.call.group.GroupCallHangupEvent;
import com.netease.yunxin.kit.call.group.GroupCallMember;
import com.netease.yunxin.kit.call.group.NEGroupCallInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 自定义全员消息内容 */
class GroupTypeMsg {
  public static final int TYPE_CALL = 1; // 呼叫/邀请
  public static final int TYPE_MEMBER_UPDATED = 2; // 成员变化
  public static final int TYPE_CLOSE = 3; // 挂断

  private static final String TAG = "GroupTypeMsg";

  public int type;
  /** 全员呼叫id */
  public String callId;

  /** TYPE_CALL 字段 */
  public String callerAccId;

  public List<String> calleeList;

  public int inviteMode;
  public int joinMode;
  public long startTimestamp;
  public long inviteTimestamp;
  public int timeout;
  public String rtcChannelName;
  public String extraInfo;

  /** TYPE_MEMBER_UPDATED 字段 */
  public List<GroupCallMember> members; // 成员状态列表

  /** TYPE_CLOSE 字段 */
  public String reason;

  public GroupTypeMsg() {}

  /**
   * Returns false both when the flag is absent or false and when the text is not valid JSON; the
   * JSONException is printed, not rethrown.
   */
  public static boolean ifMsgFromKit(String data) {
    boolean msgFromCallKit = false;
    try {
      JSONObject json = new JSONObject(data);
      msgFromCallKit = json.optBoolean("isFromCallKitServer", false);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return msgFromCallKit;
  }

  /**
   * Returns true only for type 1, 2 or 3 with the kit flag set. Empty text, a missing flag, an
   * unknown type or a parse error all give false, and fields set before that point are not
   * cleared.
   */
  public boolean parse(String data) {
    ALog.d(TAG, "parse:" + data);
    if (TextUtils.isEmpty(data)) return false;
    boolean valid = false;
    try {
      JSONObject json = new JSONObject(data);
      boolean isFromCallKit = json.optBoolean("isFromCallKitServer", false);
      // Messages not marked as coming from the kit server are rejected before type is read, so
      // type keeps its previous value.
      if (!isFromCallKit) return false;
      // optInt yields 0 when type is missing. That matches none of the three constants, so valid
      // stays false, though type is still overwritten.
      type = json.optInt("type");
      if (type == TYPE_CALL) {
        callId = json.optString("callId");
        // The JSON key is callerAccid with a lower-case d, unlike the field name.
        callerAccId = json.optString("callerAccid");
        inviteMode = json.optInt("inviteMode");
        joinMode = json.optInt("joinMode");
        extraInfo = json.optString("extraInfo");
        timeout = json.optInt("timeout");
        startTimestamp = json.optLong("startTimestamp");
        inviteTimestamp = json.optLong("inviteTimestamp");
        rtcChannelName = json.optString("rtcChannelName");
        // Only string entries are kept; numbers or objects in the array are skipped silently. When
        // the array is absent, calleeList keeps its old value, which is null on a fresh instance.
        JSONArray calleeArray = json.optJSONArray("calleeList");
        if (calleeArray != null) {
          ArrayList<String> calleeAccountList = new ArrayList<>();
          for (int i = 0; i < calleeArray.length(); i++) {
            Object account = calleeArray.opt(i);
            if (account instanceof String) {
              calleeAccountList.add((String) account);
            }
          }
          this.calleeList = calleeAccountList;
        }
        valid = true;
      } else if (type == TYPE_MEMBER_UPDATED) {
        callId = json.optString("callId");
        JSONArray memberArray = json.optJSONArray("members");
        if (memberArray != null) {
          ArrayList<GroupCallMember> memberList = new ArrayList<>();
          // Entries that are not objects are skipped. Missing member keys fall back to the opt
          // defaults rather than failing the parse, so a member may end up with rtcUid 0.
          for (int i = 0; i < memberArray.length(); i++) {
            Object member = memberArray.opt(i);
            if (member instanceof JSONObject) {
              JSONObject memberJson = (JSONObject) member;
              GroupCallMember callMember =
                  new GroupCallMember(
                      memberJson.optString("imAccid"), memberJson.optLong("rtcUid"));
              callMember.action = memberJson.optString("action");
              callMember.reason = memberJson.optString("reason");
              callMember.state = memberJson.optInt("state");
              memberList.add(callMember);
            }
          }
          members = memberList;
        }
        valid = true;
      } else if (type == TYPE_CLOSE) {
        callId = json.optString("callId");
        reason = json.optString("reason");
        valid = true;
      }
    } catch (Throwable e) {
      // Catching Throwable means any failure, including a bad cast, is only logged and reported as
      // false.
      ALog.e(TAG, "parse error.\n" + e);
    }
    return valid;
  }

  /**
   * Copies only callId and reason, so the event is meaningful only after a TYPE_CLOSE message.
   */
  public GroupCallHangupEvent toHangupEvent() {
    GroupCallHangupEvent event = new GroupCallHangupEvent(callId);
    event.reason = reason;
    return event;
  }

  /**
   * Copies the invite fields and builds each callee's GroupCallMember from the account alone;
   * memberList is left unset when calleeList is null.
   */
  public NEGroupCallInfo toNEGroupCallInfo() {
    NEGroupCallInfo info = new NEGroupCallInfo();
    info.callId = callId;
    info.callerAccId = callerAccId;
    info.inviteMode = inviteMode;
    info.joinMode = joinMode;
    info.startTimestamp = startTimestamp;
    info.inviteTimestamp = inviteTimestamp;
    info.timeout = timeout;
    info.rtcChannelName = rtcChannelName;
    info.extraInfo = extraInfo;
    if (calleeList != null) {
      ArrayList<GroupCallMember> _list = new ArrayList<>();
      for (String _callee : calleeList) _list.add(new GroupCallMember(_callee));
      info.memberList = _list;
    }
    return info;
  }

  /**
   * Returns a fresh copy, so callers can change it without touching members. With no member data
   * it returns the shared empty list, which cannot be modified.
   */
  public List<GroupCallMember> toUpdateUserList() {
    if (members == null) return Collections.emptyList();
    return new ArrayList<>(members);
  }

  @Override
  public String toString() {
    return "GroupTypeMsg{"
        + "callId='"
        + callId
        + '\''
        + ", type="
        + type
        + ", callerAccId='"
        + callerAccId
        + '\''
        + ", calleeList="
        + calleeList
        + ", inviteMode="
        + inviteMode
        + ", joinMode="
        + joinMode
        + ", startTimestamp="
        + startTimestamp
        + ", inviteTimestamp="
        + inviteTimestamp
        + ", timeout="
        + timeout
        + ", rtcChannelName='"
        + rtcChannelName
        + '\''
        + ", extraInfo='"
        + extraInfo
        + '\''
        + ", members="
        + members
        + ", reason='"
        + reason
        + '\''
        + '}';
  }
}
