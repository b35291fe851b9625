/*
 * Advances an animation by one frame. Given a frame time, it builds a fresh AnimationFrameScope
 * from the initial value, the plan's converter and target, and a cancel action bound to the
 * animated state. AnimationFrames.applyFrame then advances it with the scale and block, and the
 * scope is published into the ValueBox.
 */
package unnamed;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.TwoWayConverter;
import kotlin.Unit;

public final class AnimationStep implements Transformer {
    public final ValueBox state;
    public final Object initialValue;
    public final Animation spec;
    public final AnimationVector frameInfo;
    public final AnimationState animatedState;
    public final float scale;
    public final Transformer block;

    public AnimationStep(ValueBox valueBox, Object obj, Animation animationPlan, AnimationVector frameInfo, AnimationState animatedState, float f, Transformer transformer) {
        this.state = valueBox;
        this.initialValue = obj;
        this.spec = animationPlan;
        this.frameInfo = frameInfo;
        this.animatedState = animatedState;
        this.scale = f;
        this.block = transformer;
    }

    @Override
    public final Object transform(Object obj) {
        // The argument must be a Long frame time; the same value fills two constructor slots of
        // the scope.
        long frameTime = (Long) obj;
        Animation spec = this.spec;
        TwoWayConverter converter = spec.getTypeConverter();
        Object targetValue = spec.getTargetValue();
        AnimationState animatedState = this.animatedState;
        AnimationCancelAction onCancel = new AnimationCancelAction(animatedState, (byte) 1);
        AnimationScope scope = new AnimationScope(this.initialValue, converter, this.frameInfo, frameTime, targetValue, frameTime, true, onCancel);
        SuspendAnimationKt.doAnimationFrameWithScale(scope, frameTime, this.scale, spec, animatedState, this.block);
        // The scope is stored only after applyFrame returns, so readers of state see it with that
        // frame already applied.
        this.state.value = scope;
        return Unit.INSTANCE;
    }
}
