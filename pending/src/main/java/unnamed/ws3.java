/*
 * Animates changes in a view's window insets. Field b holds the last known insets as a baseline.
 * Each dispatch compares the new insets with b per type bit from 1 to 512. If the view is not laid
 * out, no baseline exists, nothing changed, or the callback from xs3.j already holds equal insets,
 * it only updates b and forwards. Otherwise it builds a ct3 from the changed mask, an interpolator
 * and a 160 or 250 duration argument, then computes per-side bounds and attaches update and end
 * listeners to a 0-to-1 ValueAnimator, deferring the start through an o62 pre-draw listener. Every
 * path forwards to view.onApplyWindowInsets unless tag_on_apply_window_listener is set, in which
 * case it returns the insets unchanged.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;

public final class ws3 implements View.OnApplyWindowInsetsListener {
  public final y a;
  /**
   * Baseline for the next comparison; stays null when the view had no root insets at construction.
   */
  public xt3 b;

  public ws3(android.view.View view, y callback) {
    this.a = callback;
    int ignored = ir3.a;
    xt3 rootWindowInsets = er3.a(view);
    xt3 initialInsets;
    if (rootWindowInsets != null) {
        int i = Build.VERSION.SDK_INT;
        // The wrapper class is chosen by SDK level (36, 35, 34, 31, 30, 29, else the oldest), and
        // its b() result becomes the starting baseline.
        initialInsets = (i >= 36 ? new jt3(rootWindowInsets) : i >= 35 ? new it3(rootWindowInsets) : i >= 34 ? new ht3(rootWindowInsets) : i >= 31 ? new gt3(rootWindowInsets) : i >= 30 ? new ft3(rootWindowInsets) : i >= 29 ? new et3(rootWindowInsets) : new dt3(rootWindowInsets)).b();
    } else {
        initialInsets = null;
    }
    this.b = initialInsets;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(android.view.View view, WindowInsets windowInsets) {
    boolean isLaidOut = view.isLaidOut();
    // Before layout there is nothing visible to animate, so only the baseline is refreshed.
    if (!isLaidOut) {
        this.b = xt3.c(windowInsets, view);
        Object tag = view.getTag(R.id.tag_on_apply_window_listener);
        return tag != null ? windowInsets : view.onApplyWindowInsets(windowInsets);
    }
    xt3 targetInsets = xt3.c(windowInsets, view);
    ut3 targetImpl = targetInsets.a;
    xt3 lastInsets = this.b;
    // Fills a missing baseline lazily from the view's root insets.
    if (lastInsets == null) {
        int ignored = ir3.a;
        lastInsets = er3.a(view);
        this.b = lastInsets;
    }
    // Still no baseline: the target is adopted as the baseline and no animation is started.
    if (lastInsets == null) {
        this.b = targetInsets;
        return view.getTag(R.id.tag_on_apply_window_listener) != null ? windowInsets : view.onApplyWindowInsets(windowInsets);
    }
    y viewCallback = xs3.j(view);
    if (viewCallback != null && Objects.equals((xt3) viewCallback.f, targetInsets)) {
        return view.getTag(R.id.tag_on_apply_window_listener) != null ? windowInsets : view.onApplyWindowInsets(windowInsets);
    }
    int[] increasedTypes = {0};
    int[] decreasedTypes = {0};
    xt3 previousInsets = this.b;
    // 逐个类型比较新旧 insets，分别记下变大和变小的类型
    for (int i = 1; i <= 512; i <<= 1) {
      pd1 target = targetImpl.i(i);
      pd1 previous = previousInsets.a.i(i);
      // A type counts only if all four sides move the same way. Equal sides pass both tests, and
      // mixed growth and shrinkage passes neither, so both are skipped. For example, bottom 100 to
      // 300 with other sides equal fails the ≤ test and passes ≥, so the type is marked as
      // increased.
      if ((target.a <= previous.a && target.b <= previous.b && target.c <= previous.c && target.d <= previous.d) != (target.a >= previous.a && target.b >= previous.b && target.c >= previous.c && target.d >= previous.d)) {
        boolean z = !(target.a <= previous.a && target.b <= previous.b && target.c <= previous.c && target.d <= previous.d);
        if (z) {
          increasedTypes[0] = i | increasedTypes[0];
        } else {
          decreasedTypes[0] = i | decreasedTypes[0];
        }
      }
    }
    int increased = increasedTypes[0];
    int decreased = decreasedTypes[0];
    int changedTypes = increased | decreased;
    if (changedTypes == 0) {
        this.b = targetInsets;
        if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
            return view.onApplyWindowInsets(windowInsets);
        }
        return windowInsets;
    }
    xt3 startInsets = this.b;
    // Bit 8 takes precedence: growth gives xs3.e and shrinkage xs3.f; otherwise any of bits 512,
    // 4, 2 or 1 (mask 519) gives xs3.g or xs3.h; growth is checked before shrinkage, and no match
    // gives null.
    Interpolator interpolator = (increased & 8) != 0 ? xs3.e : (decreased & 8) != 0 ? xs3.f : (increased & 519) != 0 ? xs3.g : (decreased & 519) != 0 ? xs3.h : null;
    // The duration argument is 160 whenever bit 8 is among the changed types, otherwise 250.
    ct3 animation = new ct3(changedTypes, interpolator, (changedTypes & 8) != 0 ? 160L : 250L);
    animation.a.e(0.0f);
    ValueAnimator duration = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(animation.a.b());
    pd1 targetChanged = targetImpl.i(changedTypes);
    pd1 startChanged = startInsets.a.i(changedTypes);
    // Bounds hold the per-side minimum and maximum over the changed types; bottom 100 to 300 gives
    // a lower bound of 100 and an upper bound of 300.
    xl3 bounds = new xl3(pd1.b(Math.min(targetChanged.a, startChanged.a), Math.min(targetChanged.b, startChanged.b), Math.min(targetChanged.c, startChanged.c), Math.min(targetChanged.d, startChanged.d)), pd1.b(Math.max(targetChanged.a, startChanged.a), Math.max(targetChanged.b, startChanged.b), Math.max(targetChanged.c, startChanged.c), Math.max(targetChanged.d, startChanged.d)), (byte) 3);
    xs3.g(view, animation, targetInsets, false);
    duration.addUpdateListener(new us3(animation, targetInsets, startInsets, changedTypes, view));
    duration.addListener(new vs3(animation, view));
    // The animator is not started here; mt1 bundles view, animation, bounds and animator, and o62
    // is registered both as a pre-draw and an attach-state listener.
    mt1 startAction = new mt1(view, animation, bounds, duration, (byte) 1);
    o62 preDrawListener = new o62(view, startAction);
    view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    view.addOnAttachStateChangeListener(preDrawListener);
    // The baseline jumps to the target at once, so a later dispatch compares against the target
    // rather than a mid-animation value.
    this.b = targetInsets;
    return view.getTag(R.id.tag_on_apply_window_listener) == null ? view.onApplyWindowInsets(windowInsets) : windowInsets;
  }
}
