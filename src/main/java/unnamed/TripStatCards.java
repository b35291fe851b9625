/*
 * The trip page's battery cards, moved out of BatteryCardsKt (which waits under pending/):
 * BatteryMetricCard (one metric as a rounded card: icon, title, value and range),
 * BatterySummarySection (four metrics of a trip's battery stats in a weighted grid) and PipeSizeRow
 * (a colour marker, the bold spec and an optional title). Each composable opens a restart group,
 * packs change flags for its arguments into an int, then either emits nodes or skips to the group
 * end, and registers a restart block that calls it again with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.BorderKt;

import androidx.compose.foundation.BorderStroke;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlin.collections.ArraysKt;

import androidx.compose.material.icons.filled.Battery5BarKt;

import androidx.compose.material.icons.filled.FlashOnKt;

import androidx.compose.material.icons.filled.ElectricBoltKt;

import androidx.compose.material.icons.filled.BoltKt;

import androidx.compose.material.icons.Icons;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.RectangleShapeKt;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public final class TripStatCards {
    /**
     * Draws one metric as a rounded, shaded card. A centred row holds a 32-unit icon in the
     * metric's colour, then a column of the title, the bold value and the range text. Each text
     * uses its own palette colour: secondary, primary or tertiary.
     */
    public static final void BatteryMetricCard(BatteryMetric metric, Modifier modifier, Composer composer, int i) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1284829459);
        // Each argument owns a 3-bit slot: the metric uses bits 1-2 (4 means changed, 2 means
        // unchanged) and the modifier uses bits 4-5 (32 or 16). For example, with i = 0 and both
        // arguments unchanged, bits = 2 | 16 = 18, so (18 & 0x13) == 18 and the second argument to
        // shouldExecute is false, which lets the body be skipped.
        int bits = (impl.changed(metric) ? 4 : 2) | i | (impl.changed(modifier) ? 32 : 16);
        if (impl.shouldExecute((bits & 0x13) != 18, bits & 1)) {
            Callback4 colors = ThemeColors.getColors(impl);
            Modifier card = ClipKt.clip(modifier, ComposeInterop.roundedCornerShape(14.0F));
            Modifier shaded = ComposeInterop.background(card, colors.cardBackground, RectangleShapeKt.getRectangleShape());
            Modifier padded = LayoutModifiers.paddingAll(shaded, 12.0F);
            MeasurePolicy centered = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0F), Alignment.Companion.getCenterVertically(), impl, 48);
            // The composite key hash is read before the node is opened, so it belongs to this call
            // site and not to the new node.
            int id = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap local = impl.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(impl, padded);
            ComposeUiNode.Companion.getClass();
            // On first composition a new layout node is created; on later passes the existing node
            // at this position is reused, so the same order of nodes must be emitted every time.
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            Function0 init = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(init);
            } else {
                impl.useNode();
            }
            // The four setters apply, in this order, the layout policy, the composition-local
            // scope, the composite key hash and the resolved modifier; later nodes in this method
            // reuse the same setters.
            Function2 mb = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(impl, centered, mb);
            Function2 mb2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(impl, local, mb2);
            Integer persistent = id;
            Function2 mb3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), persistent)) {
                impl.updateRememberedValue(persistent);
                impl.apply(persistent, mb3);
            }
            Function2 mb4 = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(impl, composed, mb4);
            ImageVector icon = metric.icon;
            ComposeRenderKt.iconTile(icon, null, metric.color, 32.0F, null, impl, 3072, 50);
            // The inner column is a second node with 2-unit spacing, start-aligned; it reuses the
            // node constructor and setters taken from the row above.
            Arrangement.HorizontalOrVertical arrangementSpec = LayoutModifiers.spacedBy(2.0F);
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(arrangementSpec, Alignment.Companion.getStart(), impl, 6);
            int compositeHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap columnLocal = impl.getCurrentCompositionLocalMap();
            Modifier empty = Modifier.Companion;
            Modifier columnComposed = ComposedModifierKt.materializeModifier(impl, empty);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(init);
            } else {
                impl.useNode();
            }
            ComposeInterop.setNodeValue(impl, column, mb);
            ComposeInterop.setNodeValue(impl, columnLocal, mb2);
            // For the inner node the hash goes through ComposeSupport.setCompositeKeyHash instead
            // of the direct setter call used for the row.
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(compositeHash))) {
                impl.updateRememberedValue(Integer.valueOf(compositeHash));
                impl.apply(Integer.valueOf(compositeHash), mb3);
            }
            ComposeInterop.setNodeValue(impl, columnComposed, mb4);
            String title = metric.title;
            Typography typography = (Typography) impl.consume(TypographyKt.getLocalTypography());
            TextStyle labelSmall = typography.getLabelSmall();
            TextComposables.text(title, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelSmall, impl, 0, 0, 131066);
            String value = metric.value;
            Typography typography2 = (Typography) impl.consume(TypographyKt.getLocalTypography());
            TextStyle titleMedium = typography2.getTitleMedium();
            FontWeight bold = FontWeight.Companion.getBold();
            TextComposables.text(value, null, colors.textPrimary, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, titleMedium, impl, 1572864, 0, 131002);
            String range = metric.range;
            // The range text is wrapped in its own replace group, opened without a matching close
            // in this method until the call below.
            impl.startReplaceGroup(1826979086);
            Typography typography3 = (Typography) impl.consume(TypographyKt.getLocalTypography());
            TextStyle labelSmall2 = typography3.getLabelSmall();
            TextComposables.text(range, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelSmall2, impl, 0, 0, 131066);
            // The three flags match what is still open above, in order: the range replace group
            // (false), then the column node and the row node (true).
            impl.endReplaceGroup();
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        // A non-null holder means this group can be restarted; the listener captures the same
        // metric, modifier and flags, so this card alone can be recomposed later.
        ScopeUpdateScope composer2 = impl.endRestartGroup();
        if (composer2 != null) {
            composer2.updateScope((c, flags) -> {
                BatteryMetricCard(metric, modifier, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds four BatteryMetrics from the trip's battery stats, for voltage, current, peak power and
     * SOC change, and lays them out in a weighted grid inside a start-aligned column with 12-unit
     * spacing. Each missing value is shown as a dash.
     */
    public static final void BatterySummarySection(Trip trip, Composer composer, int i) {
        // Both SOC readings are read once, before the group opens, and the same values are used
        // for every branch below.
        Float socEnd = trip.socEnd;
        Float socStart = trip.socStart;
        Composer impl = (Composer) composer;
        impl.startRestartGroup(312356818);
        int bits = i | (impl.changed(trip) ? 4 : 2);
        // Only the trip has a slot here (4/2); with i = 0 and the trip unchanged, bits & 3 == 2
        // and the body can be skipped.
        if (impl.shouldExecute((bits & 3) != 2, bits & 1)) {
            Callback4 colors = ThemeColors.getColors(impl);
            ImageVector voltageIcon = BoltKt.getBolt(Icons.Filled.INSTANCE);
            long voltageColor = colors.secondary;
            Number avgVoltage = trip.sampleStats().avgVoltage;
            // One decimal place is kept; for example, an average of 12.46 gives "平均 12.5 V".
            String format = avgVoltage != null ? String.format("平均 %.1f V", Arrays.copyOf(new Object[]{Float.valueOf(avgVoltage.floatValue())}, 1)) : "平均 —";
            Float minVoltage = trip.sampleStats().minVoltage;
            String voltageDetail = "区间 —";
            // The range line needs both the minimum and the maximum; if either is null it stays
            // "区间 —".
            if (minVoltage != null) {
                Float maxVoltage = trip.sampleStats().maxVoltage;
                if (maxVoltage != null) {
                    voltageDetail = String.format("区间 %.1f ~ %.1f V", Arrays.copyOf(new Object[]{minVoltage, maxVoltage}, 2));
                }
            }
            BatteryMetric voltageMetric = new BatteryMetric(voltageIcon, voltageColor, "电池电压", format, voltageDetail);
            ImageVector currentIcon = ElectricBoltKt.getElectricBolt(Icons.Filled.INSTANCE);
            long currentColor = colors.tertiary;
            Number avgCurrent = trip.sampleStats().averageCurrent;
            String avgCurrentString = avgCurrent != null ? String.format("平均 %.1f A", Arrays.copyOf(new Object[]{Float.valueOf(avgCurrent.floatValue())}, 1)) : "平均 —";
            Number dischargePeak = trip.sampleStats().dischargePeak;
            // Each peak becomes null when its reading is missing, and both are then handed to the
            // list and joined with " · ".
            String dischargePeakString = dischargePeak != null ? String.format("放电峰值 %.1f A", Arrays.copyOf(new Object[]{Float.valueOf(dischargePeak.floatValue())}, 1)) : null;
            Number regenPeak = trip.sampleStats().regenPeak;
            String[] en = new String[2];
            en[0] = dischargePeakString;
            en[1] = regenPeak != null ? String.format("回收峰值 %.1f A", Arrays.copyOf(new Object[]{Float.valueOf(regenPeak.floatValue())}, 1)) : null;
            List peaks = ArraysKt.asList(en);
            String peakString = CollectionsKt.joinToString(peaks, " · ", "", "", -1, "...", null);
            // If the joined text is blank, the fallback "极值 —" is shown instead.
            String detail = StringsKt.isBlank(peakString) ? "极值 —" : peakString;
            BatteryMetric currentMetric = new BatteryMetric(currentIcon, currentColor, "电池电流", avgCurrentString, detail);
            ImageVector powerIcon = FlashOnKt.getFlashOn(Icons.Filled.INSTANCE);
            long powerColor = colors.accent;
            Number drivePower = trip.sampleStats().drivePower;
            String driveString = drivePower != null ? String.format("驱动 %.1f kW", Arrays.copyOf(new Object[]{Float.valueOf(drivePower.floatValue())}, 1)) : "驱动 —";
            Number regenPower = trip.sampleStats().regenPower;
            String regenString = regenPower != null ? String.format("回收 %.1f kW", Arrays.copyOf(new Object[]{Float.valueOf(regenPower.floatValue())}, 1)) : "回收 —";
            BatteryMetric powerMetric = new BatteryMetric(powerIcon, powerColor, "峰值功率", driveString, regenString);
            ImageVector socIcon = Battery5BarKt.getBattery5Bar(Icons.Filled.INSTANCE);
            long socColor = colors.success;
            String socDeltaString;
            // The change is worked out only when both readings exist; otherwise the whole text is
            // "—".
            if (socStart != null && socEnd != null) {
                float start = socStart;
                float diff = start - socEnd;
                // A positive diff is a drop and a negative one a rise; values within ±0.05 count
                // as "基本不变". The inner format becomes the start of the outer format string. For
                // example, start 80 and end 65 give diff 15.0, so the text is "下降 15.0 个百分点（80% →
                // 65%）".
                socDeltaString = String.format((diff > 0.05f ? String.format("下降 %.1f", Arrays.copyOf(new Object[]{Float.valueOf(diff)}, 1)) : diff < -0.05f ? String.format("上升 %.1f", Arrays.copyOf(new Object[]{Float.valueOf(-diff)}, 1)) : "基本不变") + " 个百分点（%.0f%% → %.0f%%）", Arrays.copyOf(new Object[]{socStart, socEnd}, 2));
            } else {
                socDeltaString = "—";
            }
            // The text before the full-width bracket becomes the value line; in the example above
            // that is "下降 15.0 个百分点".
            String trendText = StringsKt.substringBefore(socDeltaString, "（", socDeltaString);
            // The bracketed part is rebuilt here as its own line, so in the example the range
            // reads "80% → 65%".
            String rangeText = socStart != null && socEnd != null ? String.format("%.0f%% → %.0f%%", Arrays.copyOf(new Object[]{socStart, socEnd}, 2)) : "—";
            BatteryMetric socMetric = new BatteryMetric(socIcon, socColor, "SOC 变化", trendText, rangeText);
            // The order of this list is the order the grid shows the cards: voltage, current,
            // power, SOC.
            List items = CollectionsKt.listOf(new BatteryMetric[]{voltageMetric, currentMetric, powerMetric, socMetric});
            Arrangement.HorizontalOrVertical arrangementSpec = LayoutModifiers.spacedBy(12.0F);
            MeasurePolicy rowArrangement = ColumnKt.columnMeasurePolicy(arrangementSpec, Alignment.Companion.getStart(), impl, 0);
            int id = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap local = impl.getCurrentCompositionLocalMap();
            Modifier empty = Modifier.Companion;
            Modifier composed = ComposedModifierKt.materializeModifier(impl, empty);
            ComposeUiNode.Companion.getClass();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            Function2 mb = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(impl, rowArrangement, mb);
            Function2 mb2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(impl, local, mb2);
            Integer persistent = id;
            Function2 mb3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), persistent)) {
                impl.updateRememberedValue(persistent);
                impl.apply(persistent, mb3);
            }
            Function2 mb4 = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(impl, composed, mb4);
            Modifier rowItemModifier = SizeKt.fillMaxWidth(empty, 1.0F);
            int key = 1720437894;
            BatteryMetricGrid effect = new BatteryMetricGrid(items);
            // The grid content is a remembered ListItemsContent over the four items, keyed by a
            // fixed constant, and it fills the column width through weight 1.
            BoxWithConstraintsKt.BoxWithConstraints(rowItemModifier, null, false, (Function3) CarHelper.rememberTaskState(key, effect, impl), impl, 3078, 6);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope composer2 = impl.endRestartGroup();
        if (composer2 != null) {
            composer2.updateScope((c, flags) -> {
                BatterySummarySection(trip, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws a centred row of a small accent-coloured rounded box, the spec text in bold and, when
     * a title is present, a drawText block with the title and a description formed from spec plus
     * " 口径".
     */
    public static final void PipeSizeRow(int i, int i2, Composer composer, String spec, String s) {
        String titleText;
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1699160078);
        // Bit 2 of i2 marks s as omitted; the slot for s is then forced to 48 and the title
        // becomes null once the body runs.
        boolean changedSize = (i2 & 2) != 0;
        int bits;
        if (changedSize) {
            bits = i | 48;
            titleText = s;
        } else if ((i & 48) == 0) {
            titleText = s;
            bits = i | (impl.changed(s) ? 32 : 16);
        } else {
            titleText = s;
            bits = i;
        }
        if (impl.shouldExecute((bits & 0x13) != 18, bits & 1)) {
            if (changedSize) {
                titleText = null;
            }
            Callback4 colors = ThemeColors.getColors(impl);
            Arrangement.HorizontalOrVertical arrangementSpec = LayoutModifiers.spacedBy(8.0F);
            MeasurePolicy fillMaxWidth = RowKt.rowMeasurePolicy(arrangementSpec, Alignment.Companion.getCenterVertically(), impl, 48);
            int id = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap local = impl.getCurrentCompositionLocalMap();
            Modifier empty = Modifier.Companion;
            Modifier composed = ComposedModifierKt.materializeModifier(impl, empty);
            ComposeUiNode.Companion.getClass();
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            Function0 init = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(init);
            } else {
                impl.useNode();
            }
            Function2 mb = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(impl, fillMaxWidth, mb);
            Function2 mb2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(impl, local, mb2);
            Integer persistent = id;
            Function2 mb3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), persistent)) {
                impl.updateRememberedValue(persistent);
                impl.apply(persistent, mb3);
            }
            Function2 mb4 = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(impl, composed, mb4);
            // The marker is a plain box whose size modifiers use 3 and 14 units, clipped to a
            // corner radius of 2 and filled with the accent colour.
            Modifier markerModifier = ClipKt.clip(TripUi.height(LayoutModifiers.width(empty, 3.0F), 14.0F), ComposeInterop.roundedCornerShape(2.0F));
            Modifier markerBackground = ComposeInterop.background(markerModifier, colors.accent, RectangleShapeKt.getRectangleShape());
            BoxKt.Box(markerBackground, impl, 0);
            Typography typography = (Typography) impl.consume(TypographyKt.getLocalTypography());
            TextStyle titleStyle = typography.getTitleSmall();
            FontWeight bold = FontWeight.Companion.getBold();
            // The spec text is always drawn, in the title style, bold and in the tertiary colour.
            TextComposables.text(spec, null, colors.textMuted, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, impl, 1572870, 0, 131002);
            // The two branches use different replace-group keys, so switching between a title and
            // no title replaces the group instead of reusing mismatched slots.
            if (titleText != null) {
                impl.startReplaceGroup(-1972566119);
                String valueText = titleText;
                // For example, spec "X" gives the description "X 口径".
                String descriptionText = spec.concat(" 口径");
                // bits >> 3 & 0xe moves the slot of s into the first slot, because the title is
                // the first argument of drawText.
                ComposeRenderKt.renderHelp(valueText, descriptionText, null, null, 20.0F, null, impl, bits >> 3 & 0xe | 0x6000, 44);
                impl.endReplaceGroup();
            } else {
                // The empty group keeps the slot structure the same length when no title is drawn.
                impl.startReplaceGroup(-1972486356);
                impl.endReplaceGroup();
            }
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope composer2 = impl.endRestartGroup();
        if (composer2 != null) {
            // The listener stores the title as it stands after the body, together with both flag
            // words.
            String restartTitle = titleText;
            composer2.updateScope((c, flags) -> {
                PipeSizeRow(RecomposeScopeImplKt.updateChangedFlags(i | 1), i2, c, spec, restartTitle);
                return Unit.INSTANCE;
            });
        }
    }

}
