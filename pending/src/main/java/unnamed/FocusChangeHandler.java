/*
 * Reacts to focus events by updating focusState's stored value and starting or stopping the
 * related work. Only a real change acts: an event that matches the current focus does nothing. On
 * gain with a mapper present, a FocusSearchAction is launched in scope through ImageVectors.G. On
 * loss, sink is cleared with null.
 */
package unnamed;

public final class FocusChangeHandler implements Transformer {
    public final rm1 focusState;
    public final boolean autoStart;
    public final LifecycleHolder requester;
    public final ValueState actions;
    public final FieldSettings settings;
    public final Scheduler scheduler;
    public final ValueSink sink;
    public final rc0 scope;
    public final PipelineRunner dispatcher;

    public FocusChangeHandler(rm1 focusState, boolean autoStart, LifecycleHolder lifecycleHolder, ValueState valueState, FieldSettings fieldSettings, Scheduler scheduler, ValueSink valueSink, rc0 scope, PipelineRunner pipelineRunner) {
        this.focusState = focusState;
        this.autoStart = autoStart;
        this.requester = lifecycleHolder;
        this.actions = valueState;
        this.settings = fieldSettings;
        this.scheduler = scheduler;
        this.sink = valueSink;
        this.scope = scope;
        this.dispatcher = pipelineRunner;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        FocusEvent focusEvent = (FocusEvent) obj;
        // This comparison runs before the update, so a repeated gain or loss event is ignored.
        if (this.focusState.hasFocus() != focusEvent.isFocused()) {
            boolean isFocused = focusEvent.isFocused();
            // The value is written first so the hasFocus check below sees the new state.
            this.focusState.focusValue.setValue(Boolean.valueOf(isFocused));
            if (this.focusState.hasFocus() && this.autoStart) {
                Checks.onFocusGained(this.requester, this.focusState, this.actions, this.settings, this.scheduler);
            } else {
                // This also runs when focus was just gained but autoStart is false, so gaining
                // focus without autoStart takes the same path as losing it.
                Checks.onFocusLost(this.focusState);
            }
            if (focusEvent.isFocused()) {
                ChartPointMapper mapper = this.focusState.getMapper();
                if (mapper != null) {
                    // Without a mapper, no search is started even though focus was gained.
                    ImageVectors.G(this.scope, null, null, new FocusSearchAction(this.dispatcher, this.actions, this.focusState, mapper, this.scheduler, null, (byte) 2), 3);
                }
            }
            if (!focusEvent.isFocused()) {
                this.sink.update(null);
            }
        }
        return mm3.a;
    }
}
