package geometry;

/**
 * 可复用的经纬度。
 */
public class LatLngCache {
    /**
     * Both fields are public and mutable, so one instance can be refilled for each use.
     */
    public double latitude;
    public double longitude;
}
