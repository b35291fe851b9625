/*
 * Maps long keys to objects with two parallel arrays kept sorted by key, so every lookup is
 * ContainerHelpers.binarySearch over the first size slots. remove only marks a value with the
 * CanvasUtil.DELETED marker and sets needsCompaction. keyAt, valueAt, size and a put into full
 * arrays later squeeze those markers out, sliding live entries left in key order. The constructor
 * and put round capacity with the same byte-size loop. Even the read methods keyAt, valueAt and
 * size may rewrite the arrays, and nothing here is synchronized.
 */
package unnamed;

import java.util.Arrays;

public final class LongObjectMap implements Cloneable {
    public long[] keys;
    public Object[] values;

    /**
     * Count of used slots, removed ones included while needsCompaction is true; slots at or beyond
     * it are never searched.
     */
    public int size;
    /**
     * Set by remove when some slot holds DELETED; cleared by every compaction pass.
     */
    public boolean needsCompaction;

    public LongObjectMap() {
        this(10);
    }

    public LongObjectMap(int capacity) {
        // Zero capacity shares the ContainerHelpers empty arrays, so the first put must grow them.
        if (capacity == 0) {
            this.keys = ContainerHelpers.EMPTY_LONGS;
            this.values = ContainerHelpers.EMPTY_OBJECTS;
        } else {
            // Rounds the byte count up to the smallest (1 << i) - 12 that holds it: capacity 10
            // gives 80 bytes, the first fit is 116 at i = 7, so 14 slots.
            int bytes = capacity * 8;
            for (int i = 4; i < 32; i++) {
                if (bytes <= (1 << i) - 12) {
                    bytes = (1 << i) - 12;
                    break;
                }
            }
            int n = bytes / 8;

            this.keys = new long[n];
            this.values = new Object[n];
        }
    }

    public final long keyAt(int index) {
        // Out-of-range indices go to throwIndexError; the return below is reached only if that
        // call returns.
        if (index < 0 || index >= this.size) {
            AssertUtils.throwIndexError("Expected index to be within 0..size()-1, but was " + index);
            return 0;
        }
        // Compacts before indexing so index counts only live entries: DELETED slots are skipped,
        // later entries slide left in order, and the value slots they leave are set to null.
        if (this.needsCompaction) {

            long[] keys = this.keys;
            Object[] values = this.values;
            int n = this.size;
            int o = 0;

            for (int i = 0; i < n; i++) {
                Object value = values[i];

                if (value != CanvasUtil.DELETED) {
                    if (i != o) {
                        keys[o] = keys[i];
                        values[o] = value;
                        values[i] = null;
                    }

                    o++;
                }
            }
            this.needsCompaction = false;
            this.size = o;
        }

        return this.keys[index];
    }

