/*
 * The label of the export dialog's close button (ResultCallback kind 5 in the first commit, a
 * name that stands for another class in src): 取消 before an export produced a result, 关闭 after.
 * A plain composable block (RowScope, Composer, changed) for CarHelper.rememberTaskState.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ExportCloseLabel implements Function3 {
    public final ExportSummary result;

    public ExportCloseLabel(ExportSummary result) {
        this.result = result;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int flags = ((Number) changedObj).intValue();
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            TextComposables.text(this.result == null ? "取消" : "关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
