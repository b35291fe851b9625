/*
 * The lambdas that CarHelper's tooltip composables (autostartSection, resourceButton,
 * connectionStatus) hand to Compose: the popup's content, the anchor's pointer handlers for long
 * press and mouse hover, its focus and key handling. They are written in Kotlin because they use
 * suspending pointer input and value-class members that Java source cannot reach.
 */
@file:JvmName("TooltipAnchorLambdas")
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** The popup's content: a box announced as an assertive live region titled description. */
fun tooltipPopupContent(description: String, tooltip: @Composable () -> Unit): @Composable () -> Unit = {
    Box(
        modifier = Modifier.semantics {
            liveRegion = LiveRegionMode.Assertive
            paneTitle = description
        }
    ) {
        tooltip()
    }
}

/**
 * Long press on the anchor (touch or stylus, in the initial pass) shows the tooltip; the event
 * after the long press is consumed so children do not also treat it as a click.
 */
fun tooltipLongPressHandler(state: TooltipState): PointerInputEventHandler = PointerInputEventHandler {
    coroutineScope {
        awaitEachGesture {
            val pass = PointerEventPass.Initial
            val down = awaitFirstDown(pass = pass)
            if (down.type == PointerType.Touch || down.type == PointerType.Stylus) {
                val longPressed = try {
                    withTimeout(viewConfiguration.longPressTimeoutMillis) {
                        waitForUpOrCancellation(pass)
                    }
                    false
                } catch (_: PointerEventTimeoutCancellationException) {
                    true
                }
                if (longPressed) {
                    launch { state.show(MutatePriority.UserInput) }
                    val changes = awaitPointerEvent(pass).changes
                    for (i in changes.indices) {
                        changes[i].consume()
                    }
                }
            }
        }
    }
}

/** A mouse entering the anchor shows the tooltip; leaving it dismisses the tooltip. */
fun tooltipHoverHandler(state: TooltipState): PointerInputEventHandler = PointerInputEventHandler {
    coroutineScope {
        awaitPointerEventScope {
            val pass = PointerEventPass.Main
            while (true) {
                val event = awaitPointerEvent(pass)
                if (event.changes[0].type == PointerType.Mouse) {
                    when (event.type) {
                        PointerEventType.Enter -> launch { state.show(MutatePriority.UserInput) }
                        PointerEventType.Exit -> state.dismiss()
                    }
                }
            }
        }
    }
}

/** Focus on the anchor shows the tooltip; losing focus dismisses a visible one. */
fun tooltipFocusHandler(scope: CoroutineScope, state: TooltipState): (FocusState) -> Unit = { focusState ->
    scope.launch {
        if (focusState.isFocused) {
            state.show(MutatePriority.PreventUserInput)
        }
        if (state.isVisible && !focusState.isFocused) {
            state.dismiss()
        }
    }
}

/**
 * Key handling before the anchor's children: while the tooltip is hidden wasVisible is cleared;
 * Tab pressed while it is visible marks it as having been visible. No key is consumed.
 */
fun tooltipKeyHandler(state: TooltipState, wasVisible: MutableState<Boolean>): (KeyEvent) -> Boolean = { event ->
    if (!state.isVisible) {
        wasVisible.value = false
    }
    if (event.type == KeyEventType.KeyDown && event.key == Key.Tab && state.isVisible) {
        wasVisible.value = true
    }
    false
}
