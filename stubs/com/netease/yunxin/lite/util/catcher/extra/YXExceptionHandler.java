package com.netease.yunxin.lite.util.catcher.extra;

import com.netease.yunxin.lite.util.catcher.sdk.YXCatcherComponent;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the RTC SDK's crash catcher (the RTC SDK is not available here): it keeps the
 * components registered with it.
 */
public class YXExceptionHandler {
    public final List<YXCatcherComponent> components = new ArrayList<>();

    public static void handleComponent(YXExceptionHandler handler, YXCatcherComponent component) {
        handler.components.add(component);
    }
}
