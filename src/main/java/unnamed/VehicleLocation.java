/*
 * Immutable location fix with coordinates, optional accuracy in metres, provider, timestamp in
 * milliseconds and a mock flag. formatLocation turns a fix into a short display line: provider,
 * accuracy and age, joined with " · ".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleLocation {
    public final double latitude;
    public final double longitude;
    public final Float accuracyM;
    public final String provider;
    public final long atMs;
    public final boolean fromMock;

    public VehicleLocation(double latitude, double longitude, Float accuracyM, String provider, long atMs, boolean fromMock) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracyM = accuracyM;
        this.provider = provider;
        this.atMs = atMs;
        this.fromMock = fromMock;
    }

    /**
     * Reads the wall clock on every call, so the age label changes over time for the same fix.
     */
    public static String formatLocation(VehicleLocation vehicleLocation) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        Number number = vehicleLocation.accuracyM;
        // Accuracy is truncated to whole metres, so 12.7 gives "±12 米". With no accuracy, a fixed
        // "accuracy unknown" label is used.
        String strFormatWithSuffix = number != null ? "±" + (int) number.floatValue() + " 米" : "精度未知";
        long j = jCurrentTimeMillis - vehicleLocation.atMs;
        // A timestamp in the future counts as age zero rather than a negative age.
        if (j < 0) {
            j = 0;
        }
        long j2 = j / 1000;
        // seconds under a minute, otherwise minutes
        String strFormatElapsed = (j2 < 60 ? j2 : j2 / 60) + (j2 < 60 ? " 秒前" : " 分钟前");
        return String.join("", vehicleLocation.provider, " · ", strFormatWithSuffix, " · ", strFormatElapsed);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehicleLocation)) {
            return false;
        }
        VehicleLocation vehicleLocation = (VehicleLocation) obj;
        // Double.compare treats two NaN values as equal and 0.0 and -0.0 as different, unlike ==.
        // provider must be non-null.
        return Double.compare(this.latitude, vehicleLocation.latitude) == 0 && Double.compare(this.longitude, vehicleLocation.longitude) == 0 && Intrinsics.areEqual(this.accuracyM, vehicleLocation.accuracyM) && this.provider.equals(vehicleLocation.provider) && this.atMs == vehicleLocation.atMs && this.fromMock == vehicleLocation.fromMock;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Double.hashCode(this.latitude) * 31;
        int iHashCode2 = (Double.hashCode(this.longitude) + iHashCode) * 31;
        Float f = this.accuracyM;
        // Accuracy, provider and atMs are folded in with a factor of 31 each. The mock flag's hash
        // is added last.
        return Boolean.hashCode(this.fromMock) + (((iHashCode2 + (f == null ? 0 : f.hashCode())) * 31 + this.provider.hashCode()) * 31 + Long.hashCode(this.atMs)) * 31;
    }

    @Override
    public final String toString() {
        // The text always contains "address=null", though the class has no address field.
        return "VehicleLocation(latitude=" + this.latitude + ", longitude=" + this.longitude + ", accuracyM=" + this.accuracyM + ", provider=" + this.provider + ", atMs=" + this.atMs + ", address=null, fromMock=" + this.fromMock + ")";
    }
}
