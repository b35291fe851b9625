/*
 * Renders the body of the status trend card through the composer: a section card whose content
 * lambda gets data, axisFormatter and labels, then metric tabs, then either a chart block or an
 * empty-state block. When the snapshot in style reports data, it builds a legend from points, two
 * value scales, three time ticks, a tooltip for the selected index, the chart and a range slider
 * under it. Otherwise it shows a translucent placeholder box when markers is null, or a padded
 * text message when it is not. Callbacks are cached in remembered slots and rebuilt only when the
 * instance they capture changes, and each startReplaceGroup is closed by an endGroup on the same
 * branch.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ShowChartKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 「状态趋势」卡片的内容：指标切换、图例、折线图与区间滑块；没有数据时显示占位框或提示文字。
 */
public final class StatusTrendContent implements Function3 {

    /**
     * Live trend state; its metric picks the active tab, and a change of instance rebuilds the
     * metric and value callbacks.
     */
    public final TrendSelection data;

    public final Function1 axisFormatter;

    public final ChartData style;

    /**
     * Series drawn by the chart, in order; each one also adds one legend entry made of its label
     * and color.
     */
    public final List<ChartSeries> points;

    /**
     * Optional pair of numbers for the second value scale; when null, the snapshot's minY..maxY is
     * used in its place.
     */
    public final Pair range;

    /**
     * True selects the pattern HH:mm:ss and false selects MM-dd HH:mm, both for the axis ticks and
     * for the tooltip's first line.
     */
    public final boolean showSeconds;

    /**
     * Passed to the chart; in the empty state it also sets the placeholder height to lineWidth +
     * 100.
     */
    public final float lineWidth;

    /**
     * Only tested for null here: null selects the placeholder box, and any list selects the text
     * message.
     */
    public final List markers;

    public final Callback4 dataSet;

    public final List labels;

    /**
     * Holds an Integer index into the snapshot's times, or null; read for the highlight and the
     * tooltip, and captured by the index and slider callbacks.
     */
    public final MutableState selectedIndex;

    /**
     * Numeric state read as the slider's start value; maxValue below gives its end value.
     */
    public final MutableState minValue;

    public final MutableState maxValue;

