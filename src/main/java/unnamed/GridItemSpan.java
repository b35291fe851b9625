/*
 * Wraps one long so that spans compare by value. equals and hashCode both use only packedValue, so
 * equal spans always hash alike.
 */
package unnamed;

public final class GridItemSpan {
    public final long packedValue;

    public GridItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GridItemSpan) {
            return this.packedValue == ((GridItemSpan) obj).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        // The text form shows the raw long unchanged.
        return "GridItemSpan(packedValue=" + this.packedValue + ")";
    }
}
