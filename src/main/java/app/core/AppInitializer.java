package app.core;

/**
 * 启动时的初始化入口；这里没有需要初始化的外部组件。
 */
public final class AppInitializer {
    public static void init() {
    }
}
