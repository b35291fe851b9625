/*
 * Tracks whether a load is running using two Boolean flags held in a SelectionState, and starts
 * loads in the LoadScope given at construction. isLoading is true when either flag is set, while
 * reset clears only the secondary flag. load wraps the function in LoadingAction and LoadCoroutine
 * and runs it through BundleFactory.runLoad, returning COROUTINE_SUSPENDED while suspended and
 * Unit once finished.
 */
package unnamed;

public final class LoadingStateHolder {
    public Job job;
    public final LoadScope scope;
    public final SelectionState loadingState = new SelectionState(Boolean.FALSE);

    public LoadingStateHolder(LoadScope loadScope) {
        this.scope = loadScope;
    }

    public final void reset() {
        this.loadingState.secondary.setValue(false);
    }

    public final boolean isLoading() {
        SelectionState state = this.loadingState;
        return (Boolean) state.primary.getValue() || (Boolean) state.secondary.getValue();
    }

    public final Object load(Function1 function1, SuspendLambda suspendLambda) {
        LoadingCallback loadingCallback = new LoadingCallback(this, null, (byte) 1);
        LoadingAction loadingAction = new LoadingAction(this, loadingCallback, function1, null);
        LoadScope loadScope = this.scope;
        Object objRunLoad = BundleFactory.runLoad(new LoadCoroutine(function1, loadScope, loadingAction, null), suspendLambda);
        return objRunLoad == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunLoad : Unit.INSTANCE;
    }
}
