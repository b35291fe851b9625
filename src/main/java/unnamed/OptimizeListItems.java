/*
 * The list content of the optimisation card (ImageTransformTask kind 1, moved out verbatim): one
 * item per app, keyed by package name, each drawn by OptimizeRowContent with the busy flag and the
 * selection state.
 */
package unnamed;

import java.util.ArrayList;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class OptimizeListItems implements Function1 {
    public final boolean fitInside;
    public final Object first;
    public final Object second;

    /**
     * The list goes to first and the state to second, whatever the parameter order.
     */
    public OptimizeListItems(ArrayList arrayList, boolean fitInside, MutableState state) {
        this.first = arrayList;
        this.fitInside = fitInside;
        this.second = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean fitInside = this.fitInside;
        Object second = this.second;
        Object first = this.first;
        ArrayList arrayList = (ArrayList) first;
        MutableState state = (MutableState) second;
        LazyListScope listScope = (LazyListScope) obj;
        listScope.getClass();
        // Each item's key, content type and content are built from arrayList, and the
        // content also receives fitInside and state.
        int size = arrayList.size();
        Function1 indexedKey = index -> ((AppEntry) arrayList.get((Integer) index)).packageName;
        Function1 contentType = index -> null;
        OptimizeRowContent itemContent = new OptimizeRowContent(arrayList, fitInside, state);
        listScope.items(size, indexedKey, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, itemContent));
        return unit;
    }
}
