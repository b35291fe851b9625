/*
 * An open-addressing set of longs. A metadata array holds one control byte per slot, packed eight
 * to a long, beside a parallel slots array. A byte below 128 marks a full slot and holds 7 hash
 * bits, 0x80 marks an empty slot, and 0xFF marks the sentinel after the last slot. Lookups test
 * eight control bytes at once with word-wide bit tricks and probe in growing steps of 8. equals,
 * hashCode and toString walk the control words and touch only full slots.
 */
package unnamed;

import androidx.collection.ScatterMapKt;
import androidx.collection.internal.RuntimeHelpersKt;

import java.util.Arrays;

public final class LongHashSet {
    /**
     * Used both as the slot count and as the bit mask that wraps probe positions.
     */
    public int capacityMask;
    /**
     * One byte per slot plus a sentinel, with room for an 8-byte read starting at any slot.
     */
    public long[] controlBytes = ScatterMapKt.EmptyGroup;
    public int growthLeft;
    public long[] slots;
    public int size;

    public LongHashSet(int i) {
        this.slots = EmptyArrays.EMPTY_LONGS;
        if (i < 0) {
            RuntimeHelpersKt.throwIllegalArgumentException("Capacity must be a positive value.");
            throw null;
        }
        initCapacity(ScatterMapKt.unloadedCapacity(i));
    }

    public final boolean contains(long j) {
        // The key hash is multiplied by a fixed odd constant and mixed with its own shift by 16.
        // The low 7 bits become the tag and the remaining bits pick the starting slot.
        int hashCode = Long.hashCode(j) * (-862048943);
        int i = hashCode ^ (hashCode << 16);
        int i2 = i & 127;
        int i3 = this.capacityMask;
        int i4 = (i >>> 7) & i3;
        int i5 = 0;
        while (true) {
            long[] groups = this.controlBytes;
            int i6 = i4 >> 3;
            int i7 = (i4 & 7) << 3;
            long j2 = groups[i6];
            long j3 = groups[i6 + 1];
            // Gathers the eight control bytes starting at slot i4 even when they straddle two
            // longs. The mask zeroes the second word's share when i4 is group-aligned, because a
            // Java shift by 64 would leave the value unchanged.
            long j4 = (j2 >>> i7) | ((j3 << (64 - i7)) & ((-i7) >> 63));
            long j5 = i2 * 72340172838076673L;
            long j6 = j4 ^ j5;
            // Sets the high bit of each byte equal to the tag. Xoring with the tag copied into all
            // eight bytes zeroes the matches, and the subtract-and-mask step flags the zero bytes.
            // Candidates are then checked against slots, clearing the lowest flag each time.
            long j7 = (~j6) & (j6 - 72340172838076673L) & (-9187201950435737472L);
            while (true) {
                int index;
                if (j7 != 0) {
                    index = ((Long.numberOfTrailingZeros(j7) >> 3) + i4) & i3;
                    if (this.slots[index] != j) {
                        j7 &= j7 - 1;
                        continue;
                    }
                } else {
                    // No empty slot in this group: keep probing
                    if ((j4 & ((~j4) << 6) & (-9187201950435737472L)) == 0) {
                        i5 += 8;
                        // Steps grow 8, 16, 24 and so on, wrapped by the mask.
                        i4 = (i4 + i5) & i3;
                        break;
                    }
                    index = -1;
                }
                // index is -1 only when an empty slot ended the search without a match.
                return index >= 0;
            }
        }
    }

    /**
     * Returns the first slot from the start position in i whose control byte has its high bit set
     * and lowest bit clear. This accepts the empty value 0x80 and never the sentinel 0xFF.
     */
    public final int findInsertIndex(int i) {
        int i2 = this.capacityMask;
        int i3 = i & i2;
        int i4 = 0;
        while (true) {
            long[] groups = this.controlBytes;
            int i5 = i3 >> 3;
            int i6 = (i3 & 7) << 3;
            long j = groups[i5];
            long j2 = (j >>> i6) | ((groups[i5 + 1] << (64 - i6)) & ((-i6) >> 63));
            long j3 = j2 & (~(j2 << 7)) & (-9187201950435737472L);
            if (j3 != 0) {
                return (i2 & ((Long.numberOfTrailingZeros(j3) >> 3) + i3)) & i2;
            }
            i4 += 8;
            i3 = (i3 + i4) & i2;
        }
    }

