/*
 * Holds two long color values, a for the selection handle and b for the selection background, as
 * toString labels them.
 */
package unnamed;

public final class kf3 {
    public final long a;
    public final long b;

    public kf3(long a, long b) {
        this.a = a;
        this.b = b;
    }

    /**
     * Two instances are equal only when gm3.a accepts both field pairs, checked a first and then
     * b.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof kf3)) {
            return false;
        }
        kf3 other = (kf3) o;
        long otherHandleColor = other.a;
        if (this.a != otherHandleColor) {
            return false;
        }
        if (b != other.b) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is Long.hashCode(a) * 31 + Long.hashCode(b), so swapping a and b usually
        // changes it.
        int result = Long.hashCode(a) * 31;
        return Long.hashCode(b) + result;
    }

    @Override
    public final String toString() {
        // Both longs are turned into text by b50.h before being joined with the fixed labels.
        return "SelectionColors(selectionHandleColor=" + ComposeInterop.colorToString(a) + ", selectionBackgroundColor=" + ComposeInterop.colorToString(b) + ")";
    }
}
