/*
 * Renders one of three composable bodies, chosen by the kind byte that the constructor used has
 * fixed. The four untyped slots and a ContentStyle are read back by invoke, which receives a
 * composer and a changed-bits integer. Kind 0 puts header, body and footer slots inside a padded
 * Surface. Kind 1 builds two nested layout nodes holding optional slots, followed by a divider.
 * Any other kind reads a DatePickerState and passes its values and cached callbacks to
 * DatePickerContent.show. Every branch skips to the group end when the composer reports nothing to
 * do, and each branch's casts must match the constructor that filled the slots.
 */
package unnamed;

public final class ComposableLambdaBody implements Function2 {
    /**
     * Set only by the constructors: 0 means surface, 1 means slot layout, and 2 (or any other
     * value) means date picker.
     */
    public final byte kind;
    /**
     * The meaning of first through fourth depends on kind. For example, first holds slot1 for kind
     * 1, the header for kind 0 and the DiagnosticsHelper for kind 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final ContentStyle styleArg;

    /**
     * Kind 1 stores the three slots in first to third and the Typography in fourth. Any slot may
     * be null, and invoke tests each one before using it.
     */
    public ComposableLambdaBody(Function2 slot1,
                                Function2 slot2,
                                Function2 slot3,
                                ContentStyle contentStyle,
                                Typography typography) {
        kind = 1;
        first = slot1;
        second = slot2;
        third = slot3;
        styleArg = contentStyle;
        fourth = typography;
    }

    /**
     * Kind 0 stores the header in first, the shape in second, the body in third and the footer in
     * fourth. invoke passes third, first and fourth to ComposableSlotLambda in that order.
     */
    public ComposableLambdaBody(BorderSpec borderSpec,
                                ContentStyle contentStyle,
                                ComposeWrapper contentBody,
                                Function2 header,
                                ComposeWrapper footer) {
        kind = 0;
        second = borderSpec;
        styleArg = contentStyle;
        third = contentBody;
        first = header;
        fourth = footer;
    }

