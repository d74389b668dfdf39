package com.netease.nimlib.sdk.avsignalling.constant;

/**
 * Stand-in for the IM SDK's signalling channel type (no IM server here): audio or video, by the value the call kit uses.
 */
public enum ChannelType {
    AUDIO(1),
    VIDEO(2);

    private final int value;

    ChannelType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The type of that value, or null. */
    public static ChannelType retrieveType(int value) {
        for (ChannelType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
