/*
 * Coroutine body that fills a status state and an info state from one pair, which is either empty
 * or loaded by StatusLoadTask. f makes a copy through q and runs s. s uses resumed so that the
 * same method handles both the first run and the later resume that carries the loaded pair.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers

/**
 * 延时不大于 0 时两个状态都置空，否则在后台加载车辆状态与信息数据。
 */
class DelayedStatusUpdateTask(
    @JvmField val `$secondDelayMs`: Long,
    @JvmField val `$secondStatusTimeoutMs`: Long,
    @JvmField val `$status`: MutableState<Any?>,
    @JvmField val `$infoData`: MutableState<Any?>,
    completion: Continuation<Any?>?
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var resumed: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as DelayedStatusUpdateTask).invokeSuspend(kotlin.Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DelayedStatusUpdateTask(
            `$secondDelayMs`,
            `$secondStatusTimeoutMs`,
            `$status`,
            `$infoData`,
            completion as Continuation<Any?>
        )
    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        var outcome: Any? = result.getOrNull()
        val suspended = COROUTINE_SUSPENDED
        val resumed = this.resumed
        val pair: Pair<*, *>
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
            pair = outcome as Pair<*, *>
        } else {
            result.getOrThrow()
            // Only the first delay decides whether to load; the timeout value is what
            // StatusLoadTask receives. A delay of 0 gives ia2(null, null) with no load call.
            if (`$secondDelayMs` <= 0L) {
                pair = Pair(null, null)
            } else {
                val load = StatusLoadTask(`$secondStatusTimeoutMs`, null)
                this.resumed = true
                outcome = SuspendBlock.withContext(Dispatchers.IO, load, this)
                if (outcome === suspended) {
                    return suspended
                }
                pair = outcome as Pair<*, *>
            }
        }
        // Both states are written from the same pair in one step, so they always come from one
        // load or are both null. pair.e must be a CarStatus or null, or the cast throws.
        `$status`.value = pair.first as CarStatus?
        `$infoData`.value = pair.second as ValueData?
        return Unit
    }
}
