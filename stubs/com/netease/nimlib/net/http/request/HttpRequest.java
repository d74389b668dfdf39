package com.netease.nimlib.net.http.request;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): the HTTP request's
 * completion callback, as the app's callback forwarder implements it.
 */
public class HttpRequest {
    public interface Callback {
        void onResponse(String content, int code, Throwable error);
    }
}
