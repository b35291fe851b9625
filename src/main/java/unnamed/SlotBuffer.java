/*
 * Fixed-size holder of two arrays of equal length, plus a count that starts at zero and is not
 * bounded by this class.
 */
package unnamed;

public final class SlotBuffer {
    public final ModifierChain owner;
    public final Object[] slots;
    public final BaseSubscription[] entries;
    public int count;

    public SlotBuffer(int size, ModifierChain owner) {
        this.owner = owner;
        this.slots = new Object[size];
        this.entries = new BaseSubscription[size];
    }
}
