/*
 * Composable content that draws the notice's action label as text in the stored color, the field
 * named alpha.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ImageContent implements Function3 {
    public final AppNotice source;
    public final long alpha;

    public ImageContent(AppNotice appNotice, long j) {
        this.source = appNotice;
        this.alpha = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope scope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // Flags of 16 under the 0x11 mask mean unchanged inputs. Only then may the composer skip,
        // and the label is not redrawn.
        boolean changed = (intValue & 0x11) != 16;
        int i = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, i)) {
            TextComposables.text(this.source.actionLabel, null, this.alpha, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
