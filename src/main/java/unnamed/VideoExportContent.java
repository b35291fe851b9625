/*
 * Renders the video export dialog, with mode choosing between two bodies: mode 0 draws a rounded
 * surface and nests a copy of this object with mode 1 as its content, and mode 1 lays out the rows
 * inside it. The mode 1 path reads the shared MutableState holders for selection, crop, watermark and
 * status text, and hands them to cached callbacks that the rows and buttons invoke. Whether result
 * is null splits the dialog into two phases: before a result, the angle list, options and export
 * button are shown; afterwards, the QR code, duration and output path. The exporting flag applies
 * to both phases: it shows progress and disables the inputs.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Export dialog body. Mode 0 wraps the dialog in a rounded surface; mode 1 draws the angle selection,
 * the crop and watermark options, the progress, the export result and the buttons.
 */
public final class VideoExportContent implements Function2 {

    /**
     * Supplies every color used: surfaceColor for the mode 0 surface, and titleColor, hintColor,
     * labelColor and statusColor for the text in mode 1.
     */
    public final Callback4 state;

    /**
     * Drawn under the fixed heading in hintColor with the body text style; the heading itself does
     * not use this field.
     */
    public final String title;

    /**
     * While drawing, used only to build the SelectionValidator behind the export button.
     */
    public final Function3 sessionSource;

    /**
     * Passed to d1.q for the first button in the row, which is drawn whatever result holds.
     */
    public final Function0 overlay;

    /**
     * Null until an export has produced a result, and its nullness picks which sections and
     * buttons appear. When it is set, its qrCode and outputPath are each shown only if non-null,
     * and durationMs only when above zero.
     */
    public final ExportSummary result;

    /**
     * When false, the crop option is shown unchecked and disabled even if cropEnabled holds true;
     * the holder itself is left unchanged.
     */
    public final boolean cropAvailable;

    /**
     * Gates the watermark option the same way cropAvailable gates crop; when it is false, an extra
     * explanatory line is also drawn below that option.
     */
    public final boolean watermarkAvailable;

    /**
     * Shown as the status line only when labelState holds null.
     */
    public final String fallbackLabel;

    /**
     * Only read while exporting: scaled by 100 and truncated for the percentage text, and wrapped
     * in a ClampedFloatProvider for the progress indicator.
     */
    public final float progress;

    /**
     * While true, every angle row, both checkboxes and both buttons are disabled, and the progress
     * section is drawn.
     */
    public final boolean exporting;

    /**
     * Holds the Boolean read for the crop checkbox; the toggle built from it is rebuilt only when
     * this holder changes.
     */
    public final MutableState cropEnabled;

    /**
     * Holds the Boolean for the watermark checkbox and is handled exactly like cropEnabled.
     */
    public final MutableState watermarkEnabled;

    /**
     * Holds a String or null for the status line, and is also handed to the SelectionValidator.
     */
    public final MutableState labelState;

    /**
     * Holds a Set of Integer positions into items; a row is checked when its position is in the
     * set.
     */
    public final MutableState selection;

    /**
     * Elements are cast to AngleVideo, and each element's position in the list is the index stored
     * in selection.
     */
    public final ArrayList items;

    /**
     * 0 selects the surface wrapper; any other value takes the default branch that draws the
     * dialog content.
     */
    public final byte mode;

