/*
 * Immutable value record of one numbered attempt: its number, a success flag, an optional failure
 * kind, detail text and an optional read-back integer. equals, hashCode and toString are all based
 * on these values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Attempt {
    public final int number;
    public final boolean ok;
    public final ReadbackStatus failure;
    public final String detail;
    public final Integer readBack;

    public Attempt(int number, boolean ok, ReadbackStatus failureKind, String detail, Integer readBack, int defaults) {
        // defaults is a bit mask that overrides arguments: bit 4 forces failure to null, bit 8
        // forces detail to the empty string, and bit 16 forces readBack to null. For example,
        // defaults 12 gives a null failure and an empty detail but keeps the given readBack.
        ReadbackStatus failure = (defaults & 4) != 0 ? null : failureKind;
        detail = (defaults & 8) != 0 ? "" : detail;
        readBack = (defaults & 16) != 0 ? null : readBack;
        this.number = number;
        this.ok = ok;
        this.failure = failure;
        this.detail = detail;
        this.readBack = readBack;
    }

    /**
     * The outcome in words for the power-save card: the failure kind's text followed by the
     * detail in brackets, for example "车辆未采纳（回读=0）"; a successful attempt gives "成功".
     */
    public final String describe() {
        String head = this.ok ? "成功" : this.failure != null ? this.failure.label : "失败";
        return this.detail.isEmpty() ? head : head + "（" + this.detail + "）";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Attempt)) {
            return false;
        }
        Attempt attempt = (Attempt) other;
        // failure is compared by reference, so two attempts match only when they hold the same
        // ReadbackStatus instance or both hold null. readBack goes through a null-aware comparison.
        if (this.number != attempt.number || this.ok != attempt.ok || this.failure != attempt.failure || !this.detail.equals(attempt.detail) || !Intrinsics.areEqual(this.readBack, attempt.readBack)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals compares them, with a null failure or
        // readBack counting as 0.
        int combineHash = JavaUtils.combineHash(Integer.hashCode(this.number) * 31, 31, this.ok);
        ReadbackStatus failure = this.failure;
        int combineStringHash = JavaUtils.combineStringHash(this.detail, (combineHash + (failure == null ? 0 : failure.hashCode())) * 31, 31);
        Integer readBack = this.readBack;
        return combineStringHash + (readBack != null ? readBack.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Attempt(number=" + this.number + ", ok=" + this.ok + ", failure=" + this.failure + ", detail=" + this.detail + ", readBack=" + this.readBack + ")";
    }
}
