/*
 * Holds two shared suspend-lambda instances that differ only by mode byte, and converts a packed
 * two-float vector into one whose NaN components become zero.
 */
package unnamed;

import androidx.compose.ui.geometry.OffsetKt;

public abstract class ScreenOffsets {
    public static final MultiPhaseSuspendLambda startAlignment = new MultiPhaseSuspendLambda(3, null, (byte) 0);
    public static final MultiPhaseSuspendLambda endAlignment = new MultiPhaseSuspendLambda(3, null, (byte) 1);

    /**
     * For example, packed (NaN, 12.5) becomes (0, 12.5); finite components pass through unchanged.
     */
    public static final long offsetFromPacked(long j) {
        return OffsetKt.Offset(Float.isNaN(PackedVector2.getX(j)) ? 0.0f : PackedVector2.getX(j), Float.isNaN(PackedVector2.getY(j)) ? 0.0f : PackedVector2.getY(j));
    }
}
