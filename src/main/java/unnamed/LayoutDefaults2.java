/*
 * Holds a single static integer constant, DEFAULT, initialized to zero.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class LayoutDefaults2 extends CoroutineDispatcher {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }
}
