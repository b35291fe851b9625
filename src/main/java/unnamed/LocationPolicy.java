/*
 * Holds the limits that decide whether a location fix is usable and checks a fix against them in
 * acceptsFix; the other members give value equality, hashing and a readable form over all four
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * 一次定位结果是否可用的判定策略。
 */
public final class LocationPolicy {
    public final long maxAgeMs;
    public final float maxAccuracyM;
    public final long gpsPreferMs;
    public final String gpsProvider;

    public LocationPolicy(long maxAgeMs, float maxAccuracyM, long gpsPreferMs, String gpsProvider) {
        this.maxAgeMs = maxAgeMs;
        this.maxAccuracyM = maxAccuracyM;
        this.gpsPreferMs = gpsPreferMs;
        this.gpsProvider = gpsProvider;
    }

    /**
     * 拒绝模拟定位、坐标越界或为 (0,0)、过旧以及精度差于 maxAccuracyM 的定位点；精度未知（≤0）时放行。
     */
    public final boolean acceptsFix(LocationCandidate fix, long nowElapsedMs) {
        if (fix.fromMock) {
            return false;
        }
        double longitude = fix.longitude;
        double latitude = fix.latitude;
        // Latitude must lie within ±90 and longitude within ±180, and a point within 1e-6 degrees
        // of zero on both axes is rejected; latitude 0.0000005 with longitude 12 passes, since
        // only one axis is near zero.
        if (-90.0 <= latitude && latitude <= 90.0 && -180.0 <= longitude && longitude <= 180.0
                && (!(Math.abs(latitude) < 1.0E-6) || !(Math.abs(longitude) < 1.0E-6))) {
            long age = nowElapsedMs - fix.atMs;
            // A fix time later than now counts as age 0, so such a fix is never rejected for age.
            if (age < 0L) {
                age = 0L;
            }
            if (age > maxAgeMs) {
                return false;
            }
            float accuracy = fix.accuracyM;
            // With maxAccuracyM 50, accuracy 30 or 0 passes and 80 fails; NaN also passes, because
            // both comparisons are false.
            return !(accuracy > 0.0F) || !(accuracy > maxAccuracyM);
        } else {
            return false;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocationPolicy)) {
            return false;
        }
        LocationPolicy other = (LocationPolicy) o;
        if (maxAgeMs != other.maxAgeMs) {
            return false;
        }
        if (Float.compare(maxAccuracyM, other.maxAccuracyM) != 0) {
            return false;
        }
        if (gpsPreferMs != other.gpsPreferMs) {
            return false;
        }
        if (!Intrinsics.areEqual(gpsProvider, other.gpsProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(maxAgeMs) * 31;
        int combined = DataClassHelpers.hashLong(DataClassHelpers.hashFloat(maxAccuracyM, result, 31), 31, gpsPreferMs);
        // Earlier fields are folded with multiplier 31 through the helpers, and the provider's
        // hash is added at the end.
        return gpsProvider.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LocationPolicy(maxAgeMs=");
        builder.append(maxAgeMs);
        builder.append(", maxAccuracyM=");
        builder.append(maxAccuracyM);
        builder.append(", gpsPreferMs=").append(gpsPreferMs).append(", gpsProvider=");
        return builder.append(gpsProvider).append(")").toString();
    }
}
