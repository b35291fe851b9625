/*
 * Emits one clickable entry for each String label in items, and marks as selected the entry whose
 * position equals selectedIndex. Each entry gets two d4.L lambdas, ScopedInvokeLambda for the
 * label and LabelLambda as its other content, both built from the selected flag and theme. Each
 * entry's click action is a BackgroundTask remembered per index.
 */
package unnamed;

import androidx.compose.material3.AndroidMenu_androidKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * One item per label in the list; the item at selectedIndex is shown as selected.
 */
public final class SlotList implements Function3 {

    public final List items;
    public final int selectedIndex;
    public final Function1 onItemClick;
    public final Callback4 theme;
    /**
     * Used only by BackgroundTask, together with onItemClick and the entry index.
     */
    public final MutableState onSlotChange;

    public SlotList(List items, int selectedIndex, Function1 onItemClick, Callback4 theme, MutableState onSlotChange) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onItemClick = onItemClick;
        this.theme = theme;
        this.onSlotChange = onSlotChange;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope rowScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        // getClass() throws a NullPointerException when p1 is null, before any entry is emitted.
        rowScope.getClass();
        // Example: intValue 16 gives changed false. intValue 17 gives changed true and forceBit 1.
        boolean changed = (intValue & 0x11) != 16;
        int forceBit = intValue & 1;
        Composer composer3 = (Composer) composer;
        if (composer3.shouldExecute(changed, forceBit)) {
            Iterator it = this.items.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                // i turns negative only after overflowing past Integer.MAX_VALUE entries. In that
                // case q1.f0() runs, and throw null raises a NullPointerException if that call
                // returns.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String label = (String) next;
                boolean z;
                // A selectedIndex outside 0 to size-1, such as -1, leaves every entry unselected.
                if (i == this.selectedIndex) {
                    z = true;
                } else {
                    z = false;
                }
                PaddingValues paddingValues = LayoutModifiers.paddingValuesDefaults(16.0F, 10.0F, 16.0F, 10.0F, 0);
                Callback4 theme;
                ComposableLambda labelContent = CarHelper.rememberTaskState(802992436, new ScopedInvokeLambda(z, theme = this.theme, label, (byte) 1), composer3);
                Function1 transformer = this.onItemClick;
                // Keyed on onItemClick and i, but not on onSlotChange.
                boolean zChanged = composer3.changed(transformer) | composer3.changed(i);
                Object objRememberedValue = composer3.rememberedValue();
                if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new BackgroundTask(transformer, i, this.onSlotChange, (byte) 5);
                    composer3.updateRememberedValue(objRememberedValue);
                }
                AndroidMenu_androidKt.DropdownMenuItem(labelContent, (Function0) objRememberedValue, null, null, CarHelper.rememberTaskState(-1890111432, new LabelLambda(z, theme, (byte) 3), composer3), false, null, paddingValues, null, composer3, 24582, 364);
                i = i2;
            }
        } else {
            composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
