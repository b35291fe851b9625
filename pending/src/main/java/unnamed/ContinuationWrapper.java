/*
 * Continuation that feeds a resumed result back into ErrorReportConfig.send: s stores the result,
 * flags label and calls send again with this wrapper and 0.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public int label;
    public Object result;
    public final ErrorReportConfig source;
    public CallState state;

    public ContinuationWrapper(ErrorReportConfig errorReportConfig, ContinuationImpl continuation) {
        super(continuation);
        this.source = errorReportConfig;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 makes label negative while leaving its low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.source.send(0L, this);
    }
}
