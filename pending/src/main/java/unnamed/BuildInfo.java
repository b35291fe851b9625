/*
 * Holds one constant copied from ColorValue.Black at class initialization.
 */
package unnamed;

public abstract class BuildInfo {
    public static final long sessionId;

    static {
        int i = ColorValue.Unspecified;
        sessionId = ColorValue.Black;
    }
}
