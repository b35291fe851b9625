/*
 * Immutable value recording how a continuation completed: its result, an optional cancel handler,
 * a cancellation callback, an idempotent-resume token and a cancel cause. A mask constructor drops
 * selected fields, copy replaces only the handler and the cause, and equality and hashing cover
 * all five fields.
 */
package unnamed;

import kotlinx.coroutines.CancelHandler;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedContinuation {
    public final Function3 onCancellation;
    public final Throwable cancelCause;
    public final CancelHandler cancelHandler;
    public final Object idempotentResume;
    public final Object result;

    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function3 onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Mask bits clear fields: 2 drops cancelHandler, 4 drops onCancellation and 16 drops
     * cancelCause, while idempotentResume is always null. For example, n = 6 keeps result and
     * cancelCause and nulls both handlers.
     */
    public CompletedContinuation(Object result, CancelHandler cancelHandler, Function3 onCancellation, Throwable cancelCause, int n) {
        this(result, (n & 2) != 0 ? null : cancelHandler, (n & 4) != 0 ? null : onCancellation, null, (n & 16) != 0 ? null : cancelCause);
    }

    /**
     * The bits work the opposite way from the constructor: a set bit keeps the source value and a
     * clear bit takes the new one. Mask 0x12 keeps both from source; mask 0 takes both new. The
     * result, onCancellation and idempotentResume always come from source.
     */
    public static CompletedContinuation copy(CompletedContinuation source, CancelHandler newCancelHandler, Throwable newCancelCause, int mask) {
        Object result = source.result;
        CancelHandler cancelHandler = (mask & 2) != 0 ? source.cancelHandler : newCancelHandler;
        Function3 onCancellation = source.onCancellation;
        Object idempotentResume = source.idempotentResume;
        Throwable cancelCause = (mask & 0x10) != 0 ? source.cancelCause : newCancelCause;
        return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = false;
        if(this == other) {
            equal = true;
        } else if(!(other instanceof CompletedContinuation)) {
        }
        else if(!Intrinsics.areEqual(this.result, ((CompletedContinuation) other).result)) {
        }
        else if(!Intrinsics.areEqual(this.cancelHandler, ((CompletedContinuation) other).cancelHandler)) {
        }
        else if(!Intrinsics.areEqual(this.onCancellation, ((CompletedContinuation) other).onCancellation)) {
        }
        else if(!Intrinsics.areEqual(this.idempotentResume, ((CompletedContinuation) other).idempotentResume)) {
        }
        else if(!Intrinsics.areEqual(this.cancelCause, ((CompletedContinuation) other).cancelCause)) {
        }
        else {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Fields are combined in the same order as equals with multiplier 31, and a null field
        // contributes 0.
        int partial = ((this.result == null ? 0 : this.result.hashCode()) * 0x1F + (this.cancelHandler == null ? 0 : this.cancelHandler.hashCode())) * 0x1F + (this.onCancellation == null ? 0 : this.onCancellation.hashCode());
        Object idempotent = this.idempotentResume;
        return (partial * 0x1F + (idempotent == null ? 0 : idempotent.hashCode())) * 0x1F + (this.cancelCause == null ? 0 : this.cancelCause.hashCode());
    }

    @Override
    public String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
    }
}
