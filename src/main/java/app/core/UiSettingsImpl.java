package app.core;

import android.os.Handler;

import settings.UiSettingsDelegate;

/**
 * 地图界面设置的状态；变化后向地图的 handler 发消息（0 比例尺，2 指南针）。
 */
public class UiSettingsImpl implements UiSettingsDelegate {
    /**
     * Plain fields. Writing them directly sends no message to the handler.
     */
    public boolean compassEnabled;
    public boolean scaleEnabled;
    public final Handler handler;

    public UiSettingsImpl(Handler handler) {
        this.handler = handler;
    }
}
