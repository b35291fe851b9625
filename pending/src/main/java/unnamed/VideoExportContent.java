/*
 * Renders the video export dialog, with mode choosing between two bodies: mode 0 draws a rounded
 * surface and nests a copy of this object with mode 1 as its content, and mode 1 lays out the rows
 * inside it. The mode 1 path reads the shared k12 holders for selection, crop, watermark and
 * status text, and hands them to cached callbacks that the rows and buttons invoke. Whether result
 * is null splits the dialog into two phases: before a result, the angle list, options and export
 * button are shown; afterwards, the QR code, duration and output path. The exporting flag applies
 * to both phases: it shows progress and disables the inputs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;

/**
 * Export dialog body. Mode 0 wraps the dialog in a rounded surface; mode 1 draws the angle selection,
 * the crop and watermark options, the progress, the export result and the buttons.
 */
public final class VideoExportContent implements g51 {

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
    public final h51 sessionSource;

    /**
     * Passed to d1.q for the first button in the row, which is drawn whatever result holds.
     */
    public final r41 overlay;

    /**
     * Null until an export has produced a result, and its nullness picks which sections and
     * buttons appear. When it is set, its qrCode and outputPath are each shown only if non-null,
     * and durationMs only when above zero.
     */
    public final ExportResult result;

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
    public final k12 cropEnabled;

    /**
     * Holds the Boolean for the watermark checkbox and is handled exactly like cropEnabled.
     */
    public final k12 watermarkEnabled;

    /**
     * Holds a String or null for the status line, and is also handed to the SelectionValidator.
     */
    public final k12 labelState;

