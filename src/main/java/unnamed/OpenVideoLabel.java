/*
 * The label of the Car Play connection card's 打开画面 button (the fullscreen icon, a 6 dp gap and
 * 打开画面; the first commit's ConnectionPanel passes it as ComposableSingletons.LAMBDA_T). Button
 * content (row scope, composer, change mask). Moved verbatim out of ActionBarContent (kind 0).
 * ComposeHelpers2.getFullscreenIcon is the library's Icons.Filled.Fullscreen;
 * the emitLocalKey gap is a Spacer 6 dp wide.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FullscreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class OpenVideoLabel implements Function3 {
    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        Modifier modifierCompanion = Modifier.Companion;
        RowScope actionContext = (RowScope) receiver;
        Composer composer = (Composer) composerObj;
        int flags2 = ((Number) changedObj).intValue();
        // A null receiver throws NullPointerException here, before the composer is
        // touched. This branch does not use the receiver in any other way.
        actionContext.getClass();
        boolean changed2 = true;
        // Only bit 4 set with bit 0 clear counts as unchanged. For example, 16 & 17 = 16
        // gives false, while 0 (0 & 17 = 0) and 17 (17 & 17 = 17) both leave the flag
        // true.
        if ((flags2 & 17) == 16) {
            changed2 = false;
        }
        Composer composerImpl = (Composer) composer;
        // N receives bit 0 of the mask and the derived flag. Content is emitted only when
        // it returns true, and a false result goes to Q, so one call never runs both.
        if (composerImpl.shouldExecute(changed2, flags2 & 1)) {
            // Emits, in order through the same composer, the icon from getFullscreenIcon
            // at size 18 (width and height), then an emitLocalKey call with 6
            // units of horizontal-only padding, then the label.
            IconComposables.icon(FullscreenKt.getFullscreen(Icons.Filled.INSTANCE), null, LayoutModifiers.size(modifierCompanion, 18.0f), 0L, composerImpl, 432, 8);
            SpacerKt.Spacer(LayoutModifiers.width(modifierCompanion, 6.0f), composerImpl, 0);
            // The trailing 6, 0 and 262142 are passed unchanged in every plain label call
            // in this switch.
            TextComposables.text("打开画面", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
            return unit;
        }
        // Reached only when N returns false, and every case below ends the same way.
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
