package com.netease.lava.nertc.impl.live;

/**
 * Stand-in for the RTC SDK's live-stream callback wrapper (the RTC SDK is not available here): it
 * keeps the last stream state.
 */
public class NERtcLiveStreamCallbackWrapper {
    public String taskId;
    public int state;

    public static void dispatchStreamState(NERtcLiveStreamCallbackWrapper wrapper, String taskId, int state) {
        wrapper.taskId = taskId;
        wrapper.state = state;
    }
}
