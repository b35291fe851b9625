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
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SaveKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class RecordingListPage implements Function3 {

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
            ComposeRenderKt.sectionCard(
                    "录像片段",
                    SaveKt.getSave(Icons.Filled.INSTANCE),
                    (Function2) CarHelper.rememberTaskState(-179452839, new SavePathHelp(this.title), composer),
                    (Function2) CarHelper.rememberTaskState(1086617946, new SegmentCountBar(segments, listState, dayData, uploadProgress, playbackStatus), composer),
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
                ComposeRenderKt.hintText(errorMessagePage, composer, 0);
                composer.endReplaceGroup();
            }

            // Empty day data takes an early return, so neither filter chips nor the segment grid
            // are drawn.
            if (dayData.clips.isEmpty()) {
                composer.startReplaceGroup(-1760359097);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Alignment.Vertical alignment2 = Alignment.Companion.getCenterVertically();
                Modifier cameraModifier = LayoutModifiers.paddingHorizontalVerticalDefaults(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 12.0f, 1);
                Arrangement.HorizontalOrVertical spacing = LayoutModifiers.spacedBy(12.0f);
                MeasurePolicy alignmentP = RowKt.rowMeasurePolicy(spacing, alignment2, composer, 48);
                // The layout node is built by hand in a fixed order. First the compound key hash,
                // the composition locals and the resolved modifier are gathered. Then the node is
                // created or reused. Finally the measure policy, locals, key hash and modifier are
                // set in that order.
                int composition = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap nodeOwnerP = composer.getCurrentCompositionLocalMap();
                Modifier cameraModifier2 = ComposedModifierKt.materializeModifier(composer, cameraModifier);

                composer.startReusableNode();

                // inserting is true on first composition, when the node must be created; on
                // recomposition the existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                Integer numValueOf = composition;

                ComposeInterop.setNodeValue(composer, alignmentP, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.setNodeValue(composer, nodeOwnerP, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 b1 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                ComposeInterop.setNodeValue(composer, numValueOf, b1);
                ComposeInterop.setNodeValue(composer, cameraModifier2, ComposeUiNode.Companion.getSetModifier());
                // An icon tinted with listState.textMuted is drawn as the row's first child.
                ComposeRenderKt.iconTile(SaveKt.getSave(Icons.Filled.INSTANCE), null, listState.textMuted, 0.0f, null, composer, 0, 58);
                // A nested column inside the row holds the two empty-state texts and is emitted
                // with the same node sequence as the row.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int composition2 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap nodeOwnerP2 = composer.getCurrentCompositionLocalMap();
                Modifier modifierAs = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                composer.startReusableNode();

                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }

                ComposeInterop.setNodeValue(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeInterop.setNodeValue(composer, nodeOwnerP2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposeInterop.setNodeValue(composer, Integer.valueOf(composition2), b1);
                ComposeInterop.setNodeValue(composer, modifierAs, ComposeUiNode.Companion.getSetModifier());

                // Typography is read from the composition: the title style is used for the heading
                // and the body style for the hint.
                Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
                TextStyle textStyle3K = typography.getTitleMedium();
                TextComposables.text("暂无录像", null, listState.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3K, composer, 6, 0, 131066);
                TextStyle textStyle3L = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                TextComposables.text("开始录制后会按分段出现在这里", null, listState.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3L, composer, 6, 0, 131066);

                // Closes both the nested column and the row before returning.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();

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
                ComposeRenderKt.hintText("该日期没有录像片段。", composer, 6);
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
            Object sentinel = Composer.Companion.getEmpty();
            boolean isSentinel_recordings = (changed_recordings || rememberedValueOther == sentinel);
            if (isSentinel_recordings) {
                rememberedValueOther = rememberIntState(20, composer);
            }
            MutableIntState cameraController = (MutableIntState) rememberedValueOther;
            // The grid receives whatever takeVisible returns for the controller's visibleCount.
            // The overflow check below compares that list's size with the size of all segments.
            List listTakeVisible = CollectionsKt.take(segments, cameraController.getIntValue());
            Context context = this.context;
            // Each cell's content closes over context, onSegmentAction and segmentItemContent, and
            // selectedIndex is passed to the grid.
            ComposableLambdaImpl composableLambdaP = CarHelper.rememberTaskState(-32714582, new RecordingGroupCard(context, onSegmentAction, segmentItemContent), composer);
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
                    // Shows 20 more segments.
                    rememberedValueOther2 = (Function0) () -> {
                        cameraController.setIntValue(cameraController.getIntValue() + 20);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(rememberedValueOther2);
                }
                Modifier paddingModifier = LayoutModifiers.paddingEachDefaults(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                ComposableLambdaImpl composableLambdaO = CarHelper.rememberTaskState(1103653084, SpeedTestUi.moreSegmentsLabel(segments, listTakeVisible), composer);
                // The remembered CameraRelease is passed as the control's action, and
                // SegmentListContent receives both the full list and the shown list.
                SpeedTestUi.button((Function0) rememberedValueOther2, paddingModifier, false, null, null, null, null, composableLambdaO, composer, 805306368, 508);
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

    /** A remembered int state starting at value (create and store in the slot). */
    private static MutableIntState rememberIntState(int value, Composer composer) {
        MutableIntState state = SnapshotIntStateKt.mutableIntStateOf(value);
        composer.updateRememberedValue(state);
        return state;
    }
}
