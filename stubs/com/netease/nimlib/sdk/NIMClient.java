package com.netease.nimlib.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the IM SDK's entry point (the IM SDK and its server are not available here): one
 * instance of each service class, in process.
 */
public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    public static String getSDKVersion() {
        return "stand-in";
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        return (T) services.computeIfAbsent(clazz, c -> {
            try {
                // This works only for a concrete class with a no-argument constructor, whereas the
                // IM SDK hands out implementations of its service interfaces.
                return c.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(c.getName(), e);
            }
        });
    }
}
