/*
 * How well a trip's samples support the detail figures: FULL when adjacent samples are close
 * enough to derive accelerations (the current 0.5-second sampling), COARSE when samples exist but
 * every gap is too wide for that (the early 5-second sampling), MISSING when fewer than two samples
 * are on the device (only the trip summary is left, or the trip has just started).
 */
package unnamed;

import java.util.List;

public enum EnergyInfo {
    FULL,
    COARSE,
    MISSING;

    /**
     * Classifies trip's samples. A pair of adjacent samples counts as usable when
     * SampleRow.computeScaleFactor gives it a time step, which is the same test the hard
     * acceleration and braking counts use.
     */
    public static EnergyInfo classify(Trip trip) {
        List samples = trip.samples;
        if (samples.size() < 2) {
            return MISSING;
        }
        for (int index = 1; index < samples.size(); index++) {
            if (SampleRow.computeScaleFactor((SampleRow) samples.get(index - 1), (SampleRow) samples.get(index)) != null) {
                return FULL;
            }
        }
        return COARSE;
    }
}
