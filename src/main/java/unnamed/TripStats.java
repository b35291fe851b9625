/*
 * Per-trip figures that need the trip's samples: the fuel level at the first and last sample that
 * has one and the fuel used between them, the share of samples with the brake pedal pressed, the
 * hard acceleration / hard braking counts and the regen time share ("steadiness"; the driving
 * score weighs it as the recuperation part). Trip builds it lazily (Trip.getStats). The event
 * counts and the regen share come from computeSummary, the driving analysis that the trip detail
 * page shows (moved here verbatim from DashboardComponents), so both use the same rules.
 */
package unnamed;

import java.util.List;

import kotlin.ranges.RangesKt;

public final class TripStats {
    /** Fuel level (percent of the tank) at the first sample that has one. */
    public final Float socStartPercent;
    /** Fuel level (percent of the tank) at the last sample that has one. */
    public final Float socEndPercent;
    /** Fuel used in percent of the tank: start minus end, never negative (refuelling counts as 0). */
    public final Float fuelPercent;
    /** Samples with the brake pedal pressed, in percent of the samples with a brake reading. */
    public final Float brakePedalRatioPercent;
    public final Integer accelEvents;
    public final Integer brakeEvents;
    /** Share of the samples with a power reading that recuperate (negative power), in percent. */
    public final Float steadiness;

    public TripStats(Float socStartPercent, Float socEndPercent, Float fuelPercent, Float brakePedalRatioPercent, Integer accelEvents, Integer brakeEvents, Float steadiness) {
        this.socStartPercent = socStartPercent;
        this.socEndPercent = socEndPercent;
        this.fuelPercent = fuelPercent;
        this.brakePedalRatioPercent = brakePedalRatioPercent;
        this.accelEvents = accelEvents;
        this.brakeEvents = brakeEvents;
        this.steadiness = steadiness;
    }

    /** Computes the figures from the trip's samples; a trip without samples gives nulls only. */
    public static TripStats of(Trip trip) {
        List samples = trip.samples;
        Float fuelStart = null;
        Float fuelEnd = null;
        int brakeReadings = 0;
        int brakePressed = 0;
        for (Object element : samples) {
            SampleRow sample = (SampleRow) element;
            Float fuel = sample.fuelPercent;
            if (fuel != null) {
                if (fuelStart == null) {
                    fuelStart = fuel;
                }
                fuelEnd = fuel;
            }
            Boolean brake = sample.brakePressed;
            if (brake != null) {
                brakeReadings++;
                if (brake) {
                    brakePressed++;
                }
            }
        }
        Float fuelUsed = fuelStart != null && fuelEnd != null ? Float.valueOf(Math.max(0.0F, fuelStart - fuelEnd)) : null;
        Float brakeRatio = brakeReadings == 0 ? null : Float.valueOf(brakePressed * 100.0F / brakeReadings);
        TripDrivingAnalysis analysis = computeSummary(trip);
        return new TripStats(fuelStart, fuelEnd, fuelUsed, brakeRatio, analysis.hardAccelCount, analysis.hardBrakeCount, analysis.regenRatioPercent);
    }

