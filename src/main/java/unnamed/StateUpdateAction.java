/*
 * Runs one of four small state updates, chosen by the kind byte, with flag, target and state as
 * that branch's inputs. Each branch returns Unit.INSTANCE. Kind 0 shows a toast or sets the
 * state to true.
 * Kind 1 stores target into state unless flag is set. Kind 2 sets state to true or calls the
 * target source. Any other kind removes the entry keyed by state from a registry, under that
 * registry's lock.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.savedstate.SavedStateRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction implements Function0 {
    public final byte kind;
    public final boolean flag;
    public final Object target;
    public final Object state;

    public StateUpdateAction(boolean z, Object obj, Object obj2, byte b) {
        this.kind = b;
        this.flag = z;
        this.target = obj;
        this.state = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch casts target and state to the types that kind expects, so the constructor
        // must be given matching objects; a mismatch fails with a ClassCastException only when
        // invoke() runs.
        switch (this.kind) {
            case 0:
                boolean z = this.flag;
                Context context = (Context) this.target;
                MutableState state = (MutableState) this.state;
                // While recording, the toast says speed testing is unavailable until recording
                // stops, and the state is left unchanged.
                if (z) {
                    RecordingPanelsKt.showToast(context, "录制中不可测速，请先停止录制");
                } else {
                    state.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                boolean z2 = this.flag;
                // The target's own type is in no file; nothing builds kind 1, and it is only stored.
                Object newValue = (Object) this.target;
                MutableState state2 = (MutableState) this.state;
                if (!z2) {
                    state2.setValue(newValue);
                }
                return Unit.INSTANCE;
            case 2:
                boolean z3 = this.flag;
                Function0 valueSource = (Function0) this.target;
                MutableState state3 = (MutableState) this.state;
                if (z3) {
                    state3.setValue(Boolean.TRUE);
                } else {
                    valueSource.invoke();
                }
                return Unit.INSTANCE;
            default:
                boolean z4 = this.flag;
                SavedStateRegistry savedStateProvider = (SavedStateRegistry) this.target;
                String str = (String) this.state;
                if (z4) {
                    // Only kinds 3 and above reach this branch, and nothing is removed when flag
                    // is false; the registry removes the entry under its own lock.
                    savedStateProvider.unregisterSavedStateProvider(str);
                }
                return Unit.INSTANCE;
        }
    }
}
