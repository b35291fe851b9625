/*
 * Dismisses by setting the given provider to false; the source argument is not kept.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

public final class DismissAction implements DisposableEffectResult {
    public final Provider2 onDismiss;

    public DismissAction(DisposableEffectScope source, Provider2 onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override public final void dispose() {
        this.onDismiss.setValue(false);
    }
}
