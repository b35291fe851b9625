/*
 * Treats a long as two signed 32-bit lanes and offers lane-wise arithmetic, equality and
 * formatting on that packing, plus an instance wrapper so a pair can be used as an object.
 */
package unnamed;

// 两个 int 打包进一个 long：高 32 位为第一个值，低 32 位为第二个值。
public final class PackedIntPair {
    public final long data;

    public PackedIntPair(long data) {
        this.data = data;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    // 高、低 32 位分别相减
    public static final long minus(long first, long second) {
        // Each lane wraps on int overflow on its own. The low result is masked so its sign bits
        // cannot spill into the high half: (1, 0) minus (0, 1) gives high 1, low -1, stored as
        // 0x00000001FFFFFFFF.
        return (long) ((int) (first >> 32) - (int) (second >> 32)) << 32
                | (int) (first & 0xffffffffL) - (int) (second & 0xffffffffL) & 0xffffffffL;
    }

    // 高、低 32 位分别相加
    public static final long plus(long first, long second) {
        return (long) ((int) (first >> 32) + (int) (second >> 32)) << 32
                | (int) (first & 0xffffffffL) + (int) (second & 0xffffffffL) & 0xffffffffL;
    }

    public static String format(long value) {
        // Prints the high lane first, so high 3 and low -2 print as (3, -2).
        return "(" + (int) (value >> 32) + ", " + (int) (value & 0xffffffffL) + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PackedIntPair) {
            long otherData = ((PackedIntPair) obj).data;
            // The whole long is compared, so both lanes must match.
            if (this.data == otherData) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return format(this.data);
    }
}
