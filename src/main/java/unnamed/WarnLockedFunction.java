/*
 * Zero-argument callback bound to a Context that shows the recording-locked toast whenever a()
 * runs.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WarnLockedFunction extends FunctionReferenceImpl implements Function0 {
    public final Context context;
    public final byte $arity;

    public WarnLockedFunction(Context context, byte arity) {
        super(0, RecordingPanelsKt.class, "showRecordingLockedToast", "showRecordingLockedToast(Landroid/content/Context;)V", 0);
        this.$arity = arity;
        this.context = context;
    }

    public final Object invoke() {
        // Every $arity value, listed or not, takes this same path.
        switch ($arity) {
            case 0:
            default:
                RecordingPanelsKt.showRecordingLockedToast(context);
                return Unit.INSTANCE;
        }
    }
}
