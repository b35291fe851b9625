/*
 * Runs one of six suspending jobs, chosen by caseId, against the untyped receiver and payload it
 * was built with. The run method casts both values to the types the chosen branch needs. The
 * largest branch is a polling loop that probes a monitor's bridge every 400 ms, stores the
 * snapshot in the monitor's state and turns changes in link and frame flags into dispatched phase
 * and channel updates. The remaining branches mirror a flow or snapshot into state, blink a camera
 * level, feed channel events into an animation, or run a task once a job finishes.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SessionCoroutine(
    val caseId: Byte,
    val receiver: Any?,
    val payload: Any?,
) {
    /**
     * Any caseId outside 0..4 falls through to runWait, and a receiver or payload of the wrong
     * type fails with a ClassCastException at the cast.
     */
    suspend fun run(scope: CoroutineScope) {
        when (caseId.toInt()) {
            0 -> runCaseZero()
            1 -> runSessionLoop(scope)
            2 -> runStateToggle()
            3 -> runFlashCycle()
            4 -> runRefresh(scope)
            else -> runWait()
        }
    }

    private suspend fun runCaseZero() {
        val host = receiver as FlowHost
        val sink = payload as ValueSink
        // Wait for the next frame before subscribing.
        withFrameMillis { }
        // A null flow ends the coroutine without subscribing, so nothing is ever forwarded to the
        // sink.
        val flow = host.stateFlow() ?: return
        flow.collect(StateForwarder(sink))
    }

    private suspend fun runSessionLoop(scope: CoroutineScope) {
        val monitor = payload as CarPlayMonitor
        val state = monitor.state
        while (scope.isActive) {
            // Each tick stamps `now` before probing and `probedAt` after it, so the two times can
            // differ by the probe's duration.
            delay(400)
            val now = SystemClock.elapsedRealtime()
            val snapshot = monitor.bridge.probe()
            state.update { it.copy(probe = snapshot, probedAt = SystemClock.elapsedRealtime()) }
            monitor.dispatch(ProbeTick(now))
            // The phase is read after the tick is dispatched, and any phase not listed leaves the
            // tick with no further work.
            when (state.value.status.phase) {
                SessionPhase.ModeGuide,
                SessionPhase.Negotiate,
                SessionPhase.Channels,
                SessionPhase.Ready -> {
                    // This throttles refreshes to at most one per second. If the last refresh ran
                    // at 10,000 and now is 10,400, nothing is launched; at 11,000 the refresh runs
                    // in the monitor's own scope, so the loop is not blocked.
                    if (now - monitor.lastRefreshAt >= 1000L) {
                        monitor.lastRefreshAt = now
                        monitor.scope.launch { monitor.refreshChannels() }
                    }
                    val current = state.value
                    val link = current.probe
                    val audioActive = link.audioActive
                    var mainFrame = link.mainFrame
                    val connected = link.connected
                    val passengerFrame = link.passengerFrame
                    val running = link.running
                    val output = current.output
                    val status = current.status
                    val phase = status.phase
                    val video = status.video
                    if (phase == SessionPhase.Negotiate) {
                        // A running backend without a verified accessory fails at once with the
                        // flag set. When the link is neither connected nor negotiated, it fails
                        // only if there is an error and the backend has stopped; otherwise the
                        // loop keeps waiting. Any other case counts as negotiated.
                        if (running && !link.accessoryVerified) {
                            EventLog.log(
                                "W",
                                "CarPlay",
                                "\u914d\u4ef6\u8eab\u4efd\u7f3a\u5931\uff1a\u624b\u673a\u4e0d\u4f1a\u5141\u8bb8\u8fde\u63a5\uff08CP-5005\uff09",
                                null,
                            )
                            monitor.dispatch(LinkOutcome(LinkResult.Failed, true))
                        } else if (!connected && !link.negotiated) {
                            if (link.error != null && !running) {
                                monitor.dispatch(LinkOutcome(LinkResult.Failed, false))
                            }
                        } else {
                            monitor.dispatch(LinkOutcome(LinkResult.Negotiated, false))
                        }
                    }
                    if (phase != SessionPhase.Channels && phase != SessionPhase.Ready) {
                        // Before the channels come up, visibility simply follows the frame flag of
                        // the selected output.
                        monitor.videoVisible = if (output == VideoOutput.Passenger) passengerFrame else mainFrame
                    } else {
                        // The passenger output reports its own frames.
                        if (output == VideoOutput.Passenger) {
                            mainFrame = passengerFrame
                        }
                        val ok = ChannelStatus.Ok
                        // The first frame seen while video is not Ok marks it Ok.
                        if (video != ok && mainFrame) {
                            val width = link.width
                            val height = link.height
                            val label = output.label
                            EventLog.log(
                                "I",
                                "CarPlay",
                                "\u89c2\u6d4b\u5230\u9996\u5e27\uff1a${width}x${height}\uff08\u8f93\u51fa=${label}\uff09",
                                null,
                            )
                            monitor.dispatch(ChannelUpdate(MediaChannel.Video, ok))
                        }
                        // Frame loss counts only if a frame was visible on the previous tick and
                        // the phase is Ready. Video drops back to Pending, so the next frame
                        // passes the check above and restores it to Ok.
                        if (monitor.videoVisible && !mainFrame && video == ok && phase == SessionPhase.Ready) {
                            EventLog.log(
                                "W",
                                "CarPlay",
                                "\u753b\u9762\u4e2d\u65ad\uff08\u540e\u7aef\u4ecd running=" + running +
                                    " \u8f93\u51fa=" + output.label + "\uff09",
                                null,
                            )
                            monitor.dispatch(ChannelUpdate(MediaChannel.Video, ChannelStatus.Pending))
                        }
                        val audio = status.audio
                        val pending = ChannelStatus.Pending
                        // Audio moves from Pending to Ok and from Ok to Degraded. Degraded is not
                        // moved back here.
                        if (audio == pending && audioActive) {
                            monitor.dispatch(ChannelUpdate(MediaChannel.Audio, ok))
                        } else if (audio == ok && !audioActive) {
                            monitor.dispatch(ChannelUpdate(MediaChannel.Audio, ChannelStatus.Degraded))
                        }
                        if (status.touch == pending && link.touchActive) {
                            monitor.dispatch(ChannelUpdate(MediaChannel.Touch, ok))
                        }
                        // The passenger channel is settled once, on its first frame while Pending:
                        // Ok if it is ready, otherwise Degraded.
                        if (current.passengerEnabled && status.passenger == pending && passengerFrame) {
                            val result = if (link.passengerReady) ok else ChannelStatus.Degraded
                            monitor.dispatch(ChannelUpdate(MediaChannel.Passenger, result))
                        }
                        // A backend that has stopped while the link still reports connected in
                        // Ready is dispatched as a disconnect.
                        if (!running && connected && phase == SessionPhase.Ready) {
                            monitor.dispatch(LinkOutcome(LinkResult.Disconnected, false))
                        }
                        // This value is kept for the next tick's frame-loss check.
                        monitor.videoVisible = mainFrame
                    }
                }
                else -> {}
            }
        }
    }

    private suspend fun runStateToggle() {
        @Suppress("UNCHECKED_CAST")
        val source = receiver as MutableState<ServiceLink?>
        @Suppress("UNCHECKED_CAST")
        val target = payload as MutableState<Any?>
        // Poll until the link is available, then mirror its snapshot every two seconds.
        while (source.value == null) {
            delay(500)
            source.value = ServiceLink.instance
        }
        while (true) {
            target.value = source.value?.snapshot()
            delay(2000)
        }
    }

    private suspend fun runFlashCycle() {
        val previous = receiver as Job?
        val flash = payload as CameraRepository
        // The previous cycle is cancelled and awaited first, so its finally block has run before
        // this cycle writes the level and two cycles never write it together.
        previous?.cancelAndJoin()
        try {
            flash.level.set(1.0f)
            // When flashing, the level alternates every 500 ms, which gives a one-second period.
            // Otherwise it stays at 1.0 until cancellation.
            if (flash.isFlashing) {
                while (true) {
                    delay(500)
                    flash.level.set(0.0f)
                    delay(500)
                    flash.level.set(1.0f)
                }
            } else {
                awaitCancellation()
            }
        } finally {
            // Cancellation always leaves the level at 0.
            flash.level.set(0.0f)
        }
    }

    private suspend fun runRefresh(scope: CoroutineScope) {
        val holder = payload as MultiServiceHolder
        try {
            while (scope.coroutineContext.isActive) {
                // The loop suspends here until an event arrives.
                val event = holder.events.receive()
                // Both offsets are converted on every event, so the density in effect at that
                // moment is used.
                val outer = holder.density.toPx(6.0f)
                val inner = holder.density.toPx(1.0f)
                holder.animateTo(holder.animation, event, outer, inner)
            }
        } finally {
            // The active service is cleared however the loop ends, cancellation included.
            holder.activeService = null
        }
    }

    private suspend fun runWait() {
        val job = receiver as Job
        val task = payload as DeferredTask
        // join returns once the job completes, whether normally or by cancellation, and only then
        // does the task run.
        job.join()
        task.execute()
    }
}
