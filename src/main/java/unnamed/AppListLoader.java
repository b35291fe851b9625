/*
 * Coroutine body that loads entries through SystemStatus: kind 0 calls loadEntries and any other
 * kind calls reloadEntries. Both receive the held context, AdbManager, listener and false. invoke
 * builds a copy through create with the same fields and kind, then runs invokeSuspend on it.
 * invokeSuspend returns the loader's result directly without suspending.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AppListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Context context;
    public final AdbManager helper;
    public final SystemStatusUiState listener;

    /**
     * completion goes to SuspendLambda together with arity 2, matching invoke's two arguments.
     */
    public AppListLoader(Context context, AdbManager helper, SystemStatusUiState listener, Continuation completion, byte b) {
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
        Continuation completion = (Continuation) completionArg;
        switch (this.kind) {
            case 0:
                return ((AppListLoader) create(coroutineScope, completion)).invokeSuspend(unit);
            default:
                return ((AppListLoader) create(coroutineScope, completion)).invokeSuspend(unit);
        }
    }

    /**
     * Each kind recreates a task of its own kind, so a copy made from a reloading task reloads
     * too.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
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
                Object state = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Rethrows if the resume result carries a failure, before any loading starts.
                ResultKt.throwOnFailure(result);
                List processes = SystemStatus.topProcesses;
                return SystemStatus.quickStatus(this.context, this.helper, this.listener, false);
            default:
                Object state2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(result);
                List processes2 = SystemStatus.topProcesses;
                return SystemStatus.refreshProcesses(this.context, this.helper, this.listener, false);
        }
    }
}
