package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the map SDK's navigation-arrow options (the map SDK is not served with the
 * members the code calls): a points, b width, c top colour, d side colour, e z-index, f visible,
 * g 3D, h id.
 */
public class NavigateArrowOptions {
    public final List<LatLng> a = new ArrayList<>();
    public float b = 10f;
    public float e;
    public int c;
    public int d;
    public boolean f = true;
    public boolean g;
    public String h;
}
