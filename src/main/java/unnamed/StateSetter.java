/*
 * Supplies a fixed action on demand: get reads the current state value and passes it to the
 * callback, and the kind chooses how. Kind 0 passes two fields of ScreensaverSettings (the driver and passenger art-crop maps: the crop
 * page's save). Kind 1
 * passes a Set with BatchAction.CLOSE, and every other kind passes it with FREEZE.
 */
package unnamed;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class StateSetter implements Function0 {
    public final byte kind;
    public final Function2 callback;
    public final MutableState state;

    public StateSetter(Function2 callback, MutableState state, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Function2 callback = this.callback;
        switch (this.kind) {
            case 0:
                {
                    // The crop page's save moved to CropSave.
                    return new CropSave(callback, state).invoke();
                }
            case 1:
                {
                    callback.invoke((Set) state.getValue(), OptimizeAction.CLOSE);
                    return unit;
                }
            default:
                {
                    // Any kind other than 0 or 1 ends up here.
                    callback.invoke((Set) state.getValue(), OptimizeAction.FREEZE);
                    return unit;
                }
        }
    }
}
