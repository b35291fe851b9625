/*
 * Collects flow values, and kind selects both the action and how the four untyped arguments are
 * cast. Kind 0 cancels and joins the previous child job, then launches a new one for the latest
 * value. Kind 1 starts or stops a text input session as focus changes. Kind 2 maps a list position
 * to a month start, and any other kind counts press, hover and focus interactions into an
 * indication node. Only kind 0 can suspend; it keeps its state in a CollectorFrame.
 */
package unnamed

import java.time.LocalDate

// Flow collector shared by several call sites; [kind] selects what is done with each value.
class TaskRunner(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Byte
) : ValueCollector {
    override fun emit(value: Any?, continuation: CoroutineFrame): Any? {
        val unit = UnitValue.instance
        when (kind.toInt()) {
            0 -> {
                val jobHolder = first as ObjectHolder
                var frame: CollectorFrame? = null
                if (continuation is CollectorFrame) {
                    // A frame with the sign bit set is being resumed; clearing the bit recovers
                    // its label, so Int.MIN_VALUE + 1 becomes 1. Any other continuation gets a new
                    // frame.
                    val flags = continuation.label
                    if ((flags and Int.MIN_VALUE) != 0) {
                        continuation.label = flags - Int.MIN_VALUE
                        frame = continuation
                    }
                }
                if (frame == null) {
                    frame = CollectorFrame(this, continuation)
                }
                val frameResult = frame.result
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                var latest = value
                val label = frame.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    latest = frame.savedValue
                    ResultChecks.throwOnFailure(frameResult)
                } else {
                    ResultChecks.throwOnFailure(frameResult)
                    val previous = jobHolder.value as ChildJob?
                    if (previous != null) {
                        // Cancel the job started for the previous value and wait for it to end.
                        previous.cancel(FlowCancellation("Child of the scoped flow was cancelled", 0))
                        // The value is saved in the frame because the join may suspend, and the
                        // launch after it needs that value on resume.
                        frame.savedValue = latest
                        frame.label = 1
                        if (previous.join(frame) == suspended) {
                            return suspended
                        }
                    }
                }
                // Launches a new undispatched child for the latest value and stores it, so the
                // next value cancels it and at most one child runs at a time.
                jobHolder.value = CoroutineBuilders.launch(
                    second as LaunchScope, null, StartMode.UNDISPATCHED,
                    ScopedCollectBlock(third as ScopedFlowOperator, fourth as ValueCollector, latest, null), 1
                )
                return unit
            }

            1 -> {
                val focused = value as Boolean
                val editor = third as EditorState
                val input = first as InputState
                // A session starts only when the value is true and the input really has focus; any
                // other case stops it.
                if (focused && input.hasFocus()) {
                    InputSessionHelpers.startSession(second as InputService, input, editor.currentValue(), fourth as LayoutInfo, editor.imeOptions)
                } else {
                    InputSessionHelpers.stopSession(input)
                }
                return unit
            }

            2 -> {
                val listState = first as ListScrollState
                // The first visible index encodes year and month: index 14 gives a year offset of
                // 1 and month 3, so onSelect gets the UTC start of March of the range's start year
                // plus one.
                val yearOffset = listState.firstVisibleIndex() / 12
                val month = listState.firstVisibleIndex() % 12 + 1
                val onSelect = second as Callback1
                val calendar = third as CalendarModel
                val year = (fourth as YearRange).start + yearOffset
                val startMillis = calendar.monthOf(LocalDate.of(year, month, 1)).startUtcMillis
                onSelect.invoke(startMillis)
                return unit
            }

            else -> {
                val focusCount = third as IntCounter
                val hoverCount = second as IntCounter
                val pressCount = first as IntCounter
                if (value is PressStarted) {
                    pressCount.count++
                } else if (value is PressReleased) {
                    // Released and cancelled presses both end a press, so each decrements the same
                    // counter.
                    pressCount.count--
                } else if (value is PressCancelled) {
                    pressCount.count--
                } else if (value is HoverEntered) {
                    hoverCount.count++
                } else if (value is HoverExited) {
                    hoverCount.count--
                } else if (value is FocusGained) {
                    focusCount.count++
                } else if (value is FocusLost) {
                    focusCount.count--
                }
                // A flag stays on while its count is above zero; for example, two starts and one
                // release still count as pressed.
                val pressed = pressCount.count > 0
                val hovered = hoverCount.count > 0
                val focused = focusCount.count > 0
                val node = fourth as IndicationNode
                var changed = false
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    changed = true
                }
                if (node.hovered != hovered) {
                    node.hovered = hovered
                    changed = true
                }
                if (node.focused != focused) {
                    node.focused = focused
                    changed = true
                }
                // The node is invalidated only when at least one flag actually changed.
                if (changed) {
                    DrawInvalidation.invalidate(node)
                }
                return unit
            }
        }
    }
}
