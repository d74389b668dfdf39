package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/**
 * Stand-in for the map SDK's map options (the map SDK is not served with the members the code
 * calls): a logo position, k zoom position, h camera and eight switches b..j.
 */
public class AMapOptions {
    public int a;
    public int k;
    public CameraPosition h;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f;
    public boolean g;
    public boolean i;
    public boolean j;
}
