/*
 * Holds push notification settings (mode, content text, payload and sound) as a serializable value
 * object, separate from the call action parameters.
 */
package com.netease.yunxin.kit.call.group.param;

import java.io.Serializable;

public class GroupPushParam implements Serializable {

  public final int pushMode;
  /**
   * This is the only non-final field, so the content text can be replaced after construction while
   * mode, payload and sound stay fixed.
   */
  public String pushContent;
  public final String payload;
  public final String sound;

  public GroupPushParam(int pushMode, String pushContent, String payload, String sound) {
    this.pushMode = pushMode;
    this.pushContent = pushContent;
    this.payload = payload;
    this.sound = sound;
  }

  @Override
  public String toString() {
    return "GroupPushParam{"
        + "pushMode="
        + pushMode
        + ", pushContent='"
        + pushContent
        + '\''
        + ", payload='"
        + payload
        + '\''
        + ", sound='"
        + sound
        + '\''
        + '}';
  }
}
