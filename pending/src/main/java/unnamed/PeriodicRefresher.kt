/*
 * Loops forever while enabled: runs a BackgroundQueries load on the IO dispatcher, writes the
 * result into stateHolder, then waits 300 ms. The label records the resume point: 1 after a
 * suspended load and 2 after a suspended delay. When disabled it returns at once.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers

// Reloads the value on the IO dispatcher every 300 ms while enabled.
class PeriodicRefresher(
    val enabled: Boolean,
    val stateHolder: MutableState<Any?>,
    completion: Continuation<Any?>?
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * State that a suspended load's result must be written into; cleared once the result is
     * stored.
     */
    var pendingState: MutableState<Any?>? = null
    /**
     * Resume point: 0 not started, 1 waiting for the load, 2 waiting for the delay.
     */
    var label: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as PeriodicRefresher).invokeSuspend(kotlin.Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PeriodicRefresher(enabled, stateHolder, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(o: kotlin.Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0.toByte()) {
            if (label != 1.toByte()) {
                if (label != 2.toByte()) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                o.getOrThrow()
            } else {
                // Resumed after the load: store its result, then start the 300 ms wait before the
                // next cycle.
                val pending = this.pendingState
                o.getOrThrow()
                pending!!.value = o.getOrNull()
                this.pendingState = null
                this.label = 2
                if (Delays.delay(300L, this) == suspended) {
                    return suspended
                }
            }
        } else {
            o.getOrThrow()
            if (!this.enabled) {
                return Unit
            }
        }
        do {
            val task = BackgroundQueries(2, null, 3)
            this.pendingState = stateHolder
            val target = stateHolder
            this.label = 1
            val loaded = SuspendBlock.withContext(Dispatchers.IO, task, this)
            if (loaded == suspended) {
                // A suspended load leaves the loop and returns the suspended marker, and its
                // result arrives through the label 1 branch.
                break
            }
            target.value = loaded
            this.pendingState = null
            this.label = 2
        } while (Delays.delay(300L, this) != suspended)
        return suspended
    }
}
