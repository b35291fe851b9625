/*
 * Composable callback with two behaviours, chosen by which constructor ran. Mode 0 renders the
 * content directly. Mode 1 passes the same two captured values to DismissibleDialog.render.
 */
package unnamed;

public final class ContentLambda3 implements Function2 {
    public final byte mode;
    public final boolean isDismissible;
    public final ValueSource content;

    /**
     * The marker argument is never read. Calling this overload only serves to select mode 1.
     */
    public ContentLambda3(boolean isDismissible, ValueSource content, int marker) {
        this.mode = 1;
        this.isDismissible = isDismissible;
        this.content = content;
    }

    public ContentLambda3(boolean isDismissible, ValueSource content) {
        this.mode = 0;
        this.isDismissible = isDismissible;
        this.content = content;
    }

    @Override
    public Object apply(Object a, Object b) {
        switch (mode) {
            case 0: {
                Composer c = (Composer) a;
                int bits = (Integer) b;
                // Renders only when the composer reports work to do; otherwise skipToGroupEnd
                // keeps the earlier output. The negation of isDismissible is passed as the third
                // argument.
                if (c.shouldExecute(bits & 1, (bits & 3) != 2)) {
                    Checks.renderContent(content, null, !isDismissible, null, null, null,
                            Composables.DIALOG_CONTENT, c, 0x30000000, 0x1FA);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeContext c = (ComposeContext) a;
                // The changed flags are derived from 1 before being passed on with the captured
                // values.
                int changed = ComposeFlags.updateChangedFlags(1);
                DismissibleDialog.render(isDismissible, content, c, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
