/*
 * A suspend lambda that writes one info log line each time it runs, choosing between two messages
 * by switchingField. invoke makes a fresh instance through create with the same page name and
 * detail, then runs invokeSuspend on it at once. Nothing here ever suspends, so every call
 * finishes synchronously and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * 记录“不支持提示页”或“功能维护中页”的日志。
 */
public final class PageNoticeAction extends SuspendLambda
    implements Function2<Object, Object, Object> {

    /**
     * 0 selects the first message and tag; any other value selects the second.
     */
    public final byte switchingField;
    public final String pageName;
    public final String detail;

    public PageNoticeAction(
        String pageName,
        String detail,
        Continuation continuation,
        byte switchingField
    ) {
        super(2, continuation);
        this.switchingField = switchingField;
        this.pageName = pageName;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope2 = (CoroutineScope) scope;
        Continuation continuation2 = (Continuation) continuation;
        // Both cases do the same thing; the field only matters in create and invokeSuspend.
        switch (this.switchingField) {
            case 0:
                ((PageNoticeAction) create(scope2, continuation2)).invokeSuspend(unit);
                return unit;
            default:
                ((PageNoticeAction) create(scope2, continuation2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // The copy keeps the name and detail, and any nonzero field becomes 1, so the copy takes
        // the same branch as this instance.
        switch (switchingField) {
            case 0:
                return new PageNoticeAction(pageName, detail, continuation, (byte) 0);
            default:
                return new PageNoticeAction(pageName, detail, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.switchingField) {
            case 0:
                // Rethrows if result carries a failure, so nothing is logged for a failed resume.
                ResultKt.throwOnFailure(result);
                AppLogger.log(
                    "I",
                    "相机能力",
                    String.join("", "不支持提示页：", pageName, " —— ", detail),
                    /* throwable */ null
                );
                break;

            default:
                ResultKt.throwOnFailure(result);
                AppLogger.log(
                    "I",
                    "门禁",
                    String.join(
                        "",
                        "功能维护中页：",
                        pageName,
                        "（",
                        detail,
                        "）"
                    ),
                    null
                );
                break;
        }

        // Always Unit, never the suspended marker, on both branches.
        return unit;
    }
}
