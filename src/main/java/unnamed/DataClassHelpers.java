/*
 * Small pieces of the data classes' hashCode and toString: hashFloat and hashLong fold one field
 * into the running 31-multiplier chain, and builderWithFloatPair starts a toString text with two
 * labelled float fields.
 */
package unnamed;

public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** (running + Float.hashCode(value)) * factor. */
    public static int hashFloat(float value, int running, int factor) {
        return (running + Float.hashCode(value)) * factor;
    }

    /** (running + Long.hashCode(value)) * factor. */
    public static int hashLong(int running, int factor, long value) {
        return (running + Long.hashCode(value)) * factor;
    }

    /** label1 value1 label2 value2 label3, for example "T(a=" 1.0 ", b=" 2.0 ", c=". */
    public static StringBuilder builderWithFloatPair(String label1, float value1, String label2, float value2, String label3) {
        return new StringBuilder(label1).append(value1).append(label2).append(value2).append(label3);
    }
}
