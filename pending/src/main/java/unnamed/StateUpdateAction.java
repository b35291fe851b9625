/*
 * Runs one of four small state updates, chosen by the kind byte, with flag, target and state as
 * that branch's inputs. Each branch returns mm3.a. Kind 0 shows a toast or sets the state to true.
 * Kind 1 stores target into state unless flag is set. Kind 2 sets state to true or calls the
 * target source. Any other kind removes the entry keyed by state from a registry, under that
 * registry's lock.
 */
package unnamed;

import android.content.Context;

public final class StateUpdateAction implements ValueSource {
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

    @Override // unnamed.ValueSource
    public final Object get() {
        // Each branch casts target and state to the types that kind expects, so the constructor
        // must be given matching objects; a mismatch fails with a ClassCastException only when
        // get() runs.
        switch (this.kind) {
            case 0:
                boolean z = this.flag;
                Context context = (Context) this.target;
                k12 state = (k12) this.state;
                // While recording, the toast says speed testing is unavailable until recording
                // stops, and the state is left unchanged.
                if (z) {
                    RecordingPanelsKt.showToast(context, "录制中不可测速，请先停止录制");
                } else {
                    state.setValue(Boolean.TRUE);
                }
                return mm3.a;
            case 1:
                boolean z2 = this.flag;
                q10 newValue = (q10) this.target;
                k12 state2 = (k12) this.state;
                if (!z2) {
                    state2.setValue(newValue);
                }
                return mm3.a;
            case 2:
                boolean z3 = this.flag;
                ValueSource valueSource = (ValueSource) this.target;
                k12 state3 = (k12) this.state;
                if (z3) {
                    state3.setValue(Boolean.TRUE);
                } else {
                    valueSource.get();
                }
                return mm3.a;
            default:
                boolean z4 = this.flag;
                xo2 savedStateProvider = (xo2) this.target;
                String str = (String) this.state;
                if (z4) {
                    SavedStateOwner2 savedStateOwner2 = savedStateProvider.registry;
                    // Only kinds 3 and above reach this branch, and nothing is removed when flag
                    // is false; the removal runs under the registry's lock shared by other users
                    // of entries.
                    synchronized (savedStateOwner2.lock) {
                        BundleSaver2 bundleSaver2 = (BundleSaver2) savedStateOwner2.entries.remove(str);
                    }
                }
                return mm3.a;
        }
    }
}
