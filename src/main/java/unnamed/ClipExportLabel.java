/*
 * The two labels of the dashcam export (ClipExportUi): kind 1 开始导出, the export dialog's button
 * (VideoExportContent); kind 5 the download icon and 导出录像, the button that opens the dialog.
 * Button content (row scope, composer, change mask). Moved verbatim out of ActionBarContent
 * (kinds 1 and 5).
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DownloadKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ClipExportLabel implements Function3 {
    /** 1 = 开始导出, 5 (any other) = 导出录像. */
    public final byte kind;

    public ClipExportLabel(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        Modifier modifierCompanion = Modifier.Companion;
        switch (this.kind) {
            case 1:
                RowScope actionContext2 = (RowScope) receiver;
                Composer composer2 = (Composer) composerObj;
                int flags3 = ((Number) changedObj).intValue();
                actionContext2.getClass();
                boolean changed3 = true;
                if ((flags3 & 17) == 16) {
                    changed3 = false;
                }
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(changed3, flags3 & 1)) {
                    TextComposables.text("开始导出", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 6, 0, 262142);
                    return unit;
                }
                composerImpl2.skipToGroupEnd();
                return unit;
            // The icon comes from getDownloadIcon, padded 18 units on all sides.
            default:
                RowScope actionContext6 = (RowScope) receiver;
                Composer composer6 = (Composer) composerObj;
                int flags7 = ((Number) changedObj).intValue();
                actionContext6.getClass();
                boolean changed7 = true;
                if ((flags7 & 17) == 16) {
                    changed7 = false;
                }
                Composer composerImpl6 = (Composer) composer6;
                if (composerImpl6.shouldExecute(changed7, flags7 & 1)) {
                    IconComposables.icon(DownloadKt.getDownload(Icons.Filled.INSTANCE), null, LayoutModifiers.size(modifierCompanion, 18.0f), 0L, composerImpl6, 432, 8);
                    // The only label call given a modifier, with 8.0 in paddingEach's first
                    // position. Its final argument is 262140 instead of 262142, a difference of 2.
                    TextComposables.text("导出录像", LayoutModifiers.paddingEachDefaults(modifierCompanion, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl6, 6, 0, 262140);
                    return unit;
                }
                composerImpl6.skipToGroupEnd();
                return unit;
        }
    }
}
