/*
 * The launched effects of the trip trend chart (SpeedChart.ChartContent), whose lambda classes
 * (StatesEffect 1, ChartEffect 16 and 17) are missing from the first commit. ChartRangeEffect is
 * the first-commit TrendChartLogCoroutine. Each function returns the effect block the chart
 * remembers and hands to LaunchedEffect.
 */
@file:JvmName("TripChartEffects")

package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * StatesEffect 1, relaunched when the trip (startedAtMs) or the metric changes: the window goes
 * back to the whole trip (fractions 0 to 1) and the selected point is cleared.
 */
fun resetWindow(
    yMin: MutableState<Float>,
    yMax: MutableState<Float>,
    selectedIndex: MutableState<Any?>,
): suspend CoroutineScope.() -> Unit = {
    yMin.value = 0f
    yMax.value = 1f
    selectedIndex.value = null
}

/**
 * ChartEffect 16, relaunched when the trip or its per-metric reading counts change: a selected
 * metric without readings in this trip falls back to the first metric that has some.
 */
fun selectMetricWithReadings(
    counts: Map<*, *>,
    selectedMetric: MutableState<TripTrendMetric>,
): suspend CoroutineScope.() -> Unit = {
    if (((counts[selectedMetric.value] as Int?) ?: 0) == 0) {
        val withReadings = TripTrendMetric.values().firstOrNull { ((counts[it] as Int?) ?: 0) > 0 }
        if (withReadings != null) {
            selectedMetric.value = withReadings
        }
    }
}

/**
 * ChartEffect 17, relaunched when the trip or its sample count changes: logs one line with the
 * trip start, its sample count and the readings per metric (as TrendChartLogCoroutine does for
 * each drawn window).
 */
fun logTripSeries(data: Trip, counts: Map<*, *>): suspend CoroutineScope.() -> Unit = {
    AppLogger.log("I", "行程", "趋势数据：开始=" + data.startedAtMs + " 采样=" + data.samples.size + " 读数=" + counts, null)
}
