/*
 * Immutable value holding energy used for driving, energy recovered by regeneration and a net
 * figure, in kWh, with field-wise equality.
 */
package unnamed;

public final class EnergyComposition {
    public final float driveKwh;
    public final float regenKwh;
    public final float netKwh;

    public EnergyComposition(float driveKwh, float regenKwh, float netKwh) {
        this.driveKwh = driveKwh;
        this.regenKwh = regenKwh;
        this.netKwh = netKwh;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EnergyComposition)) return false;
        EnergyComposition that = (EnergyComposition) other;
        // Float.compare is used, so NaN equals NaN while 0.0 and -0.0 count as different. This
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.driveKwh, that.driveKwh) != 0) return false;
        if (Float.compare(this.regenKwh, that.regenKwh) != 0) return false;
        return Float.compare(this.netKwh, that.netKwh) == 0;
    }

    @Override
    public int hashCode() {
        // The hash folds driveKwh times 31 with regenKwh via hashCombine, then adds the hash of
        // netKwh.
        int h = Float.hashCode(this.driveKwh) * 31;
        h = (h + Float.hashCode(this.regenKwh)) * 31;
        return Float.hashCode(this.netKwh) + h;
    }

    @Override
    public String toString() {
        return "EnergyComposition(driveKwh=" + this.driveKwh + ", regenKwh=" + this.regenKwh + ", netKwh=" + this.netKwh + ")";
    }
}
