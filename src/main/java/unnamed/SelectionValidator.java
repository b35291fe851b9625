/*
 * On each read, checks the selected set. An empty set writes a fixed error text to errorMessage
 * and stops there, without calling callback. A non-empty set clears the error and passes the items
 * as a list, plus two combined flags, to callback.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function3;

import java.util.List;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionValidator implements Function0 {
    public final Function3 callback;
    public final boolean allowEmpty;
    public final boolean allowNew;
    public final MutableState selectedItems;
    public final MutableState errorMessage;
    public final MutableState flagA;
    public final MutableState flagB;

    public SelectionValidator(Function3 callback, boolean allowEmpty, boolean allowNew, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.callback = callback;
        this.allowEmpty = allowEmpty;
        this.allowNew = allowNew;
        this.selectedItems = mutableState;
        this.errorMessage = mutableState2;
        this.flagA = mutableState3;
        this.flagB = mutableState4;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.selectedItems;
        if (((Set) mutableState.getValue()).isEmpty()) {
            this.errorMessage.setValue("请至少选择一个视角");
        } else {
            this.errorMessage.setValue(null);
            List list = CollectionsKt.toList((Iterable) (Set) mutableState.getValue());
            // Each flag is true only when its state is true and the matching constructor switch is
            // set. Example: flagA true with allowEmpty false sends false.
            this.callback.invoke(list, Boolean.valueOf(((Boolean) this.flagA.getValue()).booleanValue() && this.allowEmpty), Boolean.valueOf(((Boolean) this.flagB.getValue()).booleanValue() && this.allowNew));
        }
        return Unit.INSTANCE;
    }
}
