/*
 * Abstract holder for a text value and one reusable two-int array. Subclasses supply the two range
 * methods, and pairOf packs two indices into that shared array. requireText returns the text, or
 * fails through ObjectUtils.throwUninitialized while it is still null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class RangeBuffer {
    public String text;
    public final int[] pair = new int[2];

    public abstract int[] resolveRange(int runLength);
    public abstract int[] createRange(int runLength);

    public final int[] pairOf(int first, int second) {
        // Negative indices or equal indices give null, so pairOf(3, 3) returns null and pairOf(2,
        // 5) returns [2, 5].
        if (first < 0 || second < 0 || first == second) {
            return null;
        }
        // The same array is returned on every call, so a later call overwrites a pair an earlier
        // caller still holds.
        int[] arr = pair;
        arr[0] = first;
        arr[1] = second;
        return arr;
    }

    public final String requireText() {
        String value = this.text;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("text");
        // Reached only if throwUninitialized returns; throwing null then raises a
        // NullPointerException.
        throw null;
    }
}
