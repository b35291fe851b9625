/*
 * The click action of the optimisation card's 一键关闭 / 一键冻结 buttons (the card's button
 * handler, missing from the first commit): hands the ticked package set and the button's action
 * to the card's start handler (OptimizeStartAction).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptimizeButtonAction implements Function0 {
    public final Function2 start;
    public final MutableState selection;
    public final OptimizeAction action;

    public OptimizeButtonAction(Function2 start, MutableState selection, OptimizeAction action) {
        this.start = start;
        this.selection = selection;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        return this.start.invoke(this.selection.getValue(), this.action);
    }
}
