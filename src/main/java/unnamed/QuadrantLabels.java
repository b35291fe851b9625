/*
 * Fixed labels for front-left, front-right, rear-left and rear-right, in that order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class QuadrantLabels {
    public static final List labels = CollectionsKt.listOf(new String[]{"左前", "右前", "左后", "右后"});
}
