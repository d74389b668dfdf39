package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the map SDK's polygon options (the map SDK is not served with the members the
 * code calls), under the field names the code uses: a points, b stroke width, c stroke colour,
 * d fill colour, e z-index, f visible, g holes, h id, i use-gradient flag, j paint mode,
 * l line join, m update flags.
 */
public class PolygonOptions {
    public final List<LatLng> a = new ArrayList<>();
    public float b = 10f;
    public float e;
    public int c = 0xFF000000;
    public int d = 0xFF000000;
    public int j;
    public int l;
    public boolean f = true;
    public boolean i;
    public String h;
    public final List<Object> g = new ArrayList<>();
    public final Object m = new Object();

    /** Marks the options changed (the engine rereads them). */
    public void c() {
    }
}
