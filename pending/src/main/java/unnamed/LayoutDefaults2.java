/*
 * Holds a single static integer constant, DEFAULT, initialized to zero.
 */
package unnamed;

public abstract class LayoutDefaults2 extends ContinuationInterceptorBase {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }
}
