/*
 * Coroutine job that also acts as a channel. Send, receive, try and iterate calls pass straight to
 * the wrapped ChannelImpl, while the job's lifecycle closes that channel. Normal completion closes
 * it with no cause and cancellation closes it with the cancellation exception. A failure is
 * offered to the channel first and reaches the context's exception handler only when the close
 * returns false and the flag is false.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.JobCancellationException;
import kotlinx.coroutines.channels.BufferedChannel;

public final class CancellableJobImpl extends AbstractCoroutine implements Sink, ObjectTransform {
    public final BufferedChannel delegate;

    public CancellableJobImpl(CoroutineContext modifierChain, BufferedChannel channel) {
        super(modifierChain, true, true);
        this.delegate = channel;
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        this.delegate.close(cancellationException, true);
        cancelCoroutine(cancellationException);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        Object state = getState$kotlinx_coroutines_core();
        // Cancelling does nothing once the job has failed or is already completing. A null cause
        // is replaced with a JobCancelledException that references this job.
        if ((state instanceof CompletedExceptionally) || ((state instanceof FinishingState) && ((FinishingState) state).isCompleting())) {
            return;
        }
        if (cancellationException == null) {
            cancellationException = new JobCancellationException(cancellationExceptionMessage(), null, this);
        }
        cancelInternal(cancellationException);
    }

    @Override
    public final Object applyWith(Continuation sink, Object obj) {
        return this.delegate.applyWith(sink, obj);
    }

    @Override
    public final void onCancelled(Throwable th, boolean z) {
        if (this.delegate.close(th, false) || z) {
            return;
        }
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), th);
    }

    @Override
    public final void onCompleted(Object obj) {
        this.delegate.close(null, false);
    }

    @Override
    public final ChannelIteratorImpl iterator() {
        BufferedChannel channel = this.delegate;
        channel.getClass();
        return new ChannelIteratorImpl(channel);
    }

    @Override
    public final Object tryReceive() {
        return this.delegate.tryReceive();
    }

    @Override
    public final Object trySend(Object obj) {
        return this.delegate.trySend(obj);
    }

    @Override
    public final Object receive(Continuation sink) {
        return this.delegate.receive(sink);
    }
}
