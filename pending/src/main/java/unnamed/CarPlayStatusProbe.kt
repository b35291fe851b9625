/*
 * A two-argument suspend block with two variants picked by kind. Kind 0 writes the paired device's
 * name and known flag into the manager's UI state and then reads the current status. If a backend
 * is running, it rebuilds the session state from that status and tells the manager the state was
 * restored; otherwise it sends a StatusChanged event. Kind 1 submits a ProbeTask for the context
 * and target on a fixed interval, for as long as enabled was true at the start. f copies the block
 * through q and runs the copy's s. For kind 1, started marks a resume; for kind 0 it is only a
 * value passed into the UI state and the event.
 */
package unnamed

import android.content.Context
import android.os.SystemClock

class CarPlayStatusProbe : z63, g51 {

    /**
     * 0 selects the UI-state restore and 1 the repeating probe. It is set only by the constructors
     * and carried into copies by q.
     */
    val kind: Byte
    /**
     * Holds the manager for kind 0 or a Context for kind 1; config holds the matching PairedDevice
     * or ProbeTarget.
     */
    val host: Any?
    val config: Any?
    var started: Boolean = false
    /**
     * For kind 1, false at the first run makes s return at once without probing. For kind 0 it
     * only goes into the StatusChanged event.
     */
    val enabled: Boolean

    constructor(
        enabled: Boolean,
        context: Context,
        target: ProbeTarget,
        completion: hb0?
    ) : super(2, completion) {
        this.kind = 1
        this.enabled = enabled
        this.host = context
        this.config = target
    }

    constructor(
        manager: CarPlayManager,
        device: PairedDevice?,
        started: Boolean,
        enabled: Boolean,
        completion: hb0?
    ) : super(2, completion) {
        this.kind = 0
        this.host = manager
        this.config = device
        this.started = started
        this.enabled = enabled
    }

    override fun f(p1: Any?, p2: Any?): Any? {
        val unit = mm3.a
        val scope = p1 as rc0?
        val completion = p2 as hb0?
        return when (kind.toInt()) {
            0 -> {
                (q(completion, scope) as CarPlayStatusProbe).s(unit)
                unit
            }

            else -> (q(completion, scope) as CarPlayStatusProbe).s(unit)
        }

    }

    override fun q(
        completion: hb0?,
        value: Any?
    ): hb0 {
        return when (kind.toInt()) {
            0 -> CarPlayStatusProbe(
                host as CarPlayManager,
                config as PairedDevice?,
                started,
                enabled,
                completion
            )

            else -> {
                val context = host as Context
                val target = config as ProbeTarget
                CarPlayStatusProbe(
                    enabled,
                    context,
                    target,
                    completion
                )

            }
        }
    }


    override fun s(result: Any?): Any? {
        val unit = mm3.a
        val k = enabled
        when (kind.toInt()) {
            0 -> {
                q22.J(result)
                val manager = host as CarPlayManager
                val uiState = manager.state
                val device = config as PairedDevice?
                val j = started
                // Retries until uiState.h accepts a copy built from the value just read,
                // re-reading the value on each try.
                do {
                    val current = uiState.value
                    val ui = current as CarPlayUiState
                    // A null device gets the fixed fallback name and is counted as not known.
                    val displayName = device?.displayName ?: "通用"
                } while (!uiState.h(current, CarPlayUiState.copy(ui, null, null, null, j, displayName, device != null && device.known, null, null, 0, null, null, 0L, 16159)))
                val status = CarPlayCast.currentStatus()
                val ready = status.ready
                if (status.running) {
                    val now = SystemClock.elapsedRealtime()
                    // The step follows the furthest stage the status shows: ready gives Ready,
                    // otherwise open channels give Channels, and anything else gives Negotiate.
                    val step = if (ready) SetupStep.Ready else if (status.channelsOpen) SetupStep.Channels else SetupStep.Negotiate
                    var stepEnabled = (uiState.value as CarPlayUiState).optionalStepEnabled
                    Logger2.log("I", "CarPlay", Strings.concat("检测到后端已在运行：按 ", step.label, " 恢复页面状态"), null)
                    while (true) {
                        val current = uiState.value
                        val ui = current as CarPlayUiState
                        // Only the current step gets a time value. For example, at now = 5000 in
                        // Negotiate, negotiateDeadline is 17000 and channelsSince stays 0.
                        val channelsSince = if (step == SetupStep.Channels) now else 0L
                        val negotiateDeadline = if (step == SetupStep.Negotiate) 12000L + now else 0L
                        val readyState = if (ready) SessionState2.Ok else SessionState2.Pending
                        val firstState = if (status.firstCheckOk) SessionState2.Ok else SessionState2.Degraded
                        val secondState = if (status.secondCheckOk) SessionState2.Ok else SessionState2.Degraded
                        // A disabled optional step is Skipped. Otherwise a failed optional check
                        // is Degraded and anything else is still Pending.
                        val optionalState = if (!stepEnabled) SessionState2.Skipped else if (status.optionalCheckFailed) SessionState2.Degraded else SessionState2.Pending
                        val z = stepEnabled
                        // Once h accepts the copy, the manager's onStateRestored runs exactly once
                        // and the block ends; otherwise the loop rebuilds from a fresh read.
                        if (uiState.h(current, CarPlayUiState.copy(ui, SessionState(step, now, now, negotiateDeadline, channelsSince, z, readyState, firstState, secondState, optionalState, 12384), status, null, false, null, false, null, null, 0, null, null, 0L, 16380))) {
                            manager.onStateRestored()
                            return unit
                        }
                        stepEnabled = z
                    }
                } else {
                    // With no running backend, the event carries whether a known device is
                    // present, plus started and enabled.
                    manager.onEvent(StatusChanged(if (device == null || !device.known) false else true, started, k))
                }
                return unit
            }

            else -> {
                val j = started
                when (j) {
                    false -> {
                        q22.J(result)
                        // With enabled false, the block ends on its first run and never schedules
                        // a probe.
                        if (!k) return unit
                    }
                    else -> {
                        if (j) {
                            q22.J(result)
                        } else {
                            a.j("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                }
                // Start the probe again every ten seconds until the coroutine is cancelled.
                while (true) {
                    val context = host as Context
                    val target = config as ProbeTarget

                    val task = ProbeTask(context, target, 3.toByte())

                    ExecutorService2.execute(task)
                    // Set before suspending, so the resume after the delay takes the branch that
                    // continues the loop and submits the next ProbeTask.
                    started = true
                    if (q1.z(10000L, this) == sc0.COROUTINE_SUSPENDED) {
                        return sc0.COROUTINE_SUSPENDED
                    }
                }
            }
        }

    }
}
