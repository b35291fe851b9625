/*
 * Continuation that feeds a resumed result back into ErrorReportConfig.send: s stores the result,
 * flags label and calls send again with this wrapper and 0.
 */
package unnamed;

public final class ContinuationWrapper extends ib0 {
    public int label;
    public Object result;
    public final ErrorReportConfig source;
    public CallState state;

    public ContinuationWrapper(ErrorReportConfig errorReportConfig, ib0 continuation) {
        super(continuation);
        this.source = errorReportConfig;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // Setting bit 31 makes label negative while leaving its low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.source.send(0L, this);
    }
}
