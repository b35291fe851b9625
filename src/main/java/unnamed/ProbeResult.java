/*
 * Immutable value holding whether a probe succeeded, its text output and how long it took.
 * Equality, hashing and the text form are all built over these three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProbeResult {
    public final boolean available;
    public final String output;
    public final long elapsedMs;

    public ProbeResult(boolean availableAccepted, String outputAccepted, long elapsedMsAccepted) {
        // A null output throws NullPointerException here, so equals, hashCode and toString can
        // rely on output being set.
        outputAccepted.getClass();
        this.available = availableAccepted;
        this.output = outputAccepted;
        this.elapsedMs = elapsedMsAccepted;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProbeResult)) {
            return false;
        }
        ProbeResult other = (ProbeResult) o;
        // Negating both sides leaves the comparison unchanged: this returns false only when the
        // two available flags differ.
        if (!this.available != !other.available) {
            return false;
        }
        if (!Intrinsics.areEqual(output, other.output)) {
            return false;
        }
        if (elapsedMs != other.elapsedMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int g = Boolean.hashCode(available);
        // The boolean's hash is multiplied by 31 before the output hash is folded in, and the
        // elapsed-time hash is added last.
        int a = JavaUtils.combineStringHash(output, g * 31, 31);
        return Long.hashCode(elapsedMs) + a;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Probe(available=");
        builder.append(available);
        builder.append(", output=");
        builder.append(output);
        builder.append(", elapsedMs=");
        return builder.append(elapsedMs).append(")").toString();
    }
}
