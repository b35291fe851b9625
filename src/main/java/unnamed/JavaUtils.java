/*
 * Small pieces of the hashCode chains the data classes build: each folds one more field's hash
 * into the running value and multiplies by the given factor (31 everywhere).
 */
package unnamed;

public final class JavaUtils {
    private JavaUtils() {
    }

    /** (running + Boolean.hashCode(value)) * factor; true adds 1231, false 1237. */
    public static int combineHash(int running, int factor, boolean value) {
        return (running + Boolean.hashCode(value)) * factor;
    }

    /** (running + value.hashCode()) * factor; value must not be null. */
    public static int combineStringHash(String value, int running, int factor) {
        return (running + value.hashCode()) * factor;
    }
}