    public final void put(long key, Object value) {
        java.lang.Object DELETED = CanvasUtil.DELETED;

        long[] keys = this.keys;
        // The search covers only the first size keys; removed keys stay in place, so searching for
        // a removed key finds it again and its value is just overwritten.
        int i = ContainerHelpers.binarySearch(keys, this.size, key);
        if (i >= 0) {
            this.values[i] = value;
        } else {
            // a negative search result encodes the insertion point as its complement
            int slot = ~i;
            // When the insertion point lands on a removed slot, the new key can take it directly,
            // because its neighbours still bracket it in sort order and no shift is needed.
            if (slot < this.size) {
                java.lang.Object[] currentValues = this.values;
                if (currentValues[slot] == DELETED) {
                    this.keys[slot] = key;
                    this.values[slot] = value;
                    return;
                }
            }
            int insertIndex = ~i;

            // Removed entries are squeezed out only when the arrays are full, which may free room
            // and avoid growing; the insertion point is searched again because positions moved.
            if (this.needsCompaction) {
                int currentSize = this.size;

                long[] currentKeys = this.keys;

                if (currentSize >= currentKeys.length) {
                    long[] compactKeys = this.keys;
                    Object[] values = this.values;
                    int n = this.size;
                    int o = 0;

                    for (int j = 0; j < n; j++) {
                        java.lang.Object current = values[j];
                        if (current != DELETED) {
                            if (j != o) {
                                compactKeys[o] = compactKeys[j];
                                values[o] = current;
                                values[j] = null;
                            }

                            o++;
                        }
                    }

                    this.needsCompaction = false;
                    this.size = o;

                    insertIndex = ~ContainerHelpers.binarySearch(this.keys, this.size, key);
                }
            }

            // Grows to fit size + 1 with the same rounding: with 14 full slots, 120 bytes exceeds
            // 116, so the next step, 244, gives 30 slots; Arrays.copyOf keeps the existing
            // entries.
            if (this.size >= keys.length) {
                int byteSize = ((this.size + 1) * 8);
                for (int j = 4; j < 32; j++) {
                    if (byteSize <= (1 << j) - 12) {
                        byteSize = (1 << j) - 12;
                        break;
                    }
                }
                int desiredCapacity = byteSize / 8;

                this.keys = Arrays.copyOf(this.keys, desiredCapacity);
                this.values = Arrays.copyOf(this.values, desiredCapacity);
            }

            // Shifts the entries from insertIndex up to size one slot right to open the gap;
            // skipped when appending at the end.
            if (this.size - insertIndex != 0) {
                int src = insertIndex;
                int dest = insertIndex + 1;

                ByteUtils.copyLongRange(this.keys, this.keys, dest, src, this.size);
                ByteUtils.copyObjectRange(this.values, this.values, dest, src, this.size);
            }

            this.keys[insertIndex] = key;
            this.values[insertIndex] = value;
            this.size++;
        }
    }

    public final void remove(long key) {
        java.lang.Object DELETED = CanvasUtil.DELETED;
        long[] keys = this.keys;
        int i = ContainerHelpers.binarySearch(keys, this.size, key);
        // Only the value is marked; the key stays, so sort order and later binary searches hold,
        // and size does not change until compaction.
        if (i >= 0 && this.values[i] != DELETED) {
            this.values[i] = DELETED;
            this.needsCompaction = true;
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly, so both arrays are cloned for the copy; the stored
        // value objects are still shared.
        Object copied = super.clone();
        LongObjectMap copy = (LongObjectMap) copied;
        copy.keys = keys.clone();
        copy.values = values.clone();
        return copy;
    }

    public final int size() {
        // Compacts first so the count leaves out removed entries.
        if (this.needsCompaction) {
            int n = this.size;

            long[] keys = this.keys;
            Object[] values = this.values;
            int o = 0;

            for (int i = 0; i < n; i++) {
                java.lang.Object value = values[i];
                if (value != CanvasUtil.DELETED) {
                    if (i != o) {
                        keys[o] = keys[i];
                        values[o] = value;
                        values[i] = null;
                    }

                    o++;
                }
            }
            this.needsCompaction = false;
            this.size = o;
        }
        return this.size;
    }

    public final Object valueAt(int index) {
        if (index < 0 || index >= this.size) {
            AssertUtils.throwIndexError("Expected index to be within 0..size()-1, but was " + index);
            return null;
        }
        if (this.needsCompaction) {

            long[] keys = this.keys;
            Object[] values = this.values;
            int n = this.size;
            int o = 0;

            for (int i = 0; i < n; i++) {
                java.lang.Object value = values[i];

                if (value != CanvasUtil.DELETED) {
                    if (i != o) {
                        keys[o] = keys[i];
                        values[o] = value;
                        values[i] = null;
                    }

                    o++;
                }
            }
            this.needsCompaction = false;
            this.size = o;
        }
        return this.values[index];
    }

    @Override
    public final String toString() {
        // size() compacts, so the loop below sees only live entries and keyAt and valueAt have
        // nothing left to compact.
        if (this.size() <= 0) {
            return "{}";
        } else {
            int buffer = this.size;
            StringBuilder builder = new StringBuilder(buffer * 28);
            builder.append('{');
            int i = 0;
            int count;
            for (count = this.size; i < count; ++i) {
                if (i > 0) {
                    builder.append(", ");
                }
                builder.append(this.keyAt(i));
                builder.append('=');
                Object value = this.valueAt(i);
                if (value != builder) {
                    builder.append(value);
                } else {
                    builder.append("(this Map)");
                }
            }
            builder.append('}');
            return builder.toString();
        }
    }
}
