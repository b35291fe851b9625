/*
 * Fixed labels for front-left, front-right, rear-left and rear-right, in that order.
 */
package unnamed;

import java.util.List;

public abstract class QuadrantLabels {
    public static final List labels = SharedHelpers.listOf(new String[]{"左前", "右前", "左后", "右后"});
}
