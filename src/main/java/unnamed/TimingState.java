/*
 * Holds a deque and start and last timestamps, with no behaviour of its own.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

public final class TimingState {

    public final ArrayDeque queue = new ArrayDeque(0);

    public long startTime;

    public long lastTime;
}
