/*
 * Deferred whose work is a coroutine built from function2 at construction. This object is passed
 * to createCoroutine in two argument positions. execute resumes it with Unit. A failure completes
 * this Deferred exceptionally with the cause, unwrapped from WrappedException, and then rethrows
 * that cause.
 */
package unnamed;

public final class CoroutineRunner extends Deferred {
    public final Continuation job;

    public CoroutineRunner(CoroutineContext coroutineContext, Function2 function2) {
        super(coroutineContext, false);
        this.job = AppUtils2.createCoroutine(function2, this, this);
    }

    @Override // unnamed.Deferred
    public final void execute() {
        Continuation continuation = this.job;
        try {
            ObjectUtils.resume(AppUtils2.getOrCreateInterceptor(continuation), Unit.INSTANCE);
        } catch (Throwable th) {
            Throwable th2 = th;
            if (th2 instanceof WrappedException) {
                // Reports the inner cause rather than the wrapper, both to completion and to the
                // caller.
                th2 = ((WrappedException) th2).original;
            }
            completeExceptionally(new Failure(th2));
            throw rethrow(th2);
        }
    }

    // throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
