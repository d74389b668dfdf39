/*
 * Runs one countdown at a time for a call and reports each second's remaining time, and then the
 * end, through a TimerNotify callback. Both start and cancel log on the calling thread and post
 * their real work to the main looper, so every change to countDownTimer and isRunning happens on
 * the main thread in posted order. A start that arrives while a countdown is running is ignored,
 * so cancel must come first.
 */
package com.netease.yunxin.kit.call.common;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;

public class NECountDownTimer {
  private static final String TAG = "NECountDownTimer";
  /**
   * Static, so every instance posts to the same main-thread handler, and a start and a cancel keep
   * the order in which they were called.
   */
  private static final Handler handler = new Handler(Looper.getMainLooper());
  private CountDownTimer countDownTimer;
  private boolean isRunning = false;

  public interface TimerNotify {

    void onTick(String callId, long millisUntilFinished);

    void onFinish();
  }

  public void cancel() {
    ALog.d(TAG, new ParameterMap("cancel")
        .append("isRunning", isRunning)
        .append("countDownTimer", countDownTimer)
        .toValue());

    handler.post(() -> {
      if (!isRunning) {
        return;
      }
      isRunning = false;
      if (countDownTimer != null) {
        countDownTimer.cancel();
        ALog.d(TAG, "cancel");
      }
      countDownTimer = null;
    });
  }

  public void start(String callId, long millisInFuture, TimerNotify notify) {

    ALog.d(TAG, new ParameterMap("start")
        .append("isRunning", isRunning)
        .append("countDownTimer", countDownTimer)
        .append("callId", callId)
        .append("millisInFuture", millisInFuture)
        .append("notify", notify)
        .toValue());

    handler.post(() -> {
      if (isRunning) {
        return;
      }
      if (countDownTimer != null) {
        countDownTimer.cancel();
        ALog.d(TAG, "cancel before start.");
      }
      // Ticks every 1000 ms. For example, millisInFuture 30000 gives onTick calls with roughly
      // 30000, 29000 and so on, followed by onFinish.
      countDownTimer =
          new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onFinish() {
              ALog.d(TAG, "onFinish");
              // Clearing the flag when the countdown ends lets a later start run without a cancel
              // first.
              isRunning = false;
              if (notify != null) {
                notify.onFinish();
              }
            }

            @Override
            public void onTick(long millisUntilFinished) {
              ALog.d(TAG, "onTick " + millisUntilFinished);
              isRunning = true;
              if (notify != null) {
                notify.onTick(callId, millisUntilFinished);
              }
            }
          };
      countDownTimer.start();
      ALog.d(TAG, "start");
      isRunning = true;
    });
  }
}
