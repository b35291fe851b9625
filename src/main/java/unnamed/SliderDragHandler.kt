/*
 * The range slider's pointer handlers (DashPathEffects.renderRangeSlider; kind 0 and kind 1 are
 * chained on the track). Both read the current window through the remembered states and report a
 * new window (start, end as fractions 0..1) through onChange.
 * Kind 0: a tap recentres the window on the tapped position, keeping its width (fractionRange).
 * Kind 1: a horizontal drag moves what hitTestThumb found under the finger: the start handle, the
 * end handle, or the whole window (BODY); a drag that starts elsewhere does nothing.
 */
package unnamed

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp

class SliderDragHandler(
    private val startState: State<Float>,
    private val endState: State<Float>,
    private val onChangeState: State<kotlin.jvm.functions.Function2<Any?, Any?, Any?>>,
    private val kind: Byte,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        if (kind.toInt() == 0) {
            detectTapGestures(onTap = { offset ->
                val range = DashPathEffects.fractionRange(offset.x, size.width.toFloat(), startState.value, endState.value)
                onChangeState.value.invoke(range.first, range.second)
            })
        } else {
            var hit: ThumbHit? = null
            detectHorizontalDragGestures(
                onDragStart = { offset ->
                    hit = DashPathEffects.hitTestThumb(offset.x, startState.value, endState.value, size.width.toFloat(), 24.dp.toPx())
                },
                onDragEnd = { hit = null },
                onDragCancel = { hit = null },
            ) { change, dragAmount ->
                val width = size.width.toFloat().coerceAtLeast(1f)
                val delta = dragAmount / width
                val start = startState.value
                val end = endState.value
                when (hit) {
                    ThumbHit.START -> onChangeState.value.invoke((start + delta).coerceIn(0f, (end - MIN_SPAN).coerceAtLeast(0f)), end)
                    ThumbHit.END -> onChangeState.value.invoke(start, (end + delta).coerceIn((start + MIN_SPAN).coerceAtMost(1f), 1f))
                    ThumbHit.BODY -> {
                        val span = end - start
                        val newStart = (start + delta).coerceIn(0f, (1f - span).coerceAtLeast(0f))
                        onChangeState.value.invoke(newStart, newStart + span)
                    }
                    null -> return@detectHorizontalDragGestures
                }
                change.consume()
            }
        }
    }

    private companion object {
        /** Narrowest window, as in DashPathEffects.fractionRange. */
        const val MIN_SPAN = 0.05f
    }
}
