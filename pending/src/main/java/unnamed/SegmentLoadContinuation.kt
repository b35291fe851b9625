/*
 * Runs one animation of the owner toward the source's target value, starting from a velocity
 * converted from the input, and returns the final state together with how it ended. The first call
 * seeds the owner's state, copies it into a snapshot, and hands the snapshot, the source, the
 * start time and a step callback to AnimationRunner.animate. If that call suspends, the snapshot
 * and flag stay in fields so that the resumed call can build the outcome from them. Every exit
 * path calls owner.endAnimation, whether it returns normally or is cancelled.
 */
package unnamed

import java.util.concurrent.CancellationException

// Runs one animation pass and reports whether it finished or stopped at a bound.
class SegmentLoadContinuation(
    val owner: AnimatedValue,
    val input: Any?,
    val source: ResultHandler,
    val startTime: Long,
    completion: CoroutineFrame?
) : SuspendBlock(1, completion), Callback1 {
    /**
     * Kept across suspension so that the resumed call returns the same snapshot the runner
     * updated.
     */
    var snapshot: AnimatedState? = null
    /**
     * Flag shared with the AnimationStep callback; when it is true at the end, the outcome reports
     * BoundReached rather than Finished.
     */
    var tracker: BoolRef? = null
    var started = false

    /**
     * Builds a fresh instance bound to the given frame and starts it at once, so each invocation
     * gets its own snapshot, tracker and started flag.
     */
    override fun invoke(p1: Any?): Any? {
        val completion = p1 as CoroutineFrame
        val source = this.source
        val startTime = this.startTime
        return SegmentLoadContinuation(owner, input, source, startTime, completion).invokeSuspend(UnitValue.instance)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val source = this.source
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val started = this.started
        val owner = this.owner
        lateinit var tracker: BoolRef
        lateinit var snapshot: AnimatedState
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            tracker = this.tracker!!
            snapshot = this.snapshot!!
            try {
                ResultChecks.throwOnFailure(o)
            } catch (e: CancellationException) {
                owner.endAnimation()
                throw e
            }
        } else {
            ResultChecks.throwOnFailure(o)
            try {
                // The input becomes the starting velocity here, before the snapshot below reads
                // the owner's velocity vector.
                owner.animationState.velocityVector = owner.typeConverter.convertToVector.invoke(input) as AnimVector
                val target = source.targetValue
                owner.targetValueState.setValue(target)
                owner.runningState.setValue(true)
                val current = owner.animationState
                val value = current.valueState.getValue()
                val velocity = VectorOps.copy(current.velocityVector)
                val lastFrame = current.lastFrameTimeNanos
                val running = current.isRunning
                snapshot = AnimatedState(current.typeConverter, value, velocity, lastFrame, Long.MIN_VALUE, running)
                tracker = BoolRef()
                val startTime = this.startTime
                val step = AnimationStep(owner, snapshot, tracker, 1)
                // The fields and the started flag are set before animate runs, because a suspended
                // animate resumes this object through invokeSuspend, which reads them back in the
                // started branch.
                this.snapshot = snapshot
                this.tracker = tracker
                this.started = true
                if (AnimationRunner.animate(snapshot, source, startTime, step, this) == suspended) {
                    return suspended
                }
            } catch (e: CancellationException) {
                owner.endAnimation()
                throw e
            }
        }
        try {
            // A tracker value of true gives BoundReached and false gives Finished; endAnimation
            // runs before the outcome is returned.
            val reason = if (tracker.value) EndReason.BoundReached else EndReason.Finished
            owner.endAnimation()
            return AnimationOutcome(snapshot, reason)
        } catch (e: CancellationException) {
            owner.endAnimation()
            throw e
        }
    }
}
