package com.netease.nimlib.sdk.util;

/**
 * Stand-in for the IM SDK's key-value pair (the IM SDK is not available here).
 */
public class Entry<K, V> {
    public final K key;
    public final V value;

    public Entry(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
