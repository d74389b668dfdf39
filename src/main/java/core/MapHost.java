package core;

import com.amap.api.maps.model.MarkerOptions;

import geometry.LatLngCache;

/**
 * 覆盖物的宿主（地图）：坐标换算，按 id 更新、隐藏信息窗、删除覆盖物。
 */
public interface MapHost {
    interface Projection {
        /**
         * Writes into out instead of returning, so callers can reuse one cache object.
         */
        void pixelsToLatLng(int x, int y, LatLngCache out);
    }

    Projection getProjection();

    /**
     * Calls a method by name. The type of the result depends on that method.
     */
    Object callOverlayMethod(String id, String method, Object[] params);

    void updateMarkerOptions(String id, MarkerOptions options);

    void hideInfoWindow(String id);

    void removeMarker(String id);
}
