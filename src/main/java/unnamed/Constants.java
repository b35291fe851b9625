/*
 * Holds a single static integer constant, ZERO, initialized to zero.
 */
package unnamed;

public abstract class Constants {
    public static final int ZERO;

    static {
        ZERO = 0;
    }
}
