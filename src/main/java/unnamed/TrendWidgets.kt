/*
 * The vehicle trend card's (StatusTrendContent's) two selectors, whose bodies are not in the first
 * commit: MetricTabs stands for DashboardComponents.ChartCard (a full-width box laying out one chip
 * per metric; its content lambda is missing), each chip drawn as DashboardComponents.SelectableItem
 * draws it (10 dp rounded, accent fill and onAccent semi-bold text when selected, transparent with
 * secondary text otherwise, 8/6 dp padding); trendSettings is the card header's trailing content
 * (the first commit's missing ContentLambda 27 over the selection, its change handler and the
 * trips): the trend mode, then the window of that mode (realtime window, look-back, distance, or
 * the trip).
 */
@file:JvmName("TrendWidgets")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

private fun color(value: Long) = Color(value.toULong())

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

@Composable
private fun selectableItem(text: String, selected: Boolean, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    Box(
        Modifier.clip(RoundedCornerShape(10.dp))
            .background(if (selected) color(colors.accent) else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text,
            color = color(if (selected) colors.onAccent else colors.textSecondary),
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            style = MaterialTheme.typography.bodyMedium,
            maxLines = 1,
        )
    }
}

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
