package settings;

/**
 * 地图界面设置。
 */
public interface UiSettingsDelegate {
}
