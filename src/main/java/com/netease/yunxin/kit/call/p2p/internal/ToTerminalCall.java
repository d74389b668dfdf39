/*
 * Records a pending request to terminate a call: the call's info recorder, its terminal options,
 * the signal extra text and the event type. It is stamped with the elapsedRealtime clock when
 * constructed. isValid() later decides whether the request is still usable, and toString() dumps
 * it for logs.
 */
package com.netease.yunxin.kit.call.p2p.internal;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.avsignalling.constant.SignallingEventType;

final class ToTerminalCall {

  public final P2PInfoRecorder infoRecorder;
  public final TerminalOptions options;
  public final String signalExtraInfo;
  public final SignallingEventType eventType;
  public final long logTimestamp;

  public ToTerminalCall(@Nullable P2PInfoRecorder infoRecorder,
      @Nullable TerminalOptions options,
      @Nullable String signalExtraInfo, @Nullable SignallingEventType eventType) {
    this.infoRecorder = infoRecorder;
    this.options = options;
    this.signalExtraInfo = signalExtraInfo;
    this.eventType = eventType;
    // elapsedRealtime is monotonic and keeps counting through sleep, so changes to the wall clock
    // cannot distort the age computed in isValid.
    logTimestamp = SystemClock.elapsedRealtime();
  }

  /**
   * Valid only when both the recorder and the options are present, the recorder's IM channel id is
   * non-empty, and at most timeout milliseconds have passed. For example, a request created at
   * 10000 ms and checked at 14000 ms with timeout 5000 has age 4000 and passes; checked at 15001
   * ms it fails.
   */
  public boolean isValid(long timeout) {
    return infoRecorder != null
        && options != null && !TextUtils.isEmpty(infoRecorder.imChannelId())
        && SystemClock.elapsedRealtime() - logTimestamp <= timeout;
  }

  @Override
  public String toString() {
    return "ToTerminalCall{"
        + "infoRecorder="
        + infoRecorder
        + ", options="
        + options
        + ", signalExtraInfo='"
        + signalExtraInfo
        + '\''
        + ", eventType="
        + eventType
        + ", logTimestamp="
        + logTimestamp
        + '}';
  }
}
