/*
 * Several two-argument callbacks share one class, selected by the kind byte, with six untyped
 * slots holding their captured objects. apply casts the slots per kind and delegates. Kinds 0, 1,
 * 3, 7 and the default forward the slots to a content function with a fixed flag value. Kinds 2, 4
 * and 6 check the composer's change bits themselves and either skip or emit content. Kind 5 is an
 * event handler taking an entry and an action. Each constructor maps its arguments to slots
 * differently, so the slots a kind reads must match the constructor used to build it.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class SwitchableLambda implements TwoArgFunction {
    /**
     * Untyped captures whose types depend on kind. The casts in apply fail at call time if a slot
     * holds the wrong type.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * apply switches on this value. Values 0 to 7 have their own branch, and anything else falls
     * to the trend-chart default.
     */
    public final byte kind;

    public SwitchableLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Same slot mapping as the seven-argument constructor.
     */
    public SwitchableLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int mask, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Kind 3 constructor. The string goes into second and the chart binding into first, which
     * matches the order in which render reads them back.
     */
    public SwitchableLambda(String str, ChartBinding chartBinding, ChartTextStyle chartTextStyle, VideoTranscoder videoTranscoder, ParamsInvoker connectionInfoInvoker, ParamsInvoker permissionCheckInvoker, int i) {
        this.kind = (byte) 3;
        this.second = str;
        this.first = chartBinding;
        this.third = chartTextStyle;
        this.fourth = videoTranscoder;
        this.fifth = connectionInfoInvoker;
        this.sixth = permissionCheckInvoker;
    }

    /**
     * Kind 1 constructor. The first two value sources go to fifth and sixth, the next two to
     * second and third, and the transformer to fourth. ConnectionStatus then receives them in
     * constructor argument order.
     */
    public SwitchableLambda(CarPlayUiState carPlayUiState, ValueSource valueSource, ValueSource valueSource2, ValueSource valueSource3, ValueSource valueSource4, Transformer transformer, int i) {
        this.kind = (byte) 1;
        this.first = carPlayUiState;
        this.fifth = valueSource;
        this.sixth = valueSource2;
        this.second = valueSource3;
        this.third = valueSource4;
        this.fourth = transformer;
    }

    @Override
    public final Object apply(Object input, Object secondInput) {
        switch (this.kind) {
            case 0:
                ((Integer) secondInput).intValue();
                MathUtil.showCameraCard((CameraPosition) this.first, (String) this.second, (String) this.third, (String) this.fourth, (ValueSource) this.fifth, (ValueSource) this.sixth, (UiComposer) input, AppUtils.interleaveBits(1));
                return UnitResult.INSTANCE;
            case 1:
                ((Integer) secondInput).intValue();
                CarPlayScreensKt.ConnectionStatus((CarPlayUiState) this.first, (ValueSource) this.fifth, (ValueSource) this.sixth, (ValueSource) this.second, (ValueSource) this.third, (Transformer) this.fourth, (UiComposer) input, AppUtils.interleaveBits(9));
                return UnitResult.INSTANCE;
            // Chooses content by the runtime type of the session value. Error, loading and success
            // each get their own group key. Any other type closes an empty group and then calls
            // AssertUtils.unreachable.
            case 2: {
                SessionSource value = (SessionSource) this.first;
                TriFunction errorContent = (TriFunction) this.second;
                ChainStep modifier = (ChainStep) this.third;
                TriFunction loadingContent = (TriFunction) this.fourth;
                FiveArgFunction successContent = (FiveArgFunction) this.fifth;
                SuccessContext successContext = (SuccessContext) this.sixth;
                int intValue = (Integer) secondInput;
                // Every child content receives 0 as its change flags, whatever flags this call
                // got.
                Integer num = 0;
                // This is false only when the low two bits are exactly 2. Flags of 2 may skip,
                // while 0, 1 or 3 always run the content.
                boolean create = (intValue & 3) != 2;
                UiComposerImpl composer = (UiComposerImpl) input;
                if (composer.shouldExecute(intValue & 1, create)) {
                    if (value instanceof ErrorResult) {
                        composer.startReplaceableGroup(-114901646);
                        errorContent.invoke(modifier, composer, num);
                        composer.endGroup(false);
                    } else if (value instanceof LoadingState) {
                        composer.startReplaceableGroup(-114900108);
                        loadingContent.invoke(modifier, composer, num);
                        composer.endGroup(false);
                    } else if (value instanceof SuccessResult) {
                        composer.startReplaceableGroup(-114898489);
                        successContent.invoke(value, successContext, modifier, composer, num);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-114902912);
                        composer.endGroup(false);
                        AssertUtils.unreachable();
                        return null;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 3:
                ((Integer) secondInput).intValue();
                ChartRenderer.render((String) this.second, (ChartBinding) this.first, (ChartTextStyle) this.third, (VideoTranscoder) this.fourth, (ParamsInvoker) this.fifth, (ParamsInvoker) this.sixth, (UiComposer) input, AppUtils.interleaveBits(1));
                return UnitResult.INSTANCE;
            case 4: {
                ActionScope actionScope = (ActionScope) this.first;
                ActionTarget actionTarget = (ActionTarget) this.second;
                ActionSettings actionSettings = (ActionSettings) this.third;
                MutableValue firstState = (MutableValue) this.fourth;
                MutableValue secondState = (MutableValue) this.fifth;
                CameraController cameraController = (CameraController) this.sixth;
                int intValue2 = (Integer) secondInput;
                boolean create2 = (intValue2 & 3) != 2;
                UiComposerImpl composerImpl = (UiComposerImpl) input;
                if (composerImpl.shouldExecute(intValue2 & 1, create2)) {
                    // TaskAction is rebuilt only when the scope, target or settings instance
                    // changed, or the slot is still empty. The two states and the camera
                    // controller are captured but not compared.
                    boolean changed = composerImpl.changedInstance(actionScope) | composerImpl.changedInstance(actionTarget) | composerImpl.changedInstance(actionSettings);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == SharedKinds.DEFAULT_KIND) {
                        // The constructor's argument order differs from the slot order. The scope
                        // comes first, then firstState, settings, target, secondState and the
                        // controller.
                        TaskAction taskAction = new TaskAction(actionScope, firstState, actionSettings, actionTarget, secondState, cameraController);
                        composerImpl.updateRememberedValue(taskAction);
                        rememberedValue = taskAction;
                    }
                    Checks.ActionButton((ValueSource) rememberedValue, null, false, null, null, null, AlignmentSupport.DEFAULT_MODIFIER, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 5: {
                MutableValue pendingAction = (MutableValue) this.first;
                MutableValue runningLabel = (MutableValue) this.second;
                ActionLauncher launcher = (ActionLauncher) this.third;
                Context context = (Context) this.fourth;
                SystemStatsReader statsReader = (SystemStatsReader) this.fifth;
                MutableValue resultState = (MutableValue) this.sixth;
                AppEntry appEntry = (AppEntry) input;
                ProcessAction processAction = (ProcessAction) secondInput;
                // Dangerous actions need confirmation; others run right away unless one is already running
                if (processAction.getDangerous()) {
                    pendingAction.setValue(new EntryActionPair(appEntry, processAction));
                } else if ((String) runningLabel.getValue() == null) {
                    runningLabel.setValue(appEntry.label);
                    TaskRunner.run(new AppActionTask(processAction, launcher, appEntry, context, statsReader, resultState, runningLabel));
                }
                return UnitResult.INSTANCE;
            }
            case 6: {
                ObservableValue statusState = (MutableValue) this.first;
                ObservableValue pendingLabel = (MutableValue) this.second;
                ObservableValue busyFlag = (MutableValue) this.third;
                CameraController cameraController = (CameraController) this.fourth;
                MutableValue firstFlag = (MutableValue) this.fifth;
                MutableValue secondFlag = (MutableValue) this.sixth;
                int intValue3 = (Integer) secondInput;
                boolean create3 = (intValue3 & 3) != 2;
                UiComposerImpl composerImpl2 = (UiComposerImpl) input;
                if (composerImpl2.shouldExecute(intValue3 & 1, create3)) {
                    // statusState is read separately for each field, so every getValue call may
                    // observe the current snapshot.
                    StorageBar.UsageSection(((SystemStatusUiState) statusState.getValue()).health, ((SystemStatusUiState) statusState.getValue()).cpuReady, composerImpl2, 0);
                    StorageBar.ListContent(((SystemStatusUiState) statusState.getValue()).dataPartition, ((SystemStatusUiState) statusState.getValue()).externalVolumes, composerImpl2, 0);
                    // The action bar counts as busy when a label is pending or busyFlag is true.
                    // For example, a null label with busyFlag false gives false.
                    boolean z = (String) pendingLabel.getValue() != null || (Boolean) busyFlag.getValue();
                    boolean booleanValue = (Boolean) busyFlag.getValue();
                    // The three callbacks are remembered in successive slots in this fixed order.
                    // Each is created only when its slot holds DEFAULT_KIND and is never rebuilt,
                    // so they keep the controller and flags captured on first composition.
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    ArrangementServices dynamicMember = SharedKinds.DEFAULT_KIND;
                    if (rememberedValue2 == dynamicMember) {
                        rememberedValue2 = new CameraLambda(cameraController, (byte) 15);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    ValueSource valueSource = (ValueSource) rememberedValue2;
                    Object rememberedValue3 = composerImpl2.rememberedValue();
                    if (rememberedValue3 == dynamicMember) {
                        rememberedValue3 = new FlagResetAction(firstFlag, (byte) 19);
                        composerImpl2.updateRememberedValue(rememberedValue3);
                    }
                    ValueSource valueSource2 = (ValueSource) rememberedValue3;
                    Object rememberedValue4 = composerImpl2.rememberedValue();
                    if (rememberedValue4 == dynamicMember) {
                        rememberedValue4 = new FlagResetAction(secondFlag, (byte) 20);
                        composerImpl2.updateRememberedValue(rememberedValue4);
                    }
                    // The third callback is passed straight from its remembered slot after the
                    // same empty-slot check as the first two.
                    StorageBar.ActionBar(z, booleanValue, valueSource, valueSource2, (ValueSource) rememberedValue4, composerImpl2, 28032);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 7:
                ((Integer) secondInput).intValue();
                // The trip detail content gets a fixed flag value rather than the incoming one,
                // the same pattern as the other forwarding kinds.
                TripChartsKt.tripDetailContent((AppVersionInfo) this.first, (List) this.second, (EnergyInfo) this.third, (TripScore) this.fourth, (List) this.fifth, (Transformer) this.sixth, (UiComposer) input, AppUtils.interleaveBits(196609));
                return UnitResult.INSTANCE;
            default:
                ((Integer) secondInput).intValue();
                // Reached for kind 8 and any other value not listed above. The slots are read as
                // two lists, a trend selection, a third list, a transformer and a modifier.
                DashboardComponents.TrendChart((List) this.first, (List) this.second, (TrendSelection) this.third, (List) this.fourth, (Transformer) this.fifth, (ChainStep) this.sixth, (UiComposer) input, AppUtils.interleaveBits(1));
                return UnitResult.INSTANCE;
        }
    }
}
