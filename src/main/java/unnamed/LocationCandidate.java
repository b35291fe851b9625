/*
 * Holds one location fix with its provider, coordinates, accuracy in meters, time in milliseconds
 * and mock flag. Equality and hashing use all six fields.
 */
package unnamed;

/**
 * 一条候选位置：来源 provider、经纬度、精度（米）、时间（毫秒）与是否来自模拟定位。
 */
public final class LocationCandidate {
    public final String provider;
    public final double latitude;
    public final double longitude;
    public final float accuracyM;
    public final long atMs;
    public final boolean fromMock;

    public LocationCandidate(String provider, double latitude, double longitude,
                             float accuracyM, long atMs, boolean fromMock) {
        this.provider = provider;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracyM = accuracyM;
        this.atMs = atMs;
        this.fromMock = fromMock;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LocationCandidate) {
                LocationCandidate other = (LocationCandidate) o;
                // Double.compare and Float.compare treat NaN as equal to itself and 0.0 as
                // different from -0.0, which differs from ==; a null provider throws.
                if (provider.equals(other.provider) && Double.compare(latitude, other.latitude) == 0
                        && Double.compare(longitude, other.longitude) == 0
                        && Float.compare(accuracyM, other.accuracyM) == 0 && atMs == other.atMs
                        && fromMock == other.fromMock) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal candidates always give equal hashes; a null
        // provider throws here too.
        int h = provider.hashCode() * 31;
        int h1 = (Double.hashCode(latitude) + h) * 31;
        int h2 = (Double.hashCode(longitude) + h1) * 31;
        int h3 = ((Float.hashCode(accuracyM) + h2) * 31 + Long.hashCode(atMs)) * 31;
        return Boolean.hashCode(fromMock) + h3;
    }

    @Override
    public final String toString() {
        return "LocationCandidate(provider=" + provider + ", latitude=" + latitude + ", longitude=" + longitude
                + ", accuracyM=" + accuracyM + ", atMs=" + atMs + ", fromMock=" + fromMock + ")";
    }
}
