/*
 * Walks the groups of a PersistentArray from a start index up to an end index, yielding a
 * GroupRange for each. It jumps from one group to the next by reading a value stored with each
 * group. The array's version is recorded at creation, and next fails on its first call after that
 * version changes; construction also fails while the array is being written.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator implements Iterator, CharSequenceSource {
    public final PersistentArray array;
    public final int end;
    public int index;
    public final int version;

    public ArrayIterator(PersistentArray persistentArray, int i, int i2) {
        this.array = persistentArray;
        this.end = i2;
        this.index = i;
        this.version = persistentArray.version;
        if (persistentArray.writing) {
            Groups.throwConcurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final Object next() {
        PersistentArray persistentArray = this.array;
        int i = persistentArray.version;
        int i2 = this.version;
        if (i != i2) {
            Groups.throwConcurrentModification();
        }
        int[] iArr = persistentArray.groups;
        int i3 = this.index;
        // Each group occupies five ints in groups, and the value at offset 3 is added to the index
        // to reach the next group. For example, index 4 with iArr[23] == 3 moves the index to 7.
        int i4 = i3 * 5;
        // Advance past the current group
        this.index = iArr[i4 + 3] + i3;
        return new GroupRange(persistentArray, i3, i2);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
