/*
 * Wraps a SuspendFrame so that resuming it goes through a ContinuationInterceptorBase. setNode
 * either hands the result to the dispatcher or runs the continuation at once on the current
 * thread's TaskLoop. A pending result is parked in state, and readState hands it out once and
 * resets it to ObjectUtils.UNDEFINED.
 */
package unnamed;

public final class DispatchedContinuation extends ResumeTask implements Node2, StateSink {
    /**
     * The Unsafe field offset of the volatile field below, computed once at class load. If the
     * field lookup fails, the error is rethrown unchecked through sneakyThrow.
     */
    public static final long reusableContinuationOffset;
    private volatile Object _reusableCancellableContinuation$volatile;
    public final ContinuationInterceptorBase dispatcher;
    public final SuspendFrame continuation;
    public Object state;
    public final Object countOrElement;

    static {
        try {
            reusableContinuationOffset = UnsafeHolder.unsafe.objectFieldOffset(DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    public DispatchedContinuation(ContinuationInterceptorBase dispatcher, SuspendFrame continuation) {
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        state = ObjectUtils.UNDEFINED;
        // Computed once from the continuation's context and reused on every direct resume in
        // setNode.
        countOrElement = ContextUtils.getCachedZeroKey(continuation.getNode());
    }

    @Override
    public final StateSink getDelegate() {
        return this;
    }

    @Override
    public final Node2 next() {
        return continuation;
    }

    @Override
    public final ModifierChain getNode() {
        return continuation.getNode();
    }

    @Override
    public final void setNode(Object result) {
        // A failed result is parked as a FailureState and a success as the raw value. A
        // continuation run directly still receives the original result.
        Throwable exception = ResultUtils.exceptionOrNull(result);
        Object newState;
        if (exception == null) {
            newState = result;
        } else {
            newState = new FailureState(exception, false);
        }
        SuspendFrame continuation = this.continuation;
        ModifierChain context = continuation.getNode();
        ContinuationInterceptorBase dispatcher = this.dispatcher;
        if (ObjectUtils.shouldDispatch(dispatcher, context)) {
            state = newState;
            resumeMode = 0;
            ObjectUtils.dispatchResume(dispatcher, continuation.getNode(), this);
            return;
        }
        TaskLoop loop = EventLoopHolder.currentLoop();
        // an unconfined task is already running on this thread: queue instead of nesting
        if (loop.useCount >= 4294967296L) {
            state = newState;
            resumeMode = 0;
            loop.dispatchUnconfined(this);
            return;
        }
        // The use count is raised before running and lowered on every exit path. It is lowered in
        // the inner catch when handleFatalException rethrows, and otherwise after the try.
        loop.incrementUseCount(true);
        try {
            ModifierChain resumeContext = continuation.getNode();
            Object oldValue = ContextUtils.updateThreadContext(resumeContext, countOrElement);
            // Restoring in finally keeps the thread context correct even when the continuation
            // throws.
            try {
                continuation.setNode(result);
            } finally {
                ContextUtils.restoreThreadContext(resumeContext, oldValue);
            }
            // drain the unconfined tasks queued meanwhile
            while (loop.processUnconfinedEvent()) {}
        } catch (Throwable ex) {
            try {
                handleFatalException(ex);
            } catch (Throwable fatal) {
                loop.decrementUseCount(true);
                throw fatal;
            }
        }
        loop.decrementUseCount(true);
    }

    @Override
    public final Object readState() {
        Object state = this.state;
        this.state = ObjectUtils.UNDEFINED;
        return state;
    }

    @Override
    public final String toString() {
        return "DispatchedContinuation[" + dispatcher + ", " + ContextUtils.safeToString(continuation) + "]";
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
