/*
 * Composable content that draws the notice's action label as text in the stored color, the field
 * named alpha.
 */
package unnamed;

public final class ImageContent implements ComposableFunction3 {
    public final AppNotice source;
    public final long alpha;

    public ImageContent(AppNotice appNotice, long j) {
        this.source = appNotice;
        this.alpha = j;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3) {
        ActionContext scope = (ActionContext) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // Flags of 16 under the 0x11 mask mean unchanged inputs. Only then may the composer skip,
        // and the label is not redrawn.
        boolean changed = (intValue & 0x11) != 16;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i, changed)) {
            TextKt.text(this.source.actionLabel, null, this.alpha, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