    /**
     * Kind 2 spreads its arguments over the slots: state in second, calendar model in third,
     * format cache in fourth and diagnostics helper in first.
     */
    public ComposableLambdaBody(DatePickerState state,
                                CalendarModel calendarModel,
                                DateFormatCache dateFormatCache,
                                ContentStyle contentStyle,
                                DiagnosticsHelper diagnosticsHelper) {
        kind = 2;
        second = state;
        third = calendarModel;
        fourth = dateFormatCache;
        styleArg = contentStyle;
        first = diagnosticsHelper;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            // Surface with the header and footer slots
            case 0: {
                Composer composer = (Composer) p1;
                int bits = ((Number) p2).intValue();
                // need is false only when the low two bits equal 2. For example, bits 6 gives 6 &
                // 3 = 2, so need is false, while bits 3 gives need true. shouldExecute combines
                // need with bit 0 to choose between composing and skipping.
                boolean need = (bits & 3) != 2;
                ComposerImpl c = (ComposerImpl) composer;
                if (c.shouldExecute(bits & 1, need)) {
                    // The chain starts from the empty ModifierCompanion instance. The second call
                    // extends the first call's result, so both paddings apply.
                    ChainStep mod = LayoutModifiers.paddingHorizontal(ModifierCompanion.instance, Spacing.horizontal);
                    mod = LayoutModifiers.paddingTopBottomDefaults(mod, 0.0f, Spacing.vertical, 1);
                    BorderSpec shape = (BorderSpec) second;
                    ContentStyle cs = styleArg;
                    // The inner lambda is wrapped by rememberTaskState under a fixed key, so the
                    // same wrapper is found again on recomposition.
                    ComposableSlotLambda inner = new ComposableSlotLambda(
                            (ComposeWrapper) third, (Function2) first, (ComposeWrapper) fourth);

                    Surface.surface(
                            mod,
                            shape,
                            cs.contentColor,
                            0L,
                            0.0f,
                            null,
                            CarHelper.rememberTaskState(1782015378, inner, c),
                            c, 12582918, 104);
                } else {
                    // Skipping keeps the group's recorded content, so the previous output stays
                    // unchanged.
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Column block with slots 1..3 and typography
            case 1: {
                Composer composer = (Composer) p1;
                int bits = ((Number) p2).intValue();
                boolean need = (bits & 3) != 2;
                int bit = bits & 1;
                ComposerImpl c = (ComposerImpl) composer;
                if (c.shouldExecute(bit, need)) {
                    ChainStep mod = LayoutModifiers.weightHorizontal(ModifierCompanion.instance, 1.0f);
                    Function2 slot1 = (Function2) first;
                    Function2 slot2 = (Function2) second;
                    Function2 slot3 = (Function2) third;
                    Typography typography = (Typography) fourth;
                    ContentStyle cs = styleArg;
                    // The outer node's measure policy is built before startNode. The key hash,
                    // density and resolved modifier are also read first, because they depend on
                    // the enclosing group's position.
                    Arrangement arr = ArrangementSupport.measurePolicy(
                            ObjectUtils.horizontalStart, VehicleAssistService.EDGE_START, c, 0);
                    int key = ImageVectors.currentCompositeKeyHash(c);
                    Density density = c.currentDensity();
                    ChainStep mod2 = SharedHelpers.resolveModifierWithGroup(c, mod);
                    Defaults3.DEFAULT_SPEC.getClass();
                    // A node is created only while inserting, which means first composition. On
                    // recomposition the existing node is reused, and only its properties are
                    // refreshed by the setValueAndNotify calls.
                    c.startNode();
                    if (c.inserting) {
                        c.createNode(Anchor.nodeFactory);
                    } else {
                        c.useNode();
                    }
                    FocusSearchHelper.setValueAndNotify(c, VehicleAssistService.SIGNAL_MODE_16, arr);
                    FocusSearchHelper.setValueAndNotify(c, VehicleAssistService.SIGNAL_MODE_15, density);
                    ActionHandler setKey = VehicleAssistService.SIGNAL_MODE_17;
                    // The composite key is written only on insertion or when the remembered value
                    // differs, so an unchanged key causes no update.
                    if (c.inserting || !ObjectUtils.isSameInt(c.rememberedValue(), key)) {
                        TextFormat.setIfChanged(key, c, key, setKey);
                    }
                    FocusSearchHelper.setValueAndNotify(c, VehicleAssistService.SIGNAL_MODE_14, mod2);

                    // If both slot1 and slot2 are present, horizontalBoth is used; if only slot1
                    // is present, horizontalFirst. Otherwise horizontalNone is used. For example,
                    // slot1 null with slot2 present gives horizontalNone.
                    boolean hasPrimary = slot1 != null;
                    boolean hasSecondary = slot2 != null;
                    NestedPreScroller alignment;
                    if (hasPrimary && hasSecondary) {
                        alignment = ObjectUtils.horizontalBoth;
                    } else if (hasPrimary) {
                        alignment = ObjectUtils.horizontalFirst;
                    } else {
                        alignment = ObjectUtils.horizontalNone;
                    }
                    // The inner node repeats the outer node's sequence with its own measure policy
                    // and a fresh weight modifier.
                    ChainStep mod3 = LayoutModifiers.weightHorizontal(ModifierCompanion.instance, 1.0f);
                    Alignment verticalAlignment = AlignmentSupport.measurePolicy(
                            alignment, VehicleAssistService.STATE_ACTIVE, c, 48);
                    int innerKey = ImageVectors.currentCompositeKeyHash(c);
                    Density innerDensity = c.currentDensity();
                    ChainStep mod4 = SharedHelpers.resolveModifierWithGroup(c, mod3);
                    c.startNode();
                    if (c.inserting) {
                        c.createNode(Anchor.nodeFactory);
                    } else {
                        c.useNode();
                    }
                    FocusSearchHelper.setValueAndNotify(c, VehicleAssistService.SIGNAL_MODE_16, verticalAlignment);
                    FocusSearchHelper.setValueAndNotify(c, VehicleAssistService.SIGNAL_MODE_15, innerDensity);
                    ActionHandler setInnerKey = VehicleAssistService.SIGNAL_MODE_17;
                    if (c.inserting || !ObjectUtils.isSameInt(c.rememberedValue(), innerKey)) {
                        TextFormat.setIfChanged(innerKey, c, innerKey, setInnerKey);
                    }
                    FocusSearchHelper.setValueAndNotify(c, VehicleAssistService.SIGNAL_MODE_14, mod4);

                    // Each branch opens a replaceable group with its own key, and the null branch
                    // opens an empty one. Switching a slot between null and non-null then replaces
                    // a group instead of shifting later content.
                    if (slot1 != null) {
                        c.startReplaceableGroup(-516028300);
                        // slot1 is drawn through TextKt.text, which receives the typography and
                        // the slot wrapped in LabelContent.
                        TextKt.text(typography,
                                CarHelper.rememberTaskState(-738208900, new LabelContent(slot1, (byte) 2), c),
                                c, 48);
                        c.endReplaceGroup(false);
                    } else {
                        c.startReplaceableGroup(-515838022);
                        c.endReplaceGroup(false);
                    }

                    // slot2 is invoked directly with changed 0. The group opened in either branch
                    // is closed by the shared endReplaceGroup below.
                    if (slot2 == null) {
                        c.startReplaceableGroup(-515799087);
                    } else {
                        c.startReplaceableGroup(260455984);
                        slot2.invoke(c, 0);
                    }
                    c.endReplaceGroup(false);
                    // This closes the inner node opened at the second startNode. The call at the
                    // end of the branch closes the outer node.
                    c.endReplaceGroup(true);

                    // The divider uses the style's dividerColor. It is drawn when any of the three
                    // slots is non-null; when all three are null, only an empty group is recorded.
                    if (slot3 != null || slot1 != null || slot2 != null) {
                        c.startReplaceableGroup(-250360576);
                        Checks.spacer(0.0f, 0, 3, cs.dividerColor, c, null);
                        c.endReplaceGroup(false);
                    } else {
                        c.startReplaceableGroup(-250277930);
                        c.endReplaceGroup(false);
                    }
                    c.endReplaceGroup(true);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Date picker content
            default: {
                Composer composer = (Composer) p1;
                int bits = ((Number) p2).intValue();
                DatePickerState state = (DatePickerState) second;
                boolean need = (bits & 3) != 2;
                int bit = bits & 1;
                ComposerImpl c = (ComposerImpl) composer;
                if (c.shouldExecute(bit, need)) {
                    // The selected date, the displayed month's start time and the first day of
                    // week are read each time this branch executes. They are passed to show as
                    // values.
                    Long selectedDateMillis = state.getSelectedDateMillis();
                    long startUtc = ((CalendarMonth) state.displayedMonth.getValue()).startUtcTimeMillis;
                    int firstDay = state.getFirstDayOfWeek();

                    // Each callback is rebuilt only when changed(state) reports a different state
                    // or the slot still holds the sentinel, which happens on first composition.
                    // The two changed and rememberedValue pairs each consume their own slot, so
                    // their order must stay fixed.
                    boolean f1 = c.changed(state);
                    Object cacheRv1 = c.rememberedValue();
                    ArrangementServices sentinel = SharedKinds.DEFAULT_KIND;
                    if (f1 || cacheRv1 == sentinel) {
                        // The byte argument separates the two StateUpdater callbacks that are
                        // built from the same state.
                        cacheRv1 = new StateUpdater(state, (byte) 1);
                        c.updateRememberedValue(cacheRv1);
                    }
                    Function1 onDateSelected = (Function1) cacheRv1;

                    boolean f2 = c.changed(state);
                    Object cacheRv2 = c.rememberedValue();
                    if (f2 || cacheRv2 == sentinel) {
                        cacheRv2 = new StateUpdater(state, (byte) 2);
                        c.updateRememberedValue(cacheRv2);
                    }
                    Function1 onDismiss = (Function1) cacheRv2;

                    CalendarModel calendarModel = (CalendarModel) third;
                    FpsRange yearRange = state.yearRange;
                    DateFormatCache dateFormatter = (DateFormatCache) fourth;
                    SelectableDates selectableDates = (SelectableDates) state.selectableDates.getValue();
                    DiagnosticsHelper diag = (DiagnosticsHelper) first;
                    ContentStyle cs = styleArg;

                    // The callbacks, the state values and the constructor-supplied helpers all go
                    // to show in one call, with changed 0.
                    DatePickerContent.show(selectedDateMillis, startUtc, firstDay,
                            onDateSelected, onDismiss,
                            calendarModel, yearRange, dateFormatter,
                            selectableDates, cs, diag, c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
