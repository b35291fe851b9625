/*
 * Shared corner defaults: an 8.0 radius, a 1.0 border width and full-size corners.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class CornerDefaults {
    public static final float DEFAULT_BORDER;
    public static final float DEFAULT_RADIUS;
    public static final ShapeKeyTokens DEFAULT_SIZE = ShapeKeyTokens.CornerFull;

    static {
        DEFAULT_RADIUS = 8.0f;
        DEFAULT_BORDER = 1.0f;
    }
}
