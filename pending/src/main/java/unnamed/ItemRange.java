/*
 * An immutable range of items from one KeyedProvider. The constructor stores the fields first and
 * validates them afterwards.
 */
package unnamed;

public final class ItemRange {
    public final int startIndex;
    public final int size;
    public final KeyedProvider source;

    public ItemRange(final int startIndex, final int size, final KeyedProvider source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        if (startIndex < 0) {
            ArgumentChecks.fail("startIndex should be >= 0");
        }
        // A startIndex of 0 is accepted, but size must be at least 1. Each violation is reported
        // through ArgumentChecks.fail.
        if (size > 0) {
            return;
        }
        ArgumentChecks.fail("size should be > 0");
    }
}
