/*
 * Describes a long-indexed cursor over headers, segments and payloads. isAtEnd treats any index at
 * or beyond the estimated length as the end.
 */
package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.AnimationVector;

public interface Cursor3 {
    Object advanceChildIndex(long j);

    long getEstimatedLength();

    TwoWayConverter getHeader();

    Object getPayload();

    AnimationVector getSegment(long j);

    boolean isEmpty();

    default boolean isAtEnd(long j) {
        return j >= getEstimatedLength();
    }
}
