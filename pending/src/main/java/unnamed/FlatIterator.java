/*
 * Flattens a CombinedFlow into one iterator. Each outer source item is passed through the flow's
 * mapper and then turned into an iterator by IteratorAdapters.ITERATOR_OF. Inner iterators that
 * are empty are skipped. The state byte caches whether an element is ready, so hasNext can be
 * called repeatedly without moving forward, and next consumes the state before reading.
 */
package unnamed;

import java.util.Iterator;

public final class FlatIterator implements Iterator, CharSequenceSource {
    public final CombinedFlow source;
    public final Iterator outerIterator;
    public Iterator currentIterator;
    /** 0 = not computed, 1 = element ready, 2 = exhausted. */
    public byte state;

    public FlatIterator(CombinedFlow source) {
        this.source = source;
        this.outerIterator = source.sources.iterator();
    }

    /**
     * Stays on the current inner iterator while it still has elements. Otherwise it pulls outer
     * items until one maps to a non-empty iterator, or marks the whole iterator exhausted and
     * drops the inner one.
     */
    public final boolean advance() {
        Iterator current = this.currentIterator;
        if (current != null && current.hasNext()) {
            this.state = 1;
            return true;
        } else {
            while (true) {
                Iterator outer = this.outerIterator;
                if (!outer.hasNext()) {
                    this.state = 2;
                    this.currentIterator = null;
                    return false;
                }

                Object item = outer.next();
                Iterator it = (Iterator) IteratorAdapters.ITERATOR_OF.transform(this.source.mapper.transform(item));
                if (it.hasNext()) {
                    this.currentIterator = it;
                    this.state = 1;
                    return true;
                }
            }
        }
    }

    public final boolean hasNext() {
        byte currentState = this.state;
        if (currentState == 1) {
            return true;
        } else {
            // advance is called only in state 0. An exhausted iterator answers false without
            // touching the outer iterator again.
            return currentState != 2 ? this.advance() : false;
        }
    }

    public final Object next() {
        if (this.state == 2) {
            AssertUtils.noSuchElement();
            return null;
        } else {
            // When next is called without a prior hasNext, it advances here. A ready state is used
            // as it is.
            if (this.state == 0 && !this.advance()) {
                AssertUtils.noSuchElement();
                return null;
            } else {
                // The state is reset to 0 before reading, so the following hasNext checks the
                // inner iterator again.
                this.state = 0;
                Iterator current = this.currentIterator;
                current.getClass();
                return current.next();
            }
        }
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
