/*
 * Outcome of one parking-monitor sample: whether the debounced state is parked, and whether this
 * sample entered or left the parked state. The mask picks which of enter and exit keep their
 * default false; a clear bit sets the flag: 2 keeps enter false, 4 keeps exit false, so mask 4 is
 * an entry, mask 2 an exit and mask 6 no change.
 */
package unnamed;

public final class TransitionResult {
    public final boolean parked;
    public final boolean enter;
    public final boolean exit;

    public TransitionResult(int defaultsMask, boolean parked) {
        this.parked = parked;
        this.enter = (defaultsMask & 2) == 0;
        this.exit = (defaultsMask & 4) == 0;
    }

    @Override
    public String toString() {
        return "TransitionResult(parked=" + parked + ", enter=" + enter + ", exit=" + exit + ")";
    }
}
