/*
 * Holds a value animated through a TwoWayConverter, which maps it to and from a FrameInfo vector.
 * Observable states track the running flag and the value, and a Mutex lets only one animate or
 * snapTo body run at a time. Bounds default to per-dimension infinities picked from the type of
 * the animation state, and coerce clamps each vector component into them. reset clears the vector
 * and the frame time and marks the value idle.
 */
package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector3D;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.MutatePriority;
import androidx.compose.animation.core.MutatorMutex;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.Continuation;
import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AnimatedValue {
    public final TwoWayConverter converter;
    public final Object defaultValue;
    public final AnimationState animationState;
    public final MutableState runningState;
    public final MutableState valueState;
    public final MutatorMutex mutex;
    public final AnimationVector lowerLimit;
    public final AnimationVector upperLimit;
    public final AnimationVector initialLower;
    public final AnimationVector initialUpper;

    /**
     * A mask with bit value 4 set drops defaultValue: mask 4 passes null and mask 0 passes it
     * through. Other bits are ignored.
     */
    public AnimatedValue(Object initialValue, TwoWayConverter converter, Object defaultValue, int mask) {
        this(initialValue, converter,
                (mask & 4) != 0 ? null : defaultValue);
    }

    public AnimatedValue(Object initialValue, TwoWayConverter converter, Object defaultValue) {
        this.converter = converter;
        this.defaultValue = defaultValue;
        this.animationState = new AnimationState(converter,
                initialValue, null, Long.MIN_VALUE, Long.MIN_VALUE, false);
        this.runningState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.valueState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        this.mutex = new MutatorMutex();
        new SpringSpec(1.0f, 1500.0f, defaultValue);
        // AnimatedSize gets the ONE_D limits, AnimatedOffset TWO_D, AnimatedFloat THREE_D, and any
        // other state FOUR_D, so each limit fits the dimension of its vector.
        AnimationVector state = this.animationState.getVelocityVector();
        this.initialLower = state instanceof AnimationVector1D
                ? ScreenBridgeUi.NEG_INF_ONE_D
                : state instanceof AnimationVector2D
                        ? ScreenBridgeUi.NEG_INF_TWO_D
                        : state instanceof AnimationVector3D
                                ? ScreenBridgeUi.NEG_INF_THREE_D
                                : ScreenBridgeUi.NEG_INF_FOUR_D;
        this.initialUpper = state instanceof AnimationVector1D
                ? ScreenBridgeUi.POS_INF_ONE_D
                : state instanceof AnimationVector2D
                        ? ScreenBridgeUi.POS_INF_TWO_D
                        : state instanceof AnimationVector3D
                                ? ScreenBridgeUi.POS_INF_THREE_D
                                : ScreenBridgeUi.POS_INF_FOUR_D;
        // The working limits start as the very objects held as initial bounds, and that match is
        // what lets coerce take its fast path.
        this.lowerLimit = this.initialLower;
        this.upperLimit = this.initialUpper;
    }

    /**
     * Builds a TargetAnimation that runs from the current value toward value. Its starting vector
     * is the state vector taken through the converter and back. The animation runs under the mutex
     * with the last frame time as its start, and the method returns whatever Mutex.withLock
     * returns, which may be the suspension marker.
     */
    public static Object animate(AnimatedValue animatedValue,
                                Object value, AnimationSpec animSpec,
                                SuspendLambda block) {
        Object initialValue = animatedValue.converter.getConvertFromVector().invoke(animatedValue.
                animationState.getVelocityVector());
        Object clampedTarget = animatedValue.getValue();
        TwoWayConverter converter = animatedValue.converter;
        TargetBasedAnimation animation = new TargetBasedAnimation(
                animSpec, converter, clampedTarget, value,
                (AnimationVector) converter.getConvertToVector().invoke(initialValue));
        long startTime = animatedValue.animationState.getLastFrameTimeNanos();
        Object obj = animatedValue.mutex.mutate(MutatePriority.Default,
                new SegmentLoadContinuation(
                        animatedValue, initialValue,
                        animation,
                        startTime, null), block);
        return obj;
    }

    /**
     * While both limits are still the initial bounds, value comes back unchanged. Otherwise each
     * component outside its range is clamped; for example, with lower 0 and upper 10, a component
     * of 12 becomes 10. The value is rebuilt from the vector only if some component changed.
     */
    public final Object coerce(Object value) {
        AnimationVector initialLower = this.initialLower;
        AnimationVector lower = this.lowerLimit;
        if (Intrinsics.areEqual(lower, initialLower) &&
                Intrinsics.areEqual(this.upperLimit,
                        this.initialUpper)) {
            return value;
        }
        AnimationVector frameInfo = (AnimationVector) this.converter.getConvertToVector().invoke(value);
        int size = frameInfo.getSize$animation_core();
        boolean res = false;
        for (int i = 0; i < size; i++) {
            if ((frameInfo.get$animation_core(i) < lower.get$animation_core(i)
                    || frameInfo.get$animation_core(i)
                    > this.upperLimit.get$animation_core(i))) {
                res = true;
                frameInfo.set$animation_core(i,
                        RangesKt.coerceIn(frameInfo.get$animation_core(i), lower.get$animation_core(i),
                        this.upperLimit.get$animation_core(i))
                        );
            }
        }
        Object converted = value;
        if (res) {
            converted = this.converter.getConvertFromVector().invoke(frameInfo);
        }
        return converted;
    }

    public final void reset() {
        AnimationState animation = this.animationState;
        AnimationVector newTypeVector = animation.getVelocityVector();
        newTypeVector.reset$animation_core();
        // The next animate call passes this Long.MIN_VALUE on as its start time.
        animation.setLastFrameTimeNanos$animation_core(Long.MIN_VALUE);
        this.runningState.setValue(false);
    }

    public final Object getValue() {
        // Reads the holder inside the animation state, not valueState.
        return this.animationState.getValue();
    }

    public final Object snapTo(Continuation q, Object value) {
        MutatorMutex mutex = this.mutex;
        SuspendingBlock block = new SuspendingBlock(this, value, null);
        Object obj = mutex.mutate(MutatePriority.Default, block, q);
        // Passes the suspension marker through when the locked block suspended, and reports any
        // other outcome as Unit.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
