/*
 * Shared empty instance that returns itself for any index, negatives included, and whose iterator
 * yields nothing.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIndexedIterable implements Flow, IndexedIterable {
    public static final EmptyIndexedIterable INSTANCE = new EmptyIndexedIterable();

    @Override
    public final Flow get(int i) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterators.INSTANCE;
    }
}
