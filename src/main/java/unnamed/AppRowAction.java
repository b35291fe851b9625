/*
 * The action callback of one app-list row (ContinuationLambda kind 27, moved out verbatim): the
 * row passes the chosen ProcessAction, and the list's handler gets the row's app with it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppRowAction implements Transformer {
    public final Object capture1;
    public final Object capture2;

    public AppRowAction(Function2 terminateFunction, AppEntry taskInfo) {
        this.capture1 = terminateFunction;
        this.capture2 = taskInfo;
    }

    @Override
    public final Object transform(Object input) {
        Function2 terminateFunction = (Function2) this.capture1;
        AppEntry taskInfo = (AppEntry) this.capture2;
        ProcessAction processAction = (ProcessAction) input;
        terminateFunction.invoke(taskInfo, processAction);
        return Unit.INSTANCE;
    }
}
