/*
 * When run, resets the owning AnimatedValue, coerces the captured input and writes that one result
 * to both the animation state and the value state, so the two agree afterwards.
 */
package unnamed;

/**
 * Suspend lambda that resets [owner] and sets both of its states to the coerced [input].
 */
public final class SuspendingBlock extends SuspendLambda implements Transformer {

    public final AnimatedValue owner;
    public final Object input;

    public SuspendingBlock(AnimatedValue owner, Object input, StateSink continuation) {
        super(1, continuation);
        this.owner = owner;
        this.input = input;
    }

    @Override
    public final Object transform(Object p1) {
        // Each call builds a fresh block bound to the given continuation and runs its body at
        // once, returning Unit rather than a suspension marker.
        StateSink cont = (StateSink) p1;
        SuspendingBlock block = new SuspendingBlock(this.owner, this.input, cont);
        Unit unit = Unit.a;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState cs = SuspendState.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any state changes; reset runs before coerce, and both
        // states receive the same coerced object.
        Errors.throwOnFailure(result);
        AnimatedValue o = this.owner;
        o.reset();
        Object newTarget = o.coerce(this.input);
        o.animationState.f.setValue(newTarget);
        o.valueState.setValue(newTarget);
        return Unit.a;
    }
}
