/*
 * Holds an immutable pair of start and end percentages with value equality and a readable string
 * form.
 */
package unnamed;

public final class LevelBand {
    public final float startPercent;
    public final float endPercent;

    public LevelBand(float startPercent, float endPercent) {
        this.startPercent = startPercent;
        this.endPercent = endPercent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LevelBand)) return false;
        LevelBand other = (LevelBand) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from −0.0, which matches
        // Float.hashCode.
        if (Float.compare(this.startPercent, other.startPercent) != 0) return false;
        return Float.compare(this.endPercent, other.endPercent) == 0;
    }

    @Override
    public final int hashCode() {
        // The start hash is multiplied by 31 and the end hash added, so swapped values usually
        // hash differently.
        int res = Float.hashCode(this.startPercent) * 31;
        return res + Float.hashCode(this.endPercent);
    }

    @Override
    public final String toString() {
        return "LevelBand(startPercent=" + this.startPercent + ", endPercent=" + this.endPercent + ")";
    }
}
