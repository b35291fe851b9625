/*
 * Animates an AnimatedValue to a target Dp, choosing the timing from the types of the incoming and
 * outgoing effects. It returns COROUTINE_SUSPENDED whenever the animation or snap suspends, so the
 * caller's coroutine can pass the suspension up.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class TransitionAnimationHelper {
    public static final TweenSpec FAST_SPEC;
    public static final TweenSpec SLOW_SPEC;
    public static final TweenSpec STANDARD_SPEC;

    static {
        CubicBezierEasing cubicBezierEasing = new CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f);
        // FAST and STANDARD share the value 120 but differ in easing; SLOW uses 150 with the same
        // cubic curve as STANDARD.
        FAST_SPEC = new TweenSpec(120, 0, EasingConstants.standardEasing);
        SLOW_SPEC = new TweenSpec(150, 0, cubicBezierEasing);
        STANDARD_SPEC = new TweenSpec(120, 0, cubicBezierEasing);
    }

    public static Object animateTo(AnimatedValue animatedVisibilityProgress, float f, PrimarySpec prevEffect, SecondarySpec newEffect, SuspendLambda continuation) {
        TweenSpec tweenSpec;
        // The new effect takes priority: if it is any other non-null type, the value snaps even
        // when a previous effect exists.
        if (newEffect != null) {
            if (!(newEffect instanceof SpringSpec) && !(newEffect instanceof StateHolder7) && !(newEffect instanceof NoopSpec) && !(newEffect instanceof NoopMarker)) {
                tweenSpec = null;
            } else {
                tweenSpec = FAST_SPEC;
            }
        } else if (prevEffect != null) {
            if (!(prevEffect instanceof SpringSpec) && !(prevEffect instanceof StateHolder7)) {
                if (prevEffect instanceof NoopSpec) {
                    tweenSpec = STANDARD_SPEC;
                } else {
                    tweenSpec = prevEffect instanceof NoopMarker ? SLOW_SPEC : null;
                }
            } else {
                tweenSpec = SLOW_SPEC;
            }
        } else {
            // With neither effect present, the value snaps straight to the target.
            tweenSpec = null;
        }
        if (tweenSpec != null) {
            Object objAnimate = AnimatedValue.animate(animatedVisibilityProgress, new Dp(f), tweenSpec, continuation);
            if (objAnimate == SuspendState.COROUTINE_SUSPENDED) {
                return objAnimate;
            }
        } else {
            Object objSnapTo = animatedVisibilityProgress.snapTo(continuation, new Dp(f));
            if (objSnapTo == SuspendState.COROUTINE_SUSPENDED) {
                return objSnapTo;
            }
        }
        return Unit.INSTANCE;
    }
}
