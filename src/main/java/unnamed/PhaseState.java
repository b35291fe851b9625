/*
 * Immutable snapshot of a capture phase, with an optional message, an optional saved name and the
 * time in milliseconds. equals and hashCode cover all four fields and accept a null message and
 * savedName. phase is dereferenced in hashCode, so it must not be null. toString prints the fields
 * under the name State.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PhaseState {
    public final CaptureState phase;
    public final String message;
    public final String savedName;
    public final long atMs;

    public PhaseState(CaptureState phase, String message, String savedName, long atMs) {
        this.phase = phase;
        this.message = message;
        this.savedName = savedName;
        this.atMs = atMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhaseState)) {
            return false;
        }
        PhaseState state = (PhaseState) other;
        if (phase != state.phase) {
            return false;
        }
        if (!Intrinsics.areEqual(message, state.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(savedName, state.savedName)) {
            return false;
        }
        return atMs == state.atMs;
    }

    @Override
    public final int hashCode() {
        int phaseHash = phase.hashCode() * 31;
        String message = this.message;
        int messageHash = (phaseHash + (message == null ? 0 : message.hashCode())) * 31;
        String savedName = this.savedName;
        int savedNameHash = (messageHash + (savedName != null ? savedName.hashCode() : 0)) * 31;
        return Long.hashCode(atMs) + savedNameHash;
    }

    @Override
    public final String toString() {
        return "State(phase=" + phase + ", message=" + message + ", savedName=" + savedName + ", atMs=" + atMs + ")";
    }
}
