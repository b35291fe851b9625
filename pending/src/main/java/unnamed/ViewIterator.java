/*
 * Read-only iterator over a ReadOnlyMap whose mode selects what next yields: mode 0 gives entries,
 * mode 1 gives keys and any other mode gives values. Every mode builds the same td2 delegate from
 * the map's keyValue and backingMap and shares its hasNext. remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class ViewIterator implements Iterator, CharSequenceSource {
    public final byte mode;
    public final td2 delegate;

    public ViewIterator(ReadOnlyMap map, byte mode) {
        this.mode = mode;
        switch (mode) {
            default:
                delegate = new td2(map.keyValue, map.backingMap, (byte) 0);
                break;
            case 1:
                delegate = new td2(map.keyValue, map.backingMap, (byte) 0);
                break;
            case 2:
                delegate = new td2(map.keyValue, map.backingMap, (byte) 0);
                break;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                return delegate.hasNext();
            case 1:
                return delegate.hasNext();
            default:
                return delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0: {
                // The key is read from delegate.f before a() is called, a().a supplies the value,
                // and the pair is wrapped in a ReadOnlyEntry tagged 1.
                Object key = this.delegate.f;
                Object value = this.delegate.a().a;
                return new ReadOnlyEntry(key, value, (byte) 1);
            }
            case 1: {
                Object key = this.delegate.f;
                // a() is still called so that the iterator advances, even though its result is
                // discarded.
                this.delegate.a();
                return key;
            }
            default:
                return this.delegate.a().a;
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
