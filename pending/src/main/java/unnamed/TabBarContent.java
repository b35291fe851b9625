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

public final class TabBarContent implements g51 {
    public final CameraController actions;
    public final Context context;
    public final OverlayPrefs state;
    public final byte kind;

    public TabBarContent(OverlayPrefs state, Context context, CameraController actions, final byte kind) {
        this.kind = kind;
        this.state = state;
        this.context = context;
        this.actions = actions;
    }

    @Override
    public final Object f(Object obj, final Object obj2) {
        byte kindByte = this.kind;
        final Unit result = Unit.INSTANCE;
        final ArrangementServices text = SharedKinds.DEFAULT_KIND;
        final CameraController actions = this.actions;
        final Context context2 = this.context;
        final OverlayPrefs state = this.state;
        switch (kindByte) {
            case 0: {
                final x80 composer = (x80) obj;
                final int intValue = ((Integer) obj2).intValue();
                // Bit 0 of the flags and a test on the low two bits are passed to N, which decides
                // whether the body runs.
                final boolean paramsChanged = (intValue & 3) != 2;
                final b61 impl = (b61) composer;
                if (impl.N(intValue & 1, paramsChanged)) {
                    final List directions = OverlaySettingsLoader.DIRECTIONS;
                    // The labels are built in DIRECTIONS order, so a picker index maps straight
                    // back to a direction.
                    final ArrayList list = new ArrayList<>(CollectionCopiesKt.sizeOrDefault(directions));
                    final Iterator iterator2 = directions.iterator();
                    while (iterator2.hasNext()) {
                        list.add(((Orientation2) iterator2.next()).getLabel());
                    }
                    final int found = directions.indexOf(state.direction);
                    // If state.direction is not in the list, the first entry is shown as selected.
                    final int selected = found < 0 ? 0 : found;
                    // The non-short-circuit | makes both h calls run on every pass.
                    final boolean changed = impl.h(directions) | impl.h(context2);
                    Object onSelect = impl.K();
                    if (changed || onSelect == text) {
                        // The rebuilt callback captures the current directions, context and
                        // actions.
                        onSelect = new ToggleLambda(directions, context2, actions, (byte) 14);
                        impl.f0(onSelect);
                    }
                    // The picker takes weight 1.0 horizontally and uses text size 13.
                    BundleFactory.picker(list, selected, (Transformer) onSelect, AndroidI18nGlue.weightHorizontal(RootModifier.INSTANCE, 1.0f), null, 0.0f, new TextSize(f02.u(13)), 0.0f, 0.0f, impl, 114822144, 48);
                } else {
                    impl.Q();
                }
                return result;
            }
            default: {
                final x80 composer2 = (x80) obj;
                final int intValue2 = ((Integer) obj2).intValue();
                final boolean paramsChanged2 = (intValue2 & 3) != 2;
                final b61 impl2 = (b61) composer2;
                if (impl2.N(intValue2 & 1, paramsChanged2)) {
                    // Read on every pass, so the toggle always shows the current preference.
                    final boolean independentWindows = state.independentWindows;
                    final boolean changed2 = impl2.h(context2);
                    Object onToggle = impl2.K();
                    if (changed2 || onToggle == text) {
                        onToggle = new PreferenceToggleAction(context2, actions, (byte) 0);
                        impl2.f0(onToggle);
                    }
                    ToggleSetting.render(independentWindows, (Transformer) onToggle, null, false, null, impl2, 0, 124);
                } else {
                    impl2.Q();
                }
                return result;
            }
        }
    }
}
