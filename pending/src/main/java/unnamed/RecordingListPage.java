/*
 * Composable body for the recording-segment page. invoke draws a scaffold with a title action and
 * a status panel, then an error line if there is one. It then draws either an empty-state row when
 * the day data has no clips, or day filter chips followed by a grid of the selected day's
 * segments. An extra control built with SegmentListContent appears when not every segment is
 * shown. All inputs are captured in the constructor; errorMessage is the only state read directly
 * here, and the camera controller is remembered per date label.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class RecordingListPage implements TriFunction {

    public final Context context;
    /**
     * Its clips list decides the empty-state branch, and the same object is also handed to the
     * status panel.
     */
    public final DashcamState dayData;
    public final List recordings;
    public final String dateLabel;
    /**
     * Supplies iconTint, titleColor and subtitleColor for the empty state, and is also handed to
     * the status panel.
     */
    public final Callback4 listState;
    /**
     * uploadProgress and playbackStatus are not read here; they are only passed to the status
     * panel content.
     */
    public final MutableState uploadProgress;
    public final MutableState playbackStatus;
    public final Transformer onDaySelected;
    public final Transformer onSegmentAction;
    public final Function2 segmentItemContent;

    public final List segments;
    public final int selectedIndex;
    public final String title;
    public final MutableState errorMessage;

    /**
     * The parameters come in a different order from the field declarations and are stored
     * unchanged, so callers must follow this parameter order.
     */
    public RecordingListPage(
            DashcamState dayData,
            List recordings,
            String dateLabel,
            Transformer onDaySelected,
            List segments,
            int selectedIndex,
            String title,
            Callback4 listState,
            MutableState uploadProgress,
            MutableState playbackStatus,
            MutableState errorMessage,
            Context context,
            Transformer onSegmentAction,
            Function2 segmentItemContent
    ) {
        this.dayData = dayData;
        this.recordings = recordings;
        this.dateLabel = dateLabel;
        this.onDaySelected = onDaySelected;
        this.segments = segments;
        this.selectedIndex = selectedIndex;
        this.title = title;
        this.listState = listState;
        this.uploadProgress = uploadProgress;
        this.playbackStatus = playbackStatus;
        this.errorMessage = errorMessage;
        this.context = context;
        this.onSegmentAction = onSegmentAction;
        this.segmentItemContent = segmentItemContent;
    }

    @Override
    public Object invoke(Object scope, Object a, Object b) {
        Composer composer = (Composer) a;
        int flags = (Integer) b;
        // When the composer reports nothing to do, the else path at the end calls skipToGroupEnd
        // and nothing is drawn.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {

            // The title action and the status panel are wrapped by rememberTaskState under fixed
            // integer keys, so each keeps a stable identity across recompositions.
            ComposeRenderKt.renderScaffold(
                    "录像片段",
                    DriveRecordKt.getSaveIcon(),
                    CarHelper.rememberTaskState(-179452839, new ControlAction(this.title, (byte) 5), composer),
                    CarHelper.rememberTaskState(1086617946, new ScreenContent2(segments, listState, dayData, uploadProgress, playbackStatus), composer),
                    composer,
                    3462,
                    0
            );

            // Both branches open a replace group, each with its own key, so switching between
            // showing and hiding the error never mixes their slot contents.
            String errorMessagePage = (String) this.errorMessage.getValue();
            if (errorMessagePage == null) {
                composer.startReplaceGroup(-1760433126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1760433125);
                ComposeRenderKt.renderText(errorMessagePage, composer, 0);
                composer.endReplaceGroup();
            }

            // Empty day data takes an early return, so neither filter chips nor the segment grid
            // are drawn.
            if (dayData.clips.isEmpty()) {
                composer.startReplaceGroup(-1760359097);
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                Alignment2 alignment2 = VehicleAssistService.ROW_ALIGNMENT;
                Modifier cameraModifier = ScreenBridgeUi.paddingSymmetricDefaults(LayoutModifiers.weightHorizontal(modifierCompanion, 1.0f), 0.0f, 12.0f, 1);
                Padding spacing = new Padding(12.0f, true, new AssertUtils((byte) 4));
                Alignment alignmentP = AlignmentSupport.rowMeasurePolicy(spacing, alignment2, composer, 48);
                // The layout node is built by hand in a fixed order. First the compound key hash,
                // the composition locals and the resolved modifier are gathered. Then the node is
                // created or reused. Finally the measure policy, locals, key hash and modifier are
                // set in that order.
                int composition = Long.hashCode(composer.getCompoundKeyHash());
                NodeOwner nodeOwnerP = composer.getCurrentCompositionLocalMap();
                Modifier cameraModifier2 = SharedHelpers.resolveModifierWithGroup(composer, cameraModifier);

                composer.startReusableNode();

                // inserting is true on first composition, when the node must be created; on
                // recomposition the existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(Anchor.NODE_FACTORY);
                } else {
                    composer.useNode();
                }
                Integer numValueOf = composition;

                ComposerSetter.set(composer, VehicleAssistService.SET_MEASURE_POLICY, alignmentP);
                ComposerSetter.set(composer, VehicleAssistService.SET_LOCALS, nodeOwnerP);
                ActionHandler b1 = VehicleAssistService.SET_KEY_HASH;
                ComposerSetter.set(composer, b1, numValueOf);
                ComposerSetter.finishKeyHash(composer);
                ComposerSetter.set(composer, VehicleAssistService.SET_MODIFIER, cameraModifier2);
                // An icon tinted with listState.iconTint is drawn as the row's first child.
                ComposeRenderKt.renderSpacer(DriveRecordKt.getSaveIcon(), null, listState.iconTint, 0.0f, null, composer, 0, 58);
                // A nested column inside the row holds the two empty-state texts and is emitted
                // with the same node sequence as the row.
                Arrangement columnPolicy = ArrangementSupport.columnMeasurePolicy(ObjectUtils.VERTICAL_ARRANGEMENT, VehicleAssistService.COLUMN_ALIGNMENT, composer, 0);
                int composition2 = Long.hashCode(composer.getCompoundKeyHash());
                NodeOwner nodeOwnerP2 = composer.getCurrentCompositionLocalMap();
                Modifier modifierAs = SharedHelpers.resolveModifierWithGroup(composer, modifierCompanion);
                composer.startReusableNode();

                if (composer.getInserting()) {
                    composer.createNode(Anchor.NODE_FACTORY);
                } else {
                    composer.useNode();
                }

                ComposerSetter.set(composer, VehicleAssistService.SET_MEASURE_POLICY, columnPolicy);
                ComposerSetter.set(composer, VehicleAssistService.SET_LOCALS, nodeOwnerP2);
                TextFormat.setKeyHash(composition2, composer, b1, composer);
                ComposerSetter.set(composer, VehicleAssistService.SET_MODIFIER, modifierAs);

                // Typography is read from the composition: the title style is used for the heading
                // and the body style for the hint.
                Typography typography = (Typography) composer.consume(Typography2.TYPOGRAPHY_KEY);
                TextStyle3 textStyle3K = typography.titleStyle;
                TextKt.renderText("暂无录像", null, listState.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3K, composer, 6, 0, 131066);
                TextStyle3 textStyle3L = ((Typography) composer.consume(Typography2.TYPOGRAPHY_KEY)).bodyStyle;
                TextKt.renderText("开始录制后会按分段出现在这里", null, listState.subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3L, composer, 6, 0, 131066);

                // Closes both the nested column and the row before returning.
                TextFormat.endNodes(composer, true, true, false);

                return Unit.INSTANCE;
            }
            // This empty group keeps the slot structure aligned with the empty-state branch above.
            composer.startReplaceGroup(-1759647957);
            composer.endReplaceGroup();
            List file = this.recordings;
            String str = this.dateLabel;
            // The chips are built from recordings together with dateLabel, and selection events go
            // to onDaySelected.
            VideoPlayerUi.drawFilterChips(file, str, onDaySelected, null, composer, 24576);

            // A day with no segments shows a notice and stops here.
            if (segments.isEmpty()) {
                composer.startReplaceGroup(-1759403708);
                ComposeRenderKt.renderText("该日期没有录像片段。", composer, 6);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            composer.startReplaceGroup(-1759335477);
            composer.endReplaceGroup();

            // The camera controller is rebuilt through rememberCameraController on first
            // composition, when the sentinel is seen, and whenever dateLabel changes; otherwise
            // the remembered one is reused.
            boolean changed_recordings = composer.changed(str);
            Object rememberedValueOther = composer.rememberedValue();
            Object sentinel = ArrangementServices.DEFAULT_SENTINEL;
            boolean isSentinel_recordings = (changed_recordings || rememberedValueOther == sentinel);
            if (isSentinel_recordings) {
                rememberedValueOther = TextFormat.rememberCameraController(20, composer);
            }
            CameraController cameraController = (CameraController) rememberedValueOther;
            // The grid receives whatever takeVisible returns for the controller's visibleCount.
            // The overflow check below compares that list's size with the size of all segments.
            List listTakeVisible = CollectionUtils.takeVisible(segments, cameraController.visibleCount());
            Context context = this.context;
            // Each cell's content closes over context, onSegmentAction and segmentItemContent, and
            // selectedIndex is passed to the grid.
            ComposeWrapper composableLambdaP = CarHelper.rememberTaskState(-32714582, new LicenseScreenContent(context, onSegmentAction, segmentItemContent, (byte)2), composer);
            VideoPlayerUi.drawRowGrid(listTakeVisible, selectedIndex, null, 0, 0, composableLambdaP, composer, 196608);

            // Overflow branch: when fewer segments are shown than exist, a control is drawn whose
            // action is a CameraRelease built over the same controller.
            if (segments.size() > listTakeVisible.size()) {
                composer.startReplaceGroup(-1756472038);
                boolean changed_recordings2 = composer.changed(cameraController);
                Object rememberedValueOther2 = composer.rememberedValue();
                // The CameraRelease is rebuilt only when the controller instance changes or on
                // first composition.
                if (changed_recordings2 || rememberedValueOther2 == sentinel) {
                    rememberedValueOther2 = new CameraRelease(cameraController, (byte)1);
                    composer.updateRememberedValue(rememberedValueOther2);
                }
                Modifier paddingModifier = ScreenBridgeUi.paddingEachDefaults(LayoutModifiers.weightHorizontal(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                ComposeWrapper composableLambdaO = CarHelper.rememberTaskState(1103653084, new SegmentListContent(segments, listTakeVisible, (byte)0), composer);
                // The remembered CameraRelease is passed as the control's action, and
                // SegmentListContent receives both the full list and the shown list.
                Checks.renderDialog((Function0) rememberedValueOther2, paddingModifier, false, null, null, null, null, composableLambdaO, composer, 805306368, 508);
                composer.endReplaceGroup();
            } else {
                // This empty group mirrors the overflow branch so slot positions stay stable when
                // the overflow appears or disappears.
                composer.startReplaceGroup(-1756209685);
                composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
