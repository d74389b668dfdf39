package com.amap.api.maps.model;

/**
 * Stand-in for the map SDK's my-location style (the map SDK is not served with the members the
 * code calls): a icon, b/c anchor, d/e colours, f stroke width, g type, h interval, i visible.
 */
public class MyLocationStyle {
    public BitmapDescriptor a;
    public float b;
    public float c;
    public float f;
    public int d;
    public int e;
    public int g;
    public long h;
    public boolean i = true;
}
