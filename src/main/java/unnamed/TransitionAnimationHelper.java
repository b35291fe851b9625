/*
 * Animates an AnimatedValue to a target Dp, choosing the timing from the types of the incoming and
 * outgoing effects. It returns COROUTINE_SUSPENDED whenever the animation or snap suspends, so the
 * caller's coroutine can pass the suspension up.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class TransitionAnimationHelper {
    public static final TweenSpec FAST_SPEC;
    public static final TweenSpec SLOW_SPEC;
    public static final TweenSpec STANDARD_SPEC;

    static {
        CubicBezierEasing cubicBezierEasing = new CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f);
        // FAST and STANDARD share the value 120 but differ in easing; SLOW uses 150 with the same
        // cubic curve as STANDARD.
        FAST_SPEC = new TweenSpec(120, 0, EasingKt.getFastOutSlowInEasing());
        SLOW_SPEC = new TweenSpec(150, 0, cubicBezierEasing);
        STANDARD_SPEC = new TweenSpec(120, 0, cubicBezierEasing);
    }

    public static Object animateTo(Animatable animatedVisibilityProgress, float f, Interaction prevEffect, Interaction newEffect, SuspendLambda continuation) {
        TweenSpec tweenSpec;
        // The new effect takes priority: if it is any other non-null type, the value snaps even
        // when a previous effect exists.
        if (newEffect != null) {
            if (!(newEffect instanceof PressInteraction.Press) && !(newEffect instanceof DragInteraction.Start) && !(newEffect instanceof HoverInteraction.Enter) && !(newEffect instanceof FocusInteraction.Focus)) {
                tweenSpec = null;
            } else {
                tweenSpec = FAST_SPEC;
            }
        } else if (prevEffect != null) {
            if (!(prevEffect instanceof PressInteraction.Press) && !(prevEffect instanceof DragInteraction.Start)) {
                if (prevEffect instanceof HoverInteraction.Enter) {
                    tweenSpec = STANDARD_SPEC;
                } else {
                    tweenSpec = prevEffect instanceof FocusInteraction.Focus ? SLOW_SPEC : null;
                }
            } else {
                tweenSpec = SLOW_SPEC;
            }
        } else {
            // With neither effect present, the value snaps straight to the target.
            tweenSpec = null;
        }
        if (tweenSpec != null) {
            Object objAnimate = animatedVisibilityProgress.animateTo(ComposeInterop.boxDp(f), tweenSpec, animatedVisibilityProgress.getVelocity(), null, continuation);
            if (objAnimate == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return objAnimate;
            }
        } else {
            Object objSnapTo = animatedVisibilityProgress.snapTo(ComposeInterop.boxDp(f), continuation);
            if (objSnapTo == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return objSnapTo;
            }
        }
        return Unit.INSTANCE;
    }
}
