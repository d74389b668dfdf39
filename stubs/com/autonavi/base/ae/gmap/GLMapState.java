package com.autonavi.base.ae.gmap;

import android.graphics.Point;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the map engine's camera state (its real form is native and cannot run here): the
 * centre in world units at zoom 20 (P20), zoom, bearing and tilt, with a viewport size. a is the
 * handle that the two static calls look the state up by.
 */
public class GLMapState {
    private static final Map<Long, GLMapState> states = new HashMap<>();
    private static long nextHandle = 1;

    public final long a;
    private final int width;
    private final int height;
    private double centerX;
    private double centerY;
    private float zoom = 10;
    private float bearing;
    private float tilt;

    public GLMapState(int width, int height) {
        this.width = width;
        this.height = height;
        synchronized (states) {
            a = nextHandle++;
            states.put(a, this);
        }
    }

    /** P20 units per screen pixel at the current zoom. */
    private double unit() {
        return Math.pow(2, 20 - zoom);
    }

    /** Tilt. */
    public float getCameraDegree() {
        return tilt;
    }

    /** Bearing. */
    public float getMapAngle() {
        return bearing;
    }

    /** Zoom. */
    public float getMapZoomer() {
        return zoom;
    }

    /** The P20 point under a screen point: the offset from the screen centre, turned by the bearing. */
    public void screenToP20Point(int x, int y, Point out) {
        double dx = (x - width / 2.0) * unit();
        double dy = (y - height / 2.0) * unit();
        double angle = Math.toRadians(bearing);
        out.x = (int) Math.round(centerX + dx * Math.cos(angle) - dy * Math.sin(angle));
        out.y = (int) Math.round(centerY + dx * Math.sin(angle) + dy * Math.cos(angle));
    }

    /** Sets the tilt. */
    public void setCameraDegree(float value) {
        tilt = value;
    }

    /** Sets the bearing. */
    public void setMapAngle(float value) {
        bearing = value;
    }

    /** Sets the centre (P20). */
    public void setMapGeoCenter(double x, double y) {
        centerX = x;
        centerY = y;
    }

    /** Sets the zoom. */
    public void setMapZoomer(float value) {
        zoom = value;
    }

    public static void nativeGetMapCenter(long handle, Point out) {
        GLMapState state = states.get(handle);
        out.x = (int) Math.round(state.centerX);
        out.y = (int) Math.round(state.centerY);
    }

    public static float nativeGetGLUnitWithWin(long handle, int window) {
        return (float) states.get(handle).unit();
    }
}
