/*
 * Wraps one long as a text unit kind and prints it by exact match: 0L as Unspecified, 0x100000000L
 * as Sp and 0x200000000L as Em.
 */
package unnamed;

public final class TextUnitType {

    public final long packedValue;

    public TextUnitType(long packedValue) {
        this.packedValue = packedValue;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof TextUnitType)) return false;
        return this.packedValue == ((TextUnitType) other).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public String toString() {
        return TextUnitType.format(this.packedValue);
    }

    /**
     * Matching is exact, so any other bit pattern, for example 0x100000001L, prints Invalid.
     */
    public static String format(long x) {
        if (TextUnitType.areEqual(x, 0L)) {
            return "Unspecified";
        } else if (TextUnitType.areEqual(x, 0x100000000L)) {
            return "Sp";
        } else if (TextUnitType.areEqual(x, 0x200000000L)) {
            return "Em";
        } else {
            return "Invalid";
        }
    }

    public static final boolean areEqual(long x, long y) {
        return x == y;
    }
}
