/*
 * Loops forever while enabled: runs a BackgroundQueries load on the IO dispatcher, writes the
 * result into stateHolder, then waits 300 ms. The label records the resume point: 1 after a
 * suspended load and 2 after a suspended delay. When disabled it returns at once.
 */
package unnamed

// Reloads the value on the IO dispatcher every 300 ms while enabled.
class PeriodicRefresher(
    val enabled: Boolean,
    val stateHolder: ValueState,
    completion: CoroutineFrame?
) : SuspendBlock(2, completion), Callback2 {
    /**
     * State that a suspended load's result must be written into; cleared once the result is
     * stored.
     */
    var pendingState: ValueState? = null
    /**
     * Resume point: 0 not started, 1 waiting for the load, 2 waiting for the delay.
     */
    var label: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as CoroutineFrame, p1) as PeriodicRefresher).invokeSuspend(UnitValue.instance)
    }

    override fun create(completion: CoroutineFrame, value: Any?): CoroutineFrame {
        return PeriodicRefresher(enabled, stateHolder, completion)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0.toByte()) {
            if (label != 1.toByte()) {
                if (label != 2.toByte()) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(o)
            } else {
                // Resumed after the load: store its result, then start the 300 ms wait before the
                // next cycle.
                val pending = this.pendingState
                ResultChecks.throwOnFailure(o)
                pending!!.setValue(o)
                this.pendingState = null
                this.label = 2
                if (Delays.delay(300L, this) == suspended) {
                    return suspended
                }
            }
        } else {
            ResultChecks.throwOnFailure(o)
            if (!this.enabled) {
                return UnitValue.instance
            }
        }
        do {
            val task = BackgroundQueries(2, null, 3)
            this.pendingState = stateHolder
            val target = stateHolder
            this.label = 1
            val loaded = CoroutineBuilders.withContext(IoDispatcher.instance, task, this)
            if (loaded == suspended) {
                // A suspended load leaves the loop and returns the suspended marker, and its
                // result arrives through the label 1 branch.
                break
            }
            target.setValue(loaded)
            this.pendingState = null
            this.label = 2
        } while (Delays.delay(300L, this) != suspended)
        return suspended
    }
}
