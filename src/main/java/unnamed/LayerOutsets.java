/*
 * Keeps one shared LayerOutsets whose left, top, right and bottom are all zero dp, built once in
 * the static initializer. equals, hashCode and toString work only from those zero constants. As a
 * result, every LayerOutsets instance compares equal, hashes to the same value and prints the same
 * text.
 */
package unnamed;

public final class LayerOutsets {

    public static final LayerOutsets Default;

    static {
        LayerOutsets obj = new LayerOutsets();
        if (Dp.compareFloats(0.0f, 0.0f) < 0
                || Dp.compareFloats(0.0f, 0.0f) < 0
                || Dp.compareFloats(0.0f, 0.0f) < 0
                || Dp.compareFloats(0.0f, 0.0f) < 0) {
            throw new IllegalArgumentException("Layer outsets must be non-negative");
        }
        Default = obj;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LayerOutsets
                && Dp.equalFloats(0.0f, 0.0f)
                && Dp.equalFloats(0.0f, 0.0f)
                && Dp.equalFloats(0.0f, 0.0f)
                && Dp.equalFloats(0.0f, 0.0f);
    }

    @Override
    public final int hashCode() {
        // The hash folds four zero floats together with multiplier 31, so the result is identical
        // for every instance.
        int h = Float.hashCode(0.0f);
        h = (h * 31 + Float.hashCode(0.0f)) * 31;
        h = (h + Float.hashCode(0.0f)) * 31;
        return Float.hashCode(0.0f) + h;
    }

    @Override
    public final String toString() {
        return "LayerOutsets(left=" + Dp.formatDp(0.0f) + ", top=" + Dp.formatDp(0.0f) + ", right="
                + Dp.formatDp(0.0f)
                + ", bottom="
                + Dp.formatDp(0.0f)
                + ")";
    }

}
