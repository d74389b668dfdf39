package delegate;

import events.MapEvent;

/**
 * 处理地图相机事件的地图实现。
 */
public interface MapDelegate {
    /**
     * Called with each camera event from the map.
     */
    void handleEvent(MapEvent event);
}
