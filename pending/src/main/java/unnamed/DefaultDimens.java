/*
 * Fixes defaultElevation at 32; reading defaultCorner only forces CornerDefaults to initialize.
 */
package unnamed;

public abstract class DefaultDimens {
    public static final float defaultElevation;

    static {
        CornerSpec corner = CornerDefaults.defaultCorner;
        defaultElevation = 32.0f;
    }
}
