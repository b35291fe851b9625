/*
 * Composes one LimitNotice as default-styled text: kind 0 shows its message, and any other kind
 * shows its title.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class LabelComposable implements Function2 {
    public final byte kind;
    public final LimitNotice labelSpec;

    public LabelComposable(LimitNotice limitNotice, byte b) {
        this.kind = b;
        this.labelSpec = limitNotice;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        LimitNotice limitNotice = this.labelSpec;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composerImpl = (Composer) composer;
                // Execution depends on bit 0 and on whether the low two bits differ from 2; a mask
                // of exactly 2 is treated as unchanged and the group is skipped, while 0, 1 and 3
                // compose.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextComposables.text(limitNotice.message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    // A skipped call leaves the previously composed text in place.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            // Every non-zero kind lands here, not only 1.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    TextComposables.text(limitNotice.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
