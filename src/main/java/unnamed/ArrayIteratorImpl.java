/*
 * Index-based iterator over an SimpleArrayMap's keys or values, or over an ArraySet's elements, chosen
 * by the mode byte. size is the cursor and manager is the exclusive end, so iteration runs while
 * size < manager. remove deletes the element last returned and moves both cursor and end back by
 * one.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import java.util.NoSuchElementException;
import androidx.collection.ArraySet;
import androidx.collection.SimpleArrayMap;

public final class ArrayIteratorImpl implements Iterator, KMappedMarker {
    /**
     * Set by next and cleared by remove, so remove works at most once per next.
     */
    public boolean canRemove;
    public int manager;
    /**
     * The collection being walked, cast according to the mode on each access.
     */
    public Object showSnackBar;
    public int size;
    // 0: map keys, 1: map values, 2: set elements
    public byte throwable;

    public ArrayIteratorImpl(ArraySet arraySet) {
        this(arraySet.getSize());
        this.throwable = (byte) 2;
        this.showSnackBar = arraySet;
    }

    @Override
    public final boolean hasNext() {
        return this.size < this.manager;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            RuntimeException error = new NoSuchElementException();
            throw error;
        }
        int i = this.size;
        Object obj = this.showSnackBar;
        byte b = this.throwable;
        Object e = b != 0 ? b != 1 ? ((ArraySet) obj).getArray$collection()[i] : ((SimpleArrayMap) obj).valueAt(i) : ((SimpleArrayMap) obj).keyAt(i);
        this.size++;
        this.canRemove = true;
        return e;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // Example: with 3 elements, two next calls leave size at 2. remove then deletes index
            // 1, leaving size 1 and manager 2, so hasNext still reports one element left.
            int i = this.size - 1;
            this.size = i;
            byte b = this.throwable;
            Object obj = this.showSnackBar;
            if (b != 0) {
                if (b == 1) {
                    ((SimpleArrayMap) obj).removeAt(i);
                } else {
                    ((ArraySet) obj).removeAt(i);
                }
            } else {
                ((SimpleArrayMap) obj).removeAt(i);
            }
            this.manager--;
            this.canRemove = false;
            return;
        }
        throw new IllegalStateException("Call next() before removing an element.");
    }

    /**
     * Sets only the end bound; the mode stays 0 and the collection stays null unless another
     * constructor fills them.
     */
    public ArrayIteratorImpl(int i) {
        this.manager = i;
    }

    public ArrayIteratorImpl(SimpleArrayMap indexedMap, byte b) {
        this(indexedMap.size());
        this.throwable = b;
        switch (b) {
            case 1:
                this.showSnackBar = indexedMap;
                return;
            default:
                this.showSnackBar = indexedMap;
                return;
        }
    }
}
