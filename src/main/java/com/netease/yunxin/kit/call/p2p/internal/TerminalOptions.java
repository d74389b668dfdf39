/*
 * Holds the settings for ending a call: a check id and type, a hangup reason code and a separate
 * notify reason code, a reason message and extra text, two flags (state check and record), a
 * notify type and the signal the termination came from. Callers set fields on a Builder, where any
 * field left unset keeps its default, and build() copies the values into the final fields in one
 * step. toString() prints all ten fields for logging.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import com.netease.yunxin.kit.call.p2p.model.NEHangupReasonCode;

/**
 * Instances cannot change once built because every field is final and set only in the constructor.
 */
class TerminalOptions {

  public final String checkId;
  @CheckType public final int checkType;
  /**
   * The hangup reason code and the notify reason code are separate fields, so each can be set on
   * its own. The Builder leaves both at 0 unless a setter is called.
   */
  @NEHangupReasonCode public final int reasonCode;
  @NEHangupReasonCode public final int notifyReasonCode;
  public final String extraInfo;
  public final String reasonMessage;
  public final boolean enableStateCheck;
  public final boolean needRecord;
  @TerminalNotifyType public final int terminalNotifyType;
  @FromSignalType public final int fromSignalType;

  /**
   * The parameter order puts reasonMessage before extraInfo, which is the reverse of the field
   * order. Both are Strings, so a positional caller that follows the field order swaps them
   * without a compile error. build() passes them in the constructor's order.
   */
  public TerminalOptions(
      String checkId,
      int checkType,
      int reasonCode,
      int notifyReasonCode,
      String reasonMessage,
      String extraInfo,
      boolean enableStateCheck,
      boolean needRecord,
      int terminalNotifyType,
      int fromSignalType) {
    this.checkId = checkId;
    this.checkType = checkType;
    this.reasonCode = reasonCode;
    this.notifyReasonCode = notifyReasonCode;
    this.extraInfo = extraInfo;
    this.reasonMessage = reasonMessage;
    this.enableStateCheck = enableStateCheck;
    this.needRecord = needRecord;
    this.terminalNotifyType = terminalNotifyType;
    this.fromSignalType = fromSignalType;
  }

  @Override
  public String toString() {
    return "TerminalOptions{"
        + "checkId='"
        + checkId
        + '\''
        + ", checkType="
        + checkType
        + ", reasonCode="
        + reasonCode
        + ", notifyReasonCode="
        + notifyReasonCode
        + ", extraInfo='"
        + extraInfo
        + '\''
        + ", reasonMessage='"
        + reasonMessage
        + '\''
        + ", enableStateCheck="
        + enableStateCheck
        + ", needRecord="
        + needRecord
        + ", terminalNotifyType="
        + terminalNotifyType
        + ", fromSignalType="
        + fromSignalType
        + '}';
  }

  public static class Builder {

    private String checkId;
    /**
     * Defaults: checkType 1, terminalNotifyType 1, fromSignalType 0, both flags false, both reason
     * codes 0 and all strings null. A bare new Builder().build() yields exactly these values.
     */
    @CheckType private int checkType = 1;
    @NEHangupReasonCode private int reasonCode;
    @NEHangupReasonCode private int notifyReasonCode;
    private String extraInfo;
    private String reasonMessage;
    private boolean enableStateCheck = false;
    private boolean needRecord = false;

    private int terminalNotifyType = 1;
    // from where CallKit start terminate.
    @FromSignalType private int fromSignalType = 0;

    /**
     * Each setter stores its value and returns this, so calls can be chained. Calling the same
     * setter twice keeps the later value.
     */
    public Builder checkId(String checkId) {
      this.checkId = checkId;
      return this;
    }

    public Builder checkType(@CheckType int checkType) {
      this.checkType = checkType;
      return this;
    }

    public Builder reasonCode(@NEHangupReasonCode int reasonCode) {
      this.reasonCode = reasonCode;
      return this;
    }

    public Builder notifyReasonCode(@NEHangupReasonCode int notifyReasonCode) {
      this.notifyReasonCode = notifyReasonCode;
      return this;
    }

    public Builder extraInfo(String extraInfo) {
      this.extraInfo = extraInfo;
      return this;
    }

    public Builder reasonMessage(String reasonMessage) {
      this.reasonMessage = reasonMessage;
      return this;
    }

    public Builder enableStateCheck(boolean enableStateCheck) {
      this.enableStateCheck = enableStateCheck;
      return this;
    }

    public Builder needRecord(boolean needRecord) {
      this.needRecord = needRecord;
      return this;
    }

    public Builder terminalNotifyType(@TerminalNotifyType int terminalNotifyType) {
      this.terminalNotifyType = terminalNotifyType;
      return this;
    }

    public Builder fromSignalType(@FromSignalType int fromSignalType) {
      this.fromSignalType = fromSignalType;
      return this;
    }

    /**
     * Each call creates a new TerminalOptions from the Builder's current values. Setter calls made
     * after build() do not affect objects already built.
     */
    public TerminalOptions build() {
      return new TerminalOptions(
          checkId,
          checkType,
          reasonCode,
          notifyReasonCode,
          reasonMessage,
          extraInfo,
          enableStateCheck,
          needRecord,
          terminalNotifyType,
          fromSignalType);
    }
  }
}
