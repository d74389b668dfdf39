package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the map SDK's polyline options (the map SDK is not served with the members the
 * code calls), under the field names the code uses: a points, b width, c colour, d z-index,
 * e visible, f id, g texture, h textures, i/j colour and texture indexes, k/l/m/o flags,
 * n transparency, p texture use, q cap type, r join type, s shown ratio, t/u index arrays,
 * v update flags.
 */
public class PolylineOptions {
    public final List<LatLng> a = new ArrayList<>();
    public float b = 10f;
    public float d;
    public float n = 1f;
    public float s = 1f;
    public int c = 0xFF000000;
    public int p;
    public int q;
    public int r;
    public String f;
    public boolean e = true;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean o;
    public BitmapDescriptor g;
    public List h;
    public List i;
    public List j;
    public int[] t;
    public int[] u;
    public final Object v = new Object();
}
