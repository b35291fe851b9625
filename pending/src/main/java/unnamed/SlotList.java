/*
 * Emits one clickable entry for each String label in items, and marks as selected the entry whose
 * position equals selectedIndex. Each entry gets two d4.L lambdas, ScopedInvokeLambda for the
 * label and LabelLambda as its other content, both built from the selected flag and theme. Each
 * entry's click action is a BackgroundTask remembered per index.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * One item per label in the list; the item at selectedIndex is shown as selected.
 */
public final class SlotList implements h51 {

    public final List items;
    public final int selectedIndex;
    public final c51 onItemClick;
    public final AppTheme theme;
    /**
     * Used only by BackgroundTask, together with onItemClick and the entry index.
     */
    public final k12 onSlotChange;

    public SlotList(List items, int selectedIndex, c51 onItemClick, AppTheme theme, k12 onSlotChange) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onItemClick = onItemClick;
        this.theme = theme;
        this.onSlotChange = onSlotChange;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        t50 rowScope = (t50) p1;
        x80 composer = (x80) p2;
        int intValue = (Integer) p3;
        // getClass() throws a NullPointerException when p1 is null, before any entry is emitted.
        rowScope.getClass();
        // Example: intValue 16 gives changed false. intValue 17 gives changed true and forceBit 1.
        boolean changed = (intValue & 0x11) != 16;
        int forceBit = intValue & 1;
        b61 composer3 = (b61) composer;
        if (composer3.N(forceBit, changed)) {
            Iterator it = this.items.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                // i turns negative only after overflowing past Integer.MAX_VALUE entries. In that
                // case q1.f0() runs, and throw null raises a NullPointerException if that call
                // returns.
                if (i < 0) {
                    q1.f0();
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
                da2 paddingValues = new da2(16.0F, 10.0F, 16.0F, 10.0F);
                AppTheme theme;
                p70 labelContent = d4.L(802992436, new ScopedInvokeLambda(z, theme = this.theme, label, (byte) 1), composer3);
                c51 transformer = this.onItemClick;
                // Keyed on onItemClick, i and onSlotChange.
                boolean zChanged = composer3.f(transformer) | composer3.d(i) | composer3.f(this.onSlotChange);
                Object objRememberedValue = composer3.K();
                if (zChanged || objRememberedValue == w80.a) {
                    objRememberedValue = new BackgroundTask(transformer, i, this.onSlotChange, (byte) 5);
                    composer3.f0(objRememberedValue);
                }
                na.b(labelContent, (r41) objRememberedValue, null, null, d4.L(-1890111432, new LabelLambda(z, theme, (byte) 3), composer3), false, null, paddingValues, composer3, 24582, 364);
                i = i2;
            }
        } else {
            composer3.Q();
        }
        return mm3.a;
    }
}
