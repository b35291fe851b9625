/*
 * Draws a connection status panel in two stages selected by mode. Mode 0 draws a rounded, bordered
 * surface coloured from deviceState, whose content is a fresh mode-1 instance carrying the same
 * captured values. Mode 1 lays out the scrolling column inside it: a status header, a privacy
 * section, a connection-state section, an optional more-info section and link, a row of register
 * and action buttons, an optional re-register row with a hint, and a website section. The
 * StateCell fields are read during composition and passed into remembered action objects, so
 * callers own that state.
 */
package unnamed;

import android.content.Context;

public final class ConnectionPanelContent implements BiTransformer {
    /**
     * Set only by the constructors: 0 for the first, 1 for the second; the overloads differ only
     * in where deviceState sits in the parameter list, and that order alone decides which stage is
     * built.
     */
    public final byte mode;
    public final Callback4 deviceState;
    public final boolean showDetails;
    public final long timeoutMillis;
    public final String title;
    public final ValueSource onSelect;
    public final boolean isOnline;
    public final ValueSource onAction;
    public final StateCell connectionState;
    public final StateCell moreInfoState;
    public final StateCell isBusy;
    public final TaskScope keyHolder;
    public final StateCell isRegistered;
    public final StateCell retryState;

    public ConnectionPanelContent(Callback4 deviceState, boolean showDetails, long timeoutMillis, String title, ValueSource onSelect, boolean isOnline, ValueSource onAction, StateCell connectionState, StateCell moreInfoState, StateCell isBusy, TaskScope keyHolder, StateCell isRegistered, StateCell retryState) {
        this.mode = 0;
        this.deviceState = deviceState;
        this.showDetails = showDetails;
        this.timeoutMillis = timeoutMillis;
        this.title = title;
        this.onSelect = onSelect;
        this.isOnline = isOnline;
        this.onAction = onAction;
        this.connectionState = connectionState;
        this.moreInfoState = moreInfoState;
        this.isBusy = isBusy;
        this.keyHolder = keyHolder;
        this.isRegistered = isRegistered;
        this.retryState = retryState;
    }

    public ConnectionPanelContent(boolean showDetails, long timeoutMillis, String title, ValueSource onSelect, boolean isOnline, Callback4 deviceState, ValueSource onAction, StateCell connectionState, StateCell moreInfoState, StateCell isBusy, TaskScope keyHolder, StateCell isRegistered, StateCell retryState) {
        this.mode = 1;
        this.showDetails = showDetails;
        this.timeoutMillis = timeoutMillis;
        this.title = title;
        this.onSelect = onSelect;
        this.isOnline = isOnline;
        this.deviceState = deviceState;
        this.onAction = onAction;
        this.connectionState = connectionState;
        this.moreInfoState = moreInfoState;
        this.isBusy = isBusy;
        this.keyHolder = keyHolder;
        this.isRegistered = isRegistered;
        this.retryState = retryState;
    }

