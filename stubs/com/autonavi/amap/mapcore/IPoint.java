package com.autonavi.amap.mapcore;

import android.graphics.Point;

import pool.ObjectPool;

/**
 * Stand-in for the map engine's pooled integer point (the map SDK is not served with the members
 * the code calls): obtain() takes one from the pool a, callers give it back with release.
 */
public class IPoint extends Point {
    public static final Object a = new ObjectPool<IPoint>(32);

    @SuppressWarnings("unchecked")
    public static IPoint obtain() {
        IPoint point = ((ObjectPool<IPoint>) a).acquire();
        return point != null ? point : new IPoint();
    }
}
