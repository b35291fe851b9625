/*
 * Dispatcher named Dispatchers.IO that hands every runnable to the shared scheduler's IO
 * dispatcher and ignores the context.
 */
package unnamed;

public final class IoDispatcher extends ContinuationInterceptorBase {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(DispatchContext context, Runnable runnable) {
        DispatcherRegistry.scheduler.ioDispatcher.dispatchInternal(runnable, true, false);
    }

    @Override
    public final ContinuationInterceptorBase limitedParallelism(int parallelism) {
        CommonUtils.checkParallelism(parallelism);
        // A request at or above IoLimits.MAX_PARALLELISM returns this dispatcher itself; a smaller
        // one gets the base-class limited view.
        return parallelism >= IoLimits.MAX_PARALLELISM ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
