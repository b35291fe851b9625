/*
 * Growable list of primitive ints, kept in a backing array whose first size slots are in use.
 * Writers call ensureCapacity before storing, and index checks compare against size, not the array
 * length.
 */
package unnamed;

import androidx.collection.internal.ContainerHelpersKt;
import androidx.collection.internal.RuntimeHelpersKt;
import java.util.Arrays;
import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class IntList {

    public int size;
    public int[] elements;

    public IntList(final int n) {
        // A capacity of 0 shares ContainerHelpersKt.EMPTY_INTS instead of allocating; the first add
        // replaces it through ensureCapacity.
        this.elements = ((n == 0) ? ContainerHelpersKt.EMPTY_INTS : new int[n]);
    }

    public IntList() {
        this(16);
    }

    public final void add(final int n) {
        // Growing first guarantees that slot size exists before the write.
        this.ensureCapacity(this.size + 1);
        this.elements[this.size] = n;
        ++this.size;
    }

    public final void ensureCapacity(final int n) {
        final int[] elements = this.elements;
        int[] elements2 = elements;
        if (elements.length < n) {
            // The array grows to the larger of the request and 1.5 times the current length: 16
            // slots needing 17 become 24, while an empty array needing 1 becomes exactly 1.
            elements2 = Arrays.copyOf(elements, Math.max(n, elements.length * 3 / 2));
        }
        this.elements = elements2;
    }

    public final int get(final int n) {
        int n2 = 0;
        // When the check fails, the helper is called and, if it returns, 0 comes back instead of
        // an element.
        if (n < 0 || n >= this.size) {
            RuntimeHelpersKt.throwIndexOutOfBoundsException("Index must be between 0 and size");
            return n2;
        }
        n2 = this.elements[n];
        return n2;
    }

    // removes and returns the last element
    public final int removeLast() {
        if (this.size == 0) {
            RuntimeHelpersKt.throwNoSuchElementException("IntList is empty.");
            return 0;
        }
        return this.elements[--this.size];
    }

    public final void removeAt(final int n) {
        if (n < 0 || n >= this.size) {
            RuntimeHelpersKt.throwIndexOutOfBoundsException("Index must be between 0 and size");
            return;
        }
        final int[] elements = this.elements;
        final int n2 = elements[n];
        if (n != this.size - 1) {
            // shift the following elements one place to the left
            ArraysKt.copyInto(elements, elements, n, n + 1, this.size);
        }
        // The old last slot keeps its value but now lies outside the valid range.
        --this.size;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = false;
        // Lists differ when the other object is not an IntList or has a different size; otherwise
        // elements are compared from the range start to its end, and the first mismatch gives
        // false.
        if (!(o instanceof IntList)) {
            return b;
        }
        final IntList list = (IntList)o;
        if (list.size != this.size) {
            return b;
        }
        final int[] elements = this.elements;
        final int[] elements2 = list.elements;
        final IntRange inclusiveRange = RangesKt.until(0, this.size);
        final int start = inclusiveRange.getFirst();
        final int end = inclusiveRange.getLast();
        b = true;
        if (start <= end) {
            int i = start;
            while (elements[i] == elements2[i]) {
                if (i == end) {
                    return b;
                }
                ++i;
            }
            b = false;
        }
        return b;
    }

    public final void set(final int n, final int n2) {
        if (n < 0 || n >= this.size) {
            RuntimeHelpersKt.throwIndexOutOfBoundsException("Index must be between 0 and size");
            return;
        }
        final int[] elements = this.elements;
        final int n3 = elements[n];
        elements[n] = n2;
    }

    @Override
    public final int hashCode() {
        final int[] elements = this.elements;
        final int size = this.size;
        int i = 0;
        for (int j = 0; j < size; ++j) {
            // Each element adds 31 times its hash to a plain sum, so [1, 2] gives 31 + 62 = 93 and
            // an empty list gives 0.
            i += Integer.hashCode(elements[j]) * 31;
        }
        return i;
    }

    @Override
    public final String toString() {
        // Output looks like [1, 2, 3]; an empty list prints [].
        final StringBuilder sb = new StringBuilder("[");
        final int[] elements = this.elements;
        final int size = this.size;
        for (int i = 0; i < size; ++i) {
            final int n = elements[i];
            // a limit of -1 means the output is never truncated
            if (i == -1) {
                sb.append((CharSequence)"...");
                return sb.toString();
            }
            if (i != 0) {
                sb.append((CharSequence)", ");
            }
            sb.append(n);
        }
        sb.append((CharSequence)"]");
        return sb.toString();
    }
}
