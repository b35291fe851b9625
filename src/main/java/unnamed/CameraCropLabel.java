/*
 * The label of a 相机标定 row's crop button: 裁剪标定 (button content: invoke takes the row scope, the composer and the change bits).
 * Moved out of ContentRenderer3 (variant 22).
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CameraCropLabel implements Function3 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(z2, iIntValue & 1)) {
                    // Same button-row shape, with a distinct label.
                    TextComposables.text("\u88c1\u526a\u6807\u5b9a", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
    }
}
