/*
 * Renders a trip detail screen and its charts as composable functions, followed by several
 * stand-alone static helpers. Every composable follows the same protocol: it opens a restart
 * group, folds per-parameter changed or unchanged flags into a mask, and then either emits layout
 * nodes or skips to the group end. It then closes the group and attaches a listener that can
 * re-run it with the same arguments. tripDetailScreen keeps the screen state in remembered mutable
 * states, which a polling effect fills from the EnergyTracker, and it groups trips using merge
 * records before handing the selected group to its content lambda. The helpers parse a property
 * dump into PropertyEntry rows, map a content Uri into memory, fit a polynomial of degree up to
 * two, feed pointer samples into an axis filter, find a saved-state owner up a view tree and build
 * a cached icon.
 */
package unnamed;

import androidx.compose.material.icons.filled.InsightsKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function3;

import androidx.compose.material.icons.automirrored.filled.ListKt;

import androidx.compose.material.icons.Icons;

import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.platform.WindowInfo;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.SnapshotIntStateKt;

import androidx.compose.runtime.MutableIntState;

import java.util.NoSuchElementException;

import java.util.Comparator;

import java.util.Collection;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.core.viewtree.ViewTree;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.NoWhenBranchMatchedException;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewParent;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class TripChartsKt {
    /**
     * Cache for getWifiIcon. It stays null until the first call builds the vector; after that,
     * that call and every later one return this same instance.
     */
    public static ImageVector wifiIcon;

    /**
     * Emits one horizontal row: a colour dot drawn with value, then label in the primary text
     * colour, then a weighted spacer that pushes the rest to the far edge, then unit in the
     * secondary colour with the heavier font weight. The long value is used only as the dot's
     * colour and is never printed.
     */
    public static final void valueLabelRow(int changedBits, long value, Composer composer, String label, String unit) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1669465100);
        // Each tracked parameter adds either a changed flag (4 for value, 256 for unit) or an
        // unchanged flag (2, 128) on top of the caller's bits. label contributes no flag of its
        // own here, so only the caller's bits speak for it.
        int bits = changedBits | (composerImpl.changed(value) ? 4 : 2) | (composerImpl.changed(unit) ? 256 : 128);
        // Under mask 147, the second argument is false only when bit 0 is clear and bits 1, 4 and
        // 7 are all set. That is the pattern this function builds when value and unit both report
        // unchanged, and in that case the body may be skipped.
        if (composerImpl.shouldExecute((bits & 147) != 146, bits & 1)) {
            Callback4 colors = ThemeColors.getColors(composerImpl);
            Modifier modifierWeightH = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // The row policy combines an 8-unit arrangement with vertical centring; the trailing
            // 48 is the flags word passed with it.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0f), Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap owner = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierWeightH);
            ComposeUiNode.Companion.getClass();
            // Node emission must keep this order: start defaults, create a node on first insertion
            // or reuse the existing one, then set measure policy, local map, composite key and
            // modifier on it. The endNode(true) after the children closes it, and a mismatch
            // between opens and closes breaks the slot table for everything that follows.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composerImpl, owner, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = keyHash;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHashValue)) {
                composerImpl.updateRememberedValue(keyHashValue);
                composerImpl.apply(keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            ComposeInterop.setNodeValue(composerImpl, resolvedModifier, ComposeUiNode.Companion.getSetModifier());
            // bits & 14 forwards only the two bits that belong to value, so the dot receives
            // value's changed state as its own mask.
            TripUi.colorDot(0.0f, bits & 14, 6, value, composerImpl, null);
            CompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextStyle style = ((Typography) composerImpl.consume(typographyKey)).getLabelMedium();
            // The label uses style n from the current typography and the primary text colour; the
            // remaining zero and null arguments keep the defaults of Text.
            TextComposables.text(label, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 6, 0, 131066);
            SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composerImpl, 0);
            TextStyle style2 = ((Typography) composerImpl.consume(typographyKey)).getLabelMedium();
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            // (bits >> 6) & 14 moves unit's flag from bits 7–8 down to bits 1–2, the slot of
            // Text's first parameter, and is combined with a fixed flag. The heavier weight j sets
            // the unit apart from the label.
            TextComposables.text(unit, null, colors.textSecondary, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, style2, composerImpl, (bits >> 6) & 14 | 1572864, 0, 131002);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, the listener stores the same label, bits, unit and value, so
        // this row alone can be re-run later.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                valueLabelRow(RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), value, c, label, unit);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Emits one chip per MetricComparison in a top-aligned, width-filling row. Each chip is a
     * small column with the label in muted text on a single line above a signed delta. The delta
     * is coloured by whether it counts as an improvement for that metric.
     */
    public static final void metricComparisons(List list, Composer composer, int changedBits) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2058326826);
        // list is the only parameter, so only flags 4 or 2 are added. The skip test below then
        // checks just bits 0 and 1.
        int mask = (composerImpl.changed(list) ? 4 : 2) | changedBits;
        if (composerImpl.shouldExecute((mask & 3) != 2, mask & 1)) {
            Callback4 colors = ThemeColors.getColors(composerImpl);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // The row policy uses an 8-unit arrangement and top alignment, so chips of different
            // heights line up at their top edge.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0f), Alignment.Companion.getTop(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap owner = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composerImpl, owner, setLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                composerImpl.updateRememberedValue(Integer.valueOf(keyHash));
                composerImpl.apply(Integer.valueOf(keyHash), setCompositeKey);
            }
            // Sets the row modifier and returns the iterator over list that drives the chip loop.
            // The constant is passed along as the key for the group that wraps the iteration.
            ComposeInterop.setNodeValue(composerImpl, rowModifier, setModifier);
            composerImpl.startReplaceGroup(565906185);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                TripDelta comparison = (TripDelta) iterator.next();
                Boolean lowerIsBetter = comparison.lowerIsBetter;
                float delta = comparison.diff;
                // null when the metric has no better direction
                Boolean improved;
                // Worked cases: lowerIsBetter true with delta -2.0 gives improved true, and
                // lowerIsBetter false with the same delta gives false. A delta of exactly 0 counts
                // as not improved in both directions. A null lowerIsBetter always leaves improved
                // null.
                if (lowerIsBetter != null) {
                    improved = lowerIsBetter.booleanValue() ? delta < 0.0f : delta > 0.0f;
                } else {
                    improved = null;
                }
                long deltaColor;
                // True maps to the positive colour and false to the negative colour. Null falls
                // through to the plain primary text colour.
                if (Intrinsics.areEqual(improved, Boolean.TRUE)) {
                    deltaColor = colors.success;
                } else if (Intrinsics.areEqual(improved, Boolean.FALSE)) {
                    deltaColor = colors.error;
                } else {
                    if (improved != null) {
                        throw new NoWhenBranchMatchedException();
                    }
                    deltaColor = colors.textPrimary;
                }
                // The chip modifier gives weight 1, so chips share the row width equally. It also
                // adds a size value of 14, the chip background with the default border, and 12
                // horizontal by 8 vertical inner padding.
                Modifier chipModifier = LayoutModifiers.paddingHorizontalVertical(ComposeInterop.background(ClipKt.clip(new LayoutWeightElement(1.0f, true), ComposeInterop.roundedCornerShape(14.0f)), colors.cardBackground, RectangleShapeKt.getRectangleShape()), 12.0f, 8.0f);
                // Inside a chip, the column stacks the label and the delta with a 2-unit
                // arrangement, aligned to the start edge.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(2.0f), Alignment.Companion.getStart(), composerImpl, 6);
                int chipKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap chipOwner = composerImpl.getCurrentCompositionLocalMap();
                Modifier resolvedChip = ComposedModifierKt.materializeModifier(composerImpl, chipModifier);
                ComposeUiNode.Companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy);
                ComposeInterop.setNodeValue(composerImpl, chipOwner, setLocalMap);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(chipKeyHash))) {
                    composerImpl.updateRememberedValue(Integer.valueOf(chipKeyHash));
                    composerImpl.apply(Integer.valueOf(chipKeyHash), setCompositeKey);
                }
                ComposeInterop.setNodeValue(composerImpl, resolvedChip, setModifier);
                String label = comparison.label;
                CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                TextStyle labelStyle = ((Typography) composerImpl.consume(typographyKey)).getLabelSmall();
                // Label text is limited to one line by the 1 in the max-lines position, so long
                // metric names do not grow the chip.
                TextComposables.text(label, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composerImpl, 0, 24576, 114682);
                // The sign picks one of two prefixes, with zero counting as non-negative. The
                // magnitude is printed with one decimal followed by the unit: delta -2.34 with
                // unit km gives the negative prefix, then 2.3, then km. String.format uses the
                // default locale, so the decimal separator follows the device setting.
                String deltaText = String.format((delta >= 0.0f ? "\u2191" : "\u2193") + " %.1f " + comparison.unit,
                        Arrays.copyOf(new Object[]{Float.valueOf(Math.abs(delta))}, 1));
                TextStyle deltaStyle = ((Typography) composerImpl.consume(typographyKey)).getTitleSmall();
                TextComposables.text(deltaText, null, deltaColor, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 1, 0, deltaStyle, composerImpl, 1572864, 24576, 114618);
                // endNode(true) closes each chip column before the next iteration opens a new one.
                composerImpl.endNode();
            }
            // After the loop, endNode(false) closes the group opened around the iteration and
            // endNode(true) closes the row node. Both are needed to balance the earlier opens.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // On the skip path the listener is attached as well, so a later invalidation can re-run
        // the whole comparison row with the same list.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                metricComparisons(list, c, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Puts content built from TripSeriesLambda over trip inside a card. Only a change in trip, or
     * the caller's bits, lets the card body run again.
     */
    public static final void tripChartContainer(Trip trip, Composer composer, int changedBits) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(30833741);
        int mask = changedBits | (composerImpl.changed(trip) ? 4 : 2);
        if (composerImpl.shouldExecute((mask & 3) != 2, mask & 1)) {
            // rememberTaskState keeps the content lambda under a fixed key, so the card receives a
            // stable callable whose captured trip is refreshed on each run.
            TripUi.card(null, false, null, null, (Function3) CarHelper.rememberTaskState(-439932659, (Function3) (scope, c, flags) -> {
                ComposeRenderKt.sectionHeader("\u9a7e\u9a76\u753b\u50cf", InsightsKt.getInsights(Icons.Filled.INSTANCE), (Function2) CarHelper.rememberTaskState(-439932660, new TripHelp((byte) 7), (Composer) c), null, (Composer) c, 6, 8);
                tripMetricsChart(trip, (Composer) c, 0);
                TripStatCards.PipeSizeRow(6, 2, (Composer) c, "\u5176\u4f59\u8bfb\u6570", null);
                TripStatCards.BatterySummarySection(trip, (Composer) c, 0);
                return Unit.INSTANCE;
            }, composerImpl), composerImpl, 24576, 15);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                tripChartContainer(trip, c, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows a card whose content is the fixed AppScreens.infoCardContent. There are no parameters,
     * so only the caller's bits decide whether the body runs.
     */
    public static final void infoCard(Composer composer, int changedBits) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-600616423);
        // changedBits != 0 is false only when the caller passed no flags at all, which is the
        // single case where skipping may happen.
        if (composerImpl.shouldExecute(changedBits != 0, changedBits & 1)) {
            TripUi.card(null, false, null, null, (Function3) CarHelper.rememberTaskState(-600616424, (Function3) (scope, c, flags) -> {
                ComposeRenderKt.hintText("\u8fd8\u6ca1\u6709\u884c\u7a0b\u8bb0\u5f55\uff1a\u5f00\u8f66\u540e\u8fd9\u91cc\u4f1a\u663e\u793a\u6bcf\u4e00\u8d9f\u7684\u91cc\u7a0b\u3001\u8017\u7535\u4e0e\u9a7e\u9a76\u5206\u6790\u3002", (Composer) c, 0);
                return Unit.INSTANCE;
            }, composerImpl), composerImpl, 24576, 15);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The listener carries only the caller's bits, since there is no other argument to
            // replay.
            scope.updateScope((c, flags) -> {
                infoCard(c, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds up to four average-and-peak entries from the trip and draws them as two chart panes
     * in a split layout with height 196. The four entries are speed, consumption, current and
     * pedal. If fewer than three entries survive, a hint text is shown instead. The list is cached
     * in the composition and reused until the watched trip fields change.
     */
    public static final void tripMetricsChart(Trip trip, Composer composer, int changedBits) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-657220400);
        int mask = changedBits | (composerImpl.changed(trip) ? 4 : 2);
        if (composerImpl.shouldExecute((mask & 3) != 2, mask & 1)) {
            Callback4 colors = ThemeColors.getColors(composerImpl);
            float maxSpeed = trip.maxSpeedKmh;
            long startTime = trip.startedAtMs;
            long updatedAt = trip.updatedAtMs;
            float distanceKm = trip.distanceKm;
            // The entries are recomputed only when startTime, updatedAt, distanceKm or maxSpeed
            // report a change. Other trip fields, such as the metrics, are not watched here, so
            // they are refreshed only together with one of these four.
            boolean changed = composerImpl.changed(startTime) | composerImpl.changed(updatedAt) | composerImpl.changed(distanceKm) | composerImpl.changed(maxSpeed);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                ArrayList entries = new ArrayList<>(4);
                // Speed uses the trip's averageSpeed() against maxSpeed, labelled km/h. The
                // trailing 1 and 0 arguments in these calls differ per metric and are passed
                // through unchanged.
                RatioEntry.addAverageMaxEntry(entries, "\u8f66\u901f", trip.averageSpeedKmh(), maxSpeed, "km/h", 1);
                Float averageConsumption = trip.consumptionKwhPer100Km();
                // Peak consumption is lifted to at least the average. For example, a max of 12.0
                // with an average of 15.5 becomes 15.5, so the peak never sits below the average.
                // A null max stays null, and a null average leaves the max as read.
                Float maxConsumption = trip.sampleStats().maxConsumption;
                if (maxConsumption != null) {
                    float maxValue = maxConsumption.floatValue();
                    Float average = trip.consumptionKwhPer100Km();
                    if (average != null) {
                        maxConsumption = Float.valueOf(Math.max(maxValue, average.floatValue()));
                    }
                } else {
                    maxConsumption = null;
                }
                // Current is added from the metrics object with the trailing argument 0, unlike
                // the other three entries, which pass 1.
                RatioEntry.addAverageMaxEntry(entries, "\u7535\u8017", averageConsumption, maxConsumption, "kWh/100km", 1);
                RatioEntry.addAverageMaxEntry(entries, "\u7535\u6d41", trip.sampleStats().averageCurrent, trip.sampleStats().maxCurrent, "A", 0);
                RatioEntry.addAverageMaxEntry(entries, "\u8e0f\u677f\u5f00\u5ea6", trip.sampleStats().averagePedal, trip.sampleStats().maxPedal, "%", 1);
                // a radar chart needs at least three axes
                if (entries.size() >= 3) {
                    rememberedValue = entries;
                } else {
                    rememberedValue = CollectionsKt.emptyList();
                }
                // The remembered value is always a List: either the collected entries or the
                // shared empty list. The isEmpty test below therefore also covers the case of
                // fewer than three entries.
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Cast to a plain List because the slot holds either branch's value. The SeriesPoint
            // cast further down relies on entries holding only SeriesPoint objects.
            List list = (List) rememberedValue;
            // Early exit: the hint replaces the chart, and this branch must close its own
            // replaceable group and restart group before returning. That is why it attaches a
            // listener here, since the shared epilogue at the end of the method is not reached.
            if (list.isEmpty()) {
                composerImpl.startReplaceableGroup(1503195931);
                ComposeRenderKt.hintText("\u8fd9\u4e00\u8d9f\u53ef\u7528\u6307\u6807\u4e0d\u8db3\u4e09\u6839\u8f74\uff08\u8f66\u901f / \u7535\u8017 / \u7535\u6d41 / \u8e0f\u677f\uff09\uff0c\u753b\u4e0d\u51fa\u753b\u50cf\uff1b\u4e0b\u9762\u7684\u8bfb\u6570\u7167\u5e38\u5c55\u793a\u3002", composerImpl, 6);
                composerImpl.endReplaceGroup();
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((c, flags) -> {
                        tripMetricsChart(trip, c, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                        return Unit.INSTANCE;
                    });
                }
                return;
            }
            // The chart branch opens and immediately closes a replaceable group with a different
            // key from the hint branch. This keeps the two branches in separate slot positions
            // when the data switches between them.
            composerImpl.startReplaceableGroup(1503279538);
            composerImpl.endReplaceGroup();
            // SeriesPoint label, average and peak are copied into ChartEntry objects in the same
            // order. Both panes receive the same entries and colours and differ only in their
            // selector byte.
            ArrayList chartEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (RatioEntry seriesPoint : (List<RatioEntry>) list) {
                chartEntries.add(new RatioEntry(seriesPoint.label, seriesPoint.ratio, seriesPoint.text));
            }
            TripUi.splitPane(null, 196.0f, (Function2) CarHelper.rememberTaskState(-1910632372, (Function2) (c, flags) -> {
                TripUi.metricRadar(chartEntries, colors, (Composer) c, 0);
                return Unit.INSTANCE;
            }, composerImpl),
                    (Function2) CarHelper.rememberTaskState(1560653453, (Function2) (c, flags) -> {
                TripUi.metricRatioList(chartEntries, colors, (Composer) c, 0);
                return Unit.INSTANCE;
            }, composerImpl), composerImpl, 3504);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                tripMetricsChart(trip, c, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Emits a clickable header that shows the selected trip's start time, distance and optional
     * segment count next to a list icon. Beneath it sits a dropdown menu whose items come from
     * list. The menu's open state is a remembered boolean shared by the header action, the dismiss
     * action and the menu content.
     */
    public static final void tripSelector(List list, TripGroup selected, Transformer onSelect, Composer composer, int changedBits) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1644442212);
        // The flags are 4/2 for list, 32/16 for selected and 256/128 for onSelect. onSelect is
        // compared by instance with changedInstance, while the other two are compared by equality.
        int mask = changedBits | (composerImpl.changed(list) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16) | (composerImpl.changedInstance(onSelect) ? 256 : 128);
        if (composerImpl.shouldExecute((mask & 147) != 146, mask & 1)) {
            Callback4 colors = ThemeColors.getColors(composerImpl);
            // The expanded state starts false and survives recomposition in its slot. The
            // remembered reads below depend on this exact order of slots.
            Object expandedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedValue == empty) {
                expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap owner = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion defaultModifier = Modifier.Companion;
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, defaultModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composerImpl, owner, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHashValue)) {
                composerImpl.updateRememberedValue(keyHashValue);
                composerImpl.apply(keyHashValue, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composerImpl, boxModifier, setModifier);
            // The header background limits height to the range 0–260 and then adds a size value of
            // 8 and the chip background colour with the default border.
            Modifier background = ComposeInterop.background(ClipKt.clip(LayoutModifiers.heightInDefaults(defaultModifier, 0.0f, 260.0f, 1), ComposeInterop.roundedCornerShape(8.0f)), colors.cardBackground, RectangleShapeKt.getRectangleShape());
            Object openAction = composerImpl.rememberedValue();
            // The open and dismiss actions are each created once and capture the same expanded
            // state, so they never need rebuilding when other arguments change.
            if (openAction == empty) {
                openAction = new StateFlagSetter(expanded, true);
                composerImpl.updateRememberedValue(openAction);
            }
            // Click handling is applied before the 12 by 8 padding, so the whole padded header
            // area responds to clicks.
            Modifier headerModifier = LayoutModifiers.paddingHorizontalVertical(ComposeInterop.clickable(background, true, (Function0) openAction), 12.0f, 8.0f);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0f), Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rowOwner = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composerImpl, rowOwner, setLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                composerImpl.updateRememberedValue(Integer.valueOf(rowKeyHash));
                composerImpl.apply(Integer.valueOf(rowKeyHash), setCompositeKey);
            }
            ComposeInterop.setNodeValue(composerImpl, rowModifier, setModifier);
            Trip trip = selected.trip;
            // A new formatter is created on every run, using the default locale, and startTime is
            // read as epoch milliseconds by Date. The pattern gives month-day and 24-hour time.
            String startText = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(trip.startedAtMs));
            int count = selected.count;
            // A count of 1 or less adds nothing. A count above 1 builds a suffix around the
            // number: count 3 puts 3 into the suffix.
            String countText = count > 1 ? (" \u00b7 " + count + " \u6bb5") : "";
            // The title joins the formatted start, the distance with one decimal in km, and the
            // count suffix. For example, 12.34 km with count 1 gives the start, a separator and
            // 12.3 km with no suffix.
            String title = String.format(startText + " \u00b7 %.1f km%s", Arrays.copyOf(new Object[]{Float.valueOf(trip.distanceKm), countText}, 2));
            TextStyle titleStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            long titleColor = colors.textSecondary;
            // The title takes weight 1 so the icon stays at the far edge. The max-lines value 1
            // and overflow value 2 keep it on a single line.
            TextComposables.text(title, new LayoutWeightElement(1.0f, false), titleColor, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, 1572864, 24960, 110520);
            ImageVector icon = ListKt.getList(Icons.AutoMirrored.Filled.INSTANCE);
            long iconTint = colors.textPrimary;
            IconComposables.icon(icon, "\u9009\u62e9\u884c\u7a0b", LayoutModifiers.size(defaultModifier, 18.0f), iconTint, composerImpl, 432, 0);
            composerImpl.endNode();
            // expanded is read here, inside the composition, so toggling it re-runs this selector
            // and opens or closes the menu.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object dismissAction = composerImpl.rememberedValue();
            if (dismissAction == empty) {
                dismissAction = new StateFlagSetter(expanded, false);
                composerImpl.updateRememberedValue(dismissAction);
            }
            // The menu's visibility follows isExpanded and it closes through the remembered
            // dismiss action. Its items come from LicenseScreenContent built over list, onSelect
            // and expanded, so choosing an item can both report the trip and close the menu.
            TripUi.dropdownMenu(isExpanded, (Function0) dismissAction, null, 0L, null, null, null, 0L, 0.0f, null,
                    (Function3) CarHelper.rememberTaskState(-1144259687, new TripMenuItems(list, onSelect, expanded), composerImpl), composerImpl, 48, 2044);
            // Closes the outer box opened at the start, after both the header row and the menu
            // have been emitted inside it.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                tripSelector(list, selected, onSelect, c, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Owns the state of the trip detail screen and stores it in remembered slots: the tracker, the
     * recent trips, the active trip, the merge records, the selected id, the ready and enabled
     * flags, the loaded samples and the trip id those samples belong to. A polling effect fills
     * the trip lists. The trips are then grouped by merge records and sorted, the selection is
     * resolved against those groups, and a loading effect plus a panel receive the selected group.
     */
    public static final void tripDetailScreen(Modifier chainStep, Composer composer, int changedBits) {
        // list starts as the shared empty list. It seeds the list states below and later holds the
        // sorted groups when there are any trips.
        Object empty = Composer.Companion.getEmpty();
        List list = CollectionsKt.emptyList();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-874691771);
        // ORing 6 forces bit 1 on, so the skip test depends only on bit 0 of the caller's bits,
        // and chainStep itself never counts as changed. The body never reads chainStep; it records
        // the default modifier for the listener, while the skip path records the caller's
        // chainStep.
        int mask = changedBits | 6;
        Modifier modifier;
        if (composerImpl.shouldExecute((mask & 3) != 2, mask & 1)) {
            Modifier.Companion defaultModifier = Modifier.Companion;
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Every remembered slot below is read in a fixed order. Inserting, removing or
            // reordering any pair of rememberedValue and updateRememberedValue calls would shift
            // which stored object each later read receives.
            Object trackerValue = composerImpl.rememberedValue();
            if (trackerValue == empty) {
                // The tracker instance is fetched once from the context of this composition
                // position and then reused on every recomposition.
                trackerValue = EnergyTracker.lock.getInstance(context);
                composerImpl.updateRememberedValue(trackerValue);
            }
            EnergyTracker energyTracker = (EnergyTracker) trackerValue;
            Object recentTripsValue = composerImpl.rememberedValue();
            if (recentTripsValue == empty) {
                recentTripsValue = SnapshotStateKt.mutableStateOf(list, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(recentTripsValue);
            }
            MutableState recentTrips = (MutableState) recentTripsValue;
            Object activeTripValue = composerImpl.rememberedValue();
            if (activeTripValue == empty) {
                activeTripValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(activeTripValue);
            }
            MutableState activeTrip = (MutableState) activeTripValue;
            Object mergeRecordsValue = composerImpl.rememberedValue();
            if (mergeRecordsValue == empty) {
                mergeRecordsValue = SnapshotStateKt.mutableStateOf(list, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(mergeRecordsValue);
            }
            MutableState mergeRecords = (MutableState) mergeRecordsValue;
            Object selectedIdValue = composerImpl.rememberedValue();
            if (selectedIdValue == empty) {
                selectedIdValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(selectedIdValue);
            }
            MutableState selectedTripId = (MutableState) selectedIdValue;
            Object readyValue = composerImpl.rememberedValue();
            if (readyValue == empty) {
                readyValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(readyValue);
            }
            MutableState ready = (MutableState) readyValue;
            Object enabledValue = composerImpl.rememberedValue();
            if (enabledValue == empty) {
                // The initial enabled flag is copied from the tracker's recordingEnabled only when
                // the slot is first created. Later changes reach it only through code that writes
                // this state, such as the polling loop, which is given it.
                enabledValue = SnapshotStateKt.mutableStateOf(energyTracker.isRecordingEnabled(), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(enabledValue);
            }
            MutableState trackerEnabled = (MutableState) enabledValue;
            Object samplesValue = composerImpl.rememberedValue();
            if (samplesValue == empty) {
                samplesValue = SnapshotStateKt.mutableStateOf(list, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(samplesValue);
            }
            MutableState samples = (MutableState) samplesValue;
            Object samplesTripValue = composerImpl.rememberedValue();
            if (samplesTripValue == empty) {
                samplesTripValue = SnapshotStateKt.mutableStateOf(-1L, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(samplesTripValue);
            }
            MutableState samplesTripId = (MutableState) samplesTripValue;
            Object counterValue = composerImpl.rememberedValue();
            // When the slot is empty, the counter comes from ComposeUtils.rememberCounter;
            // otherwise the stored counter is reused. Its current value serves as a refresh tick
            // below.
            if (counterValue == empty) {
                counterValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(counterValue);
            }
            MutableIntState refreshCounter = (MutableIntState) counterValue;
            // Visibility is read from a composition local, so a change in it re-runs this screen
            // and becomes one of the effect keys.
            boolean visible = ((WindowInfo) composerImpl.consume(CompositionLocalsKt.getLocalWindowInfo())).isWindowFocused();
            Boolean visibleKey = visible;
            Integer refreshTick = refreshCounter.getIntValue();
            // The polling lambda is rebuilt only when visibility or the tracker instance changes.
            // It receives every state it may write: the recent and active trips, the merge
            // records, the enabled and ready flags, and the selected id.
            boolean pollChanged = composerImpl.changed(visible) | composerImpl.changedInstance(energyTracker);
            Object pollValue = composerImpl.rememberedValue();
            if (pollChanged || pollValue == empty) {
                pollValue = new PollingLoop(visible, energyTracker, recentTrips, activeTrip, mergeRecords, trackerEnabled, ready, selectedTripId);
                composerImpl.updateRememberedValue(pollValue);
            }
            // observeEffect receives visibility and the counter's current value as keys together
            // with the lambda, so a change in either key hands it a new key set.
            EffectsKt.LaunchedEffect(visibleKey, refreshTick, (Function2) pollValue, composerImpl, 0);
            List recentValue = (List) recentTrips.getValue();
            Trip activeValue = (Trip) activeTrip.getValue();
            List recordsValue = (List) mergeRecords.getValue();
            // The groups are recomputed when the recent list, the active trip or the merge records
            // differ from the previous composition by equality.
            boolean groupsChanged = composerImpl.changed(recentValue) | composerImpl.changed(activeValue) | composerImpl.changed(recordsValue);
            Object groupsValue = composerImpl.rememberedValue();
            if (groupsChanged || groupsValue == empty) {
                // The active trip, when present, is placed in front of the recent trips before
                // grouping. A null active trip adds nothing.
                List allTrips = CollectionsKt.plus((Collection) CollectionsKt.listOfNotNull((Trip) activeTrip.getValue()), (Iterable) recentTrips.getValue());
                Iterable records = (List) mergeRecords.getValue();
                if (!allTrips.isEmpty()) {
                    // every trip id points at the merge record that lists it
                    HashMap recordsById = new HashMap<>();
                    // If two records list the same id, the record that appears later in
                    // mergeRecords replaces the earlier one in this map.
                    for (MergeRecord record : (Iterable<MergeRecord>) records) {
                        Iterator idIterator = record.ids.iterator();
                        while (idIterator.hasNext()) {
                            recordsById.put((String) idIterator.next(), record);
                        }
                    }
                    // tripsById keys each trip by the decimal string of its startTime, so
                    // startTime serves as the trip id throughout. Trips that share a startTime
                    // collapse to the last one stored. The initial capacity is never below 16.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allTrips, 10));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    LinkedHashMap tripsById = new LinkedHashMap<>(initialCapacity);
                    int size = allTrips.size();
                    int index = 0;
                    while (index < size) {
                        Object trip = allTrips.get(index);
                        index++;
                        // allTrips holds the active trip first, so a recent trip with the same
                        // startTime as the active one replaces it in this map.
                        tripsById.put(String.valueOf(((Trip) trip).startedAtMs), trip);
                    }
                    // seenIds makes sure each trip lands in at most one group. Once a merged group
                    // is formed, all its members are marked, so reaching one of them later in the
                    // sorted order adds nothing.
                    HashSet seenIds = new HashSet<>();
                    int groupCapacity = allTrips.size();
                    ArrayList groups = new ArrayList<>(groupCapacity);
                    // The trips are visited in the order of comparator 21, so for each merge
                    // record the first member met in that order is the trip that starts its group.
                    for (Trip trip : (List<Trip>) CollectionsKt.sortedWith(allTrips, new TimeComparator((byte) 21))) {
                        String id = String.valueOf(trip.startedAtMs);
                        if (seenIds.add(id)) {
                            // A trip that no record lists becomes a group of its own with no label
                            // and count 1.
                            MergeRecord record = (MergeRecord) recordsById.get(id);
                            if (record == null) {
                                groups.add(new TripGroup(trip, null, 1));
                            } else {
                                Iterable memberIds = record.ids;
                                // Members are gathered in the record's id order. Ids with no
                                // loaded trip are skipped, so a record may resolve to fewer trips
                                // than it lists.
                                ArrayList members = new ArrayList<>();
                                for (String memberId : (Iterable<String>) memberIds) {
                                    Trip member = (Trip) tripsById.get(memberId);
                                    if (member != null) {
                                        members.add(member);
                                    }
                                }
                                // The sorted members are marked as seen before the group is built.
                                // This also covers members that appear later in the outer loop,
                                // which would otherwise form single groups.
                                List sortedMembers = CollectionsKt.sortedWith(members, new TimeComparator((byte) 22));
                                Iterator memberIterator = sortedMembers.iterator();
                                while (memberIterator.hasNext()) {
                                    seenIds.add(String.valueOf(((Trip) memberIterator.next()).startedAtMs));
                                }
                                TripGroup group;
                                // If none of the listed trips are loaded, the current trip stands
                                // alone with count 1 and the record's label is dropped.
                                if (sortedMembers.isEmpty()) {
                                    group = new TripGroup(trip, null, 1);
                                } else {
                                    Trip mergedTrip;
                                    // With exactly one resolved member, that member is shown
                                    // unchanged but carries the record's label and count 1.
                                    if (sortedMembers.size() <= 1) {
                                        mergedTrip = (Trip) CollectionsKt.firstOrNull(sortedMembers);
                                        if (mergedTrip == null) {
                                            mergedTrip = new Trip(0L, 0L, 0L, null, 0.0f, 0.0f, 0.0f, 0L, 0L, 0.0f, null, null,
                                                    8191);
                                        }
                                    } else {
                                        // With two or more members, they are ordered by comparator
                                        // 24, and the first member's startTime becomes the base
                                        // for all sample offsets.
                                        List ordered = CollectionsKt.sortedWith(sortedMembers, new TimeComparator((byte) 24));
                                        long firstStart = ((Trip) CollectionsKt.first(ordered)).startedAtMs;
                                        // sample offsets are rebased onto the first segment's start
                                        ArrayList mergedSamples = new ArrayList<>();
                                        for (Trip part : (List<Trip>) ordered) {
                                            for (SampleRow sample : (List<SampleRow>) part.samples) {
                                                long partStart = part.startedAtMs;
                                                // Each sample keeps its offset relative to the first
                                                // part. A part starting 600000 ms after the first,
                                                // holding a sample at 30 s, gives (30000 + 600000) /
                                                // 1000 = 630 s. Long division truncates toward zero
                                                // and the result is narrowed to int.
                                                mergedSamples.add(SampleRow.withOffset(sample, (int) ((sample.offsetSeconds * 1000L + partStart - firstStart) / 1000L)));
                                            }
                                        }
                                        Trip summary;
                                        if (ordered.size() <= 1) {
                                            summary = (Trip) CollectionsKt.firstOrNull(ordered);
                                            if (summary == null) {
                                                summary = new Trip(0L, 0L, 0L, null, 0.0f, 0.0f, 0.0f, 0L, 0L, 0.0f, null,
                                                        null, 8191);
                                            }
                                        } else {
                                            // Summary fields: startTime of the earliest part in
                                            // comparator 23 order, endTime and updatedAt of the
                                            // last part, sums of distance, drive energy, regen
                                            // energy, elapsed time and active time, and the
                                            // highest maxSpeed.
                                            List chronological = CollectionsKt.sortedWith(ordered, new TimeComparator((byte) 23));
                                            long start = ((Trip) CollectionsKt.first(chronological)).startedAtMs;
                                            long end = ((Trip) CollectionsKt.last(chronological)).endedAtMs;
                                            long updated = ((Trip) CollectionsKt.last(chronological)).updatedAtMs;
                                            Iterator distanceIterator = chronological.iterator();
                                            // The float sums accumulate in double and are narrowed
                                            // to float once, which limits rounding drift across
                                            // many parts.
                                            double distanceSum = 0.0;
                                            while (distanceIterator.hasNext()) {
                                                distanceSum += (double) ((Trip) distanceIterator.next()).distanceKm;
                                            }
                                            float distance = (float) distanceSum;
                                            Iterator driveIterator = chronological.iterator();
                                            double driveSum = 0.0;
                                            while (driveIterator.hasNext()) {
                                                driveSum += (double) ((Trip) driveIterator.next()).driveKwh;
                                            }
                                            float driveEnergy = (float) driveSum;
                                            Iterator regenIterator = chronological.iterator();
                                            double regenSum = 0.0;
                                            while (regenIterator.hasNext()) {
                                                regenSum += (double) ((Trip) regenIterator.next()).regenKwh;
                                            }
                                            float regenEnergy = (float) regenSum;
                                            Iterator elapsedIterator = chronological.iterator();
                                            long elapsed = 0L;
                                            while (elapsedIterator.hasNext()) {
                                                elapsed += ((Trip) elapsedIterator.next()).drivingMs;
                                            }
                                            Iterator activeIterator = chronological.iterator();
                                            long active = 0L;
                                            while (activeIterator.hasNext()) {
                                                active += ((Trip) activeIterator.next()).elapsedMs;
                                            }
                                            Iterator speedIterator = chronological.iterator();
                                            if (!speedIterator.hasNext()) {
                                                throw new NoSuchElementException();
                                            }
                                            // The top speed is the running maximum over all parts,
                                            // starting from the first part's maxSpeed. Parts are
                                            // never averaged here.
                                            float topSpeed = ((Trip) speedIterator.next()).maxSpeedKmh;
                                            while (speedIterator.hasNext()) {
                                                topSpeed = Math.max(topSpeed, ((Trip) speedIterator.next()).maxSpeedKmh);
                                            }
                                            // Battery levels come from the ends of the sequence:
                                            // startLevel of the first part and endLevel of the
                                            // last part. Either may be null.
                                            Float startLevel = ((Trip) CollectionsKt.first(chronological)).socStart;
                                            Float endLevel = ((Trip) CollectionsKt.last(chronological)).socEnd;
                                            summary = new Trip(start, end, updated, null, distance, driveEnergy, regenEnergy, elapsed, active, topSpeed, startLevel, endLevel, 8);
                                        }
                                        // copy keeps the summary's fields and replaces only the
                                        // samples with the rebased merged list.
                                        mergedTrip = Trip.copy(summary, 0L, 0L, null, 0.0f, 0.0f, 0.0f, 0L, 0L, 0.0f, null, mergedSamples,
                                                4095);
                                    }
                                    String label = record.group;
                                    int memberCount = sortedMembers.size();
                                    // The group's count is the number of resolved members, which
                                    // can be smaller than the number of ids in the record.
                                    group = new TripGroup(mergedTrip, label, memberCount);
                                }
                                groups.add(group);
                            }
                        }
                    }
                    // The final group order comes from comparator 20 wrapped by ComparatorWrapper.
                    // That order decides which group is first and therefore the default selection.
                    Comparator byStart = Comparator.comparingLong((Object group) -> ((TripGroup) group).trip.startedAtMs);
                    list = CollectionsKt.sortedWith(groups, byStart.reversed());
                }
                // This line also runs when allTrips is empty. list is then still the empty list,
                // so the remembered groups are empty. At most 50 groups are kept.
                groupsValue = CollectionsKt.take(list, 50);
                composerImpl.updateRememberedValue(groupsValue);
            }
            List tripGroups = (List) groupsValue;
            // Finds the first group whose trip startTime equals the selected id. A null
            // selectedTripId matches nothing, so the loop runs to the end and match becomes null.
            Iterator groupIterator = tripGroups.iterator();
            Object match;
            long groupStart;
            Long selectedId;
            do {
                if (!groupIterator.hasNext()) {
                    match = null;
                    break;
                }
                match = groupIterator.next();
                // Groups are matched by the startTime of their group trip. For a merged group that
                // is the earliest part's start, so selecting a later part's id does not match it.
                groupStart = ((TripGroup) match).trip.startedAtMs;
                selectedId = (Long) selectedTripId.getValue();
            } while (selectedId == null || groupStart != selectedId.longValue());
            TripGroup selected = (TripGroup) match;
            // When the selection is missing or stale, the first group is used. With no groups at
            // all, selected stays null and all three keys below are null.
            if (selected == null) {
                selected = (TripGroup) CollectionsKt.firstOrNull(tripGroups);
            }
            // Start, label and count of the selection serve as the effect keys. The loader is
            // therefore re-keyed when the selection differs in any of these, not on every
            // recomposition.
            Long selectedStart = selected != null ? Long.valueOf(selected.trip.startedAtMs) : null;
            String selectedLabel = selected != null ? selected.label : null;
            Integer selectedCount = selected != null ? Integer.valueOf(selected.count) : null;
            // The loader lambda is rebuilt when the selected group or the tracker instance
            // changes. It receives the samples and samplesTripId states together with the tracker,
            // the recent trips and the merge records.
            boolean loadChanged = composerImpl.changedInstance(selected) | composerImpl.changedInstance(energyTracker);
            Object loadValue = composerImpl.rememberedValue();
            if (loadChanged || loadValue == empty) {
                TripSamplesEffect loader = new TripSamplesEffect(selected, samples, samplesTripId, energyTracker, recentTrips, mergeRecords);
                composerImpl.updateRememberedValue(loader);
                loadValue = loader;
            }
            EffectsKt.LaunchedEffect(selectedStart, selectedLabel, selectedCount, (Function2) loadValue, composerImpl, 0);
            // The first argument is true unless both ready and trackerEnabled hold. The content
            // lambda receives the selection, all groups, both sample states and the selected-id
            // state.
            TripUi.loadingPanel(!(Boolean) ready.getValue() || !(Boolean) trackerEnabled.getValue(),
                    (Function2) CarHelper.rememberTaskState(-1786276568, new TripReportContent(selected, tripGroups, samplesTripId, samples, selectedTripId), composerImpl), composerImpl, 48);
            modifier = defaultModifier;
        } else {
            composerImpl.skipToGroupEnd();
            // On the skip path the caller's chainStep is kept, so a restart replays what was
            // actually passed in.
            modifier = chainStep;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                tripDetailScreen(modifier, c, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Places a trip summary card whose content lambda receives the group, the theme colours, the
     * group's trip, the energy info, the score, both lists and the selection callback. All
     * arguments except onSelect add changed flags to the mask.
     */
    public static final void tripDetailContent(TripGroup appVersionInfo, List list, EnergyInfo energyInfo, TripScore tripScore, List list2, Transformer onSelect, Composer composer, int changedBits) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-268829877);
        // energyInfo may be null. It is compared through its ordinal, with -1 standing in for
        // null, so switching between null and a value counts as a change.
        int mask = changedBits | (composerImpl.changed(appVersionInfo) ? 4 : 2) | (composerImpl.changed(list) ? 32 : 16) | (composerImpl.changed(energyInfo == null ? -1 : energyInfo.ordinal()) ? 256 : 128)
                | (composerImpl.changed(tripScore) ? 2048 : 1024) | (composerImpl.changed(list2) ? 16384 : 8192);
        if (composerImpl.shouldExecute((mask & 74899) != 74898, mask & 1)) {
            Callback4 colors = ThemeColors.getColors(composerImpl);
            Trip trip = appVersionInfo.trip;
            // The trip is read from appVersionInfo once and passed separately, so the content does
            // not need to reach into the group.
            TripUi.card(null, false, null, null, (Function3) CarHelper.rememberTaskState(-1346648437, new TripSummaryContent(appVersionInfo, colors, trip, energyInfo, tripScore, list2, list, onSelect), composerImpl), composerImpl, 24576,
                    15);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                tripDetailContent(appVersionInfo, list, energyInfo, tripScore, list2, onSelect, c, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Caches the driving analysis of trip and shows it in a card, along with the hard-acceleration
     * and hard-brake counts and energyInfo. energyInfo must be non-null here, because its ordinal
     * is read without a check.
     */
    public static final void tripChartSection(Trip trip, EnergyInfo energyInfo, Composer composer, int changedBits) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1126263112);
        // Flags are 4/2 for trip and 32/16 for energyInfo's ordinal. The skip test under mask 19
        // needs both to report unchanged.
        int mask = (composerImpl.changed(trip) ? 4 : 2) | changedBits | (composerImpl.changed(energyInfo.ordinal()) ? 32 : 16);
        if (composerImpl.shouldExecute((mask & 19) != 18, mask & 1)) {
            long startTime = trip.startedAtMs;
            int sampleCount = trip.samples.size();
            // The analysis is recomputed only when startTime or the number of samples changes. A
            // trip whose samples change in content but not in count keeps the cached analysis.
            boolean changed = composerImpl.changed(startTime) | composerImpl.changed(sampleCount);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = TripStats.computeSummary(trip);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            TripDrivingAnalysis tripDrivingAnalysis = (TripDrivingAnalysis) rememberedValue;
            Integer hardAccelerations = tripDrivingAnalysis.hardAccelCount;
            Integer hardBrakes = tripDrivingAnalysis.hardBrakeCount;
            Callback4 colors = ThemeColors.getColors(composerImpl);
            // Both counts are read from the analysis before the lambda is built and are passed as
            // separate arguments; either may be null.
            TripUi.card(null, false, null, null, (Function3) CarHelper.rememberTaskState(780653704, new DrivingBehaviorCard(energyInfo, tripDrivingAnalysis, colors, trip, hardAccelerations, hardBrakes), composerImpl), composerImpl, 24576, 15);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                tripChartSection(trip, energyInfo, c, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Sorts the trip's sample speeds into six bands and shows the share of each band as a
     * percentage in a card. The result is cached until startTime or the sample count changes.
     */
    public static final void speedDistributionChart(Trip trip, Composer composer, int changedBits) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(11012864);
        int mask = (composerImpl.changed(trip) ? 4 : 2) | changedBits;
        if (composerImpl.shouldExecute((mask & 3) != 2, mask & 1)) {
            Callback4 colors = ThemeColors.getColors(composerImpl);
            long startTime = trip.startedAtMs;
            List samples = trip.samples;
            int sampleCount = samples.size();
            boolean startChanged = composerImpl.changed(startTime);
            boolean changed = composerImpl.changed(sampleCount) | startChanged;
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                List bucketLabels = SpeedBin.BUCKETS;
                // counts has one slot per bucket label, and the band index below reaches 5, so
                // SpeedBuckets.BUCKETS must hold at least six labels.
                int[] counts = new int[bucketLabels.size()];
                Iterator sampleIterator = samples.iterator();
                int counted = 0;
                while (sampleIterator.hasNext()) {
                    Float speed = ((SampleRow) sampleIterator.next()).speedKmh;
                    if (speed != null) {
                        float speedValue = speed;
                        // 20 km/h wide buckets, the last one open-ended
                        int bucket;
                        // Worked cases: 59.9 falls in bucket 2, exactly 60.0 in bucket 3, and 130
                        // in bucket 5. Negative speeds land in bucket 0.
                        if (speedValue < 20.0f) {
                            bucket = 0;
                        } else if (speedValue < 40.0f) {
                            bucket = 1;
                        } else if (speedValue < 60.0f) {
                            bucket = 2;
                        } else if (speedValue < 80.0f) {
                            bucket = 3;
                        } else if (speedValue < 100.0f) {
                            bucket = 4;
                        } else {
                            bucket = 5;
                        }
                        // counted includes only samples whose speed is non-null, so missing speeds
                        // neither add a bucket entry nor dilute the percentages.
                        counts[bucket]++;
                        counted++;
                    }
                }
                // When no sample carries a speed, the cached result is the empty list rather than
                // six zero bins.
                if (counted == 0) {
                    rememberedValue = CollectionsKt.emptyList();
                } else {
                    ArrayList bins = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bucketLabels, 10));
                    rememberedValue = bins;
                    Iterator labelIterator = bucketLabels.iterator();
                    int index = 0;
                    while (labelIterator.hasNext()) {
                        Object label = labelIterator.next();
                        int next = index + 1;
                        if (index < 0) {
                            throw new ArithmeticException("Index overflow has happened.");
                        }
                        // Each bin is the share of counted samples: 3 of 12 gives 25.0. The bins
                        // add up to about 100, apart from float rounding.
                        bins.add(new SpeedBin((String) label, counts[index] * 100.0f / counted));
                        index = next;
                    }
                }
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The content lambda receives either the bins or the empty list and decides how to
            // draw an empty distribution.
            List bins = (List) rememberedValue;
            TripUi.card(null, false, null, null, (Function3) CarHelper.rememberTaskState(-1522588096, new SpeedDistributionContent(bins, colors), composerImpl), composerImpl, 24576, 15);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                speedDistributionChart(trip, c, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Splits the trip's drive energy into regen and net parts and draws them in a split pane with
     * height 150. If there is no positive drive energy, a hint text is shown instead.
     */
    public static final void powerEnergyChart(Trip trip, Composer composer, int changedBits) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(888834260);
        int mask = (composerImpl.changed(trip) ? 4 : 2) | changedBits;
        if (composerImpl.shouldExecute((mask & 3) != 2, mask & 1)) {
            Callback4 colors = ThemeColors.getColors(composerImpl);
            long startTime = trip.startedAtMs;
            float driveEnergy = trip.driveKwh;
            float regenEnergy = trip.regenKwh;
            long updatedAt = trip.updatedAtMs;
            // The composition is rebuilt only when startTime, updatedAt, driveEnergy or
            // regenEnergy report a change.
            boolean changed = composerImpl.changed(startTime) | composerImpl.changed(updatedAt) | composerImpl.changed(driveEnergy) | composerImpl.changed(regenEnergy);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // A drive energy of zero or less yields null, which selects the hint branch below.
                if (driveEnergy <= 0.0f) {
                    rememberedValue = null;
                } else {
                    // Net energy is computed from the raw regen before clamping. Drive 10 with
                    // regen 3 gives net 7. Drive 2 with regen 5 gives net 0. Drive 10 with regen
                    // -1 gives regen shown as 0 and net 11.
                    float netEnergy = driveEnergy - regenEnergy;
                    rememberedValue = new EnergyComposition(driveEnergy, regenEnergy < 0.0f ? 0.0f : regenEnergy, !(netEnergy < 0.0f) ? netEnergy : 0.0f);
                }
                composerImpl.updateRememberedValue(rememberedValue);
            }
            EnergyComposition energyComposition = (EnergyComposition) rememberedValue;
            // The hint branch closes its own replaceable group and restart group and attaches its
            // listener before returning, because the shared epilogue is skipped.
            if (energyComposition == null) {
                composerImpl.startReplaceableGroup(788296228);
                ComposeRenderKt.hintText("\u8fd9\u4e00\u8d9f\u6ca1\u91c7\u5230\u9a71\u52a8\u529f\u7387\uff0c\u753b\u4e0d\u51fa\u80fd\u91cf\u6784\u6210\uff08\u4e0a\u9762\u5404\u683c\u4ecd\u6309\u5df2\u91c7\u5230\u7684\u6570\u636e\u5c55\u793a\uff09\u3002", composerImpl, 6);
                composerImpl.endReplaceGroup();
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((c, flags) -> {
                        powerEnergyChart(trip, c, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                        return Unit.INSTANCE;
                    });
                }
                return;
            }
            // The chart branch uses a different group key from the hint branch, so switching
            // between them replaces the content instead of reusing the wrong slots.
            composerImpl.startReplaceableGroup(788367342);
            composerImpl.endReplaceGroup();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(8.0f), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap owner = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composerImpl, owner, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = keyHash;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHashValue)) {
                composerImpl.updateRememberedValue(keyHashValue);
                composerImpl.apply(keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            ComposeInterop.setNodeValue(composerImpl, resolvedModifier, ComposeUiNode.Companion.getSetModifier());
            // Both pane lambdas are OkEnergyLambda built from the same composition and colours.
            // Their argument order differs, which is what distinguishes the two panes.
            TripUi.splitPane(null, 150.0f, (Function2) CarHelper.rememberTaskState(330030542, (Function2) (c, flags) -> {
                TripUi.energyBar(energyComposition, colors, (Composer) c, 0);
                return Unit.INSTANCE;
            }, composerImpl), (Function2) CarHelper.rememberTaskState(584419949, (Function2) (c, flags) -> {
                // Legend of the energy bar: drive, regen and net energy, each with its colour dot.
                ColumnKt.Column(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), LayoutModifiers.spacedBy(10.0f), Alignment.Companion.getStart(), (Function3) (scope, c2, f2) -> {
                    valueLabelRow(0, colors.outline, (Composer) c2, "\u884c\u9a76\u8017\u7535", String.format("%.2f kWh", energyComposition.driveKwh));
                    valueLabelRow(0, colors.success, (Composer) c2, "\u52a8\u80fd\u56de\u6536", String.format("%.2f kWh", energyComposition.regenKwh));
                    valueLabelRow(0, colors.accent, (Composer) c2, "\u51c0\u8017\u7535", String.format("%.2f kWh", energyComposition.netKwh));
                    return Unit.INSTANCE;
                }, (Composer) c, 0, 0);
                return Unit.INSTANCE;
            }, composerImpl), composerImpl, 3504);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                powerEnergyChart(trip, c, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows a status row with a coloured dot and a message about the trip's samples. A null
     * energyInfo shows a muted loading row. Otherwise the dot colour follows energyInfo and the
     * message follows the classification computed from the trip itself.
     */
    public static final void sampleStatusText(Trip trip, EnergyInfo energyInfo, Composer composer, int changedBits) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-977109290);
        // energyInfo is compared through its ordinal, with -1 for null, so moving from loading to
        // loaded counts as a change.
        int mask = (composerImpl.changed(trip) ? 4 : 2) | changedBits | (composerImpl.changed(energyInfo == null ? -1 : energyInfo.ordinal()) ? 32 : 16);
        if (composerImpl.shouldExecute((mask & 19) != 18, mask & 1)) {
            Callback4 colors = ThemeColors.getColors(composerImpl);
            Modifier.Companion defaultModifier = Modifier.Companion;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The loading branch emits a muted dot and a fixed muted message, then closes its
            // node, its replaceable group and its restart group itself, because it returns early.
            if (energyInfo == null) {
                composerImpl.startReplaceableGroup(-2069368869);
                Modifier fillWidth = SizeKt.fillMaxWidth(defaultModifier, 1.0f);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0f), centerVertically, composerImpl, 48);
                int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap owner = composerImpl.getCurrentCompositionLocalMap();
                Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
                ComposeUiNode.Companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.setNodeValue(composerImpl, rowPolicy, setMeasurePolicy);
                ComposeInterop.setNodeValue(composerImpl, owner, setLocalMap);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                    composerImpl.updateRememberedValue(Integer.valueOf(keyHash));
                    composerImpl.apply(Integer.valueOf(keyHash), setCompositeKey);
                }
                ComposeInterop.setNodeValue(composerImpl, resolvedModifier, setModifier);
                // The dot has size 8. Its flags word 384 is fixed because its colour comes from
                // the theme rather than from a parameter.
                TripUi.colorDot(8.0f, 384, 2, colors.textMuted, composerImpl, null);
                TextStyle loadingStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                TextComposables.text("\u6b63\u5728\u8bfb\u53d6\u8fd9\u4e00\u8d9f\u7684\u91c7\u6837\u2026", null, colors.textMuted, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, loadingStyle, composerImpl, 6, 0, 131066);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((c, flags) -> {
                        sampleStatusText(trip, energyInfo, c, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                        return Unit.INSTANCE;
                    });
                }
                return;
            }
            composerImpl.startReplaceableGroup(-2068922004);
            // The loaded branch uses a different group key, so switching from loading to loaded
            // replaces the row instead of reusing its slots.
            composerImpl.endReplaceGroup();
            // Only FULL counts as good. Every other energyInfo turns the dot and the text to the
            // negative colour.
            boolean full = energyInfo == EnergyInfo.FULL;
            Modifier fillWidth = SizeKt.fillMaxWidth(defaultModifier, 1.0f);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0f), centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap owner = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composerImpl, owner, setLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                composerImpl.updateRememberedValue(Integer.valueOf(keyHash));
                composerImpl.apply(Integer.valueOf(keyHash), setCompositeKey);
            }
            ComposeInterop.setNodeValue(composerImpl, resolvedModifier, setModifier);
            // The dot colour depends on the energyInfo argument, not on the classification
            // computed below, so the two can disagree.
            TripUi.colorDot(8.0f, 384, 2, full ? colors.success : colors.error, composerImpl, null);
            int size = trip.samples.size();
            // The message is chosen from EnergyInfo.classify(trip), independently of
            // energyInfo.
            EnergyInfo quality = EnergyInfo.classify(trip);
            String status;
            switch (quality) {
                case FULL:
                    // The FULL message contains the sample count and a fixed 0.5 formatted with
                    // one decimal, rather than an interval measured from the samples.
                    status = String.format(("\u91c7\u6837 " + size + " \u70b9 \u00b7 \u5168\u7a0b\u9010\u70b9\u8bb0\u5f55\uff08\u7ea6 %.1f \u79d2\u4e00\u70b9\uff09"),
                            Arrays.copyOf(new Object[]{Float.valueOf(0.5f)}, 1));
                    break;
                case COARSE:
                    status = ("\u91c7\u6837 " + size + " \u70b9 \u00b7 \u95f4\u9694\u504f\u5927\uff08\u65e9\u671f\u7248\u672c\uff09\uff1a\u6025\u52a0\u901f / \u6025\u51cf\u901f\u4e0e\u5404\u9879\u5360\u6bd4\u7b97\u4e0d\u51fa\u6765\uff0c\u8d8b\u52bf\u66f2\u7ebf\u4ecd\u53ef\u770b");
                    break;
                case MISSING:
                    // With no samples, the first message is used when startTime is not positive or
                    // endTime is already set. The second message covers a trip that has a start
                    // time but no end time yet.
                    status = (trip.startedAtMs <= 0 || trip.endedAtMs > 0)
                            ? "\u53ea\u5269\u884c\u7a0b\u6c47\u603b\uff1a\u8fd9\u4e00\u8d9f\u7684\u91c7\u6837\u4e0d\u5728\u672c\u673a\uff08\u884c\u7a0b\u8bb0\u5f55\u53ea\u4fdd\u7559\u6700\u8fd1 30 \u5929\uff09\uff0c\u91cc\u7a0b / \u8017\u7535 / \u8d77\u6b62\u65f6\u523b\u4ecd\u7136\u51c6\uff0c\u7ec6\u8282\u6307\u6807\u4e0e\u66f2\u7ebf\u7b97\u4e0d\u51fa\u6765"
                            : "\u8fd9\u4e00\u8d9f\u521a\u8d77\u6b65\uff1a\u91c7\u6837\u70b9\u8fd8\u592a\u5c11\uff08\u7ea6 1 \u79d2\u540e\u5c31\u6709\u7b2c\u4e00\u6761\u66f2\u7ebf\uff09";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            TextStyle statusStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getLabelSmall();
            // The text colour uses the same full test as the dot: muted for FULL, negative
            // otherwise.
            TextComposables.text(status, null, full ? colors.textMuted : colors.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composerImpl, 0, 0, 131066);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                sampleStatusText(trip, energyInfo, c, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Emits a column: a row with a size-7 colour dot, the label str, a spacer and the value num,
     * followed by a thin progress bar of num percent when num is present. A null num shows a
     * placeholder glyph and no bar.
     */
    public static final void metricRow(String str, Integer num, long j, Modifier chainStep, Composer composer, int changedBits) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1614592595);
        // Flags are 32/16 for num, 256/128 for j and 2048/1024 for chainStep. str adds no flag of
        // its own, and the skip test uses mask 1171.
        int mask = changedBits | (composerImpl.changed(num) ? 32 : 16) | (composerImpl.changed(j) ? 256 : 128) | (composerImpl.changed(chainStep) ? 2048 : 1024);
        if (composerImpl.shouldExecute((mask & 1171) != 1170, mask & 1)) {
            Callback4 colors = ThemeColors.getColors(composerImpl);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(3.0f), Alignment.Companion.getStart(), composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap owner = composerImpl.getCurrentCompositionLocalMap();
            // The caller's chainStep applies to the outer column only, so a weight passed by
            // drivingScoreRow sizes the whole metric block.
            Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composerImpl, chainStep);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composerImpl, owner, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHashValue)) {
                composerImpl.updateRememberedValue(keyHashValue);
                composerImpl.apply(keyHashValue, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composerImpl, resolvedModifier, setModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The inner row uses a 4-unit arrangement and vertical centring, so the dot, label and
            // value share one baseline area.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(4.0f), centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap rowOwner = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeInterop.setNodeValue(composerImpl, rowOwner, setLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                composerImpl.updateRememberedValue(Integer.valueOf(rowKeyHash));
                composerImpl.apply(Integer.valueOf(rowKeyHash), setCompositeKey);
            }
            ComposeInterop.setNodeValue(composerImpl, rowModifier, setModifier);
            // (mask >> 6) & 14 moves j's flag from bits 7–8 down to bits 1–2 for colorDot, and 384
            // adds fixed flags for its size argument.
            TripUi.colorDot(7.0f, (mask >> 6) & 14 | 384, 2, j, composerImpl, null);
            CompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextStyle labelStyle = ((Typography) composerImpl.consume(typographyKey)).getLabelSmall();
            TextComposables.text(str, null, colors.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 6, 0, 131066);
            SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composerImpl, 0);
            // A null num maps to null text and then to the placeholder. A present num is printed
            // as a plain integer with no unit.
            String string = num != null ? String.valueOf(num.intValue()) : null;
            if (string == null) {
                string = "\u2014";
            }
            TextStyle valueStyle = ((Typography) composerImpl.consume(typographyKey)).getLabelMedium();
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            TextComposables.text(string, null, colors.textPrimary, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composerImpl, 1572864, 0, 131002);
            composerImpl.endNode();
            // Both branches open and close a replaceable group with distinct keys, so switching
            // between having a value and not having one replaces the bar cleanly.
            if (num != null) {
                composerImpl.startReplaceableGroup(93954805);
                // num 85 gives progress 0.85, and values above 100 pass through as fractions above
                // 1. (mask >> 3) & 112 moves j's flag to the slot of the bar's second parameter.
                TripUi.progressBar(num.intValue() / 100.0f, j, null, 0L, 4.0f, composerImpl, (mask >> 3) & 112 | 24576, 12);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(94037451);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer column opened at the start, after the optional bar.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                metricRow(str, num, j, chainStep, c, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Emits a top-aligned row of three metricRow columns taken from the score: smoothness, braking
     * and recovery. Each has its own theme colour and weight 1, so the three columns share the
     * width equally.
     */
    public static final void drivingScoreRow(TripScore tripScore, Composer composer, int changedBits) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2010839998);
        int mask = (composerImpl.changed(tripScore) ? 4 : 2) | changedBits;
        if (composerImpl.shouldExecute((mask & 3) != 2, mask & 1)) {
            Callback4 colors = ThemeColors.getColors(composerImpl);
            Modifier.Companion defaultModifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(defaultModifier, 1.0f);
            // The row policy uses a 16-unit arrangement between the three columns and top
            // alignment, so columns with and without a progress bar line up at the top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(16.0f), Alignment.Companion.getTop(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap owner = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composerImpl, owner, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = keyHash;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHashValue)) {
                composerImpl.updateRememberedValue(keyHashValue);
                composerImpl.apply(keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            ComposeInterop.setNodeValue(composerImpl, resolvedModifier, ComposeUiNode.Companion.getSetModifier());
            Integer smoothness = tripScore.smoothness;
            long smoothnessColor = colors.accent;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A null score field shows the placeholder without a bar in that column only; the
            // other two columns are unaffected.
            metricRow("\u5e73\u7a33", smoothness, smoothnessColor, rowScope.weight(defaultModifier, 1.0f, true), composerImpl, 6);
            metricRow("\u5236\u52a8", tripScore.braking, colors.secondary, rowScope.weight(defaultModifier, 1.0f, true), composerImpl, 6);
            metricRow("\u56de\u6536", tripScore.recovery, colors.success, rowScope.weight(defaultModifier, 1.0f, true), composerImpl, 6);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                drivingScoreRow(tripScore, c, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Maps the whole content behind uri into a read-only MappedByteBuffer. It returns null when
     * the descriptor cannot be opened or when an IOException occurs while mapping or closing. Any
     * other Throwable is rethrown unchecked.
     */
    public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            ParcelFileDescriptor descriptor;
            try {
                // The descriptor is opened read-only with no cancellation signal. An IOException
                // here, such as a missing file, returns null without throwing.
                descriptor = contentResolver.openFileDescriptor(uri, "r", null);
                if (descriptor == null) {
                    if (descriptor != null) {
                        descriptor.close();
                        return null;
                    }
                    return null;
                }
            } catch (IOException openError) {
                return null;
            }
            // closes the stream and the descriptor, keeping the first failure
            Throwable failure;
            // Failures inside this labelled block jump to the cleanup below carrying failure. The
            // normal path returns from within the block.
            mapping:
            {
                FileInputStream stream;
                try {
                    // The stream wraps the descriptor's file descriptor; closing it later also
                    // closes the channel obtained from it.
                    stream = new FileInputStream(descriptor.getFileDescriptor());
                } catch (Throwable streamError) {
                    failure = streamError;
                    break mapping;
                }
                MappedByteBuffer buffer;
                try {
                    FileChannel channel = stream.getChannel();
                    long size = channel.size();
                    // The whole file is mapped from offset 0. FileChannel.map rejects sizes above
                    // Integer.MAX_VALUE, which ends up in the catch and is rethrown because it is
                    // not an IOException.
                    buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
                } catch (Throwable mapError) {
                    // When mapping fails, the stream is closed first, and a close failure is
                    // attached to the mapping error as suppressed, so the original cause is kept.
                    try {
                        stream.close();
                    } catch (Throwable closeError) {
                        try {
                            mapError.addSuppressed(closeError);
                        } catch (Throwable suppressError) {
                            failure = suppressError;
                            break mapping;
                        }
                    }
                    failure = mapError;
                    break mapping;
                }
                try {
                    // Closing the stream and channel does not invalidate the buffer, because a
                    // FileChannel mapping stays usable after its channel is closed.
                    stream.close();
                } catch (Throwable closeError) {
                    failure = closeError;
                    break mapping;
                }
                // A failure while closing the descriptor discards the mapped buffer and returns
                // null.
                try {
                    descriptor.close();
                    return buffer;
                } catch (IOException closeError) {
                    return null;
                }
            }
            // Cleanup closes the descriptor, attaches a close failure as suppressed, and rethrows
            // the first failure. An IOException becomes null; anything else reaches the outer
            // catch.
            try {
                try {
                    descriptor.close();
                } catch (Throwable closeError) {
                    failure.addSuppressed(closeError);
                }
                throw failure;
            } catch (IOException ioError) {
                return null;
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable without wrapping and without a checked declaration; the throw
            // keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sums the element-wise products over the length of fArr; fArr2 must be at least as long. Two
     * empty arrays give 0.
     */
    public static final float dot(float[] fArr, float[] fArr2) {
        int length = fArr.length;
        float f = 0.0f;
        for (int i = 0; i < length; i++) {
            f += fArr[i] * fArr2[i];
        }
        return f;
    }

    public static final boolean sameValue(long j, long j2) {
        return j == j2;
    }

    /**
     * Walks from view up through its parents and returns the first SavedStateRegistryOwner found in the
     * view-tree tag. It returns null when the walk reaches a parent that is not a View, or when
     * view is null.
     */
    public static final SavedStateRegistryOwner findHostFromView(View view) {
        while (view != null) {
            // A tag of any other type counts as absent, and the walk continues upward instead of
            // failing.
            Object tag = view.getTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner);
            SavedStateRegistryOwner savedStateOwner;
            if (tag instanceof SavedStateRegistryOwner) {
                savedStateOwner = (SavedStateRegistryOwner) tag;
            } else {
                savedStateOwner = null;
            }
            if (savedStateOwner != null) {
                return savedStateOwner;
            }
            // The parent is resolved through DashboardComponents.findViewParent, and a non-View
            // parent such as the view root ends the search.
            ViewParent parent = ViewTree.getParentOrViewTreeDisjointParent(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    /**
     * Builds the filled wifi icon on the first call and caches it in wifiIcon; later calls return
     * the cached vector without rebuilding it.
     */
    public static final ImageVector getWifiIcon() {
        ImageVector imageVector = wifiIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // The viewport and the default size are both 24 by 24, so the path coordinates below map
        // one-to-one onto icon units.
        ImageVector.Builder imageVectorBuilder = ComposeInterop.newImageVectorBuilder("Filled.Wifi", 24.0f, 24.0f, 24.0f, 24.0f, false);
        int defaultValue = VectorKt.getDefaultFillType();
        SolidColor solidColor = ComposeInterop.solidColor(ComposeInterop.COLOR_BLACK);
        PathBuilder path = new PathBuilder();
        // Three closed subpaths: the outer arc starting at (1, 9), the small bottom wedge starting
        // at (9, 17) and the middle arc starting at (5, 13). Each arc pairs a relative curve with
        // an absolute curve back to its start.
        path.moveTo(1.0f, 9.0f);
        path.lineToRelative(2.0f, 2.0f);
        path.curveToRelative(4.97f, -4.97f, 13.03f, -4.97f, 18.0f, 0.0f);
        path.lineToRelative(2.0f, -2.0f);
        path.curveTo(16.93f, 2.93f, 7.08f, 2.93f, 1.0f, 9.0f);
        path.close();
        path.moveTo(9.0f, 17.0f);
        path.lineToRelative(3.0f, 3.0f);
        path.lineToRelative(3.0f, -3.0f);
        path.curveToRelative(-1.65f, -1.66f, -4.34f, -1.66f, -6.0f, 0.0f);
        path.close();
        path.moveTo(5.0f, 13.0f);
        path.lineToRelative(2.0f, 2.0f);
        path.curveToRelative(2.76f, -2.76f, 7.24f, -2.76f, 10.0f, 0.0f);
        path.lineToRelative(2.0f, -2.0f);
        path.curveTo(15.14f, 9.14f, 8.87f, 9.14f, 5.0f, 13.0f);
        path.close();
        // All three subpaths go into one path filled with solid black; 14336 is the flags word for
        // the remaining defaults of addPath.
        ComposeInterop.addFilledPath(imageVectorBuilder, path.getNodes(), solidColor);
        ImageVector built = imageVectorBuilder.build();
        wifiIcon = built;
        return built;
    }

    /**
     * Fits ys against xs over the first count points by least squares and writes the coefficients
     * lowest power first into coefficients. It works by a QR decomposition of the power matrix and
     * then back substitution. xs and ys need at least count entries, and coefficients needs at
     * least degree + 1.
     */
    public static final void solvePolynomialFit(float[] xs, float[] ys, int count, float[] coefficients) {
        if (count == 0) {
            // An empty point set is rejected by ArgumentChecks.fail before any array is sized.
            throw new IllegalArgumentException("At least one point must be provided");
        }
        // least squares fit of degree at most 2 via QR decomposition
        int degree = Math.min(2, count - 1);
        // One point fits a constant, two points a line, and three or more a parabola. Only degree
        // + 1 coefficients are written, so with two points coefficients[2] keeps its old value.
        int terms = degree + 1;
        float[][] powers = new float[terms][];
        for (int row = 0; row < terms; row++) {
            powers[row] = new float[count];
        }
        // Row r of powers holds x to the power r for each point: all ones, then x, then x squared.
        for (int point = 0; point < count; point++) {
            powers[0][point] = 1.0f;
            for (int row = 1; row < terms; row++) {
                powers[row][point] = powers[row - 1][point] * xs[point];
            }
        }
        float[][] orthonormal = new float[terms][];
        for (int row = 0; row < terms; row++) {
            orthonormal[row] = new float[count];
        }
        float[][] upper = new float[terms][];
        for (int row = 0; row < terms; row++) {
            upper[row] = new float[terms];
        }
        for (int row = 0; row < terms; row++) {
            float[] basis = orthonormal[row];
            float[] source = powers[row];
            System.arraycopy(source, 0, basis, 0, count);
            // Each new basis row has its projection onto every earlier orthonormal row subtracted.
            // The projection is measured against the partly reduced row, which is the modified
            // Gram–Schmidt order.
            for (int previous = 0; previous < row; previous++) {
                float[] previousBasis = orthonormal[previous];
                float projection = dot(basis, previousBasis);
                for (int point = 0; point < count; point++) {
                    basis[point] -= previousBasis[point] * projection;
                }
            }
            float norm = (float) Math.sqrt(dot(basis, basis));
            // The norm is floored at 1e-6. Repeated x values, which make a row vanish, therefore
            // give a large but finite scale instead of a division by zero.
            if (norm < 1.0E-6f) {
                norm = 1.0E-6f;
            }
            float inverseNorm = 1.0f / norm;
            for (int point = 0; point < count; point++) {
                basis[point] *= inverseNorm;
            }
            float[] upperRow = upper[row];
            for (int column = 0; column < terms; column++) {
                // The upper triangle holds each basis row's product with the original power
                // columns; entries below the diagonal are set to 0.
                upperRow[column] = column < row ? 0.0f : dot(basis, powers[column]);
            }
        }
        // back substitution
        for (int row = degree; row >= 0; row--) {
            // Worked case for the points (0, 1) and (1, 3): the first pass gives coefficient 1 as
            // 2, and the second pass removes 1/sqrt(2) times 2 before dividing by sqrt(2), which
            // gives coefficient 0 as 1. The fitted line is y = 1 + 2x.
            float value = dot(orthonormal[row], ys);
            float[] upperRow = upper[row];
            for (int column = degree; column > row; column--) {
                value -= upperRow[column] * coefficients[column];
            }
            // Rows are solved from the highest degree down, so every coefficient used on the right
            // is already final.
            coefficients[row] = value / upperRow[row];
        }
    }

    /**
     * Throws thrown as-is, with the cast to T erased at runtime; the method never returns
     * normally, so callers write throw in front of it only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
