/*
 * Fixes defaultElevation at 32; reading defaultCorner only forces CornerDefaults to initialize.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class DefaultDimens {
    public static final float defaultElevation;

    static {
        ShapeKeyTokens corner = CornerDefaults.DEFAULT_SIZE;
        defaultElevation = 32.0f;
    }
}
