/*
 * A BitSet that keeps the size() it had right after construction.
 */
package unnamed;

import java.util.BitSet;

/** 记录创建时容量的 BitSet */
public final class SizedBitSet extends BitSet {
    public final int initialSize = this.size();

    public SizedBitSet(int nbits) {
        super(nbits);
    }
}
