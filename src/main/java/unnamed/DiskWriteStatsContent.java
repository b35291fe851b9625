/*
 * Renders the disk-write statistics card as a composable lambda that receives a FactoryHolder, a
 * Composer and a change mask. It always emits a section card with a header and a body. It then
 * shows either an empty-state column, when stats reports no activity, or, when there is activity:
 * a header row with the current throughput, a 180-point line chart covering three minutes, a row
 * of three storage cells, and an optional advice line. Colors come from the labels palette and the
 * frame rate from config. Every layout node follows the same start, create-or-reuse,
 * set-properties, end sequence on the Composer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ErrorKt;
import androidx.compose.material.icons.filled.MovieKt;
import androidx.compose.material.icons.filled.StorageKt;
import androidx.compose.material.icons.filled.VideocamOffKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class DiskWriteStatsContent implements Function3 {
    public final DiskWriteStats stats;
    public final Callback4 labels;
    public final DashcamState config;
    /**
     * scale and sampleCount are only forwarded to the card header.
     */
    public final double scale;
    public final int sampleCount;

    public DiskWriteStatsContent(DiskWriteStats diskWriteStats, Callback4 callback4, DashcamState dashcamState, double d, int i) {
        this.stats = diskWriteStats;
        this.labels = callback4;
        this.config = dashcamState;
        this.scale = d;
        this.sampleCount = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These four handlers set the properties of each layout node, always applied in the order
        // measure policy, composition locals, key hash, modifier.
        Function2 actionHandler = ComposeUiNode.Companion.getSetModifier();
        Function2 actionHandler2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 actionHandler3 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 actionHandler4 = ComposeUiNode.Companion.getSetMeasurePolicy();
        ColumnScope factoryHolder = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        factoryHolder.getClass();
        // changed is false only when bit 4 is set and bit 0 is clear, as with mask 16; masks 0 and
        // 17 both count as changed.
        boolean changed = (intValue & 0x11) != 16;
        Composer composerImpl = (Composer) composer;
        // When this is false, nothing below runs and the group is skipped at the end.
        boolean shouldExecute = composerImpl.shouldExecute(changed, intValue & 1);
        Unit unit = Unit.INSTANCE;
        if (shouldExecute) {
            DashcamState config = this.config;
            DiskWriteStats stats = this.stats;
            Callback4 labels = this.labels;
            // The section card is emitted before the activity check, so both branches show it.
            double scale = this.scale;
            int sampleCount = this.sampleCount;
            // The header's help explains the expected write rate of the chosen quality.
            Function2<Composer, Integer, Unit> statsCardHeader = (c, ch) -> {
                if (c.shouldExecute((ch & 3) != 2, ch & 1)) {
                    ComposeRenderKt.renderHelp(String.format(Locale.CHINA,
                            "按当前清晰度，四路合计码流约 %d Mbit/s（约 %.1f MB/s）。图中是近 3 分钟实际写入存储的速度。",
                            Arrays.copyOf(new Object[]{Integer.valueOf(sampleCount), Double.valueOf(scale)}, 2)),
                            "落盘统计", null, null, 0.0F, null, c, 48, 60);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            };
            ComposeRenderKt.sectionHeader("落盘统计", StorageKt.getStorage(Icons.Filled.INSTANCE), (Function2) CarHelper.rememberTaskState(1819992877, statsCardHeader, composerImpl),
                    (Function2) CarHelper.rememberTaskState(-1675399890, new RecordingStatusBadge(config, stats, labels), composerImpl), composerImpl, 3462, 0);
            boolean hasActivity = stats.hasActivity();
            long elapsedMs = stats.elapsedMs;
            long writtenBytes = stats.writtenBytes;
            long droppedFrames = stats.droppedFrames;
            long failedBlocks = stats.failedBlocks;
            Modifier.Companion modifier = Modifier.Companion;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (!hasActivity) {
                // 还没有数据：居中显示图标和提示文字
                composerImpl.startReplaceGroup(1047551677);
                Modifier emptyModifier = LayoutModifiers.paddingEachDefaults(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 88.0F, 0.0F, 16.0F, 5);
                Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
                // The empty-state children are spaced 8 apart and centred horizontally.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(8.0F), centerAlignment, composerImpl, 48);
                int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap density = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
                ComposeUiNode.Companion.getClass();
                // A node is created only while the composer is inserting; on recomposition the
                // existing node is reused, and the setters below update it.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.setNodeValue(composerImpl, columnPolicy, actionHandler4);
                ComposeInterop.setNodeValue(composerImpl, density, actionHandler3);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hashCode))) {
                composerImpl.updateRememberedValue(Integer.valueOf(hashCode));
                composerImpl.apply(Integer.valueOf(hashCode), actionHandler2);
            }
                ComposeInterop.setNodeValue(composerImpl, columnModifier, actionHandler);
                ComposeRenderKt.iconTile(AirconControl.getVideocamIcon(), null, labels.textMuted, 36.0F, null, composerImpl, 3072, 50);
                CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                TextStyle bodyMedium = ((Typography) composerImpl.consume(typographyKey)).getBodyMedium();
                TextComposables.text("暂无落盘数据", null, labels.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        bodyMedium, composerImpl, 6, 0, 131066);
                TextStyle bodySmall = ((Typography) composerImpl.consume(typographyKey)).getBodySmall();
                TextComposables.textAligned("开始录制后，这里显示最近 3 分钟的写入速度与保存情况。",
                        null, labels.textHint, 0L, null, null, 0L, 3 /* TextAlign.Center */, 0L, 0, false, 0, 0, bodySmall, composerImpl, 6, 0, 130042);
                // end(true) closes the reusable column node and end(false) closes the replace
                // group opened for this branch; every start needs its matching end before
                // returning.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
                return unit;
            }
            // Opens and immediately closes an empty group, which gives the active branch a group
            // key distinct from the empty branch.
            composerImpl.startReplaceGroup(1048437719);
            composerImpl.endReplaceGroup();
            // Holds the sign of droppedFrames as 1, 0 or -1; later checks only ask whether it is
            // positive.
            int interleavedCapacity = (droppedFrames > 0L ? 1 : (droppedFrames == 0L ? 0 : -1));
            // z is true when any frame was dropped or any block failed, and it selects the loss
            // advice and its error color.
            boolean z = interleavedCapacity > 0 || failedBlocks > 0L;
            // j is the tint for the failure cell: the error color only when at least one block
            // failed.
            long j = failedBlocks > 0L ? labels.error : ComposeInterop.COLOR_TRANSPARENT;
            // A frame rate below 1 is treated as 1, so the division never uses zero; for example,
            // 90 dropped frames at 30 fps give 3 seconds.
            int frameRate = config.frameRate;
            // 丢帧数按帧率折算成秒
            float roundToIntCapacity = ((float) droppedFrames) / (frameRate >= 1 ? frameRate : 1);
            // Shows 0 when no frames were dropped and a 'less than 1' label under one second;
            // otherwise the seconds are rounded to a whole number, so 45 frames at 30 fps gives
            // 1.5, printed as 2.
            String str = interleavedCapacity <= 0 ? "0" : roundToIntCapacity < 1.0f ? "不足 1" : String.format(Locale.CHINA, "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(roundToIntCapacity)}, 1));
            // Keeps at most the last 180 speed samples, one chart point per second of the window.
            List history = CollectionsKt.takeLast(stats.writeSpeedHistoryMbPerSec, 180);
            long currentTimeMillis = System.currentTimeMillis();
            // Counts the leading empty slots and clamps the count at 0; for example, 120 samples
            // give 60 nulls followed by the 120 values.
            int interleavedCapacityWrapped = 180 - history.size();
            if (interleavedCapacityWrapped < 0) {
                interleavedCapacityWrapped = 0;
            }
            // 不足 180 个采样时前面补 null
            ArrayList arrayList = new ArrayList(180);
            int i = 0;
            while (true) {
                Float expandOrSubtractSemantics = null;
                if (i >= 180) {
                    break;
                }
                if (i >= interleavedCapacityWrapped) {
                    expandOrSubtractSemantics = (Float) history.get(i - interleavedCapacityWrapped);
                }
                arrayList.add(expandOrSubtractSemantics);
                i++;
            }
            // Timestamps run from now minus 179 seconds up to now in 1-second steps, so index 179
            // is the current time.
            ArrayList arrayList2 = new ArrayList(180);
            for (int i2 = 0; i2 < 180; i2++) {
                arrayList2.add(Long.valueOf(currentTimeMillis - ((179 - i2) * 1000)));
            }
            // The axis ceiling is the peak plus 15%, rounded up and at least 1; a peak of 4.2
            // gives ceil(4.83) = 5, and an empty history gives 1.
            Float peak = CollectionsKt.maxOrNull((Iterable<Float>) history);
            float ceil = (float) Math.ceil((peak != null ? peak.floatValue() : 0.0f) * 1.15f);
            if (ceil < 1.0f) {
                ceil = 1.0f;
            }
            float f = 0.0f;
            // While recording, the latest sample is shown. With no samples, or when not recording,
            // the average is used instead: 300 MiB over 60000 ms gives 5.0. With no elapsed time
            // the value stays 0.
            if (config.recording) {
                Float latest = (Float) CollectionsKt.lastOrNull(history);
                f = latest != null ? latest.floatValue() : elapsedMs > 0L ? (float) (writtenBytes / 1024.0d / 1024.0d / (elapsedMs / 1000.0d)) : 0.0f;
            } else if (elapsedMs > 0L) {
                f = (float) (writtenBytes / 1024.0d / 1024.0d / (elapsedMs / 1000.0d));
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getBottom();
            // The header row holds a caption, a weighted spacer, the speed value and its unit.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap density = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, rowPolicy, actionHandler4);
            ComposeInterop.setNodeValue(composerImpl, density, actionHandler3);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hashCode))) {
                composerImpl.updateRememberedValue(Integer.valueOf(hashCode));
                composerImpl.apply(Integer.valueOf(hashCode), actionHandler2);
            }
            ComposeInterop.setNodeValue(composerImpl, rowModifier, actionHandler);
            CompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextStyle labelMedium = ((Typography) composerImpl.consume(typographyKey)).getLabelMedium();
            long j3 = labels.textSecondary;
            long j4 = labels.error;
            long j2 = labels.accent;
            long j5 = labels.warning;
            TextComposables.text("实际码流 · 近 3 分钟", null, j3, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, labelMedium, composerImpl, 6, 0, 131066);
                        // Weight 1 with fill lets the spacer take the remaining width, pushing the speed to
            // the far end of the row.
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composerImpl, 0);
            String speedText = String.format(Locale.CHINA, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
            TextStyle titleMedium = ((Typography) composerImpl.consume(typographyKey)).getTitleMedium();
            FontWeight emphasized = FontWeight.Companion.getSemiBold();
            TextComposables.text(speedText, null, labels.accent, 0L, emphasized, null, 0L, null, 0L, 0, false, 0, 0, titleMedium, composerImpl, 1572864, 0, 131002);
            TextStyle labelSmall = ((Typography) composerImpl.consume(typographyKey)).getLabelSmall();
            long unitColor = labels.textSecondary;
            TextComposables.text(" MB/s", LayoutModifiers.paddingEachDefaults(modifier, 0.0F, 0.0F, 0.0F, 2.0F, 7), unitColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelSmall,
                    composerImpl, 54, 0, 131064);
            // Closes the header row node before the chart is emitted.
            composerImpl.endNode();
            // A single series carries the 180 nullable values and their matching timestamps, with
            // leading nulls padding the start of the window.
            List seriesList = CollectionsKt.listOf(new ChartSeries("四路码流合计", labels.accent, arrayList, arrayList2));
            // The x range starts 180000 ms before now, one second before the first timestamp, and
            // ends at now.
            long startMillis = currentTimeMillis - 180000L;
            // Ticks sit at 0, at half the ceiling and at the ceiling, for example 0, 2.5 and 5.
            List ticks = CollectionsKt.listOf(new Float[]{0.0F, ceil / 2.0F, ceil});
            // The formatter is created only when the slot is empty and is stored there, so later
            // recompositions reuse the same instance.
            Object formatter = composerImpl.rememberedValue();
            if (formatter == Composer.Companion.getEmpty()) {
                // Axis ticks in MB/s with one decimal, e.g. 2.5.
                formatter = (Transformer) value -> RecordingPanelsKt.formatOneDecimal(((Number) value).floatValue());
                composerImpl.updateRememberedValue(formatter);
            }
            DashPathEffects.renderChart(seriesList, startMillis, currentTimeMillis, 0.0F, ceil, null, ticks, (Transformer) formatter, 0.0F, 0.0F, null, null, null, 144.0F,
                    null, null, null, composerImpl, 12585984, 3072, 122656);
            // The stats row spaces its three equally weighted cells 16 apart, aligned to the
            // start.
            MeasurePolicy statsPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(16.0F), Alignment.Companion.getTop(), composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap density2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier statsModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, statsPolicy, actionHandler4);
            ComposeInterop.setNodeValue(composerImpl, density2, actionHandler3);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hashCode2))) {
                composerImpl.updateRememberedValue(Integer.valueOf(hashCode2));
                composerImpl.apply(Integer.valueOf(hashCode2), actionHandler2);
            }
            ComposeInterop.setNodeValue(composerImpl, statsModifier, actionHandler);
            // 图标首次使用时构建并缓存
            ImageVector movieIcon = MovieKt.getMovie(Icons.Filled.INSTANCE);
            // The saved cell shows the total bytes written, formatted by
            // LicenseManager.formatSize.
            String savedSize = LicenseManager.INSTANCE.formatBytes(writtenBytes);
            InfoTile.StorageInfoRow(12582960, 112, 0L, 0L, composerImpl, movieIcon, new LayoutWeightElement(1.0F, true), "已保存", savedSize, null, true);
            ImageVector videocamOffIcon = VideocamOffKt.getVideocamOff(Icons.Filled.INSTANCE);
            // The dropped-frames cell uses the warning color and tint only when frames were lost;
            // otherwise it uses the accent color with no tint.
            InfoTile.StorageInfoRow(12607536, 0, interleavedCapacity > 0 ? j5 : j2, interleavedCapacity > 0 ? j5 : ComposeInterop.COLOR_TRANSPARENT, composerImpl, videocamOffIcon, new LayoutWeightElement(1.0F, true),
                    "丢失画面", str, "秒", true);
            ImageVector warningIcon = ErrorKt.getError(Icons.Filled.INSTANCE);
            String failedText = String.valueOf(failedBlocks);
            // The failed-block count is shown as a plain number: in the error color when positive,
            // in the accent color otherwise, and with tint j.
            long failedColor = failedBlocks > 0L ? j4 : j2;
            InfoTile.StorageInfoRow(12607536, 0, failedColor, j, composerImpl, warningIcon, new LayoutWeightElement(1.0F, true), "写入异常", failedText, "次", true);
            // Closes the stats row node.
            composerImpl.endNode();
            // Loss takes priority and gives the storage advice. Without loss, a pending peak of at
            // least 6291456 bytes (6 MiB) gives the backlog note; otherwise there is no advice.
            String str2 = z ? "有画面未能保存，建议改用内置存储或将清晰度降到 720P。" : stats.pendingPeakBytes >= 6291456L ? "写入偶有积压，建议继续观察；持续出现时改用内置存储。" : null;
            // Each outcome has its own replace group key, so showing or hiding the advice swaps
            // groups.
            if (str2 == null) {
                composerImpl.startReplaceGroup(1053350567);
                composerImpl.endReplaceGroup();
                return unit;
            }
            composerImpl.startReplaceGroup(1053350568);
            TextStyle bodySmall = ((Typography) composerImpl.consume(typographyKey)).getBodySmall();
            // Loss advice uses the error color; backlog advice uses the hint color.
            TextComposables.text(str2, null, z ? j4 : labels.textHint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composerImpl, 0, 0, 131066);
            composerImpl.endReplaceGroup();
            return unit;
        }
        // A skipped composition keeps its previous output.
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
