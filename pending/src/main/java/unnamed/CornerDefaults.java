/*
 * Shared corner defaults: an 8.0 radius, a 1.0 border width and full-size corners.
 */
package unnamed;

public abstract class CornerDefaults {
    public static final float DEFAULT_BORDER;
    public static final float DEFAULT_RADIUS;
    public static final CornerSizeType DEFAULT_SIZE = CornerSizeType.CornerFull;

    static {
        DEFAULT_RADIUS = 8.0f;
        DEFAULT_BORDER = 1.0f;
    }
}
