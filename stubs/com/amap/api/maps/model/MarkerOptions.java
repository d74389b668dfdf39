package com.amap.api.maps.model;

import java.util.ArrayList;

/**
 * Stand-in for the map SDK's marker options (the map SDK is not served with the members the code
 * calls), under the field names the code uses: a position, c title, d snippet, e/f anchor,
 * m/n info-window offset, i visible, h draggable, q gps, r flat, y auto-overturn, z info window
 * enabled, C below mask, s rotating, k internal id, p period, o icons, g z-index, x alpha,
 * A display level, B rotation, u/v screen position, w view mode, F update flags.
 */
public class MarkerOptions {
    public LatLng a;
    public String c;
    public String d;
    public String k;
    public float e = 0.5f;
    public float f = 1.0f;
    public float g;
    public float x = 1.0f;
    public float B;
    public int m;
    public int n;
    public int p = 20;
    public int u;
    public int v;
    public int A;
    public boolean h;
    public boolean i = true;
    public boolean q;
    public boolean r;
    public boolean s;
    public boolean w;
    public boolean y;
    public boolean z = true;
    public boolean C;
    public ArrayList<BitmapDescriptor> o = new ArrayList<>();
    public final Object F = new Object();

    /** Sets the position. */
    public MarkerOptions position(LatLng position) {
        a = position;
        return this;
    }

    /** Marks the options changed (the engine rereads them). */
    public void c() {
    }

    /** Sets the one icon. */
    public MarkerOptions icon(BitmapDescriptor icon) {
        o = new ArrayList<>();
        o.add(icon);
        return this;
    }
}
