package app.core;

/**
 * Location from the "gps" provider. It adds the fix time and satellite count.
 */
public final class GpsLocation extends GeoPoint {
    public long gpsTime;
    public byte satellites;

    public GpsLocation() {
        super("gps");
    }
}
