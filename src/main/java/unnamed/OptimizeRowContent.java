/*
 * One item of the optimisation card's list (the card's item content, missing from the first
 * commit): the app at the item's index as a tickable row (StorageBar.optimizeRow). Ticking adds or
 * removes its package name in the selection set; while a bulk run is in progress (busy) the rows
 * cannot be changed. Lazy item content: invoke takes the item scope, the index, the composer and
 * the change bits.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class OptimizeRowContent implements Function4 {
    public final List apps;
    public final boolean busy;
    public final MutableState selection;

    public OptimizeRowContent(List apps, boolean busy, MutableState selection) {
        this.apps = apps;
        this.busy = busy;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int index = (Integer) indexArg;
        AppEntry app = (AppEntry) this.apps.get(index);
        boolean checked = ((Set) this.selection.getValue()).contains(app.packageName);
        MutableState selection = this.selection;
        Transformer onToggle = value -> {
            Set next = new LinkedHashSet((Set) selection.getValue());
            if ((Boolean) value) {
                next.add(app.packageName);
            } else {
                next.remove(app.packageName);
            }
            selection.setValue(next);
            return Unit.INSTANCE;
        };
        StorageBar.optimizeRow(app, checked, !this.busy, onToggle, composer, 0);
        return Unit.INSTANCE;
    }
}
