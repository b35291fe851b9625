/*
 * Growable list of bits packed into int words, with bit i stored at words[i / 32] under the mask 1
 * << (i & 31). Bits are appended with addBit or addBits and read back with getBit. clone copies
 * the word array, so a copy never shares storage with its source.
 */
package unnamed;

import java.util.Arrays;

public final class BitVector implements Cloneable {
    public static final int[] EMPTY = new int[0];
    public int size;
    public int[] words;

    public BitVector() {
        this.size = 0;
        this.words = EMPTY;
    }

    // Leaves the fields unset; clone() fills them in.
    public BitVector(int marker) {
    }

    public final void addBit(boolean bit) {
        // Capacity is secured before writing so that words[size / 32] exists. For example, size 32
        // writes into word 1.
        ensureCapacity(this.size + 1);
        if (bit) {
            int[] words = this.words;
            int size = this.size;
            int index = size / 32;
            words[index] = (1 << (size & 31)) | words[index];
        }
        this.size++;
    }

    /**
     * Appends the low numBits of value, most significant first. addBits(5, 3) on an empty vector
     * sets bits 0 and 2 and leaves bit 1 clear. A numBits outside 0..32 goes to AssertUtils.fail.
     */
    public final void addBits(int value, int numBits) {
        if (numBits >= 0 && numBits <= 32) {
            int position = this.size;
            ensureCapacity(position + numBits);
            for (int bit = numBits - 1; bit >= 0; bit--) {
                if ((value & (1 << bit)) != 0) {
                    int[] words = this.words;
                    int index = position / 32;
                    words[index] = words[index] | (1 << (position & 31));
                }
                position++;
            }
            this.size = position;
            return;
        }
        throw new IllegalArgumentException("Num bits must be between 0 and 32");
    }

    public final void ensureCapacity(int bits) {
        // Grows with about 33% slack, rounded up to whole words. Asking for 33 bits with one word
        // gives ceil(33 / 0.75) + 31 = 75, so 2 words. New words start at zero, so unset bits read
        // false.
        if (bits > this.words.length * 32) {
            int paddedBits = ((int) Math.ceil(bits / 0.75f)) + 31;
            int[] grown = new int[paddedBits / 32];
            int[] words = this.words;
            System.arraycopy(words, 0, grown, 0, words.length);
            this.words = grown;
        }
    }

    @Override // java.lang.Object
    public final Object clone() {
        int[] copy = (int[]) this.words.clone();
        BitVector bitVector = new BitVector(0);
        bitVector.words = copy;
        bitVector.size = this.size;
        return bitVector;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof BitVector)) {
            return false;
        }
        BitVector bitVector = (BitVector) obj;
        // The whole word arrays are compared, so two vectors of equal size but different capacity
        // compare unequal.
        return this.size == bitVector.size && Arrays.equals(this.words, bitVector.words);
    }

    public final boolean getBit(int i) {
        return (this.words[i / 32] & (1 << (i & 31))) != 0;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.words) + (this.size * 31);
    }

    public final int sizeInBytes() {
        // Rounds up to whole bytes, so 9 bits give 2.
        return (this.size + 7) / 8;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder((this.size / 8) + this.size + 1);
        for (int i = 0; i < this.size; i++) {
            // A space comes before every group of 8 bits, including the first. Set bits print as X
            // and clear bits as a dot.
            if ((i & 7) == 0) {
                sb.append(' ');
            }
            sb.append(getBit(i) ? 'X' : '.');
        }
        return sb.toString();
    }
}
