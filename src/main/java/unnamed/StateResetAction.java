/*
 * Runs a no-argument action on a shared state value, chosen by kind. Most kinds write a fixed
 * Boolean.TRUE, Boolean.FALSE or null and return Unit.INSTANCE. Many kinds do the same thing and differ
 * only in their number. Kinds 0 and 22 return the stored value, reporting "Required value was
 * null." and calling Fatal.fail when it is null. Kind 23 returns the value as a List, and kind 27
 * flips the stored Boolean.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    public final byte kind;
    /**
     * Every kind except 23 calls this without a null check.
     */
    public final MutableState state;

    public StateResetAction(MutableState state, byte b) {
        this.kind = b;
        this.state = state;
    }

    @Override // unnamed.ValueSource
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // A null stored value is treated as a broken precondition, not returned.
                Object value = this.state.getValue();
                if (value != null) {
                    return value;
                }
                throw new IllegalStateException("Required value was null.");
            }
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                // Kinds 11, 18 and 24 store null, not a Boolean. A later kind-27 toggle on the
                // same state would fail when it unboxes.
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22: {
                Object value = this.state.getValue();
                if (value != null) {
                    return value;
                }
                throw new IllegalStateException("Required value was null.");
            }
            case 23:
                MutableState current = this.state;
                // Only kind 23 tolerates a null state, and returns null for it.
                if (current != null) {
                    // The cast throws ClassCastException if the stored value is not a List.
                    return (List) current.getValue();
                }
                return null;
            case 24:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                // The stored value is read, negated and written back, so FALSE becomes TRUE. A
                // null value throws NullPointerException during unboxing.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 27 stores TRUE.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
