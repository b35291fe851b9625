/*
 * Immutable aggregate of trip figures: distance, drive and regen energy, driving time and a count.
 * It offers JSON export and value equality, and EMPTY is the all-zero instance.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class TripAggregate {
    public static final TripAggregate EMPTY = new TripAggregate(0.0F, 0.0F, 0.0F, 0, 0L);
    public final float distanceKm;
    public final float driveKwh;
    public final float regenKwh;
    public final long drivingMs;
    public final int count;

    /**
     * Parameter order puts count before drivingMs, unlike the field order, so new
     * TripAggregate(1f, 2f, 0.5f, 3, 60000L) gives count 3 and drivingMs 60000. Swapping the two
     * at a call site can still compile, because the int widens.
     */
    public TripAggregate(float distanceKm, float driveKwh, float regenKwh, int count, long drivingMs) {
        this.distanceKm = distanceKm;
        this.driveKwh = driveKwh;
        this.regenKwh = regenKwh;
        this.drivingMs = drivingMs;
        this.count = count;
    }

    /**
     * Writes all five fields under keys equal to their field names, so readers of this JSON depend
     * on those names staying stable.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("distanceKm", this.distanceKm);
        json.put("driveKwh", this.driveKwh);
        json.put("regenKwh", this.regenKwh);
        json.put("drivingMs", this.drivingMs);
        json.put("count", this.count);
        return json;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TripAggregate)) {
            return false;
        } else {
            TripAggregate other = (TripAggregate)o;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            // hashCode uses Float.hashCode, which agrees with that rule.
            if (Float.compare(this.distanceKm, other.distanceKm) != 0) {
                return false;
            } else if (Float.compare(this.driveKwh, other.driveKwh) != 0) {
                return false;
            } else if (Float.compare(this.regenKwh, other.regenKwh) != 0) {
                return false;
            } else if (this.drivingMs != other.drivingMs) {
                return false;
            } else {
                return this.count == other.count;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields fold in with factor 31 in the same order as equals, and count is added last.
        int result = Float.hashCode(this.distanceKm) * 31;
        int withDrive = DataClassHelpers.hashFloat(this.driveKwh, result, 31);
        int withDrivingMs = DataClassHelpers.hashLong(DataClassHelpers.hashFloat(this.regenKwh, withDrive, 31), 31, this.drivingMs);
        return Integer.hashCode(this.count) + withDrivingMs;
    }

    @Override
    public final String toString() {
        return DataClassHelpers.builderWithFloatPair("TripAggregate(distanceKm=", this.distanceKm, ", driveKwh=", this.driveKwh, ", regenKwh=")
                .append(this.regenKwh).append(", drivingMs=")
                .append(this.drivingMs).append(", count=").append(this.count).append(")").toString();
    }
}
