package events;

/**
 * 地图相机事件。
 */
public class MapEvent {
}
