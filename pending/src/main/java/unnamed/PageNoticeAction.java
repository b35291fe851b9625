/*
 * A suspend lambda that writes one info log line each time it runs, choosing between two messages
 * by switchingField. invoke makes a fresh instance through create with the same page name and
 * detail, then runs invokeSuspend on it at once. Nothing here ever suspends, so every call
 * finishes synchronously and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * 记录“不支持提示页”或“功能维护中页”的日志。
 */
public final class PageNoticeAction extends CoroutineLambda
    implements Function2 {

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
        CoroutineScope2 scope2 = (CoroutineScope2) scope;
        Continuation continuation2 = (Continuation) continuation;
        // Both cases do the same thing; the field only matters in create and invokeSuspend.
        switch (this.switchingField) {
            case 0:
                ((PageNoticeAction) create(continuation2, scope2)).invokeSuspend(unit);
                return unit;
            default:
                ((PageNoticeAction) create(continuation2, scope2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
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
                ResultUtil.throwIfFailure(result);
                Logger2 logger21 = Logger2.instance;
                Logger2.log(
                    "I",
                    "相机能力",
                    Strings.concat("不支持提示页：", pageName, " —— ", detail),
                    /* throwable */ null
                );
                break;

            default:
                ResultUtil.throwIfFailure(result);
                Logger2 logger22 = Logger2.instance;
                Logger2.log(
                    "I",
                    "门禁",
                    StringFormat.format(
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
