/*
 * Forwards any Throwable given to n to the held c51 through h. m always returns false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.JobNode;

public final class kf1 extends JobNode {
    public final Function1 i;

    public kf1(Function1 i) {
        this.i = i;
    }

    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable e) {
        i.invoke(e);
    }
}
