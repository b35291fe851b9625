/*
 * Hides and shows the on-screen keyboard for the stored view. It prefers the view's
 * WindowInsetsController and falls back to ControllerBase when there is no view or no controller.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityController extends ControllerBase {
    public View view;

    @Override
    public final void hide() {
        View view = this.view;
        WindowInsetsController insetsController;
        if (view != null) {
            insetsController = view.getWindowInsetsController();
        } else {
            insetsController = null;
        }
        if (insetsController != null) {
            // The flag is read just after registering, so only a callback delivered during
            // addOnControllableInsetsChangedListener can set it.
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            InsetsChangedListener listener = new InsetsChangedListener(atomicBoolean);
            insetsController.addOnControllableInsetsChangedListener(listener);
            // Unless the listener flagged the IME as controllable, hide it through InputMethodManager as well.
            if (!atomicBoolean.get() && view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method"))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The listener is removed before hiding, so it serves only the check above.
            insetsController.removeOnControllableInsetsChangedListener(listener);
            insetsController.hide(WindowInsets.Type.ime());
            // Returning here means the base hide is not also run once the controller path has been
            // taken.
            return;
        }
        super.hide();
    }

    @Override
    public final void show() {
        View view = this.view;
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        WindowInsetsController insetsController;
        if (view != null) {
            insetsController = view.getWindowInsetsController();
        } else {
            insetsController = null;
        }
        if (insetsController != null) {
            // Unlike hide, show always runs the base show as well, whether or not a controller
            // exists.
            insetsController.show(WindowInsets.Type.ime());
        }
        super.show();
    }

    public ImeVisibilityController(Object owner, byte kind) {
        super(owner, kind);
    }
}
