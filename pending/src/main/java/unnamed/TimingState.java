/*
 * Holds a deque and start and last timestamps, with no behaviour of its own.
 */
package unnamed;

public final class TimingState {

    public final LinkedDeque queue = new LinkedDeque(0);

    public long startTime;

    public long lastTime;
}
