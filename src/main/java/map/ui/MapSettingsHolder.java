/*
 * Writes compass and scale switches into a settings object, then sends that object's handler a
 * message.
 */
package map.ui;

import app.core.UiSettingsImpl;

import settings.UiSettingsDelegate;

public class MapSettingsHolder {
    /**
     * Typed Object, but both setters cast it to UiSettingsImpl. Any other type throws
     * ClassCastException, which is printed and ignored.
     */
    public Object target;

    public MapSettingsHolder(UiSettingsDelegate target) {
        this.target = target;
    }

    public void setCompassEnabled(boolean enabled) {
        try {
            UiSettingsImpl settings = (UiSettingsImpl) this.target;
            settings.compassEnabled = enabled;
            // The flag is written first, so the handling of message 2 can read the new value.
            settings.handler.obtainMessage(2).sendToTarget();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public void setScaleEnabled(boolean enabled) {
        try {
            UiSettingsImpl settings = (UiSettingsImpl) this.target;
            settings.scaleEnabled = enabled;
            settings.handler.obtainMessage(0).sendToTarget();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