    public StatusTrendContent(TrendSelection data, Function1 axisFormatter, ChartData style, List<ChartSeries> points, Pair range, boolean showSeconds, float lineWidth, List markers, Callback4 dataSet, List labels, MutableState selectedIndex, MutableState minValue, MutableState maxValue) {
        this.data = data;
        this.axisFormatter = axisFormatter;
        this.style = style;
        this.points = points;
        this.range = range;
        this.showSeconds = showSeconds;
        this.lineWidth = lineWidth;
        this.markers = markers;
        this.dataSet = dataSet;
        this.labels = labels;
        this.selectedIndex = selectedIndex;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /**
     * Composition entry point: flagsArg carries change bits from the caller, and every path
     * returns the unit value.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        int flags = (Integer) flagsArg;
        // changed is passed to shouldExecute together with the low bit of flags; when that returns
        // false, the whole body is skipped with skipToGroupEnd.
        boolean changed = (flags & 0x11) != 16;
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute(changed, flags & 1)) {
            // The header's trailing content is the trend selection (the first commit's ContentLambda 27, written as
            // TrendWidgets.trendSettings); the help the first commit passes (CardPalettes.ACCENT) is not in it.
            ComposeRenderKt.sectionHeader("状态趋势", ShowChartKt.getShowChart(Icons.AutoMirrored.Filled.INSTANCE), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-636445659, true, TrendWidgets.trendSettings(this.data, this.axisFormatter, this.labels), composer, 54),
                    composer, 3462, 0);
            List entries = TripMetric.getEntries();
            TripMetric metric = this.data.metric;
            // The non-short-circuit | makes both changed calls run on every pass, so the composer
            // sees the same sequence of calls whether or not the first one reports a change.
            boolean metricInvalid = composer.changed(this.axisFormatter) | composer.changedInstance(this.data);
            Object onMetricChange = composer.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot with nothing cached yet, so the first composition
            // always creates the tab callback.
            if (metricInvalid || onMetricChange == Composer.Companion.getEmpty()) {
                // A picked metric goes into a copy of the selection and clears the selected point.
                Function1 onSelectionChange = this.axisFormatter;
                TrendSelection selection = this.data;
                MutableState selectedPoint = this.selectedIndex;
                onMetricChange = (Function1) picked -> {
                    onSelectionChange.invoke(TrendSelection.copy$default(selection, null, null, null, null, (TripMetric) picked, 0, 47));
                    selectedPoint.setValue(null);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onMetricChange);
            }
            TrendWidgets.MetricTabs(entries, metric, (Function1) onMetricChange, composer, 0);
            final ChartData snapshot = this.style;
            // times, minY and maxY are read before the branch: times bounds the tooltip index, and
            // minY/maxY are the fallback scale when range is null.
            boolean hasData = snapshot.hasData;
            List times = snapshot.times;
            float maxY = snapshot.maxY;
            float minY = snapshot.minY;
            if (hasData) {
                // Each branch (data, placeholder, message) has its own group key, so the composer
                // can tell them apart when hasData or markers flips.
                composer.startReplaceGroup(1333373677);
                List<ChartSeries> list = this.points;
                // Presized to the size of the series list; the legend gets one (label, color) pair
                // per series, in series order.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (ChartSeries series : list) {
                    String label = series.label;
                    long color = series.color;
                    arrayList.add(new Pair(label, ComposeInterop.boxColor(color)));
                }
                DashPathEffects.renderItemList(arrayList, null, composer, 0, 2);
                long startTime = snapshot.startTime;
                long endTime = snapshot.endTime;
                float f = snapshot.minY;
                float f2 = snapshot.maxY;
                // The primary axis steps always come from the snapshot bounds f..f2, whatever
                // range holds.
                ArrayList linearSteps = TrendValueFormat.linearSteps(f, f2);
                Pair pair = this.range;
                // Example: a range of (10, 50) gives rangeMin 10, rangeMax 50 and steps over
                // 10..50. With range null, the second scale repeats minY..maxY.
                float rangeMin = pair != null ? ((Number) pair.getFirst()).floatValue() : minY;
                float rangeMax = pair != null ? ((Number) pair.getSecond()).floatValue() : maxY;
                ArrayList rangeSteps = pair != null
                        ? TrendValueFormat.linearSteps(((Number) pair.getFirst()).floatValue(), ((Number) pair.getSecond()).floatValue())
                        : TrendValueFormat.linearSteps(minY, maxY);
                // 时间轴刻度：起点、中点、终点
                Long[] axisTimes = new Long[3];
                axisTimes[0] = snapshot.startTime;
                // The midpoint uses integer division of the sum; for example, start 1000 and end
                // 4001 give 5001 / 2 = 2500.
                axisTimes[1] = (snapshot.startTime + snapshot.endTime) / 2L;
                axisTimes[2] = snapshot.endTime;
                Iterable iterable = CollectionsKt.listOf(axisTimes);
                ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    long timeMillis = ((Number) it.next()).longValue();
                    // A new formatter is built for each of the three ticks; each formats the epoch
                    // millis as local time with the Chinese locale.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(this.showSeconds ? "HH:mm:ss" : "MM-dd HH:mm", Locale.CHINA);
                    arrayList2.add(simpleDateFormat.format(new Date(timeMillis)));
                }
                // selected goes to the chart as the highlighted index, and selectedValue drives
                // the tooltip text.
                Integer selected = (Integer) this.selectedIndex.getValue();
                Integer selectedValue = (Integer) this.selectedIndex.getValue();
                // The tooltip stays an empty list unless the selected index lies inside times.
                List annotationStrings = CollectionsKt.emptyList();
                // 选中点的提示：时间 + 各序列在该点的取值
                if (selectedValue != null) {
                    int index = selectedValue;
                    // The bounds check uses times, not the series. With 5 times, index 4 is
                    // accepted and index 5 is rejected.
                    if (index >= 0 && index < times.size()) {
                        TripMetric seriesMetric = snapshot.metric;
                        long pointTime = ((Number) times.get(index)).longValue();
                        String pattern = this.showSeconds ? "HH:mm:ss" : "MM-dd HH:mm";
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(pattern, Locale.CHINA);
                        List lines = CollectionsKt.mutableListOf(new String[]{simpleDateFormat2.format(new Date(pointTime))});
                        for (SeriesValues metricSeries : (List<SeriesValues>) snapshot.series) {
                            // A null value leaves this series out, so the tooltip lists only the
                            // series that have a value at this index.
                            Float value = (Float) CollectionsKt.getOrNull(metricSeries.values, index);
                            if (value != null) {
                                String label = metricSeries.spec.label;
                                // Each line reads label, full-width colon, formatted value, a
                                // space, then the metric's unit, with outer whitespace trimmed.
                                String formatted = TrendValueFormat.formatValue(seriesMetric, value);
                                String unit = seriesMetric.getUnit();
                                lines.add(StringsKt.trim((CharSequence) new StringBuilder(label).append("：").append(formatted).append(" ")
                                        .append(unit).toString()).toString());
                            }
                        }
                        annotationStrings = lines;
                    }
                }
                // Two value callbacks capture data, variant 0 and variant 1. The first is passed
                // with the primary steps and the second with the range steps, and both are rebuilt
                // when the data instance changes.
                boolean dataChanged = composer.changedInstance(this.data);
                Object valueLamda = composer.rememberedValue();
                if (dataChanged || valueLamda == Composer.Companion.getEmpty()) {
                    valueLamda = new FloatTransform(this.data, (byte) 0);
                    composer.updateRememberedValue(valueLamda);
                }
                boolean dataChanged2 = composer.changedInstance(this.data);
                Object valueLamda2 = composer.rememberedValue();
                if (dataChanged2 || valueLamda2 == Composer.Companion.getEmpty()) {
                    valueLamda2 = new FloatTransform(this.data, (byte) 1);
                    composer.updateRememberedValue(valueLamda2);
                }
                // The index callback captures only the final selectedIndex holder, so it is
                // created once and never rebuilt here.
                Object indexLamda = composer.rememberedValue();
                if (indexLamda == Composer.Companion.getEmpty()) {
                    MutableState selectedPoint = this.selectedIndex;
                    indexLamda = (Transformer) point -> {
                        selectedPoint.setValue(point);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(indexLamda);
                }
                DashPathEffects.renderChart(list, startTime, endTime, f, f2, null, linearSteps, (Transformer) valueLamda, rangeMin, rangeMax,
                        rangeSteps, (Transformer) valueLamda2, arrayList2, this.lineWidth, selected, annotationStrings,
                        (Transformer) indexLamda, composer, 0, 1572864, 32);
                MutableState minState = this.minValue;
                // The slider bounds come from the minValue/maxValue holders, not from range, so
                // the slider and the second scale can differ.
                float rangeStart = ((Number) minState.getValue()).floatValue();
                MutableState maxState = this.maxValue;
                float rangeEnd = ((Number) maxState.getValue()).floatValue();
                Object getLamda = composer.rememberedValue();
                if (getLamda == Composer.Companion.getEmpty()) {
                    // Created once; it captures both bound holders and selectedIndex.
                    MutableState selectedPoint = this.selectedIndex;
                    getLamda = (Function2) (start, end) -> {
                        minState.setValue(start);
                        maxState.setValue(end);
                        selectedPoint.setValue(null);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(getLamda);
                }
                DashPathEffects.renderRangeSlider(rangeStart, rangeEnd, (Function2) getLamda,
                        LayoutModifiers.paddingEachDefaults(Modifier.Companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), composer, 384);
                // Closes the replace group opened for the data branch.
                composer.endReplaceGroup();
            } else {
                Callback4 colors = this.dataSet;
                if (this.markers == null) {
                    composer.startReplaceGroup(1334905325);
                    float f3 = this.lineWidth;
                    // The placeholder height is lineWidth plus 100, so lineWidth 200 gives 300. It
                    // has 10-radius rounded corners and the surface color at 60% alpha.
                    BoxKt.Box(ComposeInterop.background(
                            ClipKt.clip(TripUi.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), f3 + 100.0F), ComposeInterop.roundedCornerShape(10.0F)),
                            ComposeInterop.withAlpha(0.6F, colors.surface), RectangleShapeKt.getRectangleShape()), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1335430465);
                    Modifier modifier = LayoutModifiers.paddingHorizontalVerticalDefaults(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 28.0F, 1);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The Box is emitted by hand. The key hash, local map and materialized
                    // modifier are collected first, then the node is opened and each property is
                    // set before the child text is added.
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    // 手动展开的 Box 布局节点
                    composer.startReusableNode();
                    // A new layout node is created while the composer is inserting; otherwise the
                    // node already in place is reused.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.setNodeValue(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.setNodeValue(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Integer boxedHash = keyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxedHash)) {
                        composer.updateRememberedValue(boxedHash);
                        composer.apply(boxedHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    }
                    ComposeInterop.setNodeValue(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    TextStyle bodyStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    TextComposables.text("这段时间还没有采样数据（采集层每 30 秒记一拍，装车运行后自动出现）", null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                    // endGroup(true) closes the node opened by startReusableNode, and
                    // endGroup(false) then closes the replace group, so the order must stay as is.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
