package com.amap.api.maps.model;

/**
 * Stand-in for the map SDK's point of interest (the map SDK is not served with the members the
 * code calls): name, position and id.
 */
public class Poi {
    public final String name;
    public final LatLng coordinate;
    public final String poiId;

    public Poi(String name, LatLng coordinate, String poiId) {
        this.name = name;
        this.coordinate = coordinate;
        this.poiId = poiId;
    }
}
