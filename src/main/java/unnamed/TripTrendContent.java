/*
 * Renders the trip-trend card: a titled section card, a metric dropdown, and then one of three
 * bodies chosen from the data. If the first series has at least two values and any series holds a
 * non-null reading, it draws a legend with the unit, a chart with a tooltip, and a range slider.
 * If there are enough samples but no readings, it names the empty metric and lists metrics with
 * two or more readings. Otherwise it shows a too-few-samples note. Selection lives in the shared
 * MutableState fields, and the callbacks that write them are each created once and remembered.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ShowChartKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.text.TextStyle;
import java.util.Collection;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class TripTrendContent implements Function3 {
    /**
     * Readings per series. The first series also supplies the tooltip timestamps, and its value
     * count decides whether a trend can be drawn.
     */
    public final List<TripTrendSeries> segments;
    /**
     * Passed to the chart as its data and used to build the legend, one entry per series, from its
     * label and color.
     */
    public final ArrayList<ChartSeries> points;
    public final long startMs;
    public final long endMs;
    /**
     * Supplies the y bounds; its min, midpoint and max become the three y ticks and the three
     * range ticks.
     */
    public final TripTrendAxis range;
    /**
     * The trip's span, passed with every timestamp to SpeedChart.formatTime when building the
     * three time-axis labels.
     */
    public final long durationMs;
    public final Trip trendStyle;
    public final Callback4 textStyles;
    public final MutableState selectedMetric;
    public final MutableState selectedIndex;
    /**
     * Reading count per metric. A metric is offered as an alternative only when its count is at
     * least two, and a metric missing from the map counts as zero.
     */
    public final Map<TripTrendMetric, Integer> counts;
    /**
     * Slider bounds, together with yMax. Both are read as Number, so either state may hold any
     * numeric type.
     */
    public final MutableState yMin;
    public final MutableState yMax;

    public TripTrendContent(List<TripTrendSeries> series, ArrayList<ChartSeries> chartSeries, long startMs, long endMs, TripTrendAxis range, long durationMs, Trip trendStyle, Callback4 textStyles, MutableState selectedMetric, MutableState selectedIndex, Map<TripTrendMetric, Integer> counts, MutableState yMin, MutableState yMax) {
        this.segments = series;
        this.points = chartSeries;
        this.startMs = startMs;
        this.endMs = endMs;
        this.range = range;
        this.durationMs = durationMs;
        this.trendStyle = trendStyle;
        this.textStyles = textStyles;
        this.selectedMetric = selectedMetric;
        this.selectedIndex = selectedIndex;
        this.counts = counts;
        this.yMin = yMin;
        this.yMax = yMax;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int flags = (Integer) o2;
        // Bit 0 forces execution. When flags & 0x11 equals 16, for example flags 16, both
        // arguments to shouldExecute are false, and the composer may skip straight to
        // skipToGroupEnd at the bottom.
        boolean changed = (flags & 0x11) != 16;
        Composer composer = (Composer) o1;
        boolean execute = composer.shouldExecute(changed, flags & 1);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            Callback4 textStyles = this.textStyles;
            // The card header combines the trend style and text styles in a LambdaDispatcher,
            // which is passed through rememberTaskState under a fixed key.
            // The help (a captureless composable singleton in the first commit) is TripHelp 9, how
            // the trend curves are sampled.
            ComposeRenderKt.sectionHeader("行程趋势", ShowChartKt.getShowChart(Icons.AutoMirrored.Filled.INSTANCE),
                    (Function2) CarHelper.rememberTaskState(-1480930001, new TripHelp((byte) 9), composer),
                    (Function2) CarHelper.rememberTaskState(1836350035, (Function2) (c, f) -> {
                        // Trailing content: how many samples this trip's curves are drawn from.
                        int sampleCount = this.trendStyle.samples != null ? this.trendStyle.samples.size() : 0;
                        TextStyle sampleStyle = ((Typography) ((Composer) c).consume(TypographyKt.getLocalTypography())).getLabelSmall();
                        TextComposables.text(sampleCount + " 个采样点", null, textStyles.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sampleStyle, (Composer) c, 0, 0, 131066);
                        return Unit.INSTANCE;
                    }, composer),
                    composer, 3462, 0);
            // Labels are collected in TripTrendMetric entry order, so a label's position in the dropdown
            // equals that metric's index in TripTrendMetric.getEntries().
            Iterable entries = TripTrendMetric.getEntries();
            ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            for (TripTrendMetric metric : (Iterable<TripTrendMetric>) entries) {
                labels.add(metric.getLabel());
            }

            MutableState selectedMetric = this.selectedMetric;
            TripTrendMetric currentMetric = (TripTrendMetric) selectedMetric.getValue();
            int selected = ((List) TripTrendMetric.getEntries()).indexOf(currentMetric);
            // indexOf returns -1 when the current metric is not an entry; the dropdown then
            // highlights the first item instead of getting an invalid index.
            if (selected < 0) {
                selected = 0;
            }

            // rememberedValue yields the DEFAULT_KIND marker while the slot is still empty. Only
            // then is the handler built and stored, so later passes reuse the same instance. Slots
            // are read in call order, so adding or moving a remember block here shifts every slot
            // after it.
            Object remembered = composer.rememberedValue();
            MutableState selectedIndex = this.selectedIndex;
            Object emptyMarker = Composer.Companion.getEmpty();
            if (remembered == emptyMarker) {
                // The dropdown handler receives both the selected-index state and the
                // selected-metric state.
                remembered = new SettingsActionHandler(selectedIndex, selectedMetric, (byte) 8);
                composer.updateRememberedValue(remembered);
            }

            Transformer onMetricSelected = (Transformer) remembered;
            Modifier.Companion modifier = Modifier.Companion;
            Modifier dropdownModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // Label text size 13 sp; button content padding 4 dp horizontal, 0 dp vertical.
            int dropdownValue = 13;
            PropertyBrowserUi.segmentedSelector(labels, selected, onMetricSelected, dropdownModifier, dropdownValue, 4.0F, 0.0F, composer);
            List<TripTrendSeries> segments = this.segments;
            // A trend needs at least two values in the first series. An empty list, a null first
            // series or a single value all fall through to the too-few-samples note. One value,
            // for instance, gives 1 >= 2, which is false.
            if (!segments.isEmpty()) {
                TripTrendSeries firstSeries = (TripTrendSeries) CollectionsKt.firstOrNull(segments);
                if ((firstSeries != null ? firstSeries.values.size() : 0) >= 2) {
                    // An empty keyed group records which branch ran, so the slot layout stays
                    // distinct from the other two branches.
                    composer.startReplaceGroup(-2114787534);
                    composer.endReplaceGroup();
                    if (!segments.isEmpty()) {
                        // Scans every series for a non-null reading; the first one found commits
                        // to the chart and returns. Data made only of nulls leaves both loops and
                        // reaches the no-readings message.
                        Iterator<TripTrendSeries> seriesIterator = segments.iterator();
                        while (seriesIterator.hasNext()) {
                            List values = seriesIterator.next().values;
                            if (!values.isEmpty()) {
                                Iterator valueIterator = values.iterator();
                                while (valueIterator.hasNext()) {
                                    if ((Float) valueIterator.next() == null) {
                                        continue;
                                    }

                                    // At least one reading exists: draw the legend, chart and range slider
                                    composer.startReplaceGroup(-2113439406);
                                    composer.endReplaceGroup();
                                    Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 54);
                                    int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                                    Modifier rowResolved = ComposedModifierKt.materializeModifier(composer, rowModifier);
                                    ComposeUiNode.Companion.getClass();
                                    // Node setup for the legend row: start a reusable node, create
                                    // it on first insertion or reuse it otherwise, then set the
                                    // policy, the locals, the key hash and the modifier. The same
                                    // sequence repeats for every layout node in this method.
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                                    } else {
                                        composer.useNode();
                                    }

                                    ComposeInterop.setNodeValue(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                                    ComposeInterop.setNodeValue(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                                        composer.updateRememberedValue(Integer.valueOf(rowKeyHash));
                                        composer.apply(Integer.valueOf(rowKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                                    }
                                    ComposeInterop.setNodeValue(composer, rowResolved, ComposeUiNode.Companion.getSetModifier());
                                    ArrayList<ChartSeries> points = this.points;
                                    // One legend entry per chart series, in series order, each
                                    // pairing the series label with a ColorBox of its color.
                                    ArrayList legend = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
                                    int size = points.size();
                                    int index = 0;
                                    while (index < size) {
                                        ChartSeries series = points.get(index);
                                        index++;
                                        String seriesLabel = series.label;
                                        long seriesColor = series.color;
                                        Object colorBox = ComposeInterop.boxColor(seriesColor);
                                        legend.add(new Pair(seriesLabel, colorBox));
                                    }

                                    DashPathEffects.renderItemList(legend, new LayoutWeightElement(1.0F, true), composer, 0, 0);
                                    // The unit of the currently selected metric is drawn after the
                                    // legend in labelSmall text, in the text-style color.
                                    String unitLabel = ((TripTrendMetric) selectedMetric.getValue()).getUnit();
                                    TextStyle labelSmall = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                                    long textColor = textStyles.textPrimary;
                                    TextComposables.text(unitLabel, LayoutModifiers.paddingEachDefaults(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), textColor, 0L, null, null, 0L, null,
                                            0L, 0, false, 0, 0, labelSmall, composer, 0, 0, 131064);
                                    // Closes the legend row node opened above.
                                    composer.endNode();
                                    // Y ticks are the range min, midpoint and max; a range of 0 to
                                    // 100 gives 0, 50 and 100.
                                    Float[] yTicks = new Float[3];
                                    TripTrendAxis range = this.range;
                                    float minBound = range.min;
                                    float maxBound = range.max;
                                    float chartMax = range.max;
                                    yTicks[0] = minBound;
                                    yTicks[1] = (minBound + maxBound) / 2.0F;
                                    yTicks[2] = maxBound;
                                    List yTickList = CollectionsKt.listOf(yTicks);
                                    // The y-tick formatter and the range-tick formatter are
                                    // separate ValueFormatter instances, each kept in its own
                                    // remembered slot.
                                    Object yFormatter = composer.rememberedValue();
                                    if (yFormatter == emptyMarker) {
                                        // Y-tick labels: whole numbers in the metric's unit (km/h, kW, A, %, V).
                                        yFormatter = (Transformer) value -> String.format(Locale.getDefault(), "%.0f", value);
                                        composer.updateRememberedValue(yFormatter);
                                    }

                                    Transformer yTickFormat = (Transformer) yFormatter;
                                    // Range ticks repeat the same three values from range.min and
                                    // range.max, so 20 to 80 gives 20, 50 and 80.
                                    Float[] rangeTicks = new Float[3];
                                    float rangeMin = range.min;
                                    float rangeMax = range.max;
                                    rangeTicks[0] = rangeMin;
                                    rangeTicks[1] = (rangeMin + maxBound) / 2.0F;
                                    rangeTicks[2] = maxBound;
                                    List rangeTickList = CollectionsKt.listOf(rangeTicks);
                                    Object rangeFormatter = composer.rememberedValue();
                                    if (rangeFormatter == emptyMarker) {
                                        rangeFormatter = (Transformer) value -> String.format(Locale.getDefault(), "%.0f", value);
                                        composer.updateRememberedValue(rangeFormatter);
                                    }

                                    Transformer rangeTickFormat = (Transformer) rangeFormatter;
                                    String[] timeLabels = new String[3];
                                    long startMs = this.startMs;
                                    long durationMs = this.durationMs;
                                    timeLabels[0] = SpeedChart.formatTime(startMs, durationMs);
                                    long endMs = this.endMs;
                                    // The middle label sits halfway through the trip, and adding
                                    // half the span to startMs avoids summing two epoch values.
                                    // For start 1000 and end 5000 the middle is 2000 + 1000 =
                                    // 3000.
                                    timeLabels[1] = SpeedChart.formatTime((endMs - startMs) / 2L + startMs, durationMs);
                                    timeLabels[2] = SpeedChart.formatTime(endMs, durationMs);
                                    List timeLabelList = CollectionsKt.listOf(timeLabels);
                                    // Both reads come from the same state: selectedPoint marks the
                                    // highlighted point on the chart, and tooltipIndex drives the
                                    // tooltip text.
                                    Integer selectedPoint = (Integer) selectedIndex.getValue();
                                    Integer tooltipIndex = (Integer) selectedIndex.getValue();
                                    TripTrendMetric tooltipMetric = (TripTrendMetric) selectedMetric.getValue();
                                    // With no selection, the tooltip stays the empty list.
                                    List tooltip = CollectionsKt.emptyList();
                                    if (tooltipIndex != null) {
                                        int pointIndex = tooltipIndex;
                                        TripTrendSeries timeSeries = (TripTrendSeries) CollectionsKt.firstOrNull(segments);
                                        if (timeSeries != null) {
                                            // Timestamps come only from the first series. If that
                                            // series has no timestamp at the selected index, no
                                            // tooltip is built, even when other series have values
                                            // there.
                                            Long timestamp = (Long) CollectionsKt.getOrNull(timeSeries.times, pointIndex);
                                            if (timestamp != null) {
                                                long timestampMs = timestamp;
                                                // The first tooltip line is the sample time as
                                                // hours, minutes and seconds. It uses
                                                // SimpleDateFormat's default time zone, as the
                                                // axis labels do.
                                                String time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                                                        .format(new Date(timestampMs));
                                                ArrayList lines = new ArrayList<>();
                                                for (TripTrendSeries series : segments) {
                                                    // Each series adds one line when it has a reading at
                                                    // that index. Label A, reading 12.34 and unit km
                                                    // give "A 12.3 km", with one decimal. Series without
                                                    // a reading are left out, so there may be fewer
                                                    // lines than series.
                                                    Float reading = (Float) CollectionsKt.getOrNull(series.values, pointIndex);
                                                    String line;
                                                    if (reading != null) {
                                                        line = String.format("%s %.1f %s",
                                                                Arrays.copyOf(new Object[]{series.label, reading, tooltipMetric.getUnit()}, 3));
                                                    } else {
                                                        line = null;
                                                    }

                                                    if (line != null) {
                                                        lines.add(line);
                                                    }
                                                }

                                                // The time line comes first, followed by the series
                                                // lines.
                                                tooltip = CollectionsKt.plus((Collection) CollectionsKt.listOf(time), (Iterable) lines);
                                            }
                                        }
                                    }

                                    Object onPointSelected = composer.rememberedValue();
                                    if (onPointSelected == emptyMarker) {
                                        // The point-selection callback receives only the
                                        // selected-index state.
                                        onPointSelected = (Transformer) point -> {
                                            selectedIndex.setValue(point);
                                            return Unit.INSTANCE;
                                        };
                                        composer.updateRememberedValue(onPointSelected);
                                    }

                                    // The chart receives the series, the time span, the y bounds
                                    // with their ticks and formatter, the range ticks with theirs,
                                    // the time labels, the selected point, the tooltip lines and
                                    // the selection callback.
                                    DashPathEffects.renderChart(points, startMs, endMs, minBound, chartMax, null, yTickList, yTickFormat, rangeMin, rangeMax,
                                            rangeTickList, rangeTickFormat, timeLabelList, 220.0F, selectedPoint, tooltip, (Transformer) onPointSelected,
                                            composer, 12582912, 1575984, 32);
                                    MutableState yMin = this.yMin;
                                    float minValue = ((Number) yMin.getValue()).floatValue();
                                    MutableState yMax = this.yMax;
                                    float maxValue = ((Number) yMax.getValue()).floatValue();
                                    Object onRangeChanged = composer.rememberedValue();
                                    if (onRangeChanged == emptyMarker) {
                                        // The slider callback receives both bound states plus the
                                        // selected-index state.
                                        onRangeChanged = (Function2) (start, end) -> {
                                            yMin.setValue(start);
                                            yMax.setValue(end);
                                            selectedIndex.setValue(null);
                                            return Unit.INSTANCE;
                                        };
                                        composer.updateRememberedValue(onRangeChanged);
                                    }

                                    DashPathEffects.renderRangeSlider(minValue, maxValue, (Function2) onRangeChanged,
                                            LayoutModifiers.paddingEachDefaults(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), composer, 384);
                                    // Returns as soon as the first non-null reading has produced
                                    // the chart, which ends both scan loops.
                                    return unit;
                                }
                            }
                        }
                    }

                    // No reading for the selected metric: suggest metrics that have data
                    composer.startReplaceGroup(-2114525336);
                    Iterable metrics = TripTrendMetric.getEntries();
                    ArrayList available = new ArrayList<>();
                    // Builds the list of alternative metrics from the counts map, using the same
                    // two-reading threshold that the chart path applies to the first series.
                    for (Object entry : metrics) {
                        TripTrendMetric candidate = (TripTrendMetric) entry;
                        Integer count = this.counts.get(candidate);
                        if ((count != null ? count.intValue() : 0) >= 2) {
                            available.add(entry);
                        }
                    }

                    // This branch nests a column inside a centered box padded at the top and
                    // bottom; each node goes through the same setup sequence as the legend row.
                    Modifier boxModifier = LayoutModifiers.paddingHorizontalVerticalDefaults(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 28.0F, 1);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxResolved = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }

                    ComposeInterop.setNodeValue(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.setNodeValue(composer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                                        composer.updateRememberedValue(Integer.valueOf(boxKeyHash));
                                        composer.apply(Integer.valueOf(boxKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                                    }
                    ComposeInterop.setNodeValue(composer, boxResolved, ComposeUiNode.Companion.getSetModifier());
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
                    int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnResolved = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }

                    ComposeInterop.setNodeValue(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.setNodeValue(composer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                                        composer.updateRememberedValue(Integer.valueOf(columnKeyHash));
                                        composer.apply(Integer.valueOf(columnKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                                    }
                    ComposeInterop.setNodeValue(composer, columnResolved, ComposeUiNode.Companion.getSetModifier());
                    // The message quotes the selected metric's label, so it follows whatever the
                    // dropdown currently shows.
                    String message = String.join("",
                            "这一趟没有记录到「",
                            ((TripTrendMetric) selectedMetric.getValue()).getLabel(),
                            "」的读数"
                    );
                    TextStyle bodyMedium = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    TextComposables.text(message, null, textStyles.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 131066);
                    String hint;
                    // With no qualifying metric, the hint says the signal is missing for the whole
                    // trip and suggests picking another trip. Otherwise the hint lists the
                    // qualifying metric labels joined by " / ".
                    if (available.isEmpty()) {
                        composer.startReplaceGroup(-959804325);
                        composer.endReplaceGroup();
                        hint = "车机这一路信号本趟整体缺失，换个「行程趋势」里的其它指标也一样；可以选别的行程看看。";
                    } else {
                        composer.startReplaceGroup(-959663120);
                        Object labelFormatter = composer.rememberedValue();
                        if (labelFormatter == emptyMarker) {
                            labelFormatter = (Function1<Object, CharSequence>) metric -> ((TripTrendMetric) metric).getLabel();
                            composer.updateRememberedValue(labelFormatter);
                        }

                        hint = "可以切到这些有数据的指标："
                                .concat(CollectionsKt.joinToString(available, " / ", "", "", -1, "...", (Function1) labelFormatter));
                        composer.endReplaceGroup();
                    }

                    TextStyle bodySmall = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    TextComposables.text(hint, null, textStyles.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                    return unit;
                }
            }

            // Too few samples to draw a trend
            composer.startReplaceGroup(-2115248814);
            Modifier placeholderModifier = LayoutModifiers.paddingHorizontalVerticalDefaults(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 28.0F, 1);
            MeasurePolicy placeholderPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int placeholderKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap placeholderLocals = composer.getCurrentCompositionLocalMap();
            Modifier placeholderResolved = ComposedModifierKt.materializeModifier(composer, placeholderModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            ComposeInterop.setNodeValue(composer, placeholderPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composer, placeholderLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(placeholderKeyHash))) {
                                        composer.updateRememberedValue(Integer.valueOf(placeholderKeyHash));
                                        composer.apply(Integer.valueOf(placeholderKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                                    }
            ComposeInterop.setNodeValue(composer, placeholderResolved, ComposeUiNode.Companion.getSetModifier());
            TextStyle placeholderStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            TextComposables.text("这一趟的采样点太少，画不出趋势（行程再长一点就能看到）",
                    null, textStyles.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, placeholderStyle, composer, 6, 0, 131066);
            // The first call closes the placeholder node, and the second closes the replace group
            // opened for this branch.
            composer.endNode();
            composer.endReplaceGroup();
            return unit;
        }

        // Skip path: nothing is drawn, and the composer moves past this group's stored content.
        composer.skipToGroupEnd();
        return unit;
    }
}
