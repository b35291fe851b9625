/*
 * Coroutine body that loads entries through SystemStatus: kind 0 calls loadEntries and any other
 * kind calls reloadEntries. Both receive the held context, AdbManager, listener and false. invoke
 * builds a copy through create with the same fields and kind, then runs invokeSuspend on it.
 * invokeSuspend returns the loader's result directly without suspending.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class AppListLoader extends SuspendLambda implements Function2 {
    public final byte kind;
    public final Context context;
    public final AdbManager helper;
    public final SystemStatusUiState listener;

    /**
     * completion goes to SuspendLambda together with arity 2, matching invoke's two arguments.
     */
    public AppListLoader(Context context, AdbManager helper, SystemStatusUiState listener, StateSink completion, byte b) {
        super(2, completion);
        this.kind = b;
        this.context = context;
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        StateSink completion = (StateSink) completionArg;
        switch (this.kind) {
            case 0:
                return ((AppListLoader) create(completion, coroutineScope)).invokeSuspend(unit);
            default:
                return ((AppListLoader) create(completion, coroutineScope)).invokeSuspend(unit);
        }
    }

    /**
     * Each kind recreates a task of its own kind, so a copy made from a reloading task reloads
     * too.
     */
    @Override
    public final StateSink create(StateSink completion, Object value) {
        switch (this.kind) {
            case 0:
                SystemStatusUiState listener = this.listener;
                return new AppListLoader(this.context, this.helper, listener, completion, (byte) 0);
            default:
                SystemStatusUiState listener2 = this.listener;
                return new AppListLoader(this.context, this.helper, listener2, completion, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                SuspendState state = SuspendState.COROUTINE_SUSPENDED;
                // Rethrows if the resume result carries a failure, before any loading starts.
                Errors.throwOnFailure(result);
                List processes = SystemStatus.topProcesses;
                return SystemStatus.loadEntries(this.context, this.helper, this.listener, false);
            default:
                SuspendState state2 = SuspendState.COROUTINE_SUSPENDED;
                Errors.throwOnFailure(result);
                List processes2 = SystemStatus.topProcesses;
                return SystemStatus.reloadEntries(this.context, this.helper, this.listener, false);
        }
    }
}
