/*
 * Wraps another VectorizedAnimationSpec and moves it later in time by delay. The reported key grows by
 * delay, and times before delay return a fixed argument without asking the wrapped resolver.
 */
package unnamed;

import androidx.compose.animation.core.VectorizedAnimationSpec;
import androidx.compose.animation.core.AnimationVector;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedEasing implements VectorizedAnimationSpec {
    public final VectorizedAnimationSpec easing;
    public final long delay;

    public DelayedEasing(VectorizedAnimationSpec threeWayResolver, long j) {
        this.easing = threeWayResolver;
        this.delay = j;
    }

    @Override
    public final boolean isInfinite() {
        return this.easing.isInfinite();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DelayedEasing) {
            DelayedEasing delayedEasing = (DelayedEasing) obj;
            if (delayedEasing.delay == this.delay && Intrinsics.areEqual(delayedEasing.easing, this.easing)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equality and hash both take in delay and the wrapped resolver.
        return Long.hashCode(this.delay) + (this.easing.hashCode() * 31);
    }

    @Override
    public final long getDurationNanos(AnimationVector t, AnimationVector t2, AnimationVector t3) {
        return this.easing.getDurationNanos(t, t2, t3) + this.delay;
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long j, AnimationVector t, AnimationVector t2, AnimationVector t3) {
        long j2 = this.delay;
        // With delay 100, time 40 returns t3 as is, and time 150 asks the wrapped resolver about
        // time 50.
        return j < j2 ? t3 : this.easing.getVelocityFromNanos(j - j2, t, t2, t3);
    }

    @Override
    public final AnimationVector getValueFromNanos(long j, AnimationVector t, AnimationVector t2, AnimationVector t3) {
        long j2 = this.delay;
        // Before the delay the fallback is the first vector, t, not t3.
        return j < j2 ? t : this.easing.getValueFromNanos(j - j2, t, t2, t3);
    }
}
