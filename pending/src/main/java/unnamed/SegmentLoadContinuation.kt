/*
 * Runs one animation of the owner toward the source's target value, starting from a velocity
 * converted from the input, and returns the final state together with how it ended. The first call
 * seeds the owner's state, copies it into a snapshot, and hands the snapshot, the source, the
 * start time and a step callback to AnimationRunner.animate. If that call suspends, the snapshot
 * and flag stay in fields so that the resumed call can build the outcome from them. Every exit
 * path calls owner.endAnimation, whether it returns normally or is cancelled.
 */
package unnamed

import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.util.concurrent.CancellationException

// Runs one animation pass and reports whether it finished or stopped at a bound.
class SegmentLoadContinuation(
    val owner: AnimatedValue,
    val input: Any?,
    val source: ResultHandler,
    val startTime: Long,
    completion: Continuation<*>?
) : SuspendBlock(1, completion as Continuation<Any?>?), Function1<Any?, Any?> {
    /**
     * Kept across suspension so that the resumed call returns the same snapshot the runner
     * updated.
     */
    var snapshot: AnimationState<Any?, AnimationVector>? = null
    /**
     * Flag shared with the AnimationStep callback; when it is true at the end, the outcome reports
     * BoundReached rather than Finished.
     */
    var tracker: Ref.BooleanRef? = null
    var started = false

    /**
     * Builds a fresh instance bound to the given frame and starts it at once, so each invocation
     * gets its own snapshot, tracker and started flag.
     */
    override fun invoke(p1: Any?): Any? {
        val completion = p1 as Continuation<Any?>
        val source = this.source
        val startTime = this.startTime
        return SegmentLoadContinuation(owner, input, source, startTime, completion).invokeSuspend(kotlin.Result.success(Unit))
    }

    override fun invokeSuspend(o: kotlin.Result<Any?>): Any? {
        val source = this.source
        val suspended = COROUTINE_SUSPENDED
        val started = this.started
        val owner = this.owner
        lateinit var tracker: Ref.BooleanRef
        lateinit var snapshot: AnimationState<Any?, AnimationVector>
        if (started) {
            if (!started) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            tracker = this.tracker!!
            snapshot = this.snapshot!!
            try {
                o.getOrThrow()
            } catch (e: CancellationException) {
                owner.endAnimation()
                throw e
            }
        } else {
            o.getOrThrow()
            try {
                // The input becomes the starting velocity here, before the snapshot below reads
                // the owner's velocity vector.
                owner.animationState.velocityVector = owner.typeConverter.convertToVector.invoke(input) as AnimationVector
                val target = source.targetValue
                owner.targetValueState.value = target
                owner.runningState.value = true
                val current = owner.animationState
                val value = current.valueState.value
                val velocity = VectorOps.copy(current.velocityVector)
                val lastFrame = current.lastFrameTimeNanos
                val running = current.isRunning
                snapshot = AnimationState(current.typeConverter, value, velocity, lastFrame, Long.MIN_VALUE, running)
                tracker = Ref.BooleanRef()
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
            val reason = if (tracker.element) AnimationEndReason.BoundReached else AnimationEndReason.Finished
            owner.endAnimation()
            return AnimationResult(snapshot, reason)
        } catch (e: CancellationException) {
            owner.endAnimation()
            throw e
        }
    }
}
