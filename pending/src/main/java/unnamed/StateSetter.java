/*
 * Supplies a fixed action on demand: get reads the current state value and passes it to the
 * callback, and the kind chooses how. Kind 0 passes two fields of ScreensaverSettings. Kind 1
 * passes a Set with BatchAction.CLOSE, and every other kind passes it with FREEZE.
 */
package unnamed;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0 {
    public final byte kind;
    public final g51 callback;
    public final k12 state;

    public StateSetter(g51 callback, k12 state, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        StateFlowWrapper state = this.state;
        g51 callback = this.callback;
        switch (this.kind) {
            case 0:
                {
                    // The state is read twice, once for each option, so both reads happen at call
                    // time rather than at construction.
                    callback.f(((ScreensaverSettings) state.getValue()).primaryOption,
                            ((ScreensaverSettings) state.getValue()).secondaryOption);
                    return unit;
                }
            case 1:
                {
                    callback.f((Set) state.getValue(), BatchAction.CLOSE);
                    return unit;
                }
            default:
                {
                    // Any kind other than 0 or 1 ends up here.
                    callback.f((Set) state.getValue(), BatchAction.FREEZE);
                    return unit;
                }
        }
    }
}