    public final void initCapacity(int i) {
        // A positive request gets at least 7 slots, while 0 keeps the shared empty groups array.
        int max = i > 0 ? Math.max(7, ScatterMapKt.normalizeCapacity(i)) : 0;
        this.capacityMask = max;
        long[] groups;
        if (max == 0) {
            groups = ScatterMapKt.EmptyGroup;
        } else {
            // Example: 7 slots give (7+15)&-8 = 16, so 2 longs. The sentinel is byte 7, and an
            // 8-byte read from slot 6 reaches into the second long.
            int groupCount = ((max + 15) & (-8)) >> 3;
            groups = new long[groupCount];
            Arrays.fill(groups, 0, groupCount, -9187201950435737472L);
        }
        this.controlBytes = groups;
        // Mark the sentinel byte after the last slot
        int i4 = max >> 3;
        long j = groups[i4];
        // For 7 slots this writes 0xFF into byte 7 of long 0, right after the last slot.
        long j5 = 255L << ((max & 7) << 3);
        groups[i4] = (j & ~j5) | j5;
        // growthLeft is the load limit for this capacity minus the elements already counted in
        // size.
        this.growthLeft = ScatterMapKt.loadedCapacity(this.capacityMask) - this.size;
        this.slots = new long[max];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LongHashSet)) {
            return false;
        }
        LongHashSet longHashSet = (LongHashSet) obj;
        if (longHashSet.size != this.size) {
            return false;
        }
        long[] values = this.slots;
        long[] groups = this.controlBytes;
        // length is the index of the last long to scan; fewer than 2 longs means no slots, so sets
        // of equal size compare equal.
        int length = groups.length - 2;
        if (length < 0) {
            return true;
        }
        int i = 0;
        while (true) {
            long j = groups[i];
            // Skips words where every byte has the high bit set and lowest bit clear, as empty
            // bytes do.
            if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                int i3 = i - length;
                // Gives 8 bytes for earlier words but 7 on the last one, where i - length is 0.
                int i4 = 8 - ((~i3) >>> 31);
                for (int i5 = 0; i5 < i4; i5++) {
                    // A byte below 128 is a full slot, whose index is the word index times 8 plus
                    // the byte position.
                    if ((255 & j) < 128) {
                        // Since the sizes already match, finding every element in the other set is
                        // enough to prove equality.
                        if (!longHashSet.contains(values[(i << 3) + i5])) {
                            return false;
                        }
                    }
                    j >>= 8;
                }
                // Reaching the shortened last word ends the scan.
                if (i4 != 8) {
                    return true;
                }
            }
            if (i == length) {
                return true;
            }
            i++;
        }
    }

    @Override
    public final int hashCode() {
        long[] values = this.slots;
        long[] groups = this.controlBytes;
        int length = groups.length - 2;
        if (length < 0) {
            return 0;
        }
        int i = 0;
        int i2 = 0;
        while (true) {
            long j = groups[i];
            if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                int i3 = i - length;
                int i4 = 8 - ((~i3) >>> 31);
                for (int i5 = 0; i5 < i4; i5++) {
                    if ((255 & j) < 128) {
                        // Sums the element hashes, so the result ignores slot order and equal sets
                        // hash alike.
                        i2 += Long.hashCode(values[(i << 3) + i5]);
                    }
                    j >>= 8;
                }
                if (i4 != 8) {
                    return i2;
                }
            }
            if (i == length) {
                return i2;
            }
            i++;
        }
    }

    @Override
    public final String toString() {
        // Prints the elements in slot order as [a, b, c], and an empty set as [].
        StringBuilder sb = new StringBuilder("[");
        long[] values = this.slots;
        long[] groups = this.controlBytes;
        int length = groups.length - 2;
        if (length >= 0) {
            int i = 0;
            int i2 = 0;
            while (true) {
                long j = groups[i];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int i3 = i - length;
                    int i4 = 8 - ((~i3) >>> 31);
                    for (int i5 = 0; i5 < i4; i5++) {
                        if ((255 & j) < 128) {
                            long j2 = values[(i << 3) + i5];
                            if (i2 == -1) {
                                sb.append((CharSequence) "...");
                                return sb.toString();
                            }
                            if (i2 != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            sb.append(j2);
                            i2++;
                        }
                        j >>= 8;
                    }
                    // A shortened last word means the final control long has been read.
                    if (i4 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
