/*
 * Composable content that builds a semantics-labelled container holding the consent view and a
 * trailing spacer. Both the semantics label and the callback are cached in composer slots and
 * rebuilt only when their inputs change. The empty-slot sentinel forces creation on the first
 * composition.
 */
package unnamed;

public final class ConsentDialogContent implements TriFunction {
    public final long interval;
    public final MutableState config;
    public final CoroutineScope theme;
    public final SlotStorage navigator;
    public final FpsRange range;
    public final CalendarMonth listener;
    public final ConsentActions actions;
    public final CalendarModel header;
    public final ConsentStyle state;

    public ConsentDialogContent(long j, MutableState mutableState, CoroutineScope coroutineScope, SlotStorage slotStorage, FpsRange fpsRange, CalendarMonth calendarMonth, ConsentActions consentActions, CalendarModel calendarModel, ConsentStyle consentStyle) {
        this.interval = j;
        this.config = mutableState;
        this.theme = coroutineScope;
        this.navigator = slotStorage;
        this.range = fpsRange;
        this.listener = calendarMonth;
        this.actions = consentActions;
        this.header = calendarModel;
        this.state = consentStyle;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Resolves a string resource through the composer, which also yields the text for the
        // semantics label.
        String resolveString = Key3.resolveString(composer, 2131296301);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean changed = composerImpl.changed(resolveString);
        Object nextSlot = composerImpl.nextSlot();
        ArrangementServices arrangementServices = SharedKinds.DEFAULT_KIND;
        // Rebuilds the label holder when the string changes or the slot holds the empty sentinel,
        // which happens on first composition.
        if (changed || nextSlot == arrangementServices) {
            nextSlot = new NameHolder(resolveString, (byte) 6);
            composerImpl.updateRememberedValue(nextSlot);
        }
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // The remembered holder is cast to Transformer and used as the semantics block for the
        // container.
        ChainStep semantics = ClickableSupport.semantics(modifierCompanion, false, (Transformer) nextSlot);
        Arrangement rowArrangement = ArrangementSupport.rowWithPadding(ObjectUtils.DEFAULT_ARRANGEMENT, VehicleAssistService.EDGE_START, composerImpl, 0);
        int currentKey = ImageVectors.currentKey(composerImpl);
        NodeOwner nodeOwner = composerImpl.nodeOwner();
        ChainStep resolveModifierWithGroup = SharedHelpers.resolveModifierWithGroup(composerImpl, semantics);
        Defaults3.DEFAULT_SPEC.getClass();
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(Anchor.NODE_FACTORY);
        } else {
            composerImpl.useNode();
        }
        FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SET_MEASURE_POLICY, rowArrangement);
        FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SET_LOCAL_MAP, nodeOwner);
        ActionHandler actionHandler = VehicleAssistService.SET_KEY_HASH;
        // The key hash is written only when inserting or when the stored slot differs from the
        // current key, saving an update on stable recompositions.
        if (composerImpl.inserting || !ObjectUtils.areEqual(composerImpl.nextSlot(), Integer.valueOf(currentKey))) {
            TextFormat.setIntIfChanged(currentKey, composerImpl, currentKey, actionHandler);
        }
        FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SET_MODIFIER, resolveModifierWithGroup);
        StyleSpec defaultStyle = ConsentSupport.DEFAULT_STYLE;
        // Width is 336 minus FloatDefaults.DEFAULT_VALUE, with 12 units of horizontal padding
        // only.
        ChainStep paddingWithDefaults = ScreenBridgeUi.paddingWithDefaults(LayoutModifiers.width(modifierCompanion, 336.0f - FloatDefaults.DEFAULT_VALUE), 12.0f, 0.0f, 2);
        final long j = this.interval;
        final MutableState mutableState = this.config;
        final CoroutineScope coroutineScope = this.theme;
        final SlotStorage slotStorage = this.navigator;
        final FpsRange fpsRange = this.range;
        final CalendarMonth calendarMonth = this.listener;
        final ConsentActions consentActions = this.actions;
        final CalendarModel calendarModel = this.header;
        final ConsentStyle consentStyle = this.state;
        // Uses the non-short-circuit | so every comparison runs each time, keeping the sequence of
        // checks the same whether or not an earlier one reports a change. The interval, actions,
        // header and style are not keys, because the callback does not capture them.
        boolean changed2 = composerImpl.changed(mutableState) | composerImpl.changedInstance(coroutineScope) | composerImpl.changed(slotStorage) | composerImpl.changedInstance(fpsRange) | composerImpl.changed(calendarMonth);
        Object nextSlot2 = composerImpl.nextSlot();
        if (changed2 || nextSlot2 == arrangementServices) {
            // The callback captures the scope, state, navigator, range and month, and is replaced
            // whenever any of them changes.
            nextSlot2 = new ConsentCallback(coroutineScope, mutableState, slotStorage, fpsRange, calendarMonth, (byte) 4);
            composerImpl.updateRememberedValue(nextSlot2);
        }
        ConsentSupport.renderConsent(paddingWithDefaults, j, (Transformer) nextSlot2, consentActions, calendarModel, fpsRange, consentStyle, composerImpl, 6);
        // Trailing spacer sized by consentStyle.spacing.
        Checks.verticalSpacer(0.0f, 0, 3, consentStyle.spacing, composerImpl, null);
        // Closes the container opened for the semantics-labelled content.
        composerImpl.endNode(true);
        return Unit.INSTANCE;
    }
}
