/*
 * Tracks an animation between two Float values. The constructor seeds valueState with initialValue
 * through Key3.stateOf and builds a ScanRequest from rc, the float converter and the initial and
 * target values. getValue reads only valueState, so it reflects whatever that state is given
 * rather than reading the ScanRequest itself.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.FloatCompanionObject;

/**
 * Animated value wrapper that interpolates between two Float values.
 */
public final class AnimatedFloatState implements State {
    public final InfiniteTransition animationSpec;
    public Float initialValue;
    public Float targetValue;
    public TargetBasedAnimation animation;
    public final MutableState valueState;
    public boolean isRunning;
    public boolean hasFinished;
    public long lastFrameTime;

    public AnimatedFloatState(InfiniteTransition animationSpec,
                               Float initialValue,
                               Float targetValue,
                               AnimationSpec rc) {
        this.animationSpec = animationSpec;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.valueState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        Float a = this.initialValue;
        Float b = this.targetValue;
        TwoWayConverter converter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
        this.animation = new TargetBasedAnimation(rc, converter, a, b, null);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }
}
