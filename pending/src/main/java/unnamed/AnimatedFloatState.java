/*
 * Tracks an animation between two Float values. The constructor seeds valueState with initialValue
 * through Key3.stateOf and builds a ScanRequest from rc, the float converter and the initial and
 * target values. getValue reads only valueState, so it reflects whatever that state is given
 * rather than reading the ScanRequest itself.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.AnnotatedString;

/**
 * Animated value wrapper that interpolates between two Float values.
 */
public final class AnimatedFloatState implements State {
    public final uc1 animationSpec;
    public Float initialValue;
    public Float targetValue;
    public AnnotatedString animation;
    public final MutableState valueState;
    public boolean isRunning;
    public boolean hasFinished;
    public long lastFrameTime;

    public AnimatedFloatState(uc1 animationSpec,
                               Float initialValue,
                               Float targetValue,
                               rc1 rc) {
        this.animationSpec = animationSpec;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.valueState = Key3.stateOf(initialValue);
        Float a = this.initialValue;
        Float b = this.targetValue;
        ml3 converter = MathUtil.floatConverter;
        this.animation = new AnnotatedString(rc, converter, a, b, null);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }
}
