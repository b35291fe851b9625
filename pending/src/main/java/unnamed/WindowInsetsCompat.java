/*
 * Wraps a platform WindowInsets in one implementation object chosen by the running SDK level, so
 * callers handle a single type on every API. The platform constructor picks the newest
 * implementation the device supports. The copy constructor picks the class that matches the
 * source's implementation. toCompat builds a wrapper and, for an attached view, adds root insets,
 * root-view data and system UI visibility to it. Equality, hashing and unwrapping all go through
 * impl, which both constructors always assign.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class WindowInsetsCompat {
    /**
     * Holds all inset data for this wrapper; every other method here reads it or delegates to it.
     */
    public final WindowInsetsCompatImpl2 impl;

    /**
     * The class checks run from the highest API level down and the first match wins, so a copy
     * never builds a class whose SDK guard is above the running level. A null source skips all of
     * them and gets a plain WindowInsetsCompatImpl2.
     */
    public WindowInsetsCompat(WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompatImpl2 impl2;
        if (windowInsetsCompat != null) {
            WindowInsetsCompatImpl2 impl = windowInsetsCompat.impl;
            if (Build.VERSION.SDK_INT >= 35 && (impl instanceof Api35InsetsImpl)) {
                impl2 = new Api35InsetsImpl(this, (Api35InsetsImpl) impl);
            } else if (Build.VERSION.SDK_INT >= 34 && (impl instanceof WindowInsetsCompatImpl)) {
                impl2 = new WindowInsetsCompatImpl(this, (WindowInsetsCompatImpl) impl);
            } else if (Build.VERSION.SDK_INT >= 31 && (impl instanceof WindowInsetsCompatApi)) {
                impl2 = new WindowInsetsCompatApi(this, (WindowInsetsCompatApi) impl);
            } else if (Build.VERSION.SDK_INT >= 30 && (impl instanceof WindowInsetsApi30)) {
                impl2 = new WindowInsetsApi30(this, (WindowInsetsApi30) impl);
            } else if (Build.VERSION.SDK_INT >= 29 && (impl instanceof Api29InsetsImpl)) {
                impl2 = new Api29InsetsImpl(this, (Api29InsetsImpl) impl);
            } else if (Build.VERSION.SDK_INT >= 28 && (impl instanceof DisplayCutoutInsets)) {
                impl2 = new DisplayCutoutInsets(this, (DisplayCutoutInsets) impl);
            } else if (impl instanceof Api20InsetsImpl) {
                impl2 = new Api20InsetsImpl(this, (Api20InsetsImpl) impl);
            } else if (impl instanceof RootInsetsImpl) {
                impl2 = new RootInsetsImpl(this, (RootInsetsImpl) impl);
            } else {
                // Fallback when the source's implementation matches none of the known classes.
                impl2 = new WindowInsetsCompatImpl2(this);
            }
            this.impl = impl2;
            // 把源对象的窗口数据复制到新实例
            impl.attach(this);
            return;
        }
        this.impl = new WindowInsetsCompatImpl2(this);
    }

    /**
     * Subtracts the four amounts from left, top, right and bottom, clamping each side at zero:
     * left 10 minus 4 gives 6, while left 3 minus 5 gives 0, not -2.
     */
    public static Insets2 subtractInsets(Insets2 insets2, int i, int i2, int i3, int i4) {
        int i8;
        int i5 = insets2.left - i;
        int i6 = Math.max(0, i5);
        int i7 = insets2.top - i2;
        int i9 = Math.max(0, i7);
        int i10 = insets2.right - i3;
        int i11 = Math.max(0, i10);
        int i12 = insets2.bottom - i4;
        int i13 = Math.max(0, i12);
        // The input object is returned only when every clamped side equals the amount passed for
        // it. Every other path builds a new Insets2 from the same four clamped values; the
        // branches differ only in where they leave the nesting.
        if (i6 == i) {
            i8 = i9;
            if (i8 == i2) {
                int i14 = i11;
                if (i14 == i3) {
                    int i15 = i13;
                    if (i15 == i4) {
                        return insets2;
                    }
                    return Insets2.of(i6, i8, i14, i15);
                }
                return Insets2.of(i6, i8, i14, i13);
            }
            int i16 = i11;
            return Insets2.of(i6, i8, i16, i13);
        }
        int i17 = i9;
        int i18 = i11;
        return Insets2.of(i6, i17, i18, i13);
    }

    /**
     * requireNonNull throws for null insets before any wrapping. Root data is added only for a
     * non-null view that is attached to a window; otherwise the wrapper holds just the platform
     * insets.
     */
    public static WindowInsetsCompat toCompat(WindowInsets windowInsets, View view) {
        WindowInsetsCompat compat = new WindowInsetsCompat(Objects.requireNonNull(windowInsets));
        if (view != null && view.isAttachedToWindow()) {
            int ignored = ViewSupport.state;
            // Root insets are set first, then the root view's data, its bounds, a state refresh
            // and finally the view's system UI visibility.
            WindowInsetsCompat rootInsets = ViewInsets.getRootInsets(view);
            WindowInsetsCompatImpl2 impl = compat.impl;
            impl.setRootWindowInsets(rootInsets);
            View rootView = view.getRootView();
            impl.setRootViewData(rootView);
            impl.copyRootViewBounds(rootView);
            impl.refreshRootViewState();
            impl.setWindowSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return compat;
    }

    /**
     * Only a RootInsetsImpl keeps platform insets here; every other implementation, including the
     * plain fallback, gives null.
     */
    public final WindowInsets toWindowInsets() {
        if (this.impl instanceof RootInsetsImpl) {
            return ((RootInsetsImpl) this.impl).platformInsets;
        }
        return null;
    }

    /**
     * Two wrappers are equal when their implementations are equal; Objects.equals also handles a
     * null impl on either side.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowInsetsCompat)) {
            return false;
        }
        WindowInsetsCompat other = (WindowInsetsCompat) o;
        return Objects.equals(this.impl, other.impl);
    }

    @Override
    public final int hashCode() {
        WindowInsetsCompatImpl2 windowInsetsCompatImpl2 = this.impl;
        return windowInsetsCompatImpl2 == null ? 0 : windowInsetsCompatImpl2.hashCode();
    }

    /**
     * Tiers: 35 and up, 34, 31 to 33, 30, 29, 28, and Api20InsetsImpl for everything lower.
     */
    public WindowInsetsCompat(WindowInsets windowInsets) {
        WindowInsetsCompatImpl2 field;
        if (Build.VERSION.SDK_INT >= 35) {
            field = new Api35InsetsImpl(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 34) {
            field = new WindowInsetsCompatImpl(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 31) {
            field = new WindowInsetsCompatApi(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 30) {
            field = new WindowInsetsApi30(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            field = new Api29InsetsImpl(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            field = new DisplayCutoutInsets(this, windowInsets);
        } else {
            field = new Api20InsetsImpl(this, windowInsets);
        }
        this.impl = field;
    }

    // 预先初始化当前系统版本对应的实现类
    static {
        // UPSIDE_DOWN_CAKE is API 34, so 34 and up read from WindowInsetsCompatImpl, 30 to 33 from
        // WindowInsetsApi30 and lower levels from WindowInsetsCompatImpl2. The values are
        // discarded; only the reads matter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            int noFlags = WindowInsetsCompatImpl.NO_FLAGS;
        } else if (Build.VERSION.SDK_INT >= 30) {
            int defaultFlags = WindowInsetsApi30.DEFAULT_FLAGS;
        } else {
            WindowInsetsCompat empty = WindowInsetsCompatImpl2.EMPTY;
        }
    }
}
