/*
 * A list iterator over either a slice of an array or one element repeated at a single position.
 * The kind is set by which constructor runs. The index and bounds come from IndexedListIterator,
 * and next and previous read or move this.index according to the kind. Past either end,
 * AssertUtils.noSuchElement is called instead of reading.
 */
package unnamed;

// Iterates either an array slice (kind 0) or a single repeated element (kind 1).
public final class SingletonOrArrayIterator extends IndexedListIterator {
    public final byte kind;
    public final Object source;

    public SingletonOrArrayIterator(int index, Object element) {
        // Size 1 means the element is reachable at exactly one position, and index chooses which
        // side of it the iterator starts on.
        super(index, 1);
        this.kind = 1;
        this.source = element;
    }

    public SingletonOrArrayIterator(Object[] items, int index, int size) {
        super(index, size);
        this.kind = 0;
        this.source = items;
    }

    @Override
    public final Object next() {
        Object result = null;
        Object source = this.source;
        switch (this.kind) {
            case 0:
                if (hasNext()) {
                    // next reads at index and then increments, while previous decrements and then
                    // reads, so next followed by previous returns the same element.
                    result = ((Object[]) source)[this.index++];
                } else {
                    AssertUtils.noSuchElement();
                }
                return result;
            default:
                if (hasNext()) {
                    // Only the position moves; the same stored element is returned each time.
                    this.index++;
                    result = source;
                } else {
                    AssertUtils.noSuchElement();
                }
                return result;
        }
    }

    @Override
    public final Object previous() {
        Object result = null;
        Object source = this.source;
        switch (this.kind) {
            case 0:
                if (hasPrevious()) {
                    result = ((Object[]) source)[--this.index];
                } else {
                    AssertUtils.noSuchElement();
                }
                return result;
            default:
                if (hasPrevious()) {
                    this.index--;
                    result = source;
                } else {
                    AssertUtils.noSuchElement();
                }
                return result;
        }
    }
}
