package com.netease.nimlib.util;

/**
 * Stand-in for an IM SDK internal (the IM SDK is not available here): the element transformer
 * that the app's callback forwarder implements.
 */
public class CollectionUtil {
    public interface Transformer {
        Object transform(Object obj);
    }
}
