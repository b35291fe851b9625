/*
 * An iterator driven by a coroutine. hasNext resumes the stored continuation until the producer
 * calls yieldValue (state 3) or completes through resumeWith (state 4). next hands out the held
 * value and goes back to state 0. nextStep must be set before the first hasNext.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class CoroutineSequenceIterator
    implements Iterator, Continuation, KMappedMarker {

    // 0：需要推进；3：已有下一个值；4：已结束；5：推进中或失败
    public byte state;

    public Object nextValue;

    public Continuation nextStep;

    /**
     * Only state 4 gives NoSuchElementException; 5 reports a failed iterator, and any other value
     * is reported as unexpected.
     */
    public final RuntimeException unexpectedStateException() {
        if (state == 4) {
            return new NoSuchElementException();
        }
        if (state == 5) {
            return new IllegalStateException("Iterator has failed.");
        }
        return new IllegalStateException(
            "Unexpected state of the iterator: " + state
        );
    }

    /**
     * 保存产出的值并挂起当前协程。
     */
    public final CoroutineSingletons yieldValue(Continuation continuation, Object value) {
        nextValue = value;
        state = 3;
        nextStep = continuation;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object next() {
        byte s = state;

        // In state 0, next calls hasNext first; if that succeeds, the recursive call finds state 3
        // and returns the value.
        if (s == 0 || s == 1) {
            if (hasNext()) return next();
            throw new NoSuchElementException();
        }

        if (s == 2) {
            state = 1;
            throw (RuntimeException) null;
        }

        if (s == 3) {
            // nextValue is cleared so the iterator does not keep the value alive after handing it
            // out.
            state = 0;
            Object v = nextValue;
            nextValue = null;
            return v;
        }

        throw unexpectedStateException();
    }

    @Override
    public final boolean hasNext() {
        for (;;) {
            byte s = state;

            if (s == 0) {
                // The state is set to 5 before resuming. If the step returns without yielding or
                // completing, the next loop turn throws instead of resuming again.
                state = 5;
                Continuation c = nextStep;
                nextStep = null;
                c.resumeWith(Unit.INSTANCE);
            } else if (s == 1) {
                throw (RuntimeException) null;
            } else if (s == 2 || s == 3) {
                return true;
            } else if (s == 4) {
                return false;
            } else {
                throw unexpectedStateException();
            }
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException(
            "Operation is not supported for read-only collection"
        );
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /**
     * Called when the producing coroutine ends: a failure is rethrown, and otherwise state 4 makes
     * hasNext return false from then on.
     */
    @Override
    public final void resumeWith(Object result) {
        ResultKt.throwOnFailure(result);
        state = 4;
    }
}
