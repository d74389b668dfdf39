package com.autonavi.base.ae.gmap;

import android.view.View;

import com.amap.api.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import core.MapHost;
import delegate.MapDelegate;
import events.MapEvent;
import geometry.LatLngCache;

/**
 * Stand-in for the map engine (a native renderer, not rebuilt): d is its engine listener, e the
 * holder of its map view; as the markers' host it keeps their options and shown info windows, and
 * as the map delegate it keeps the last camera event it was handed.
 */
public class GLMapEngine implements MapHost, MapDelegate {
    public Object d;
    public ViewHolder e;
    public final Map<String, MarkerOptions> markers = new HashMap<>();
    public final Set<String> infoWindowsShown = new HashSet<>();
    public MapEvent lastEvent;
    private final GLMapState state;

    public interface ViewHolder {
        View getView();
    }

    public GLMapEngine(GLMapState state) {
        this.state = state;
    }

    @Override
    public Projection getProjection() {
        return (x, y, out) -> {
            android.graphics.Point p20 = new android.graphics.Point();
            state.screenToP20Point(x, y, p20);
            // P20 world units to degrees (Web Mercator, 256 * 2^20 units around the world)
            double size = 256.0 * (1 << 20);
            out.longitude = p20.x / size * 360.0 - 180.0;
            out.latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * p20.y / size))));
        };
    }

    @Override
    public Object callOverlayMethod(String id, String method, Object[] params) {
        return "isInfoWindowShown".equals(method) ? infoWindowsShown.contains(id) : null;
    }

    @Override
    public void updateMarkerOptions(String id, MarkerOptions options) {
        markers.put(id, options);
    }

    @Override
    public void hideInfoWindow(String id) {
        infoWindowsShown.remove(id);
    }

    @Override
    public void removeMarker(String id) {
        markers.remove(id);
    }

    @Override
    public void handleEvent(MapEvent event) {
        lastEvent = event;
    }
}
