/*
 * Coroutine job that also acts as a channel. Send, receive, try and iterate calls pass straight to
 * the wrapped ChannelImpl, while the job's lifecycle closes that channel. Normal completion closes
 * it with no cause and cancellation closes it with the cancellation exception. A failure is
 * offered to the channel first and reaches the context's exception handler only when the close
 * returns false and the flag is false.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellableJobImpl extends BaseCoroutine implements Sink, ObjectTransform {
    public final ChannelImpl delegate;

    public CancellableJobImpl(ModifierChain modifierChain, ChannelImpl channel) {
        super(modifierChain, true);
        this.delegate = channel;
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        this.delegate.close(cancellationException, true);
        cancelCoroutine(cancellationException);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        Object state = getState();
        // Cancelling does nothing once the job has failed or is already cancelling. A null cause
        // is replaced with a JobCancelledException that references this job.
        if ((state instanceof FailureState) || ((state instanceof FinishingState) && ((FinishingState) state).isCancelling())) {
            return;
        }
        if (cancellationException == null) {
            cancellationException = new JobCancelledException(getCancellationMessage(), null, this);
        }
        cancelInternal(cancellationException);
    }

    @Override
    public final Object applyWith(StateSink sink, Object obj) {
        return this.delegate.applyWith(sink, obj);
    }

    @Override
    public final void handleFailure(Throwable th, boolean z) {
        if (this.delegate.close(th, false) || z) {
            return;
        }
        Filters.handleException(context, th);
    }

    @Override
    public final void completeResult(Object obj) {
        this.delegate.close(null, false);
    }

    @Override
    public final ChannelIteratorImpl iterator() {
        ChannelImpl channel = this.delegate;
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
    public final Object receive(StateSink sink) {
        return this.delegate.receive(sink);
    }
}
