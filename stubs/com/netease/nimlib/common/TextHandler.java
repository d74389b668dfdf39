package com.netease.nimlib.common;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): keeps the last (key, text)
 * handed to it.
 */
public class TextHandler {
    public String key;
    public String text;

    public static void handleText(TextHandler handler, String key, String text) {
        handler.key = key;
        handler.text = text;
    }
}
