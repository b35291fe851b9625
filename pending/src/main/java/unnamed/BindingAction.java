/*
 * A two-mode callback that uses a byte tag to choose its behaviour and shares its generic fields
 * between the modes. Mode 0 sets scale, alpha and origin on a graphics layer. Mode 1 handles a
 * pointer position for a text field: it requests or attaches focus handling, then either places a
 * cursor at the touched offset or forwards the position to selection.
 */
package unnamed;

public final class BindingAction implements Transformer {
    /**
     * 0 for the layer-styling constructor and 1 for the text-input constructor; transform treats
     * any value other than 0 as mode 1.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;

    /**
     * Mode 0: when flag is true, scale and alpha come from the selection's active state; when
     * false, they come from the two animated values.
     */
    public BindingAction(boolean flag, SelectionState selectionState, k12 originState, AnimatedValue scale, AnimatedValue alpha) {
        kind = 0;
        this.flag = flag;
        this.first = selectionState;
        this.second = originState;
        this.third = scale;
        this.fourth = alpha;
    }

    /**
     * Mode 1: flag decides whether a focused field reacts to the position at all.
     */
    public BindingAction(TextInputState receiver, DiagnosticsHelper pullState, boolean updateSpan, SelectionGesture pointerEvent, OffsetMap activeDeg) {
        kind = 1;
        this.first = receiver;
        this.second = pullState;
        this.flag = updateSpan;
        this.third = pointerEvent;
        this.fourth = activeDeg;
    }

    @Override
    public final Object transform(Object graphicsLayer) {
        byte b = this.kind;
        mm3 unit = mm3.a;
        Object obj = this.fourth;
        Object obj2 = this.third;
        boolean z = this.flag;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (b) {
            case 0:
                FlagState active = ((SelectionState) obj4).current;
                StateFlowWrapper originState = (k12) obj3;
                StateFlowWrapper stateFlowWrapper = (StateFlowWrapper) obj2;
                StateFlowWrapper stateFlowWrapper2 = (StateFlowWrapper) obj;
                LayerProps layer = (LayerProps) graphicsLayer;
                // With flag set, an active selection gives full scale 1.0 and an inactive one 0.8;
                // the same rule applies on both axes.
                layer.setScaleX(z ? ((Boolean) active.getValue()).booleanValue() ? 1.0f : 0.8f : ((Number) stateFlowWrapper.getValue()).floatValue());
                layer.setScaleY(z ? ((Boolean) active.getValue()).booleanValue() ? 1.0f : 0.8f : ((Number) stateFlowWrapper.getValue()).floatValue());
                // With flag set, alpha is 1 when active and 0 when inactive, so the layer is fully
                // shown or hidden.
                layer.setAlpha(z ? ((Boolean) active.getValue()).booleanValue() ? 1.0f : 0.0f : ((Number) stateFlowWrapper2.getValue()).floatValue());
                layer.setOrigin(((di3) originState.getValue()).a);
                return unit;
            default:
                TextInputState state = (TextInputState) obj4;
                DiagnosticsHelper pullState = (DiagnosticsHelper) obj3;
                SelectionGesture pointerEvent = (SelectionGesture) obj2;
                OffsetMap offsets = (OffsetMap) obj;
                FixedMath position = (FixedMath) graphicsLayer;
                // An unfocused field asks pullState for focus; a focused one attaches its
                // lifecycle callbacks when they are present.
                if (!state.hasFocus()) {
                    DiagnosticsHelper.request(pullState);
                } else {
                    LifecycleCallbacks lifecycleCallbacks = state.lifecycleCallbacks;
                    if (lifecycleCallbacks != null) {
                        ((LifecycleForwarder) lifecycleCallbacks).attach();
                    }
                }
                // Focus is checked again here instead of reusing the first result.
                if (state.hasFocus() && z) {
                    if (!(state.handleMode() == HandleMode.Selection)) {
                        ChartPointMapper chartPointMapper = state.layoutResult();
                        if (chartPointMapper != null) {
                            long zoomRange = position.packed;
                            MultiServiceHolder multiServiceHolder = state.valueHolder;
                            ValueListener listener = state.onValueChange;
                            // The layout's index at the packed position is mapped through the
                            // offset map, and the value gets a range with both ends at that
                            // offset, which is an empty selection.
                            int offset = offsets.toTransformed(chartPointMapper.indexAt(zoomRange, true));
                            listener.onChange(ValueState.copy((ValueState) multiServiceHolder.primary, null, Key3.of(offset, offset), 5));
                            ScanRequest scanRequest = (ScanRequest) state.textHolder.content;
                            // Cursor handle mode is entered only when there is text.
                            if (scanRequest.text.length() > 0) {
                                HandleMode cursor = HandleMode.Cursor;
                                state.handleModeState.setValue(cursor);
                            }
                        }
                    } else {
                        // In Selection handle mode, the position goes to the selection gesture and
                        // the value is not changed.
                        pointerEvent.select(position);
                    }
                }
                return unit;
        }
    }
}
