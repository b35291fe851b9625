/*
 * Content of the 行车记录 page's recording card (RecordingPanelsKt.StorageDetailCard; moved
 * verbatim out of LicenseScreenContent kind 3): a videocam icon, the state title (正在保存 / 录制中 /
 * 未录制) over the subtitle (this recording's time and camera count, or the blocked reason, the
 * warning or the idle hint), and one button that starts or stops the recording (onToggle).
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RecordingStatusContent implements Function3 {
    /** The page snapshot (DashcamState). */
    public final Object licenseInfo;
    /** The palette. */
    public final Object palette;
    /** The start/stop action (RecordingToggleAction). */
    public final Object payload;

    public RecordingStatusContent(Object licenseInfo, Object palette, Object payload) {
        this.licenseInfo = licenseInfo;
        this.palette = palette;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedFlags) {
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifierBase = Modifier.Companion;
        Unit done = Unit.INSTANCE;
        Object payload = this.payload;
        Object palette = this.palette;
        Object licenseInfo = this.licenseInfo;
                {
                    DashcamState dashcamState = (DashcamState) licenseInfo;
                    Callback4 appTheme = (Callback4) palette;
                    // Both colours are read from the theme before the skip check and chosen from
                    // below.
                    long recordingColor = appTheme.error;
                    long idleColor = appTheme.textMuted;
                    Function0 onToggle = (Function0) payload;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) changedFlags;
                    boolean shouldRun = (flags & 0x11) != 16;
                    if (composer.shouldExecute(shouldRun, flags & 1)) {
                        Modifier fillWidth = SizeKt.fillMaxWidth(modifierBase, 1.0F);
                        boolean recording = dashcamState.recording;
                        String recordWarning = dashcamState.recordWarning;
                        String blockedReason = dashcamState.recordBlockedReason;
                        boolean stopping = dashcamState.stopping;
                        long accentColor;
                        // The accent is the idle colour only when neither recording nor stopping,
                        // so a stop in progress keeps the recording colour.
                        if (!recording && !stopping) {
                            accentColor = idleColor;
                        } else {
                            accentColor = recordingColor;
                        }
                        // Background gradient from the accent at 0.12 alpha to transparent. It is
                        // applied before the 20 padding in the modifier chain.
                        Object[] gradient = new Object[2];
                        long tinted = ComposeInterop.withAlpha(0.12F, accentColor);
                        gradient[0] = ComposeInterop.boxColor(tinted);
                        long transparent = ComposeInterop.COLOR_TRANSPARENT;
                        gradient[1] = ComposeInterop.boxColor(transparent);
                        Modifier cardModifier = LayoutModifiers.paddingAll(BackgroundKt.background(fillWidth,
                                ScreensaverDrawing.verticalGradient((List) CollectionsKt.listOf(gradient)), RectangleShapeKt.getRectangleShape(), 1.0F), 20.0F);
                        // The card column spaces its header row and button 16 apart.
                        Arrangement.HorizontalOrVertical cardSpacing = LayoutModifiers.spacedBy(16.0F);
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(cardSpacing, start, composer, 0);
                        int cardKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap cardValues = composer.getCurrentCompositionLocalMap();
                        Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
                        // Three nested nodes open here: card column, header row and text column.
                        // The three endNode calls close them innermost first: text column
                        // after the subtitle, then the row after the button, then the card.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeInterop.setNodeValue(composer, cardPolicy, setPolicy);
                        Function2 setValues = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeInterop.setNodeValue(composer, cardValues, setValues);
                        Integer cardKey = cardKeyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardKey)) {
                            composer.updateRememberedValue(cardKey);
                            composer.apply(cardKey, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeInterop.setNodeValue(composer, cardMaterialized, setModifier);
                        Modifier rowModifier = SizeKt.fillMaxWidth(modifierBase, 1.0F);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                                LayoutModifiers.spacedBy(12.0F), centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rowValues = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.setNodeValue(composer, rowPolicy, setPolicy);
                        ComposeInterop.setNodeValue(composer, rowValues, setValues);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                            composer.updateRememberedValue(Integer.valueOf(rowKeyHash));
                            composer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
                        }
                        ComposeInterop.setNodeValue(composer, rowMaterialized, setModifier);
                        // The icon tint uses the same idle-or-recording rule as the accent.
                        ComposeRenderKt.iconTile(AirconControl.getVideocamIcon(), null,
                                !recording && !stopping ? idleColor : recordingColor, 44.0F, null, composer, 3072, 50);
                        LayoutWeightElement spacerSize = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start,
                                composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap columnValues = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, spacerSize);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.setNodeValue(composer, columnPolicy, setPolicy);
                        ComposeInterop.setNodeValue(composer, columnValues, setValues);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                            composer.updateRememberedValue(Integer.valueOf(columnKeyHash));
                            composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
                        }
                        ComposeInterop.setNodeValue(composer, columnMaterialized, setModifier);
                        // Title priority: stopping beats recording, and recording beats idle.
                        String title = stopping ? "\u6b63\u5728\u4fdd\u5b58" : recording ? "\u5f55\u5236\u4e2d"
                                : "\u672a\u5f55\u5236";
                        CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                        TextStyle titleLarge = ((Typography) composer.consume(typographyKey)).getTitleLarge();
                        FontWeight bold = FontWeight.Companion.getBold();
                        TextComposables.text(title, null, appTheme.textPrimary, 0L, bold, null, 0L, null, 0L, 0, false, 0,
                                0, titleLarge, composer, 1572864, 0, 131002);
                        String subtitle;
                        if (stopping) {
                            subtitle = "\u6b63\u5728\u4fdd\u5b58\u5f53\u524d\u7247\u6bb5\uff0c\u7a0d\u540e\u51fa\u73b0\u5728\u4e0b\u9762\u7684\u5217\u8868\u91cc\u2026";
                        } else if (recording) {
                            // Recorded minutes are split into hours and minutes. For example, 135
                            // gives 2 and 15 in the hour-minute form, while 45 gives 0 hours and
                            // goes through appendUnit with 45 alone. The channel count is the size
                            // of enabledChannels.
                            int recordedMinutes = dashcamState.recordedMinutes;
                            int hours = recordedMinutes / 60;
                            int minutes = recordedMinutes % 60;
                            subtitle = "\u672c\u6b21\u5df2\u5f55 "
                                    + (hours > 0 ? hours + " \u5c0f\u65f6 " + minutes + " \u5206"
                                            : minutes + " \u5206\u949f")
                                    + " \u00b7 " + dashcamState.enabledChannels.size() + " \u8def";
                        } else {
                            // The idle subtitle prefers the blocked reason, then the warning, then
                            // a fixed idle hint.
                            subtitle = blockedReason != null ? blockedReason
                                    : recordWarning != null ? recordWarning
                                    : "\u5f85\u673a\u4e2d \u00b7 \u6309\u5f00\u59cb\u540e\u81ea\u52a8\u5206\u6bb5\u4fdd\u5b58";
                        }
                        TextStyle bodySmall = ((Typography) composer.consume(typographyKey)).getBodySmall();
                        // The warning colour applies whenever either reason is set, even while
                        // recording or stopping, when the subtitle text shows something else.
                        TextComposables.text(subtitle, null,
                                blockedReason == null && recordWarning == null ? appTheme.textMuted
                                        : appTheme.warning,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
                        composer.endNode();
                        // Button enabled rule: never while stopping, always while recording, and
                        // when idle only without a blocked reason. For example, idle with a
                        // blocked reason gives false, and recording with one gives true.
                        SpeedTestUi.button(onToggle, null, !stopping && (recording || blockedReason == null), null, null,
                                null, null,
                                CarHelper.rememberTaskState(1266911436, new RecordingToggleLabel(dashcamState),
                                        composer),
                                composer, 805306368, 506);
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
    }
}
