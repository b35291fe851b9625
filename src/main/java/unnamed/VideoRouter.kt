/*
 * Turns pointer enter and exit events into hover interactions on an interaction source. The open
 * Enter is kept in pending, so each Exit is paired with the Enter it closes and a repeated enter
 * emits nothing. Exits that arrive on detach or on cancelled input are sent without suspending.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

class VideoRouter : Modifier.Node(), PointerInputModifierNode {

    /**
     * This must be assigned before the first pointer event reaches the node.
     */
    lateinit var _events: MutableInteractionSource
    var pending: HoverInteraction.Enter? = null

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        // Only the Main pass is handled, so each event is acted on once.
        if (pass != PointerEventPass.Main) return
        when (pointerEvent.type) {
            PointerEventType.Enter -> coroutineScope.launch { ensurePending() }
            PointerEventType.Exit -> coroutineScope.launch { drainPending() }
        }
    }

    suspend fun ensurePending() {
        if (pending == null) {
            val signal = HoverInteraction.Enter()
            _events.emit(signal)
            pending = signal
        }
    }

    suspend fun drainPending() {
        pending?.let { stale ->
            _events.emit(HoverInteraction.Exit(stale))
            pending = null
        }
    }

    override fun onDetach() {
        flushPending()
    }

    override fun onCancelPointerInput() {
        flushPending()
    }

    /**
     * The callers cannot suspend, so tryEmit is used here, and pending is cleared whether or not
     * the emit succeeds.
     */
    fun flushPending() {
        pending?.let { stale ->
            _events.tryEmit(HoverInteraction.Exit(stale))
            pending = null
        }
    }
}
