package com.netease.nimlib.net.trace;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): keeps the last route trace
 * result.
 */
public class TraceRoute {
    public TraceResult result;

    public static class TraceResult {
    }

    public static void deliverResult(TraceRoute route, TraceResult result) {
        route.result = result;
    }
}
