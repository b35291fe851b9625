package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * 盲区原始值：左 / 右两侧各一个整型读数，可为 null。
 *
 * @property left  左侧盲区原始值
 * @property right 右侧盲区原始值
 */
public final class BlindSpotRaw {
    public BlindSpotRaw(Integer left, Integer right) {
        super();
        this.left = left;
        this.right = right;
    }

    public final Integer left;

    public final Integer right;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BlindSpotRaw)) return false;

        BlindSpotRaw that = (BlindSpotRaw) other;

        if (!Intrinsics.areEqual(this.left, that.left)) return false;
        if (!Intrinsics.areEqual(this.right, that.right)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // For example, left=1 and right=2 hash to 31*1+2 = 33. When both are null the hash is 0.
        int result = 0;
        result = 31 * result + (left == null ? 0 : left.hashCode());
        result = 31 * result + (right == null ? 0 : right.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "BlindSpotRaw(left=" + left + ", right=" + right + ")";
    }


}
