/*
 * Holds shared interpolators and four recursive walks over a view hierarchy. Each walk visits a
 * view before its children, in child index order. A view takes part only when its tag under
 * R.id.view_transition_flavor is a ws3; its a field is then called with p, q, r or s. Views
 * without that tag are skipped, but their children are still visited. mapStateToTree is the only
 * walk whose value changes on the way down.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

public final class TransitionUtils extends bt3 {
    /**
     * Control points (0, 1.1) and (0, 1) let the curve rise above 1 before settling at 1, which
     * gives a slight overshoot at the end of the motion.
     */
    public static final PathInterpolator overshootInterpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final by0 defaultSpec = new by0();
    /**
     * A factor of 1.5 makes the slowing and speeding up steeper than the default factor of 1.
     */
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(1.5f);

    /**
     * Calls p on every tagged view in the subtree, passing the same value to each, with recursion
     * as deep as the hierarchy.
     */
    public static void applyToTree(ct3 transitionValues, View view) {
        y viewState = getViewState(view);
        if (viewState != null) {
            viewState.p(transitionValues);
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                applyToTree(transitionValues, viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * Every tagged view receives the insets in its f field, but q runs only when stopped is false.
     * The flag reaches children unchanged, so the whole subtree follows the caller's choice.
     */
    public static void applyStateToTree(View view, ct3 transitionValues, xt3 windowInsetsCompat, boolean stopped) {
        y viewState = getViewState(view);
        if (viewState != null) {
            viewState.f = windowInsetsCompat;
            if (!stopped) {
                viewState.q();
                stopped = false;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                applyStateToTree(viewGroup.getChildAt(i), transitionValues, windowInsetsCompat, stopped);
            }
        }
    }

    /**
     * Each view's r result is what its own children receive. Siblings all get the value their
     * parent produced, never one from an earlier sibling.
     */
    public static void mapStateToTree(View v, xt3 insets, List views) {
        y options = getViewState(v);
        xt3 windowInsetsCompat = insets;
        if (options != null) {
            windowInsetsCompat = options.r(insets, views);
        }
        if (v instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) v;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                mapStateToTree(viewGroup.getChildAt(i), windowInsetsCompat, views);
            }
        }
    }

    /**
     * Calls s with the same two arguments on every tagged view in the subtree.
     */
    public static void applyChangesToTree(View view, ct3 transitionValues, xl3 animationBoundsHolder) {
        y viewState = getViewState(view);
        if (viewState != null) {
            viewState.s(transitionValues, animationBoundsHolder);
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                applyChangesToTree(viewGroup.getChildAt(i), transitionValues, animationBoundsHolder);
            }
        }
    }

    // the callback is kept on the view as a tag
    public static y getViewState(View view) {
        Object tag = view.getTag(R.id.view_transition_flavor);
        if (tag instanceof ws3) {
            return ((ws3) tag).a;
        }
        return null;
    }

    /**
     * Passes type, interpolator and duration to bt3 unchanged.
     */
    public TransitionUtils(int type, Interpolator interpolator, long duration) {
        super(type, interpolator, duration);
    }
}
