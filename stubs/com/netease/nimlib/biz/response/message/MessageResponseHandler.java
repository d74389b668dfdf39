package com.netease.nimlib.biz.response.message;

import android.util.Pair;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): takes the value of a
 * (key, value) pair of a response.
 */
public class MessageResponseHandler {
    public static Object transformPair(MessageResponseHandler handler, Pair<?, ?> pair) {
        return pair.second;
    }
}