    /**
     * The parameter order differs from the field order, so callers must follow this signature, as
     * the mode 1 copy built in f does.
     */
    public VideoExportContent(Callback4 state, String title, ExportSummary result, boolean cropAvailable,
                                boolean exporting, MutableState cropEnabled, boolean watermarkAvailable, MutableState watermarkEnabled,
                                String fallbackLabel, ArrayList items, MutableState selection, float progress, MutableState labelState,
                                Function0 overlay, Function3 sessionSource, byte mode) {
        this.mode = mode;
        this.state = state;
        this.title = title;
        this.result = result;
        this.cropAvailable = cropAvailable;
        this.exporting = exporting;
        this.cropEnabled = cropEnabled;
        this.watermarkAvailable = watermarkAvailable;
        this.watermarkEnabled = watermarkEnabled;
        this.fallbackLabel = fallbackLabel;
        this.items = items;
        this.selection = selection;
        this.progress = progress;
        this.labelState = labelState;
        this.overlay = overlay;
        this.sessionSource = sessionSource;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                Composer rawComposer = (Composer) p0;
                int changed = (Integer) p1;
                // Only the low two bits of changed decide this: changed 6 gives 6 & 3 = 2 and so
                // false, while 5 gives 1 and true. The lowest bit alone is the first argument to
                // N.
                boolean shouldCompose = (changed & 3) != 2;
                Composer composer = (Composer) rawComposer;
                // When N returns false, Q is called instead and nothing else in this branch runs.
                if (composer.shouldExecute(shouldCompose, changed & 1)) {
                    Shape shape = ComposeInterop.roundedCornerShape(16.0F);
                    Callback4 state = this.state;
                    // Same content again, drawn by mode 1 inside the surface.
                    MaterialComposables.surface(null, shape, state.surface, 0L, 0.0F, 0.0F, null,
                            (Function2) CarHelper.rememberTaskState(1025823471,
                            new VideoExportContent(state, title, this.result, this.cropAvailable, this.exporting,
                            this.cropEnabled, this.watermarkAvailable, this.watermarkEnabled, this.fallbackLabel,
                            this.items, this.selection, this.progress, this.labelState, this.overlay,
                            this.sessionSource, (byte) 1), composer), composer, 12582912, 121);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Every container below applies these four setters in the same order: measure
                // policy, local map, composite key hash, then modifier.
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Composer rawComposer = (Composer) p0;
                int changed = (Integer) p1;
                Alignment.Horizontal start = Alignment.Companion.getStart();
                // Uses the same gating rule as mode 0: a change value whose low two bits are 2
                // sends control to Q.
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                Composer composer = (Composer) rawComposer;
                if (composer.shouldExecute(shouldCompose, force)) {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier cardModifier = LayoutModifiers.paddingAll(LayoutModifiers.widthInDefaults(companion, 360.0F, 460.0F, 0), 16.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(12.0F), start, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    composer.startReusableNode();
                    // Read once here for the outer column; each nested container below reads
                    // composer.getInserting() again rather than reusing this flag.
                    boolean inserting = composer.getInserting();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.setNodeValue(composer, columnPolicy, setMeasurePolicy);
                    ComposeInterop.setNodeValue(composer, localMap, setLocalMap);
                    ComposeInterop.setNodeValue(composer, Integer.valueOf(keyHash), setCompositeKeyHash);
                    ComposeInterop.setNodeValue(composer, columnModifier, setModifier);
                    ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((Typography) composer.consume(typography)).getTitleMedium();
                    Callback4 state = this.state;
                    TextComposables.text("\u5bfc\u51fa\u5f55\u50cf", null, state.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            titleStyle, composer, 6, 0, 131066);
                    TextStyle bodyStyle = ((Typography) composer.consume(typography)).getBodySmall();
                    long hintColor = state.textHint;
                    TextComposables.text(title, null, hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                            0, 0, 131066);
                    ExportSummary result = this.result;
                    boolean cropAvailable = this.cropAvailable;
                    boolean exporting = this.exporting;
                    MutableState cropEnabled = this.cropEnabled;
                    boolean watermarkAvailable = this.watermarkAvailable;
                    MutableState watermarkEnabled = this.watermarkEnabled;
                    MutableState selection = this.selection;
                    // Each value from K is compared with w80.a. A match, like a changed input,
                    // makes the code build a new callback and store it with f0; otherwise the
                    // object from K is reused.
                    Object empty = Composer.Companion.getEmpty();
                    // Options are only offered before an export has produced a result.
                    if (result == null) {
                        // Every branch of an if below opens with W and a distinct constant and
                        // ends with p(false), even when it draws nothing, so both paths make
                        // matching calls.
                        composer.startReplaceGroup(1969381124);
                        TextStyle labelStyle = ((Typography) composer.consume(typography)).getLabelMedium();
                        TextComposables.text("\u9009\u62e9\u8981\u5bfc\u51fa\u7684\u89c6\u89d2\uff08\u53ef\u591a\u9009\uff09",
                                null, state.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                                composer, 6, 0, 131066);
                        // Column holding one ExportItemRow per entry of items, using 4.0F where
                        // the outer column uses 12.0F.
                        MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(4.0F), start, composer, 0);
                        int listKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                        Modifier listModifier = ComposedModifierKt.materializeModifier(composer, companion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.setNodeValue(composer, listPolicy, setMeasurePolicy);
                        ComposeInterop.setNodeValue(composer, listLocals, setLocalMap);
                        ComposeInterop.setNodeValue(composer, Integer.valueOf(listKeyHash), setCompositeKeyHash);
                        ComposeInterop.setNodeValue(composer, listModifier, setModifier);
                        composer.startReplaceGroup(-692089754);
                        ArrayList items = this.items;
                        int size = items.size();
                        int index = 0;
                        int position = 0;
                        // position walks the list while index counts rows; both advance together,
                        // so index always equals the row's position.
                        while (position < size) {
                            Object item = items.get(position);
                            position++;
                            int nextIndex = index + 1;
                            // index only turns negative after overflowing past Integer.MAX_VALUE;
                            // then q1.f0 is called and throw null raises a NullPointerException.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            FileItem angleVideo = (FileItem) item;
                            String label = angleVideo.title;
                            boolean playable = angleVideo.playable;
                            // Unplayable entries show a fixed text in place of their own
                            // stateText.
                            String stateText = playable ? angleVideo.subtitle : "无录像";
                            // The check tests the Set for index autoboxed to Integer: for
                            // selection {0, 2}, rows 0 and 2 are checked and row 1 is not.
                            boolean contains = ((Set) selection.getValue()).contains(index);
                            // A playable entry stays disabled for the whole export, and an
                            // unplayable one is always disabled.
                            boolean rowEnabled = playable && !exporting;
                            // The non-short-circuit | makes both calls run on every pass, whatever
                            // the first returns. Keying on the holder and the row index gives each
                            // row its own TypedCallback.
                            boolean changedInstance = composer.changed(selection) | composer.changed(index);
                            Object toggle = composer.rememberedValue();
                            if (changedInstance || toggle == empty) {
                                toggle = new SelectionToggle(selection, index);
                                composer.updateRememberedValue(toggle);
                            }
                            ClipExportUi.exportItemRow(label, stateText, contains, rowEnabled, (Transformer) toggle, composer, 0);
                            index = nextIndex;
                        }
                        // p(false) pairs with W(-692089754) before the loop, and p(true) with the
                        // list container opened before it.
                        composer.endReplaceGroup();
                        composer.endNode();
                        // Drawn after the list on every pass before a result, regardless of the
                        // selection or the option states.
                        ComposeRenderKt.hintText("不裁、不烧水印时是**直接拷原文件**（秒级、无损）；" +
                                        "勾了裁剪或水印就要逐帧重编码，会慢不少——四路会依次导出。",
                                composer, 0);
                        // Checked only when the holder is true and crop is available: a true
                        // holder with cropAvailable false shows unchecked, and nothing is written
                        // back.
                        boolean cropChecked = (Boolean) cropEnabled.getValue() && cropAvailable;
                        boolean cropRowEnabled = cropAvailable && !exporting;
                        // The hint is picked by cropAvailable alone and does not change while
                        // exporting.
                        String cropHint = cropAvailable ? "按「应用设置 → 相机标定」里这一路的取景框导出，把四周黑边切掉（画面会等比放大）。"
                                : "这一路的视角没有标定框，无法裁剪。";
                        // StateReaderLambda is keyed on the holder only, so a change in
                        // cropAvailable alone reuses the stored toggle.
                        boolean cropChanged = composer.changed(cropEnabled);
                        Object cropToggle = composer.rememberedValue();
                        if (cropChanged || cropToggle == empty) {
                            cropToggle = (Transformer) checked -> { cropEnabled.setValue(checked); return Unit.INSTANCE; };
                            composer.updateRememberedValue(cropToggle);
                        }
                        // This row is disabled while exporting or whenever crop is unavailable.
                        ClipExportUi.checkboxRow("按标定框裁剪", cropChecked, (Transformer) cropToggle, null, null, cropHint, cropRowEnabled,
                                composer, 6, 24);
                        // Follows the same rule as crop: watermark shows checked only when both
                        // the holder and watermarkAvailable are true.
                        boolean watermarkChecked = (Boolean) watermarkEnabled.getValue() && watermarkAvailable;
                        boolean watermarkRowEnabled = watermarkAvailable && !exporting;
                        String watermarkHint = watermarkAvailable ? "把录制时那套水印（时间 / 挡位 / 车速 / 踏板 / 灯光 / 安全带 / 车内温度 / VIN）按**视频里的那一刻**烧进画面。"
                                : "这一段的车辆状态已从车机时间线里过期，查不到当时的读数，只能导无水印版。";
                        boolean watermarkChanged = composer.changed(watermarkEnabled);
                        Object watermarkToggle = composer.rememberedValue();
                        if (watermarkChanged || watermarkToggle == empty) {
                            // Built from the same class as the crop toggle but with byte 12
                            // instead of 11, and keyed only on its own holder.
                            watermarkToggle = (Transformer) checked -> { watermarkEnabled.setValue(checked); return Unit.INSTANCE; };
                            composer.updateRememberedValue(watermarkToggle);
                        }
                        ClipExportUi.checkboxRow("合成车辆水印", watermarkChecked, (Transformer) watermarkToggle, null, null, watermarkHint,
                                watermarkRowEnabled, composer, 6, 24);
                        // An extra line appears below the checkbox only when the watermark is
                        // unavailable, drawn in hintColor with style o.
                        if (!watermarkAvailable) {
                            composer.startReplaceGroup(1971753554);
                            TextStyle smallStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                            TextComposables.text("\u6c34\u5370\u4e0d\u53ef\u7528\uff1a\u8fd9\u4e00\u6bb5\u5f55\u50cf\u7684\u8f66\u8f86\u72b6\u6001\u5df2\u4e0d\u5728\u8f66\u673a\u7684\u65f6\u95f4\u7ebf\u91cc\uff08\u65f6\u95f4\u7ebf\u662f\u6eda\u52a8\u4fdd\u7559\u7684\uff09\uff0c\u67e5\u4e0d\u5230\u5f53\u65f6\u7684\u8bfb\u6570\u3002\u53ef\u4ee5\u53ea\u5bfc\u753b\u9762\uff0c\u6216\u6362\u4e00\u6bb5\u66f4\u8fd1\u7684\u5f55\u50cf\u518d\u8bd5\u3002",
                                    null, state.textHint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle,
                                    composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1972062717);
                            composer.endReplaceGroup();
                        }
                        // Closes W(1969381124), opened at the start of the options section.
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1972080573);
                        composer.endReplaceGroup();
                    }
                    // The progress section depends only on exporting, so it can appear together
                    // with either phase.
                    if (exporting) {
                        composer.startReplaceGroup(1972126794);
                        MeasurePolicy progressPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(4.0F), start, composer, 0);
                        int progressKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap progressLocals = composer.getCurrentCompositionLocalMap();
                        Modifier progressModifier = ComposedModifierKt.materializeModifier(composer, companion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.setNodeValue(composer, progressPolicy, setMeasurePolicy);
                        ComposeInterop.setNodeValue(composer, progressLocals, setLocalMap);
                        ComposeInterop.setNodeValue(composer, Integer.valueOf(progressKeyHash), setCompositeKeyHash);
                        ComposeInterop.setNodeValue(composer, progressModifier, setModifier);
                        float progress = this.progress;
                        // The percentage truncates toward zero: progress 0.457 gives 45.7 and then
                        // 45, and 0.999 gives 99, so 100 appears only at a progress of 1.0 or
                        // above.
                        String progressText = "正在导出… " + (int) (100.0F * progress) + "%";
                        TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                        TextComposables.text(progressText, null, state.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                labelStyle, composer, 0, 0, 131066);
                        // Rebuilt only when c(progress) returns true or the stored value matches
                        // the marker, so a new progress value produces a new ClampedFloatProvider.
                        boolean progressChanged = composer.changed(progress);
                        Object progressProvider = composer.rememberedValue();
                        if (progressChanged || progressProvider == empty) {
                            progressProvider = new ClampedFloatProvider(progress);
                            composer.updateRememberedValue(progressProvider);
                        }
                        ClipExportUi.progressBar((Function0) progressProvider, SizeKt.fillMaxWidth(companion, 1.0F), composer, 48);
                        // p(true) pairs with the progress column opened above, and p(false) with
                        // W(1972126794).
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1972698589);
                        composer.endReplaceGroup();
                    }
                    MutableState labelState = this.labelState;
                    // labelState wins over fallbackLabel: a null holder with a fallback of "x"
                    // shows "x", and the line is skipped only when both are null.
                    String status = (String) labelState.getValue();
                    if (status == null) {
                        status = this.fallbackLabel;
                    }
                    if (status == null) {
                        composer.startReplaceGroup(1972746142);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1972746143);
                        TextStyle statusStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        TextComposables.text(status, null, state.warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                statusStyle, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    }
                    if (result == null) {
                        composer.startReplaceGroup(1973046470);
                        composer.endReplaceGroup();
                    } else {
                        // Read before anything is drawn and used below only when it is above zero.
                        long duration = result.durationMs;
                        composer.startReplaceGroup(1973046471);
                        Modifier resultModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                        Alignment.Horizontal centered = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy resultPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(8.0F), centered, composer, 48);
                        int resultKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap resultLocals = composer.getCurrentCompositionLocalMap();
                        Modifier resultColumnModifier = ComposedModifierKt.materializeModifier(composer, resultModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.setNodeValue(composer, resultPolicy, setMeasurePolicy);
                        ComposeInterop.setNodeValue(composer, resultLocals, setLocalMap);
                        ComposeInterop.setNodeValue(composer, Integer.valueOf(resultKeyHash), setCompositeKeyHash);
                        ComposeInterop.setNodeValue(composer, resultColumnModifier, setModifier);
                        // Each optional part of the result (QR code, positive duration, output
                        // path) is drawn only when present, each inside its own W group.
                        ImageBitmap qrCode = result.qrCode;
                        if (qrCode == null) {
                            composer.startReplaceGroup(411274701);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(411274702);
                            ClipExportUi.qrImage(qrCode, "\u5bfc\u51fa\u6587\u4ef6\u4e0b\u8f7d\u4e8c\u7ef4\u7801",
                                    LayoutModifiers.paddingAll(ClipExportUi.whiteRect(ClipExportUi.clip(LayoutModifiers.size(companion, 200.0F), ComposeInterop.roundedCornerShape(10.0F))),
                                    4.0F), composer, 24624);
                            composer.endReplaceGroup();
                        }
                        ProvidableCompositionLocal resultTypography = TypographyKt.getLocalTypography();
                        TextStyle hintStyle = ((Typography) composer.consume(resultTypography)).getBodySmall();
                        // The scan hint is drawn whenever a result exists, even when qrCode is
                        // null.
                        TextComposables.text("\u7528\u624b\u673a\u626b\u7801\u4e0b\u8f7d\uff08\u624b\u673a\u9700\u4e0e\u8f66\u673a\u5728\u540c\u4e00\u7f51\u7edc\uff09",
                                null, state.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle,
                                composer, 6, 0, 131066);
                        // A duration of zero or below hides the elapsed line entirely.
                        if (duration > 0L) {
                            composer.startReplaceGroup(412183777);
                            // Milliseconds are divided by 1000.0 in double arithmetic and
                            // formatted to one decimal with Locale.CHINA, so the separator does
                            // not follow the device locale: 12345 ms gives 12.345, shown as 12.3.
                            String elapsed = String.join("", "耗时 ",
                                    String.format(Locale.CHINA, "%.1f",
                                    Arrays.copyOf(new Object[]{Double.valueOf(duration / 1000.0)}, 1)), " 秒");
                            TextStyle elapsedStyle = ((Typography) composer.consume(resultTypography)).getLabelSmall();
                            TextComposables.text(elapsed, null, state.textHint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    elapsedStyle, composer, 0, 0, 131066);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(412490181);
                            composer.endReplaceGroup();
                        }
                        // The output path is drawn as text in hintColor, and only when it is
                        // non-null.
                        String videoUri = result.outputPath;
                        if (videoUri == null) {
                            composer.startReplaceGroup(412537641);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(412537642);
                            TextStyle pathStyle = ((Typography) composer.consume(resultTypography)).getLabelSmall();
                            TextComposables.text(videoUri, null, state.textHint, 0L, null, FontFamily.Companion.getMonospace(), 0L, null, 0L, 0, false, 0, 0,
                                    pathStyle, composer, 0, 0, 130938);
                            composer.endReplaceGroup();
                        }
                        // p(true) pairs with the result column, and p(false) with W(1973046471).
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    Modifier buttonRowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                    Alignment.Horizontal end = Alignment.Companion.getEnd();
                    // The button row is built in both phases. The overlay button always comes
                    // first, and the export button follows only before a result exists.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ClipExportUi.spacedByAligned(12.0F, end), Alignment.Companion.getCenterVertically(), composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.setNodeValue(composer, rowPolicy, setMeasurePolicy);
                    ComposeInterop.setNodeValue(composer, rowLocals, setLocalMap);
                    ComposeInterop.setNodeValue(composer, Integer.valueOf(rowKeyHash), setCompositeKeyHash);
                    ComposeInterop.setNodeValue(composer, rowModifier, setModifier);
                    // Both buttons share this flag, so neither can be pressed during an export.
                    boolean buttonsEnabled = !exporting;
                    // The close label (ResultCallback kind 5 -> ExportCloseLabel) receives result, which is still null during the first phase.
                    Function3 dismissContent = CarHelper.rememberTaskState(-245125370, new ExportCloseLabel(result), composer);
                    ClipExportUi.textButton(this.overlay, null, buttonsEnabled, dismissContent, composer, 805306368, 506);
                    // The export button is only shown until a result exists.
                    if (result == null) {
                        composer.startReplaceGroup(-124303517);
                        // All seven inputs passed to SelectionValidator are checked with
                        // non-short-circuit |. A change to any of them, including a flip of
                        // cropAvailable or watermarkAvailable, replaces the cached validator, so
                        // it never keeps older captures.
                        boolean selectionChanged = composer.changed(selection) | composer.changed(labelState);
                        Function3 sessionSource = this.sessionSource;
                        boolean changedInstance = composer.changed(sessionSource) | selectionChanged | composer.changed(cropEnabled)
                                | composer.changed(cropAvailable) | composer.changed(watermarkEnabled) | composer.changed(watermarkAvailable);
                        Object onExport = composer.rememberedValue();
                        if (changedInstance || onExport == empty) {
                            // The validator gets the availability flags alongside the holders, so
                            // it sees both the stored choice and whether each option applies.
                            SelectionValidator validator = new SelectionValidator(sessionSource, cropAvailable,
                                    watermarkAvailable, selection, labelState, cropEnabled, watermarkEnabled);
                            composer.updateRememberedValue(validator);
                            onExport = validator;
                        }
                        SpeedTestUi.button((Function0) onExport, null, buttonsEnabled, null, null, null, null,
                                new ClipExportLabel((byte) 1), composer, 805306368, 506);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-123575079);
                        composer.endReplaceGroup();
                    }
                    // Closes the button row and then the outer column, in the reverse order of
                    // opening.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
