/*
 * Zero-argument callback bound to a Context that shows the recording-locked toast whenever a()
 * runs.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;

public final class WarnLockedFunction extends r51 implements r41 {
    public final Context context;
    public final byte $arity;

    public WarnLockedFunction(Context context, byte arity) {
        super(0, SettingsCard.class, "warnLocked", "SettingsCard$warnLocked(Landroid/content/Context;)V", 0);
        this.$arity = arity;
        this.context = context;
    }

    public final Object a() {
        // Every $arity value, listed or not, takes this same path.
        switch ($arity) {
            case 0:
            default:
                RecordingToasts.showRecordingLockedToast(context);
                return Unit.INSTANCE;
        }
    }
}
