/*
 * A CancellationException carrying an integer code and an AnimatedState reason supplied by the
 * canceller.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TaskCancelledException extends CancellationException {
    public final int code;
    public final AnimatedState reason;

    public TaskCancelledException(int code, AnimatedState animatedState) {
        this.code = code;
        this.reason = animatedState;
    }
}
