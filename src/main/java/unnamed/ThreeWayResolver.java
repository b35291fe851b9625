/*
 * Contract for choosing one of three FrameInfo values through a computed long key, with a separate
 * fallback selection and a readiness check.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public interface ThreeWayResolver {
    boolean isInfinite();

    long getDurationNanos(AnimationVector first, AnimationVector second, AnimationVector third);

    AnimationVector getVelocityFromNanos(long key, AnimationVector first, AnimationVector second, AnimationVector third);

    AnimationVector getValueFromNanos(long key, AnimationVector first, AnimationVector second, AnimationVector third);

    default AnimationVector getEndVelocity(AnimationVector first, AnimationVector second, AnimationVector third) {
        // The default resolve always uses selectByKey and never selectFallback.
        return getVelocityFromNanos(getDurationNanos(first, second, third), first, second, third);
    }
}