    /**
     * Holds a Set of Integer positions into items; a row is checked when its position is in the
     * set.
     */
    public final k12 selection;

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
    public VideoExportContent(Callback4 state, String title, ExportResult result, boolean cropAvailable,
                                boolean exporting, k12 cropEnabled, boolean watermarkAvailable, k12 watermarkEnabled,
                                String fallbackLabel, ArrayList items, k12 selection, float progress, k12 labelState,
                                r41 overlay, h51 sessionSource, byte mode) {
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
    public final Object f(Object p0, Object p1) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                x80 rawComposer = (x80) p0;
                int changed = (Integer) p1;
                // Only the low two bits of changed decide this: changed 6 gives 6 & 3 = 2 and so
                // false, while 5 gives 1 and true. The lowest bit alone is the first argument to
                // N.
                boolean shouldCompose = (changed & 3) != 2;
                b61 composer = (b61) rawComposer;
                // When N returns false, Q is called instead and nothing else in this branch runs.
                if (composer.N(changed & 1, shouldCompose)) {
                    nn2 shape = on2.a(16.0F);
                    Callback4 state = this.state;
                    // Same content again, drawn by mode 1 inside the surface.
                    u63.a(null, shape, state.surfaceColor, 0L, 0.0F, null,
                            d4.L(1025823471,
                            new VideoExportContent(state, title, this.result, this.cropAvailable, this.exporting,
                            this.cropEnabled, this.watermarkAvailable, this.watermarkEnabled, this.fallbackLabel,
                            this.items, this.selection, this.progress, this.labelState, this.overlay,
                            this.sessionSource, (byte) 1), composer), composer, 12582912, 121);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                // Every container below applies these four setters in the same order: measure
                // policy, local map, composite key hash, then modifier.
                b80 setModifier = u4.J;
                b80 setCompositeKeyHash = u4.M;
                b80 setLocalMap = u4.K;
                b80 setMeasurePolicy = u4.L;
                x80 rawComposer = (x80) p0;
                int changed = (Integer) p1;
                vn start = u4.w;
                // Uses the same gating rule as mode 0: a change value whose low two bits are 2
                // sends control to Q.
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                b61 composer = (b61) rawComposer;
                if (composer.N(force, shouldCompose)) {
                    by1 companion = by1.a;
                    ey1 cardModifier = ak0.Z(g03.r(companion, 360.0F, 460.0F), 16.0F);
                    s50 columnPolicy = q50.a(new xj(12.0F, true, new a((byte) 4)), start, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    uc2 localMap = composer.l();
                    ey1 columnModifier = q1.P(composer, cardModifier);
                    composer.Z();
                    // Read once here for the outer column; each nested container below reads
                    // composer.S again rather than reusing this flag.
                    boolean inserting = composer.S;
                    sd1 nodeFactory = li1.W;
                    if (inserting) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    fk3.r(composer, setMeasurePolicy, columnPolicy);
                    fk3.r(composer, setLocalMap, localMap);
                    l4.s(keyHash, composer, setCompositeKeyHash, composer);
                    fk3.r(composer, setModifier, columnModifier);
                    du0 typography = dm3.a_2;
                    qf3 titleStyle = ((am3) composer.j(typography)).h;
                    Callback4 state = this.state;
                    ve3.b("\u5bfc\u51fa\u5f55\u50cf", null, state.titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            titleStyle, composer, 6, 0, 131066);
                    qf3 bodyStyle = ((am3) composer.j(typography)).l;
                    long hintColor = state.hintColor;
                    ve3.b(title, null, hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                            0, 0, 131066);
                    ExportResult result = this.result;
                    boolean cropAvailable = this.cropAvailable;
                    boolean exporting = this.exporting;
                    k12 cropEnabled = this.cropEnabled;
                    boolean watermarkAvailable = this.watermarkAvailable;
                    k12 watermarkEnabled = this.watermarkEnabled;
                    k12 selection = this.selection;
                    // Each value from K is compared with w80.a. A match, like a changed input,
                    // makes the code build a new callback and store it with f0; otherwise the
                    // object from K is reused.
                    vj empty = w80.a;
                    // Options are only offered before an export has produced a result.
                    if (result == null) {
                        // Every branch of an if below opens with W and a distinct constant and
                        // ends with p(false), even when it draws nothing, so both paths make
                        // matching calls.
                        composer.W(1969381124);
                        qf3 labelStyle = ((am3) composer.j(typography)).n;
                        ve3.b("\u9009\u62e9\u8981\u5bfc\u51fa\u7684\u89c6\u89d2\uff08\u53ef\u591a\u9009\uff09",
                                null, state.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                                composer, 6, 0, 131066);
                        // Column holding one ExportItemRow per entry of items, using 4.0F where
                        // the outer column uses 12.0F.
                        s50 listPolicy = q50.a(new xj(4.0F, true, new a((byte) 4)), start, composer, 0);
                        int listKeyHash = Long.hashCode(composer.T);
                        uc2 listLocals = composer.l();
                        ey1 listModifier = q1.P(composer, companion);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        fk3.r(composer, setMeasurePolicy, listPolicy);
                        fk3.r(composer, setLocalMap, listLocals);
                        l4.s(listKeyHash, composer, setCompositeKeyHash, composer);
                        fk3.r(composer, setModifier, listModifier);
                        composer.W(-692089754);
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
                                q1.f0();
                                throw null;
                            }
                            AngleVideo angleVideo = (AngleVideo) item;
                            String label = angleVideo.label;
                            boolean playable = angleVideo.playable;
                            // Unplayable entries show a fixed text in place of their own
                            // stateText.
                            String stateText = playable ? angleVideo.stateText : "无录像";
                            // The check tests the Set for index autoboxed to Integer: for
                            // selection {0, 2}, rows 0 and 2 are checked and row 1 is not.
                            boolean contains = ((Set) selection.getValue()).contains(index);
                            // A playable entry stays disabled for the whole export, and an
                            // unplayable one is always disabled.
                            boolean rowEnabled = playable && !exporting;
                            // The non-short-circuit | makes both calls run on every pass, whatever
                            // the first returns. Keying on the holder and the row index gives each
                            // row its own TypedCallback.
                            boolean changedInstance = composer.f(selection) | composer.d(index);
                            Object toggle = composer.K();
                            if (changedInstance || toggle == empty) {
                                toggle = new TypedCallback(index, selection, (byte) 0);
                                composer.f0(toggle);
                            }
                            Filters.ExportItemRow(label, stateText, contains, rowEnabled, (c51) toggle, composer, 0);
                            index = nextIndex;
                        }
                        // p(false) pairs with W(-692089754) before the loop, and p(true) with the
                        // list container opened before it.
                        composer.p(false);
                        composer.p(true);
                        // Drawn after the list on every pass before a result, regardless of the
                        // selection or the option states.
                        ComposeRenderKt.Caption("不裁、不烧水印时是**直接拷原文件**（秒级、无损）；" +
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
                        boolean cropChanged = composer.f(cropEnabled);
                        Object cropToggle = composer.K();
                        if (cropChanged || cropToggle == empty) {
                            cropToggle = new StateReaderLambda(cropEnabled, (byte) 11);
                            composer.f0(cropToggle);
                        }
                        // This row is disabled while exporting or whenever crop is unavailable.
                        CheckboxRow.show("按标定框裁剪", cropChecked, (c51) cropToggle, null, null, cropHint, cropRowEnabled,
                                composer, 6, 24);
                        // Follows the same rule as crop: watermark shows checked only when both
                        // the holder and watermarkAvailable are true.
                        boolean watermarkChecked = (Boolean) watermarkEnabled.getValue() && watermarkAvailable;
                        boolean watermarkRowEnabled = watermarkAvailable && !exporting;
                        String watermarkHint = watermarkAvailable ? "把录制时那套水印（时间 / 挡位 / 车速 / 踏板 / 灯光 / 安全带 / 车内温度 / VIN）按**视频里的那一刻**烧进画面。"
                                : "这一段的车辆状态已从车机时间线里过期，查不到当时的读数，只能导无水印版。";
                        boolean watermarkChanged = composer.f(watermarkEnabled);
                        Object watermarkToggle = composer.K();
                        if (watermarkChanged || watermarkToggle == empty) {
                            // Built from the same class as the crop toggle but with byte 12
                            // instead of 11, and keyed only on its own holder.
                            watermarkToggle = new StateReaderLambda(watermarkEnabled, (byte) 12);
                            composer.f0(watermarkToggle);
                        }
                        CheckboxRow.show("合成车辆水印", watermarkChecked, (c51) watermarkToggle, null, null, watermarkHint,
                                watermarkRowEnabled, composer, 6, 24);
                        // An extra line appears below the checkbox only when the watermark is
                        // unavailable, drawn in hintColor with style o.
                        if (!watermarkAvailable) {
                            composer.W(1971753554);
                            qf3 smallStyle = ((am3) composer.j(dm3.a_2)).o;
                            ve3.b("\u6c34\u5370\u4e0d\u53ef\u7528\uff1a\u8fd9\u4e00\u6bb5\u5f55\u50cf\u7684\u8f66\u8f86\u72b6\u6001\u5df2\u4e0d\u5728\u8f66\u673a\u7684\u65f6\u95f4\u7ebf\u91cc\uff08\u65f6\u95f4\u7ebf\u662f\u6eda\u52a8\u4fdd\u7559\u7684\uff09\uff0c\u67e5\u4e0d\u5230\u5f53\u65f6\u7684\u8bfb\u6570\u3002\u53ef\u4ee5\u53ea\u5bfc\u753b\u9762\uff0c\u6216\u6362\u4e00\u6bb5\u66f4\u8fd1\u7684\u5f55\u50cf\u518d\u8bd5\u3002",
                                    null, state.hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, smallStyle,
                                    composer, 0, 0, 131066);
                            composer.p(false);
                        } else {
                            composer.W(1972062717);
                            composer.p(false);
                        }
                        // Closes W(1969381124), opened at the start of the options section.
                        composer.p(false);
                    } else {
                        composer.W(1972080573);
                        composer.p(false);
                    }
                    // The progress section depends only on exporting, so it can appear together
                    // with either phase.
                    if (exporting) {
                        composer.W(1972126794);
                        s50 progressPolicy = q50.a(new xj(4.0F, true, new a((byte) 4)), start, composer, 0);
                        int progressKeyHash = Long.hashCode(composer.T);
                        uc2 progressLocals = composer.l();
                        ey1 progressModifier = q1.P(composer, companion);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        fk3.r(composer, setMeasurePolicy, progressPolicy);
                        fk3.r(composer, setLocalMap, progressLocals);
                        l4.s(progressKeyHash, composer, setCompositeKeyHash, composer);
                        fk3.r(composer, setModifier, progressModifier);
                        float progress = this.progress;
                        // The percentage truncates toward zero: progress 0.457 gives 45.7 and then
                        // 45, and 0.999 gives 99, so 100 appears only at a progress of 1.0 or
                        // above.
                        String progressText = bx0.j("正在导出… ", (int) (100.0F * progress), "%");
                        qf3 labelStyle = ((am3) composer.j(dm3.a_2)).n;
                        ve3.b(progressText, null, state.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                labelStyle, composer, 0, 0, 131066);
                        // Rebuilt only when c(progress) returns true or the stored value matches
                        // the marker, so a new progress value produces a new ClampedFloatProvider.
                        boolean progressChanged = composer.c(progress);
                        Object progressProvider = composer.K();
                        if (progressChanged || progressProvider == empty) {
                            progressProvider = new ClampedFloatProvider(progress);
                            composer.f0(progressProvider);
                        }
                        qi2.b((r41) progressProvider, g03.d(companion, 1.0F), 0L, 0L, 0, 0.0F, null, composer, 48, 124);
                        // p(true) pairs with the progress column opened above, and p(false) with
                        // W(1972126794).
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.W(1972698589);
                        composer.p(false);
                    }
                    k12 labelState = this.labelState;
                    // labelState wins over fallbackLabel: a null holder with a fallback of "x"
                    // shows "x", and the line is skipped only when both are null.
                    String status = (String) labelState.getValue();
                    if (status == null) {
                        status = this.fallbackLabel;
                    }
                    if (status == null) {
                        composer.W(1972746142);
                        composer.p(false);
                    } else {
                        composer.W(1972746143);
                        qf3 statusStyle = ((am3) composer.j(dm3.a_2)).l;
                        ve3.b(status, null, state.statusColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                statusStyle, composer, 0, 0, 131066);
                        composer.p(false);
                    }
                    if (result == null) {
                        composer.W(1973046470);
                        composer.p(false);
                    } else {
                        // Read before anything is drawn and used below only when it is above zero.
                        long duration = result.durationMs;
                        composer.W(1973046471);
                        ey1 resultModifier = g03.d(companion, 1.0F);
                        vn centered = u4.x;
                        s50 resultPolicy = q50.a(new xj(8.0F, true, new a((byte) 4)), centered, composer, 48);
                        int resultKeyHash = Long.hashCode(composer.T);
                        uc2 resultLocals = composer.l();
                        ey1 resultColumnModifier = q1.P(composer, resultModifier);
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        fk3.r(composer, setMeasurePolicy, resultPolicy);
                        fk3.r(composer, setLocalMap, resultLocals);
                        l4.s(resultKeyHash, composer, setCompositeKeyHash, composer);
                        fk3.r(composer, setModifier, resultColumnModifier);
                        // Each optional part of the result (QR code, positive duration, output
                        // path) is drawn only when present, each inside its own W group.
                        ba qrCode = result.qrCode;
                        if (qrCode == null) {
                            composer.W(411274701);
                            composer.p(false);
                        } else {
                            composer.W(411274702);
                            mu0.c(qrCode, "\u5bfc\u51fa\u6587\u4ef6\u4e0b\u8f7d\u4e8c\u7ef4\u7801",
                                    ak0.Z(nl3.I(CheckboxRow.clip(g03.m(companion, 200.0F), on2.a(10.0F)), b50.c, ak0.I0),
                                    4.0F), wa0.b, composer, 24624, 232);
                            composer.p(false);
                        }
                        du0 resultTypography = dm3.a_2;
                        qf3 hintStyle = ((am3) composer.j(resultTypography)).l;
                        // The scan hint is drawn whenever a result exists, even when qrCode is
                        // null.
                        ve3.b("\u7528\u624b\u673a\u626b\u7801\u4e0b\u8f7d\uff08\u624b\u673a\u9700\u4e0e\u8f66\u673a\u5728\u540c\u4e00\u7f51\u7edc\uff09",
                                null, state.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle,
                                composer, 6, 0, 131066);
                        // A duration of zero or below hides the elapsed line entirely.
                        if (duration > 0L) {
                            composer.W(412183777);
                            // Milliseconds are divided by 1000.0 in double arithmetic and
                            // formatted to one decimal with Locale.CHINA, so the separator does
                            // not follow the device locale: 12345 ms gives 12.345, shown as 12.3.
                            String elapsed = l4.i("耗时 ",
                                    String.format(Locale.CHINA, "%.1f",
                                    Arrays.copyOf(new Object[]{Double.valueOf(duration / 1000.0)}, 1)), " 秒");
                            qf3 elapsedStyle = ((am3) composer.j(resultTypography)).o;
                            ve3.b(elapsed, null, state.hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    elapsedStyle, composer, 0, 0, 131066);
                            composer.p(false);
                        } else {
                            composer.W(412490181);
                            composer.p(false);
                        }
                        // The output path is drawn as text in hintColor, and only when it is
                        // non-null.
                        String videoUri = result.outputPath;
                        if (videoUri == null) {
                            composer.W(412537641);
                            composer.p(false);
                        } else {
                            composer.W(412537642);
                            qf3 pathStyle = ((am3) composer.j(resultTypography)).o;
                            ve3.b(videoUri, null, state.hintColor, 0L, null, d93.c, 0L, null, 0L, 0, false, 0, 0,
                                    pathStyle, composer, 0, 0, 130938);
                            composer.p(false);
                        }
                        // p(true) pairs with the result column, and p(false) with W(1973046471).
                        composer.p(true);
                        composer.p(false);
                    }
                    ey1 buttonRowModifier = g03.d(companion, 1.0F);
                    vn end = u4.y;
                    // The button row is built in both phases. The overlay button always comes
                    // first, and the export button follows only before a result exists.
                    sn2 rowPolicy = rn2.a(new xj(12.0F, true, new b4(end, (byte) 1)), u4.u, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.T);
                    uc2 rowLocals = composer.l();
                    ey1 rowModifier = q1.P(composer, buttonRowModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    fk3.r(composer, setMeasurePolicy, rowPolicy);
                    fk3.r(composer, setLocalMap, rowLocals);
                    l4.s(rowKeyHash, composer, setCompositeKeyHash, composer);
                    fk3.r(composer, setModifier, rowModifier);
                    // Both buttons share this flag, so neither can be pressed during an export.
                    boolean buttonsEnabled = !exporting;
                    // ResultCallback receives result, which is still null during the first phase.
                    p70 dismissContent = d4.L(-245125370, new ResultCallback(result, (byte) 5), composer);
                    d1.q(this.overlay, null, buttonsEnabled, null, null, null, dismissContent, composer, 805306368, 506);
                    // The export button is only shown until a result exists.
                    if (result == null) {
                        composer.W(-124303517);
                        // All seven inputs passed to SelectionValidator are checked with
                        // non-short-circuit |. A change to any of them, including a flip of
                        // cropAvailable or watermarkAvailable, replaces the cached validator, so
                        // it never keeps older captures.
                        boolean selectionChanged = composer.f(selection) | composer.f(labelState);
                        h51 sessionSource = this.sessionSource;
                        boolean changedInstance = composer.f(sessionSource) | selectionChanged | composer.f(cropEnabled)
                                | composer.g(cropAvailable) | composer.f(watermarkEnabled) | composer.g(watermarkAvailable);
                        Object onExport = composer.K();
                        if (changedInstance || onExport == empty) {
                            // The validator gets the availability flags alongside the holders, so
                            // it sees both the stored choice and whether each option applies.
                            SelectionValidator validator = new SelectionValidator(sessionSource, cropAvailable,
                                    watermarkAvailable, selection, labelState, cropEnabled, watermarkEnabled);
                            composer.f0(validator);
                            onExport = validator;
                        }
                        d1.d((r41) onExport, null, buttonsEnabled, null, null, null, null, null,
                                Arrangements.exportButtonContent, composer, 805306368, 506);
                        composer.p(false);
                    } else {
                        composer.W(-123575079);
                        composer.p(false);
                    }
                    // Closes the button row and then the outer column, in the reverse order of
                    // opening.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
