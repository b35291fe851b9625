/*
 * Reads a pending call's completed value, giving null when it is a FailedResult. Kind 0 casts the
 * value to MouseWheelScrollDelta, and any other kind casts it to UsageSummary.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Deferred;

public final class ResultSupplier implements Function0 {
    public final Deferred source;
    public final byte kind;

    @Override
    public Object invoke() {
        byte kind = this.kind;
        Object result = null;
        Deferred source = this.source;
        switch (kind) {
            case 0: {
                // getCompleted runs on every get. A non-failed value of the wrong type throws
                // ClassCastException.
                Object response = source.getCompleted();
                result = (MouseWheelScrollDelta) (response instanceof kotlin.Result.Failure ? result : response);
                break;
            }
            default: {
                Object response = source.getCompleted();
                result = (UsageSummary) (response instanceof kotlin.Result.Failure ? result : response);
                break;
            }
        }
        return result;
    }

    public ResultSupplier(Deferred source, byte kind) {
        this.kind = kind;
        this.source = source;
    }
}
