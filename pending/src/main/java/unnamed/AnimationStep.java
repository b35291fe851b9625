/*
 * Advances an animation by one frame. Given a frame time, it builds a fresh AnimationFrameScope
 * from the initial value, the plan's converter and target, and a cancel action bound to the
 * animated state. AnimationFrames.applyFrame then advances it with the scale and block, and the
 * scope is published into the ValueBox.
 */
package unnamed;

public final class AnimationStep implements Transformer {
    public final ValueBox state;
    public final Object initialValue;
    public final AnimationPlan spec;
    public final FrameInfo frameInfo;
    public final AnimatedState animatedState;
    public final float scale;
    public final Transformer block;

    public AnimationStep(ValueBox valueBox, Object obj, AnimationPlan animationPlan, FrameInfo frameInfo, AnimatedState animatedState, float f, Transformer transformer) {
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
        AnimationPlan spec = this.spec;
        ValueConverter converter = spec.getConverter();
        Object targetValue = spec.getTargetValue();
        AnimatedState animatedState = this.animatedState;
        AnimationCancelAction onCancel = new AnimationCancelAction(animatedState, (byte) 1);
        AnimationFrameScope scope = new AnimationFrameScope(this.initialValue, converter, this.frameInfo, frameTime, targetValue, frameTime, onCancel);
        AnimationFrames.applyFrame(scope, frameTime, this.scale, spec, animatedState, this.block);
        // The scope is stored only after applyFrame returns, so readers of state see it with that
        // frame already applied.
        this.state.value = scope;
        return Unit.INSTANCE;
    }
}
