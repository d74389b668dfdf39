package app.core;

public class GeoPoint {
    public long time = 0;
    public double latitude = 0;
    public double longitude = 0;
    public double altitude = 0;
    public float accuracy = 0;
    public float bearing = 0;
    public float speed = 0;

    public GeoPoint(String provider) {
    }

    /**
     * Equirectangular approximation that is only accurate over short distances. Returns metres,
     * and returns 0 when other is null.
     */
    public final double distanceTo(GeoPoint other)
    {
        if (other == null)
            return 0.0D;
        double lon1 = this.longitude;
        double lat1 = this.latitude;
        double lon2 = other.longitude;
        double lat2 = other.latitude;
        // Earth radius interpolated linearly between the polar and the equatorial value by latitude
        double radius = (90.0D - lat1) * 21412.0D / 90.0D + 6356725.0D;
        // The east-west arc shrinks by cos(latitude) toward the poles.
        double dx = (lon2 * 0.01745329238474369D - lon1 * 0.01745329238474369D) * (Math.cos(3.1415927410125732D * lat1 / 180.0D) * radius);
        double dy = (lat2 * 0.01745329238474369D - lat1 * 0.01745329238474369D) * radius;
        return Math.pow(dy * dy + dx * dx, 0.5D);
    }
}
