/*
 * Mutable holder for an int location in which Integer.MIN_VALUE means unset, as hasLocation tests;
 * toString appends the value to the default object string.
 */
package unnamed;

public final class LocationInfo {
    public int location;

    public LocationInfo(int location) {
        this.location = location;
    }

    public final boolean hasLocation() {
        return this.location != Integer.MIN_VALUE;
    }

    public final String toString() {
        return super.toString() + "{ location = " + this.location + " }";
    }
}