   /**
    * Computes driving statistics for a trip: electric distance share, share of samples at 30 km/h
    * or more, regeneration share, and debounced counts of hard acceleration and braking between
    * consecutive samples.
    */
   public static TripDrivingAnalysis computeSummary(Trip trip) {
      List samples = trip.samples;
      long totalDistance = trip.elapsedMs;
      Float electricShare;
      // Example: 30 electric of 120 total gives 25%. The result is clamped to 0..100, and a zero
      // or negative total gives null.
      if (totalDistance > 0L) {
         electricShare = RangesKt.coerceIn((float) trip.drivingMs / totalDistance * 100.0F, 0.0F, 100.0F);
      } else {
         electricShare = null;
      }
      // Fewer than two samples leave no interval to measure, so only the electric share is
      // returned.
      if (samples.size() < 2) {
         return new TripDrivingAnalysis(electricShare, null, null, null, null);
      }
      int size = samples.size();
      int fastSamples = 0;
      int powerSamples = 0;
      int regenSamples = 0;
      int accelerations = 0;
      int intervals = 0;
      int brakings = 0;
      Integer lastAcceleration = null;
      Integer lastBraking = null;
      for (int index = 0; index < size; index++) {
         SampleRow sample = (SampleRow) samples.get(index);
         Float speed = sample.speedKmh;
         int sampleIndex = sample.offsetSeconds;
         // A missing speed counts as 0 and therefore as slow. It still stays in the denominator of
         // the fast share.
         if ((speed != null ? speed.floatValue() : 0.0F) >= 30.0F) {
            fastSamples++;
         }
         Number power = sample.powerKw;
         if (power != null) {
            float powerValue = power.floatValue();
            powerSamples++;
            // Negative power counts as regeneration. Samples without a power value count in
            // neither the numerator nor the denominator.
            if (powerValue < 0.0F) {
               regenSamples++;
            }
         }
         // Each sample from the second on is compared with its predecessor.
         // SampleRow.computeScaleFactor supplies the elapsed time, or null.
         if (index != 0) {
            SampleRow previous = (SampleRow) samples.get(index - 1);
            Float previousSpeed = previous.speedKmh;
            Float currentSpeed = sample.speedKmh;
            Float seconds = SampleRow.computeScaleFactor(previous, sample);
            if (previousSpeed != null && currentSpeed != null && seconds != null) {
               // Acceleration in m/s^2; events closer than three samples count once.
               float acceleration = (currentSpeed - previousSpeed) / 3.6F / seconds;
               intervals++;
               int moving;
               // Only pairs where either speed reaches 10 km/h can count, so slow creeping is
               // ignored.
               if (Math.max(previousSpeed.floatValue(), currentSpeed.floatValue()) >= 10.0F) {
                  moving = 1;
               } else {
                  moving = 0;
               }
               // Example: 20 to 40 km/h in 2 s gives 20/3.6/2 = 2.78 m/s², a hard acceleration.
               // Another one counts only if the sample index is more than 3 past the last counted
               // one.
               if (moving != 0 && acceleration >= 2.0F && (lastAcceleration == null || sampleIndex - lastAcceleration.intValue() > 3)) {
                  accelerations++;
                  lastAcceleration = sampleIndex;
               }
               if (moving != 0 && acceleration <= -2.0F && (lastBraking == null || sampleIndex - lastBraking.intValue() > 3)) {
                  brakings++;
                  lastBraking = sampleIndex;
               }
            } else {
               // A gap in speed or time data clears both debounce markers, so the next qualifying
               // event counts immediately.
               lastAcceleration = null;
               lastBraking = null;
            }
         }
      }
      // Share of all samples, for example 45 fast of 60 gives 75%.
      Float fastShare = fastSamples * 100.0F / samples.size();
      Float regenShare = powerSamples == 0 ? null : Float.valueOf(regenSamples * 100.0F / powerSamples);
      Integer accelerationCount = accelerations;
      // Both counts are null when no interval had complete data, which separates "unknown" from a
      // true zero.
      Integer hardAccelerations = intervals <= 0 ? null : accelerationCount;
      Integer brakingCount = brakings;
      Integer hardBrakings = intervals > 0 ? brakingCount : null;
      return new TripDrivingAnalysis(electricShare, fastShare, regenShare, hardAccelerations, hardBrakings);
   }


    @Override
    public String toString() {
        return "TripStats(socStartPercent=" + socStartPercent + ", socEndPercent=" + socEndPercent + ", fuelPercent=" + fuelPercent
                + ", brakePedalRatioPercent=" + brakePedalRatioPercent + ", accelEvents=" + accelEvents + ", brakeEvents=" + brakeEvents
                + ", steadiness=" + steadiness + ")";
    }
}
