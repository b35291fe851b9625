/*
 * Immutable labelled series of values and matching times, with equality, hashing and text form
 * built from all three fields.
 */
package unnamed;

import java.util.List;

public final class TripTrendSeries {
    public final String label;
    public final List times;
    public final List values;

    /**
     * Arguments come as label, values, times, the same order equals and toString use, not the
     * order the fields are declared.
     */
    public TripTrendSeries(String label, List values, List times) {
        this.label = label;
        this.values = values;
        this.times = times;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TripTrendSeries) && this.label.equals(((TripTrendSeries) obj).label) && this.values.equals(((TripTrendSeries) obj).values) && this.times.equals(((TripTrendSeries) obj).times);
        }
        return true;
    }

    public final int hashCode() {
        return this.times.hashCode() + (this.label.hashCode() * 31 + this.values.hashCode()) * 31;
    }

    public final String toString() {
        return "TripTrendSeries(label=" + this.label + ", values=" + this.values + ", times=" + this.times + ")";
    }
}
