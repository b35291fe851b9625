/*
 * A DecaySpec whose two floats serve as a velocity threshold and a deceleration factor in the
 * decay methods. Those methods compute positions, durations and scales from exponentials in the
 * two values. colorForPercent reuses the same two floats as a hue in degrees and a saturation
 * factor. computeFlingInfo combines SplineConstants.decelerationRate with the log from
 * computeDecayTime to give a distance and a duration.
 */
package unnamed;

public final class FlingDecay implements DecaySpec {
    public final float absVelocityThreshold;
    public final float splineDeceleration;

    public FlingDecay(float f, ThemeColors themeColors) {
        this.absVelocityThreshold = f;
        float density = themeColors.getDensity();
        float f2 = SplineConstants.decelerationRate;
        // Deceleration grows linearly with the screen density from ThemeColors; the other factors
        // are fixed constants.
        this.splineDeceleration = density * 386.0878f * 160.0f * 0.84f;
    }

    public FlingDecay(float f, float f2) {
        this.absVelocityThreshold = f;
        this.splineDeceleration = f2;
    }

    @Override
    public float getThreshold() {
        return this.absVelocityThreshold;
    }

    public FlingInfo computeFlingInfo(float f) {
        double computeDecayTime = computeDecayTime(f);
        double d = SplineConstants.decelerationRate;
        double d2 = d - 1.0d;
        // Distance is exp(d/(d-1)*t) times threshold times deceleration, and duration in ms is
        // exp(t/(d-1))*1000 truncated to long.
        return new FlingInfo(f, (float) (Math.exp((d / d2) * computeDecayTime) * (this.absVelocityThreshold * this.splineDeceleration)), (long) (Math.exp(computeDecayTime / d2) * 1000.0d));
    }

    public double computeDecayTime(float f) {
        float[] cubicTable = BezierEasing.cubicTable;
        float f2 = this.absVelocityThreshold * this.splineDeceleration;
        // The log of 0.35 times the speed, divided by threshold times deceleration; a zero
        // velocity gives log 0, which is negative infinity.
        return Math.log((double) (Math.abs(f) * 0.35f) / f2);
    }

    public long colorForPercent(int p) {
        float f;
        float f2;
        // The percent is clamped to 0..100 and used as lightness 0..1.
        float lightness = MathUtils.coerceInInt(p, 0, 100) / 100.0f;
        // Saturation is reduced near both ends of the range
        if (lightness > 0.9f) {
            // Example: 95 percent gives lightness 0.95 and factor 1 - 0.05*6 = 0.7, and 5 percent
            // gives the same 0.7.
            f = 1.0f - ((lightness - 0.9f) * 6.0f);
        } else {
            if (lightness < 0.1f) {
                f = 1.0f - ((0.1f - lightness) * 6.0f);
            } else {
                f = 1.0f;
            }
        }
        float saturation = MathUtils.coerceInFloat(this.splineDeceleration * f, 0.0f, 1.0f);
        // A zero saturation gives a grey at the given lightness.
        if (saturation <= 0.0f) {
            return Closeables.createColor(lightness, lightness, lightness, 1.0f, ColorSpaceTable.defaultSpace);
        }
        if (lightness < 0.5f) {
            // Standard HSL step: f2 is the upper bound and f3 below is the lower bound fed to
            // hueToRgb.
            f2 = (saturation + 1.0f) * lightness;
        } else {
            f2 = (lightness + saturation) - (saturation * lightness);
        }
        float f3 = (lightness * 2.0f) - f2;
        // The hue is wrapped into 0..360, so -30 becomes 330, then scaled to 0..1; red and blue
        // use offsets of plus and minus one third.
        float f4 = ((this.absVelocityThreshold % 360.0f) + 360.0f) % 360.0f;
        float f5 = 360.0f;
        float f6 = f4 / f5;
        return Closeables.createColor(Checksum.hueToRgb(f3, f2, f6 + 0.33333334f), Checksum.hueToRgb(f3, f2, f6), Checksum.hueToRgb(f3, f2, f6 - 0.33333334f), 1.0f, ColorSpaceTable.defaultSpace);
    }

    @Override
    public long getDurationNanos(float f) {
        // Example: threshold 0.1, velocity 1 and deceleration -4.2 give log 0.1 = -2.3026, times
        // 1000 and divided by -4.2 gives 548 ms, returned as 548000000 ns.
        return ((long) ((((float) Math.log(this.absVelocityThreshold / Math.abs(f))) * 1000.0f) / this.splineDeceleration)) * 1000000;
    }

    @Override
    public float getValueAt(float f, float f2) {
        // Velocities at or below the threshold return the start value unchanged.
        if (Math.abs(f2) <= this.absVelocityThreshold) {
            return f;
        }
        double log = Math.log(Math.abs(this.absVelocityThreshold / f2));
        float f3 = this.splineDeceleration;
        return f2 / f3 * ((float) Math.exp(f3 * (log / f3 * 1000.0d) / 1000.0d)) + (f - (f2 / f3));
    }

    @Override
    public float getScaleAt(float f, long j) {
        return f * ((float) Math.exp((((float) (j / 1000000)) / 1000.0f) * this.splineDeceleration));
    }

    @Override
    public float getValueAtTime(float f, float f2, long j) {
        // Time is truncated to whole milliseconds before use.
        long millis = j / 1000000;
        float f3 = this.splineDeceleration;
        return f2 / f3 * ((float) Math.exp(f3 * millis / 1000.0f)) + (f - (f2 / f3));
    }

    public FlingDecay() {
        // Defaults are threshold 0.1 and deceleration -4.2, so the exponentials shrink as time
        // grows.
        this.absVelocityThreshold = Math.max(1.0E-7f, Math.abs(0.1f));
        this.splineDeceleration = Math.max(1.0E-4f, 1.0f) * (-4.2f);
    }
}
