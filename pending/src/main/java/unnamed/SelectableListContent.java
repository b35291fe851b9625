/*
 * Renders one dropdown item per entry of RecordingPanelsKt.actionLabels and marks the entry whose
 * position equals selectedIndex. For each entry it builds the label and icon content through
 * CarHelper.rememberTaskState and remembers an OptionClickHandler built from enabled, onSelect,
 * the index, onDone and state. Only the selected item gets a shadow tinted from colors.color. When
 * the composer reports that nothing needs redoing, the whole group is skipped.
 */
package unnamed;

public final class SelectableListContent implements TriFunction {
    public final int selectedIndex;
    public final boolean enabled;
    public final Transformer onSelect;
    public final ValueSource onDone;
    public final Callback4 colors;
    public final MutableState state;

    public SelectableListContent(int selectedIndex, boolean enabled, Transformer onSelect, ValueSource onDone, Callback4 colors, MutableState state) {
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDone = onDone;
        this.colors = colors;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        FactoryHolder scope = (FactoryHolder) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        DefaultComposer composerImpl = (DefaultComposer) composer;
        // Bit 0 of changed, and the bits under mask 17, tell the composer whether this call's
        // inputs may have changed. When shouldExecute returns false, the previous output is kept
        // and the loop never runs.
        if (!composerImpl.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composerImpl.skipToGroupEnd();
        } else {
            int index = 0;
            for (Object next : RecordingPanelsKt.actionLabels) {
                int nextIndex = index + 1;
                // index can only go negative after wrapping past Integer.MAX_VALUE entries; the
                // throw null after the overflow call ends this branch in every case.
                if (index < 0) {
                    SharedHelpers.throwIndexOverflow();
                    throw null;
                }
                String label = (String) next;
                // At most one item is selected, and none is when selectedIndex lies outside the
                // list, for example -1.
                boolean selected = index == this.selectedIndex;
                Callback4 colors = this.colors;
                ComposableBlock text = CarHelper.rememberTaskState(1942202204, new ScopedInvokeLambda(selected, colors, label, (byte) 0), composerImpl);
                boolean enabled = this.enabled;
                // Reuse the remembered click handler unless one of its inputs changed.
                boolean invalid = composerImpl.changedFlag(enabled) | composerImpl.changedInstance(this.onSelect) | composerImpl.changedInt(index) | composerImpl.changedInstance(this.onDone);
                Object remembered = composerImpl.rememberedValue();
                // EMPTY marks a slot never filled, so the first composition always creates a
                // handler. Later compositions replace it only when enabled, onSelect, index or
                // onDone changed. state is not among those checks, so a new state instance alone
                // keeps the old handler.
                if (invalid || remembered == RememberSlot.EMPTY) {
                    OptionClickHandler handler = new OptionClickHandler(enabled, this.onSelect, index, this.onDone, this.state);
                    composerImpl.updateRememberedValue(handler);
                    remembered = handler;
                }
                UiModifier modifier = ModifierCompanion.INSTANCE;
                if (selected) {
                    // The selected row gets a shadow in colors.color at alpha 0.1 with the default
                    // border.
                    modifier = AppScreens.withShadowElevation(modifier, ColorValue.withAlpha(0.1f, colors.color), ScreenBridgeUi.BORDER_DEFAULT);
                }
                // The remembered value is cast back to ValueSource, so the handler stored above
                // must implement it or this line throws ClassCastException.
                MenuItems.dropdownItem(text, (ValueSource) remembered, modifier, CarHelper.rememberTaskState(-1165235271, new OptionIconLambda(selected, colors, (byte) 0), composerImpl), null, false, null, null, composerImpl, 3078, 496);
                index = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }
}
