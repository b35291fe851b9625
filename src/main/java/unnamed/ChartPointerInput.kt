/*
 * The trend chart's touch handling (DashPathEffects.renderChart -> PointerEventCoroutine): while a
 * finger is down on the chart, the sample nearest to it (by x) is reported to onSelect. The x of a
 * sample is computed as CurveLabelRenderer draws it: a 34 dp label gutter on the left (and on the
 * right when a series uses the right axis), times mapped over startTime..endTime with
 * DashPathEffects.timeToPosition, using the last series' times as the renderer does.
 */
@file:JvmName("ChartPointerInput")

package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp

suspend fun selectNearestSample(
    scope: PointerInputScope,
    sampleCount: Int,
    rightAxis: Boolean,
    series: List<*>,
    startTime: Long,
    endTime: Long,
    onSelect: Transformer,
) {
    scope.awaitEachGesture {
        val gutter = 34.dp.toPx()
        val plotWidth = (size.width - gutter - (if (rightAxis) gutter else 0f)).coerceAtLeast(1f)
        val span = (endTime - startTime).coerceAtLeast(1L)
        val times = (series.lastOrNull() as? ChartSeries)?.times ?: emptyList<Any>()

        fun select(x: Float) {
            var nearest = -1
            var nearestDistance = Float.MAX_VALUE
            for (index in 0 until sampleCount) {
                val sampleX = DashPathEffects.timeToPosition(startTime, span, gutter, plotWidth, times, index)
                if (sampleX.isNaN()) continue
                val distance = kotlin.math.abs(sampleX - x)
                if (distance < nearestDistance) {
                    nearestDistance = distance
                    nearest = index
                }
            }
            if (nearest >= 0) onSelect.transform(nearest)
        }

        val down = awaitFirstDown(requireUnconsumed = false)
        select(down.position.x)
        while (true) {
            val event = awaitPointerEvent()
            val change = event.changes.firstOrNull { it.id == down.id } ?: break
            if (!change.pressed) break
            select(change.position.x)
            change.consume()
        }
    }
}
