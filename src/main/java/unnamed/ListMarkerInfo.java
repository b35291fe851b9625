/*
 * Immutable value holding a list marker's length, character and indent. Two instances are equal
 * when all three fields match, and hashCode combines the same fields, so instances behave
 * correctly as keys in hash-based collections.
 */
package unnamed;

public final class ListMarkerInfo {
    public final int markerLength;
    public final char markerType;
    public final int markerIndent;

    public ListMarkerInfo(int markerLength, char markerType, int markerIndent) {
        this.markerLength = markerLength;
        this.markerType = markerType;
        this.markerIndent = markerIndent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListMarkerInfo)) {
            return false;
        }
        ListMarkerInfo info = (ListMarkerInfo) other;
        if (this.markerLength != info.markerLength) {
            return false;
        }
        if (this.markerType != info.markerType) {
            return false;
        }
        return this.markerIndent == info.markerIndent;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain: for (1, '-', 0), the steps are 1, then 1*31+45=76,
        // then 76*31+0=2356.
        int result = Integer.hashCode(this.markerLength);
        int hash = (result * 31) + Character.hashCode(this.markerType);
        int finalHash = (hash * 31) + Integer.hashCode(this.markerIndent);
        return finalHash;
    }

    @Override
    public final String toString() {
        return "ListMarkerInfo(markerLength=" + this.markerLength + ", markerType=" + this.markerType + ", markerIndent=" + this.markerIndent + ")";
    }
}
