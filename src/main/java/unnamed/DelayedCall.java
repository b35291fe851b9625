/*
 * Runnable that calls poll on its target; mode 0 and every other mode make the same
 * call, so mode does not change what runs.
 */
package unnamed;

public final class DelayedCall implements Runnable {
    public final byte mode;
    public final BlindSpotMonitor target;

    public DelayedCall(BlindSpotMonitor target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                target.poll();
                break;
            default:
                target.poll();
                break;
        }

    }
}
