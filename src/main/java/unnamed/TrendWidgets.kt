/*
 * The vehicle trend card's (StatusTrendContent's) two selectors, whose bodies are not in the first
 * commit: MetricTabs stands for DashboardComponents.ChartCard (a full-width box laying out one chip
 * per metric; its content lambda is missing), each chip the first commit's
 * DashboardComponents.SelectableItem (moved to SelectableChip); trendSettings is the card header's trailing content
 * (the first commit's missing ContentLambda 27 over the selection, its change handler and the
 * trips): the trend mode, then the window of that mode (realtime window, look-back, distance, or
 * the trip).
 */
@file:JvmName("TrendWidgets")

package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One chip per metric in kinds (its label), kind highlighted; a tap reports the chip's metric to onKindChange. */
fun MetricTabs(kinds: List<*>, kind: TripMetric, onKindChange: Function1<Any?, *>, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Row(
            Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            kinds.forEach { entry ->
                val metric = entry as TripMetric
                selectableItem(metric.label, metric == kind) { onKindChange.invoke(metric) }
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** One chip, the first commit's DashboardComponents.SelectableItem (SelectableChip). */
@Composable
private fun selectableItem(text: String, selected: Boolean, onClick: () -> Unit) =
    SelectableChip.SelectableItem(text, selected, Modifier, onClick, currentComposer, 0)

/**
 * The header's selectors, as chips like the metric tabs: the trend mode (实时 / 按时间 / 按公里 / 按行程),
 * then the window of that mode (the realtime window, the look-back, the distance, or one of trips by
 * position). A pick reports the changed selection to onSelectionChange.
 */
fun trendSettings(selection: TrendSelection, onSelectionChange: Function1<Any?, *>, trips: List<*>?): @Composable () -> Unit = {
    Row(
        Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TripMode.values().forEach { mode ->
            selectableItem(mode.label, mode == selection.mode) {
                onSelectionChange.invoke(with(selection) { TrendSelection(mode, timeRange, distance, realtime, metric, tripIndex) })
            }
        }
        Spacer(Modifier.width(12.dp))
        when (selection.mode) {
            TripMode.REALTIME -> ChargeDuration.values().forEach { window ->
                selectableItem(window.label, window == selection.realtime) {
                    onSelectionChange.invoke(with(selection) { TrendSelection(mode, timeRange, distance, window, metric, tripIndex) })
                }
            }
            TripMode.TIME -> LookbackWindow.values().forEach { window ->
                selectableItem(window.label, window == selection.timeRange) {
                    onSelectionChange.invoke(with(selection) { TrendSelection(mode, window, distance, realtime, metric, tripIndex) })
                }
            }
            TripMode.DISTANCE -> DistanceLimit.values().forEach { limit ->
                selectableItem(limit.label, limit == selection.distance) {
                    onSelectionChange.invoke(with(selection) { TrendSelection(mode, timeRange, limit, realtime, metric, tripIndex) })
                }
            }
            TripMode.TRIP -> (trips ?: emptyList<Any>()).forEachIndexed { index, trip ->
                selectableItem(trip.toString(), index == selection.tripIndex) {
                    onSelectionChange.invoke(with(selection) { TrendSelection(mode, timeRange, distance, realtime, metric, index) })
                }
            }
        }
    }
}
