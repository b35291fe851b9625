/*
 * Renders one of two overlay setting rows, chosen by kind: kind 0 a direction picker, any other
 * kind a toggle for independent windows. Both run their body only when N(...) returns true, and
 * call Q() otherwise. Both reuse the callback from K() unless h(...) reports a change or K()
 * returns SharedKinds.DEFAULT_KIND; in that case they build a new callback and store it through
 * f0.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class TabBarContent implements Function2 {
    public final MutableIntState actions;
    public final Context context;
    public final OverlayPrefs state;
    public final byte kind;

    public TabBarContent(OverlayPrefs state, Context context, MutableIntState actions, final byte kind) {
        this.kind = kind;
        this.state = state;
        this.context = context;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object obj, final Object obj2) {
        byte kindByte = this.kind;
        final Unit result = Unit.INSTANCE;
        final Object text = Composer.Companion.getEmpty();
        final MutableIntState actions = this.actions;
        final Context context2 = this.context;
        final OverlayPrefs state = this.state;
        switch (kindByte) {
            case 0: {
                final Composer composer = (Composer) obj;
                final int intValue = ((Integer) obj2).intValue();
                // Bit 0 of the flags and a test on the low two bits are passed to N, which decides
                // whether the body runs.
                final boolean paramsChanged = (intValue & 3) != 2;
                final Composer impl = (Composer) composer;
                if (impl.shouldExecute(paramsChanged, intValue & 1)) {
                    final List directions = OverlaySettingsLoader.DIRECTIONS;
                    // The labels are built in DIRECTIONS order, so a picker index maps straight
                    // back to a direction.
                    final ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(directions, 10));
                    final Iterator iterator2 = directions.iterator();
                    while (iterator2.hasNext()) {
                        list.add(((Orientation2) iterator2.next()).getLabel());
                    }
                    final int found = directions.indexOf(state.direction);
                    // If state.direction is not in the list, the first entry is shown as selected.
                    final int selected = found < 0 ? 0 : found;
                    // The non-short-circuit | makes both h calls run on every pass.
                    final boolean changed = impl.changedInstance(directions) | impl.changedInstance(context2);
                    Object onSelect = impl.rememberedValue();
                    if (changed || onSelect == text) {
                        // The rebuilt callback captures the current directions, context and
                        // actions.
                        // ToggleLambda (missing) kind 14: store the picked direction, then bump the controller.
                        onSelect = (Transformer) index -> {
                            ConfigStore2.getInstance(context2).putString("driveassist_overlay", "picture_direction", ((Orientation2) directions.get((Integer) index)).name());
                            actions.setIntValue(actions.getIntValue() + 1);
                            return Unit.INSTANCE;
                        };
                        impl.updateRememberedValue(onSelect);
                    }
                    // The picker takes weight 1.0 horizontally and uses text size 13.
                    AssistSliders.chipSelector(list, selected, (Transformer) onSelect, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
            default: {
                final Composer composer2 = (Composer) obj;
                final int intValue2 = ((Integer) obj2).intValue();
                final boolean paramsChanged2 = (intValue2 & 3) != 2;
                final Composer impl2 = (Composer) composer2;
                if (impl2.shouldExecute(paramsChanged2, intValue2 & 1)) {
                    // Read on every pass, so the toggle always shows the current preference.
                    final boolean independentWindows = state.independentWindows;
                    final boolean changed2 = impl2.changedInstance(context2);
                    Object onToggle = impl2.rememberedValue();
                    if (changed2 || onToggle == text) {
                        onToggle = new PreferenceToggleAction(context2, actions, (byte) 0);
                        impl2.updateRememberedValue(onToggle);
                    }
                    final Object onToggleAction = onToggle;
                    SwitchKt.Switch(independentWindows, (Function1<Boolean, Unit>) checked -> {
                        ((Transformer) onToggleAction).transform(checked);
                        return Unit.INSTANCE;
                    }, null, null, false, null, null, impl2, 0, 124);
                } else {
                    impl2.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
