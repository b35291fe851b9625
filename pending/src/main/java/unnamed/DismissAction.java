/*
 * Dismisses by setting the given provider to false; the source argument is not kept.
 */
package unnamed;

public final class DismissAction {
    public final Provider2 onDismiss;

    public DismissAction(DismissSource source, Provider2 onDismiss) {
        this.onDismiss = onDismiss;
    }

    public final void dismiss() {
        this.onDismiss.setValue(false);
    }
}
