/*
 * Renders the body of the camera calibration panel in a column scope. It shows fixed title and
 * help text, warnings built from device detection and mismatched camera IDs, a summary row with a
 * button, and one row per CameraId. Below those come crop toggles per SourceMode, a row of
 * frame-rate chips and two camera-sharing toggles. All state and callbacks arrive through the
 * constructor; invoke only reads them and wraps them in remembered action objects that do the
 * writing when tapped. Remembered values occupy fixed slots in call order, and keyed replace
 * groups keep optional blocks from shifting later slots, so reordering remember calls or groups
 * breaks recomposition.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VideocamKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// 设置页里的「相机标定」面板内容。
public final class CameraSetupPanel implements Function3 {

    /**
     * Camera IDs flagged as absent on this vehicle; a non-empty list shows the warning block,
     * switches the summary suffix to a count and selects mismatchColor.
     */
    public final List<CameraId> cameraIds;
    /**
     * Per-CameraId display labels, used by the warning's join transform and as each row's label
     * before falling back to resolveCameraId.
     */
    public final Map<CameraId, String> cameraLabels;
    /**
     * Serves as a change key and as an argument to ContinuationDispatcher; rows call the static
     * resolveCameraId, so the instance matters only in those two places.
     */
    public final CameraIdResolver cameraHelper;
    /**
     * IDs the device reports; when empty, the summary uses its fixed unreadable text and noneColor
     * whatever cameraIds holds.
     */
    public final Set<String> availableCameraIds;

    public final Context context;

    /**
     * Handed to the summary-row button's action, which is built once for its slot and never
     * rebuilt.
     */
    public final MutableState<Boolean> cameraIdState;
    public final Map<CameraId, String> cameraDescriptions;

    /**
     * Captured with the row's CameraId by each row's first action (SetValueAction mode 0).
     */
    public final MutableState<CameraId> leftCameraState;
    /**
     * Captured with the row's CameraId by each row's second action (SetValueAction mode 1).
     */
    public final MutableState<CameraId> rightCameraState;
    /**
     * Enabled flag per crop group; a SourceMode missing from the map is shown as enabled.
     */
    public final Map<SourceMode, Boolean> enabledGroups;
    /**
     * Passed with each SourceMode and mirrorState into that toggle's ScanCallback; a change in it
     * rebuilds every toggle callback.
     */
    public final FeatureGate settings;
    /**
     * Captured by every crop toggle's ScanCallback but never checked as a change key.
     */
    public final MutableIntState mirrorState;

    /**
     * Captured by each frame-rate chip's BackgroundTask and used as one of its change keys.
     */
    public final CameraFpsConfig prefs;
    /**
     * currentFps() is read once per chip to decide which chip is selected, and the controller is
     * handed to each chip's action.
     */
    public final MutableIntState fpsState;

    /**
     * Backs the first sharing toggle; its handler is built with context and mode 2.
     */
    public final MutableState<Boolean> originalPriorityState;
    /**
     * Backs the second sharing toggle; its handler is built with context and mode 3.
     */
    public final MutableState<Boolean> preemptPriorityState;

    public CameraSetupPanel(
        List<CameraId> cameraIds,
        Map<CameraId, String> cameraLabels,
        CameraIdResolver cameraHelper,
        Set<String> availableCameraIds,

        Context context,

        MutableState<Boolean> cameraIdState,
        Map<CameraId, String> cameraDescriptions,

        MutableState<CameraId> leftCameraState,
        MutableState<CameraId> rightCameraState,
        Map<SourceMode, Boolean> enabledGroups,
        FeatureGate settings,
        MutableIntState mirrorState,

        CameraFpsConfig prefs,
        MutableIntState fpsState,

        MutableState<Boolean> originalPriorityState,
        MutableState<Boolean> preemptPriorityState
    ) {
        this.cameraIds = cameraIds;
        this.cameraLabels = cameraLabels;
        this.cameraHelper = cameraHelper;
        this.availableCameraIds = availableCameraIds;

        this.context = context;

        this.cameraIdState = cameraIdState;
        this.cameraDescriptions = cameraDescriptions;

        this.leftCameraState = leftCameraState;
        this.rightCameraState = rightCameraState;
        this.enabledGroups = enabledGroups;
        this.settings = settings;
        this.mirrorState = mirrorState;

        this.prefs = prefs;
        this.fpsState = fpsState;

        this.originalPriorityState = originalPriorityState;
        this.preemptPriorityState = preemptPriorityState;
    }

    /**
     * Called by the composer with the column scope, the composer and an int of change flags;
     * returns Unit whether it draws or skips.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope Column = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Column.getClass();
        Composer startRestartGroup = composer;
        // The body runs only when the composer allows it for these flags; otherwise skipToGroupEnd
        // keeps the UI from the last run unchanged.
        if (!startRestartGroup.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The title's trailing content (PanelSingletons.titleContent) is not in the first commit.
            ComposeRenderKt.sectionHeader("\u76f8\u673a\u6807\u5b9a", VideocamKt.getVideocam(Icons.Filled.INSTANCE), null, null, startRestartGroup, 3078, 4);
            ComposeRenderKt.hintText("\u73af\u89c6\u6444\u50cf\u5934\u56db\u5468\u6709\u9ed1\u8fb9\uff08\u8f66\u8eab\u3001\u652f\u67b6\u3001\u955c\u5934\u7f69\uff09\u3002\u5148\u786e\u8ba4\u6bcf\u4e2a\u65b9\u5411\u5bf9\u5e94\u7684\u76f8\u673a ID\uff08\u70b9\u300c\u6539 ID\u300d\u6309\u5b9e\u9645\u753b\u9762\u6311\uff09\uff0c\u518d\u7528\u7ea2\u6846\u628a\u9ed1\u8fb9\u6392\u9664\u3002\u51fa\u5382\u9ed8\u8ba4\u503c\u6309\u8f66\u578b\u7ed9\uff0c\u6362\u8f66\u578b\u6216\u6362\u6279\u6b21\u8bf7\u91cd\u65b0\u6807\u5b9a\u3002", startRestartGroup, 0);
            Object rememberedValue = startRestartGroup.rememberedValue();
            CameraIdResolver appHolder = this.cameraHelper;
            // Computed only on first composition, while the slot still holds Composer.Companion.getEmpty():
            // true when the detected device info carries camera IDs. Later recompositions reuse
            // the cached flag, so detection is not repeated.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                boolean z = false;
                appHolder.getClass();
                CarModel.Companion.getClass();
                if (CarModelDetector.detect().getCameraIds() != null) {
                    z = true;
                }
                rememberedValue = Boolean.valueOf(z);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            boolean booleanValue = ((Boolean) rememberedValue).booleanValue();
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            // A separate slot caches the detected CameraCompanion itself, also only on first
            // composition.
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                CarModel.Companion.getClass();
                rememberedValue2 = CarModelDetector.detect();
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            CarModel cameraCompanion = (CarModel) rememberedValue2;
            // The note with the device's display name appears only for a known device whose
            // detected info has no camera IDs; known=true with getCameraIds()==null shows it,
            // every other combination takes the empty group.
            if (cameraCompanion.getKnown() && !booleanValue) {
                startRestartGroup.startReplaceGroup(367048682);
                ComposeRenderKt.hintText("" + cameraCompanion.getDisplayName() + " \u7684\u56db\u8def\u9ed8\u8ba4 ID \u8fd8\u6ca1\u5728\u5b9e\u8f66\u4e0a\u9010\u8def\u6838\u5bf9\u8fc7\uff1a\u73b0\u5728\u80fd\u51fa\u753b\u9762\uff0c\u4f46\u65b9\u5411\u53ef\u80fd\u662f\u9519\u7684\u3002\u8bf7\u5bf9\u6bcf\u4e2a\u65b9\u5411\u70b9\u300c\u6539 ID\u300d\u770b\u9884\u89c8\uff0c\u786e\u8ba4\u5bf9\u5f97\u4e0a\u540e\u518d\u7528\u3002", startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                // The empty group under its own key keeps the slot layout balanced whichever
                // branch ran, so later slots stay aligned.
                startRestartGroup.startReplaceGroup(367220701);
                startRestartGroup.endReplaceGroup();
            }
            if (!this.cameraIds.isEmpty()) {
                startRestartGroup.startReplaceGroup(367270084);
                // Non-short-circuit | makes both changed() calls run every time, so the composer
                // records both keys in the same order; the label transform is rebuilt when either
                // cameraLabels or cameraHelper changes.
                boolean changed = startRestartGroup.changed(this.cameraLabels) | startRestartGroup.changed(this.cameraHelper);
                Object rememberedValue3 = startRestartGroup.rememberedValue();
                if (changed || rememberedValue3 == Composer.Companion.getEmpty()) {
                    Map<CameraId, String> aliasLabels = this.cameraLabels;
                    CameraIdResolver aliasResolver = this.cameraHelper;
                    rememberedValue3 = (Function1) id -> CameraIdResolver.formatCameraAlias(aliasLabels, aliasResolver, (CameraId) id);
                    startRestartGroup.updateRememberedValue(rememberedValue3);
                }
                // Joins cameraIds through the label transform and appends the joined
                // availableCameraIds; two missing IDs with four available give one sentence
                // listing two labels and then four IDs.
                ComposeRenderKt.hintText(String.join("", "\u672c\u8f66\u6ca1\u6709\u8fd9\u4e9b\u76f8\u673a ID\uff1a", CollectionsKt.joinToString(this.cameraIds, "\u3001", "", "", -1, "...", (Function1) rememberedValue3), "\uff08\u53ef\u7528\uff1a", CameraIdResolver.joinIds(this.availableCameraIds), "\uff09\u3002\u5bf9\u5e94\u65b9\u5411\u4f1a\u6253\u4e0d\u5f00\u753b\u9762\uff0c\u8bf7\u70b9\u300c\u6539 ID\u300d\u6309\u5b9e\u9645\u753b\u9762\u91cd\u65b0\u9009\u3002"), startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(367570877);
                startRestartGroup.endReplaceGroup();
            }
            // 第一行：本车可用相机摘要与按钮
            Modifier weightHorizontal = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // Builds the first row's measure policy from a spacing arrangement and vertical
            // alignment; the row node is then emitted by hand.
            MeasurePolicy rememberAlignment = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0f), Alignment.Companion.getCenterVertically(), startRestartGroup, 48);
            int compositeKeyHash = Long.hashCode(startRestartGroup.getCompoundKeyHash());
            CompositionLocalMap currentLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier fuseComposable = ComposedModifierKt.materializeModifier(startRestartGroup, weightHorizontal);
            ComposeUiNode.Companion.getClass();
            // Opens a reusable node: created on first insertion, reused afterwards; the four
            // setters must follow before any child is emitted, and end(true) after the button
            // closes it.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                startRestartGroup.useNode();
            }
            // Each setter writes into the node just opened, so they must stay between
            // startReusableNode and the first child.
            ComposeInterop.setNodeValue(startRestartGroup, rememberAlignment, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(startRestartGroup, currentLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), Integer.valueOf(compositeKeyHash))) { startRestartGroup.updateRememberedValue(Integer.valueOf(compositeKeyHash)); startRestartGroup.apply(Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            ComposeInterop.setNodeValue(startRestartGroup, fuseComposable, ComposeUiNode.Companion.getSetModifier());
            String availableCameraIds;
            // With nothing read, a fixed message is used; otherwise the line is the joined IDs and
            // their count plus a suffix that is fixed when cameraIds is empty or built from
            // cameraIds.size(). Four available and one missing give the four IDs, a count of 4 and
            // a suffix carrying 1.
            if (this.availableCameraIds.isEmpty()) {
                availableCameraIds = "\u672c\u8f66\u53ef\u7528\u76f8\u673a\uff1a\u8bfb\u4e0d\u5230\uff08\u76f8\u673a\u670d\u52a1\u672a\u54cd\u5e94\u6216\u6ca1\u6709\u6743\u9650\uff09";
            } else {
                String joinIds = CameraIdResolver.joinIds(this.availableCameraIds);
                int size = this.availableCameraIds.size();
                // The local availableCameraIds first holds only the suffix, then is replaced by
                // the full line built around it.
                availableCameraIds = this.cameraIds.isEmpty() ? " \u00b7 \u5f53\u524d\u6620\u5c04\u4e00\u81f4" : " \u00b7 " + this.cameraIds.size() + " \u8def\u5bf9\u4e0d\u4e0a";
                availableCameraIds = new StringBuilder("\u672c\u8f66\u53ef\u7528\u76f8\u673a\uff1a").append(joinIds).append("\uff08\u5171 ").append(size).append(" \u8def\uff09").append(availableCameraIds).toString();
            }
            TextStyle value = ((Typography) startRestartGroup.consume(TypographyKt.getLocalTypography())).getLabelSmall();
            long j;
            // Color follows the same cases as the text in the same priority: an empty available
            // set wins over missing IDs, so it still gets noneColor.
            if (this.availableCameraIds.isEmpty()) {
                startRestartGroup.startReplaceGroup(694976477);
                j = ThemeColors.getColors(startRestartGroup).textMuted;
                startRestartGroup.endReplaceGroup();
            } else if (this.cameraIds.isEmpty()) {
                startRestartGroup.startReplaceGroup(695069694);
                j = ThemeColors.getColors(startRestartGroup).success;
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(695134143);
                j = ThemeColors.getColors(startRestartGroup).warning;
                startRestartGroup.endReplaceGroup();
            }
            TextComposables.text(availableCameraIds, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, value, startRestartGroup, 0, 0, 131064);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            // No change key is checked, so the button action built from cameraIdState is kept as
            // long as this slot exists.
            if (rememberedValue4 == Composer.Companion.getEmpty()) {
                MutableState<Boolean> selfCheckState = this.cameraIdState;
                rememberedValue4 = (Function0) () -> {
                    selfCheckState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            ButtonKt.OutlinedButton((Function0) rememberedValue4, null, false, null, null, null, null, null, null, new CameraSelfCheckLabel(), startRestartGroup, 6 | 805306368, 510);
            // Closes the first row's node.
            startRestartGroup.endNode();
            // Wraps the loop in a replace group so the per-entry slots inside it cannot shift the
            // slots after it.
            startRestartGroup.startReplaceGroup(11895239);
            for (CameraId cameraId : (Iterable<CameraId>) CameraId.getEntries()) {
                String str = this.cameraLabels.get(cameraId);
                // A missing label falls back to resolveCameraId, so every row has one.
                if (str == null) {
                    this.cameraHelper.getClass();
                    str = CameraIdResolver.resolveCameraId(cameraId);
                }
                String str2 = str;
                this.cameraHelper.getClass();
                // resolveCameraId runs again unconditionally for the row's ID column, independent
                // of where the label came from.
                String resolveCameraId = CameraIdResolver.resolveCameraId(cameraId);
                String str3 = this.cameraDescriptions.get(cameraId);
                // A missing description becomes a fixed placeholder, never null.
                if (str3 == null) {
                    str3 = "\u2014";
                }
                String str4 = str3;
                // Both row actions are keyed on the CameraId ordinal only, so a different
                // leftCameraState or rightCameraState passed in later does not replace an
                // already-remembered action.
                boolean changed2 = startRestartGroup.changed(cameraId.ordinal());
                Object rememberedValue5 = startRestartGroup.rememberedValue();
                if (changed2 || rememberedValue5 == Composer.Companion.getEmpty()) {
                    rememberedValue5 = new SetValueAction(cameraId, this.leftCameraState, (byte) 0);
                    startRestartGroup.updateRememberedValue(rememberedValue5);
                }
                Function0 action = (Function0) rememberedValue5;
                boolean changed3 = startRestartGroup.changed(cameraId.ordinal());
                Object rememberedValue6 = startRestartGroup.rememberedValue();
                if (changed3 || rememberedValue6 == Composer.Companion.getEmpty()) {
                    rememberedValue6 = new SetValueAction(cameraId, this.rightCameraState, (byte) 1);
                    startRestartGroup.updateRememberedValue(rememberedValue6);
                }
                // Arguments go in the order entry, label, resolved ID, description, then the left
                // and right actions.
                CameraCalibration.cameraRow(cameraId, str2, resolveCameraId, str4, action, (Function0) rememberedValue6, startRestartGroup, 0);
            }
            startRestartGroup.endReplaceGroup();
            TextStyle value2 = ((Typography) startRestartGroup.consume(TypographyKt.getLocalTypography())).getTitleSmall();
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            TextComposables.text("\u542f\u7528\u753b\u9762\u88c1\u526a", null, ThemeColors.getColors(startRestartGroup).accent, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, value2, startRestartGroup, 1572870, 0, 131002);
            // The list is filtered first: LANE_CHANGE and DASHCAM are dropped, and SENTINEL is
            // skipped after reading SentinelSupport.modes, so none of the three gets a toggle
            // here.
            startRestartGroup.startReplaceGroup(11929231);
            Iterable entries = SourceMode.getEntries();
            ArrayList arrayList = new ArrayList();
            for (Object obj4 : entries) {
                SourceMode sourceMode = (SourceMode) obj4;
                if (sourceMode != SourceMode.LANE_CHANGE && sourceMode != SourceMode.DASHCAM) {
                    if (sourceMode == SourceMode.SENTINEL) {
                        // (SentinelSupport.modes, read here, is not in the first commit; 哨兵守护 is not shipped.)
                        continue;
                    }
                    arrayList.add(obj4);
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                SourceMode sourceMode2 = (SourceMode) it.next();
                String label = sourceMode2.getLabel();
                String description = sourceMode2.getDescription();
                Boolean bool = this.enabledGroups.get(sourceMode2);
                // An empty enabledGroups shows every listed toggle as on.
                boolean enabled = bool != null ? bool.booleanValue() : true;
                FeatureGate featureGate = this.settings;
                // The callback is rebuilt when settings or the mode's ordinal changes; mirrorState
                // is captured but is not a key.
                boolean changed4 = startRestartGroup.changed(featureGate) | startRestartGroup.changed(sourceMode2.ordinal());
                Object rememberedValue7 = startRestartGroup.rememberedValue();
                if (changed4 || rememberedValue7 == Composer.Companion.getEmpty()) {
                    MutableIntState cropVersion = this.mirrorState;
                    SourceMode cropMode = sourceMode2;
                    // Stores the switch under camera_crop_usage/<mode> (what FeatureGate reads)
                    // and bumps the panel's version.
                    rememberedValue7 = (Transformer) enabledArg -> {
                        featureGate.store.putString("camera_crop_usage", cropMode.name().toLowerCase(java.util.Locale.ROOT), String.valueOf(((Boolean) enabledArg).booleanValue()));
                        cropVersion.setIntValue(cropVersion.getIntValue() + 1);
                        return Unit.INSTANCE;
                    };
                    startRestartGroup.updateRememberedValue(rememberedValue7);
                }
                SettingsWidgets.switchRow(label, enabled, (Transformer) rememberedValue7, null, null, description, false, startRestartGroup, 0, 88);
            }
            startRestartGroup.endReplaceGroup();
            ComposeRenderKt.hintText("\u300c\u53d8\u9053\u8f85\u52a9 / \u76f2\u533a\u8f85\u52a9\u300d\u7684\u753b\u9762\u88c1\u526a\u5728\u300c\u9a7e\u9a76\u8f85\u52a9 \u2192 \u663e\u793a\u8bbe\u7f6e \u2192 \u753b\u9762\u88c1\u526a\u300d\uff1b\u300c\u884c\u8f66\u8bb0\u5f55\u300d\u7684\u5728\u884c\u8f66\u8bb0\u5f55\u64ad\u653e\u5668\u5de6\u680f\u300c\u88c1\u526a\u663e\u793a\u300d\u2014\u2014\u8fd9\u91cc\u4e0d\u518d\u91cd\u590d\u3002", startRestartGroup, 0);
            TextStyle value3 = ((Typography) startRestartGroup.consume(TypographyKt.getLocalTypography())).getTitleSmall();
            FontWeight fontWeight2 = FontWeight.Companion.getSemiBold();
            TextComposables.text("\u5f71\u50cf\u5e27\u7387", null, ThemeColors.getColors(startRestartGroup).accent, 0L, fontWeight2, null, 0L, null, 0L, 0, false, 0, 0, value3, startRestartGroup, 1572870, 0, 131002);
            TextStyle value4 = ((Typography) startRestartGroup.consume(TypographyKt.getLocalTypography())).getBodySmall();
            TextComposables.text("\u8fdc\u7a0b\u5f71\u50cf\u4e0e\u5f55\u5236\u7684\u53d6\u6d41\u5e27\u7387\uff1b\u6539\u5b8c\u4e0b\u6b21\u5f00\u6d41\u751f\u6548\uff0c\u76f8\u673a\u4e0d\u652f\u6301\u65f6\u81ea\u52a8\u964d\u6863", null, ThemeColors.getColors(startRestartGroup).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, value4, startRestartGroup, 6, 0, 131066);
            // 第二行：帧率选项
            MeasurePolicy rememberAlignment2 = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0f), Alignment.Companion.getCenterVertically(), startRestartGroup, 48);
            int compositeKeyHash2 = Long.hashCode(startRestartGroup.getCompoundKeyHash());
            CompositionLocalMap currentLocalMap4 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier fuseComposable2 = ComposedModifierKt.materializeModifier(startRestartGroup, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                startRestartGroup.useNode();
            }
            ComposeInterop.setNodeValue(startRestartGroup, rememberAlignment2, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(startRestartGroup, currentLocalMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (startRestartGroup.getInserting() || !Intrinsics.areEqual(startRestartGroup.rememberedValue(), Integer.valueOf(compositeKeyHash2))) { startRestartGroup.updateRememberedValue(Integer.valueOf(compositeKeyHash2)); startRestartGroup.apply(Integer.valueOf(compositeKeyHash2), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            ComposeInterop.setNodeValue(startRestartGroup, fuseComposable2, ComposeUiNode.Companion.getSetModifier());
            startRestartGroup.startReplaceGroup(692354829);
            // One chip per value in FrameRates.allowedSpacings, labelled from that value; a chip
            // is selected when it equals currentFps(). With values 15 and 30 and a current rate of
            // 30, only the 30 chip is selected.
            Iterator it2 = LimitUtils.allowedSpacings.iterator();
            while (it2.hasNext()) {
                int intValue2 = ((Number) it2.next()).intValue();
                String format = intValue2 + " fps";
                MutableIntState cameraController = this.fpsState;
                int currentFps = cameraController.getIntValue();
                CameraFpsConfig btManager = this.prefs;
                // The chip action is rebuilt when prefs or the chip value changes; fpsState is
                // passed in but is not a key.
                boolean changed5 = startRestartGroup.changed(btManager) | startRestartGroup.changed(intValue2);
                Object rememberedValue8 = startRestartGroup.rememberedValue();
                if (changed5 || rememberedValue8 == Composer.Companion.getEmpty()) {
                    rememberedValue8 = new CameraFpsChoice(btManager, intValue2, cameraController);
                    startRestartGroup.updateRememberedValue(rememberedValue8);
                }
                SettingsWidgets.optionChip(format, intValue2 == currentFps, (Function0) rememberedValue8, null, false, startRestartGroup, 0);
            }
            startRestartGroup.endReplaceGroup();
            // end(false) above closes the chips' replace group and this end(true) closes the row
            // node; swapping them unbalances the composer.
            startRestartGroup.endNode();
            TextStyle value5 = ((Typography) startRestartGroup.consume(TypographyKt.getLocalTypography())).getTitleSmall();
            FontWeight fontWeight3 = FontWeight.Companion.getSemiBold();
            TextComposables.text("\u4e0e\u5176\u4ed6\u5e94\u7528\u5171\u7528\u76f8\u673a", null, ThemeColors.getColors(startRestartGroup).accent, 0L, fontWeight3, null, 0L, null, 0L, 0, false, 0, 0, value5, startRestartGroup, 1572870, 0, 131002);
            ComposeRenderKt.hintText("\u76f8\u673a\u4f1a\u88ab\u539f\u8f66\u4e0e\u5176\u5b83\u5e94\u7528\u5171\u4eab\uff1a\u88ab\u5360\u7528\u65f6\u8fd9\u91cc\u4f1a\u663e\u793a\u300c\u6253\u5f00\u4e2d\u300d\u5e76\u81ea\u52a8\u91cd\u8bd5\uff0c\u56db\u8def\u540c\u5f00\u65f6\u88ab\u5360\u7528\u7684\u90a3\u4e00\u683c\u4f1a\u5199\u660e\u539f\u56e0\u3002", startRestartGroup, 0);
            MutableState<Boolean> mutableState = this.originalPriorityState;
            boolean booleanValue2 = ((Boolean) mutableState.getValue()).booleanValue();
            Context context = this.context;
            boolean changed6 = startRestartGroup.changed(context);
            Object rememberedValue9 = startRestartGroup.rememberedValue();
            // Handler rebuilt only when context changes; the state object is captured but not a
            // key.
            if (changed6 || rememberedValue9 == Composer.Companion.getEmpty()) {
                rememberedValue9 = new CameraShareSwitch(context, mutableState, (byte) 2);
                startRestartGroup.updateRememberedValue(rememberedValue9);
            }
            SettingsWidgets.switchRow("\u539f\u8f66\u5f71\u50cf\u4f18\u5148\uff08\u8ba9\u8def\uff09", booleanValue2, (Transformer) rememberedValue9, null, null, "\u539f\u8f66 360 \u73af\u89c6 / \u5012\u8f66\u5f71\u50cf / \u8fdc\u7a0b\u5b88\u671b\u8981\u7528\u76f8\u673a\u65f6\uff0c\u6211\u65b9\u5148\u8ba9\u51fa\u6240\u6709\u76f8\u673a\uff1b\u9ed8\u8ba4\u5173\uff08\u5f85\u5b9e\u8f66\u786e\u8ba4\u65b0\u5224\u636e\u4e0d\u4f1a\u8bef\u8ba9\u8def\uff09", false, startRestartGroup, 6, 88);
            MutableState<Boolean> mutableState2 = this.preemptPriorityState;
            boolean booleanValue3 = ((Boolean) mutableState2.getValue()).booleanValue();
            boolean changed7 = startRestartGroup.changed(context);
            Object rememberedValue10 = startRestartGroup.rememberedValue();
            // Same rule as the first toggle, with mode 3 and the preempt state.
            if (changed7 || rememberedValue10 == Composer.Companion.getEmpty()) {
                rememberedValue10 = new CameraShareSwitch(context, mutableState2, (byte) 3);
                startRestartGroup.updateRememberedValue(rememberedValue10);
            }
            SettingsWidgets.switchRow("\u76f8\u673a\u62a2\u5360\uff08\u88ab\u5360\u7528\u65f6\u538b\u5236\u5360\u7528\u8005\uff09", booleanValue3, (Transformer) rememberedValue10, null, null, "\u76f8\u673a\u88ab\u5176\u5b83\u5e94\u7528\u5360\u7740\u65f6\u538b\u5236\u5360\u7528\u8005\uff08\u539f\u8f66\u5e94\u7528\u4e0e\u7cfb\u7edf\u5e94\u7528\u53d7\u4fdd\u62a4\uff0c\u7edd\u4e0d\u538b\u5236\uff09", false, startRestartGroup, 6, 88);
        }
        // Both the skip path and the draw path return Unit.
        return Unit.INSTANCE;
    }
}