    @Override
    public final Object apply(Object $composer, Object $changed) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        switch (mode) {
            case 0: {
                UiComposer composer = (UiComposer) $composer;
                int it = (Integer) $changed;
                // Low two bits equal to 2 clear shouldRun, and shouldExecute then chooses between
                // drawing and skipToGroupEnd; mode 1 uses the same test.
                boolean shouldRun = (it & 3) != 2;
                if (composer.shouldExecute(it & 1, shouldRun)) {
                    CornerShape shape = DpFactory.rounded(22.0F);
                    Callback4 deviceState = this.deviceState;
                    long surfaceColor = deviceState.surfaceColor;
                    BorderSpec border = ComposeRenderKt.border(1.0F, deviceState.borderColor);
                    // The content is a mode-1 copy built with the second constructor, so the
                    // surface and its contents share every captured state cell.
                    SurfaceHelper.surface(LayoutModifiers.paddingHorizontalOnly(modifier, 600.0F), shape, surfaceColor, 0L, 0.0F, border,
                            CarHelper.rememberTaskState(-433999583,
                            new ConnectionPanelContent(this.showDetails, timeoutMillis, this.title, this.onSelect, this.isOnline, deviceState, this.onAction, this.connectionState, this.moreInfoState, this.isBusy, this.keyHolder, this.isRegistered, this.retryState), composer),
                            composer, 0xc00006, 56);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) $composer;
                int it = (Integer) $changed;
                boolean shouldRun = (it & 3) != 2;
                if (composer.shouldExecute(it & 1, shouldRun)) {
                    // The column scrolls vertically with a remembered scroll state and is padded
                    // by 20 on every side; its children are spaced 16 apart.
                    UiModifier columnModifier = ScreenBridgeUi.paddingAll(SortedArrays.verticalScroll(LayoutModifiers.paddingTopBottomDefaults(modifier, 0.0F, 660.0F, 1), SortedArrays.rememberScrollState(composer), true), 20.0F);
                    ColumnPolicy columnPolicy = ArrangementSupport.columnMeasurePolicy(new Padding(16.0F, true, new AssertUtils((byte) 4)), VehicleAssistService.EDGE_START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    NodeOwner localMap = composer.currentLocalMap();
                    UiModifier resolvedModifier = SharedHelpers.resolveModifierWithGroup(composer, columnModifier);
                    Defaults3.DEFAULT_SPEC.getClass();
                    // Node sequence used three times in this method: start a reusable node, create
                    // it when inserting or else reuse it, set measure policy, local map, key hash
                    // and modifier, emit children, then endGroup(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(Anchor.NODE_CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }

                    FocusSearchHelper.setValueAndNotify(composer, VehicleAssistService.SIGNAL_MODE_16, columnPolicy);
                    FocusSearchHelper.setValueAndNotify(composer, VehicleAssistService.SIGNAL_MODE_15, localMap);
                    Integer keyHashValue = keyHash;
                    FocusSearchHelper.setValueAndNotify(composer, VehicleAssistService.SIGNAL_MODE_17, keyHashValue);
                    FocusSearchHelper.requestFocusRefresh(composer);
                    FocusSearchHelper.setValueAndNotify(composer, VehicleAssistService.SIGNAL_MODE_14, resolvedModifier);
                    boolean showDetails = this.showDetails;
                    // showDetails picks between the linked and unlinked icon in the header.
                    ComposeRenderKt.statusHeader(showDetails ? ImageVectors.linkIcon() : Filters.linkOffIcon(), timeoutMillis, "车联网连接", this.title, this.onSelect, composer, 384);
                    DividerHelper.divider(null, composer, 0);
                    // The Context is read from the composition and handed to the privacy section's
                    // content.
                    Context ctx = (Context) composer.consume(CompositionLocals.localLayout);
                    Callback4 deviceState = this.deviceState;
                    ComposeRenderKt.section("驾驶隐私", CarHelper.rememberTaskState(-931063070, new ComposeScreenLambda(deviceState, this.onAction, ctx, (byte) 7), composer), composer, 54);
                    boolean isOnline = this.isOnline;
                    StateCell connectionState = this.connectionState;
                    ComposeRenderKt.section("连接状态", CarHelper.rememberTaskState(2113324761, new ConnectionStateContent(showDetails, deviceState, isOnline, connectionState), composer), composer, 54);

                    // 有离线队列、错误信息或详细信息时才显示“更多信息”
                    TelematicsStatus status = (TelematicsStatus) connectionState.getValue();
                    // A null status counts as queue size 0 with no errors; hasMoreInfo checks
                    // queue size, lastError, lastRegisterError and then the moreInfoState value in
                    // that order and stops at the first hit.
                    int queueSize = status != null ? status.offlineQueueSize : 0;
                    StateCell moreInfoState = this.moreInfoState;
                    boolean hasMoreInfo;
                    if (queueSize <= 0) {
                        TelematicsStatus status1 = (TelematicsStatus) connectionState.getValue();
                        String lastError = status1 != null ? status1.lastError : null;
                        if (lastError == null || StringUtils2.isBlank(lastError)) {
                            TelematicsStatus status2 = (TelematicsStatus) connectionState.getValue();
                            String lastRegisterError = status2 != null ? status2.lastRegisterError : null;
                            hasMoreInfo = !((lastRegisterError == null || StringUtils2.isBlank(lastRegisterError)) && (ConnectionDetails) moreInfoState.getValue() == null);
                        } else {
                            hasMoreInfo = true;
                        }
                    } else {
                        hasMoreInfo = true;
                    }

                    StateCell isBusy = this.isBusy;
                    // The more-info section shows when isBusy is true or hasMoreInfo; each branch
                    // opens and closes its own replace group with a distinct key, so the group
                    // structure stays balanced whichever branch runs.
                    if (!(Boolean) isBusy.getValue() && !hasMoreInfo) {
                        composer.startReplaceGroup(-1638321301);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1640632506);
                        ComposeRenderKt.section("更多信息", CarHelper.rememberTaskState(256809469, new StatusPanelContent(deviceState, connectionState, moreInfoState, (byte) 0), composer), composer, 54);
                        composer.endGroup(false);
                    }

                    Object emptyMarker = SharedKinds.DEFAULT_KIND;
                    // The link button appears only when there is no other more-info content; its
                    // action is created once and kept across recompositions.
                    if (!hasMoreInfo) {
                        composer.startReplaceGroup(-1638247428);
                        // rememberedValue takes no key, so stored values are matched by call
                        // order; adding, removing or reordering these calls between recompositions
                        // would give one button another button's action.
                        Object toggleAction = composer.rememberedValue();
                        if (toggleAction == emptyMarker) {
                            toggleAction = new ActionLambda(isBusy, (byte) 12);
                            composer.updateRememberedValue(toggleAction);
                        }
                        Checks.linkButton((ValueSource) toggleAction, null, false, null, null, null, CarHelper.rememberTaskState(-1012953178, new ScreenLabelContent(isBusy, (byte) 1), composer), composer, 805306374, 510);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1638110005);
                        composer.endGroup(false);
                    }

                    RowPolicy rowPolicy = AlignmentSupport.rowMeasurePolicy(new Padding(12.0F, true, new AssertUtils((byte) 4)), VehicleAssistService.OFFSET_START, composer, 0);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    NodeOwner rowLocalMap = composer.currentLocalMap();
                    UiModifier rowModifier = SharedHelpers.resolveModifierWithGroup(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(Anchor.NODE_CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }

                    FocusSearchHelper.setValueAndNotify(composer, VehicleAssistService.SIGNAL_MODE_16, rowPolicy);
                    FocusSearchHelper.setValueAndNotify(composer, VehicleAssistService.SIGNAL_MODE_15, rowLocalMap);
                    TextFormat.setCompositeKeyHash(rowKeyHash, composer, VehicleAssistService.SIGNAL_MODE_17, composer);
                    FocusSearchHelper.setValueAndNotify(composer, VehicleAssistService.SIGNAL_MODE_14, rowModifier);
                    StateCell isRegistered = this.isRegistered;
                    // The register button is enabled only while isRegistered holds false.
                    boolean registerEnabled = !(Boolean) isRegistered.getValue();
                    TaskScope keyHolder = this.keyHolder;
                    // The register action is rebuilt when keyHolder changes as well as on first
                    // composition, so it never runs with an outdated scope; the other actions are
                    // built once.
                    boolean scopeChanged = composer.changed(keyHolder);
                    Object registerAction = composer.rememberedValue();
                    StateCell retryState = this.retryState;
                    if (scopeChanged || registerAction == emptyMarker) {
                        registerAction = new ScopedAction(keyHolder, isRegistered, retryState, moreInfoState, (byte) 3);
                        composer.updateRememberedValue(registerAction);
                    }
                    Checks.actionButton((ValueSource) registerAction, null, registerEnabled, null, null, null, null, CarHelper.rememberTaskState(-999818771, new ScreenLabelContent(isRegistered, (byte) 2), composer), composer, 805306368, 506);
                    Object firstAction = composer.rememberedValue();
                    if (firstAction == emptyMarker) {
                        firstAction = new ActionLambda(retryState, (byte) 9);
                        composer.updateRememberedValue(firstAction);
                    }
                    // Both fixed buttons act on retryState through ActionLambda kinds 9 and 10 and
                    // take their labels from constants in SortedArrays.
                    Checks.actionButton((ValueSource) firstAction, null, false, null, null, null, null, SortedArrays.ACTION_ROW_FIRST_CONTENT, composer, 805306374, 510);
                    Object secondAction = composer.rememberedValue();
                    if (secondAction == emptyMarker) {
                        secondAction = new ActionLambda(retryState, (byte) 10);
                        composer.updateRememberedValue(secondAction);
                    }
                    Checks.actionButton((ValueSource) secondAction, null, false, null, null, null, null, SortedArrays.ACTION_ROW_SECOND_CONTENT, composer, 805306374, 510);
                    // Closes the button row node opened above.
                    composer.endGroup(true);

                    // The re-register row and hint show unless the panel is both detailed and
                    // online; weight 1 gives the row the remaining width.
                    if (showDetails && isOnline) {
                        composer.startReplaceGroup(-1635445493);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1636080714);
                        UiModifier fullWidth = LayoutModifiers.weightHorizontal(modifier, 1.0F);
                        RowPolicy retryRowPolicy = AlignmentSupport.rowMeasurePolicy(new Padding(12.0F, true, new AssertUtils((byte) 4)), VehicleAssistService.OFFSET_START, composer, 0);
                        int retryKeyHash = Long.hashCode(composer.compoundKeyHash);
                        NodeOwner retryLocalMap = composer.currentLocalMap();
                        UiModifier retryModifier = SharedHelpers.resolveModifierWithGroup(composer, fullWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(Anchor.NODE_CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }

                        FocusSearchHelper.setValueAndNotify(composer, VehicleAssistService.SIGNAL_MODE_16, retryRowPolicy);
                        FocusSearchHelper.setValueAndNotify(composer, VehicleAssistService.SIGNAL_MODE_15, retryLocalMap);
                        TextFormat.setCompositeKeyHash(retryKeyHash, composer, VehicleAssistService.SIGNAL_MODE_17, composer);
                        FocusSearchHelper.setValueAndNotify(composer, VehicleAssistService.SIGNAL_MODE_14, retryModifier);
                        Object reRegisterAction = composer.rememberedValue();
                        if (reRegisterAction == emptyMarker) {
                            reRegisterAction = new ActionLambda(retryState, (byte) 11);
                            composer.updateRememberedValue(reRegisterAction);
                        }
                        Checks.actionButton((ValueSource) reRegisterAction, null, false, null, null, null, null, SortedArrays.RE_REGISTER_CONTENT, composer, 805306374, 510);
                        composer.endGroup(true);
                        // The hint sits below the re-register row, outside it, because the row's
                        // node closed on the line before.
                        ComposeRenderKt.hint("\u5e73\u53f0\u63d0\u793a\u300c\u8bbe\u5907\u516c\u94a5\u7f3a\u5931 / \u7b7e\u540d\u4e0d\u5339\u914d\u300d\u65f6\uff0c\u70b9\u300c\u91cd\u65b0\u6ce8\u518c\u300d\u4f1a\u7528\u672c\u673a\u5bc6\u94a5\u91cd\u65b0\u767b\u8bb0\uff1b\u4ecd\u5931\u8d25\u8bf7\u91cd\u542f\u8f66\u673a\u540e\u518d\u8bd5\u3002",
                                composer, 6);
                        // Closes this branch's replace group; the column node is closed separately
                        // at the end.
                        composer.endGroup(false);
                    }

                    ComposeRenderKt.section("官网", SortedArrays.WEBSITE_SECTION_CONTENT, composer, 54);
                    // Closes the column node opened before the header.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
