/*
 * Holds one constant copied from ColorValue.Black at class initialization.
 */
package unnamed;

public abstract class BuildInfo {
    public static final long sessionId;

    static {
        long i = ComposeInterop.COLOR_UNSPECIFIED;
        sessionId = ComposeInterop.COLOR_BLACK;
    }
}
