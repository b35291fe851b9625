/*
 * Coroutine body that fills a status state and an info state from one pair, which is either empty
 * or loaded by StatusLoadTask. f makes a copy through q and runs s. s uses resumed so that the
 * same method handles both the first run and the later resume that carries the loaded pair.
 */
package unnamed

/**
 * 延时不大于 0 时两个状态都置空，否则在后台加载车辆状态与信息数据。
 */
class DelayedStatusUpdateTask(
    @JvmField val `$secondDelayMs`: Long,
    @JvmField val `$secondStatusTimeoutMs`: Long,
    @JvmField val `$status`: k12,
    @JvmField val `$infoData`: k12,
    completion: hb0?
) : z63(2, completion), g51 {
    @JvmField
    var resumed: Boolean = false

    override fun f(p1: Any?, p2: Any?): Any? {
        return (q(p2 as hb0, p1) as DelayedStatusUpdateTask).s(mm3.a)
    }

    override fun q(completion: hb0, value: Any?): hb0 {
        return DelayedStatusUpdateTask(
            `$secondDelayMs`,
            `$secondStatusTimeoutMs`,
            `$status`,
            `$infoData`,
            completion
        )
    }

    override fun s(result: Any?): Any? {
        var outcome = result
        val suspended = sc0.COROUTINE_SUSPENDED
        val resumed = this.resumed
        val pair: ia2
        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            q22.J(outcome)
            pair = outcome as ia2
        } else {
            q22.J(outcome)
            // Only the first delay decides whether to load; the timeout value is what
            // StatusLoadTask receives. A delay of 0 gives ia2(null, null) with no load call.
            if (`$secondDelayMs` <= 0L) {
                pair = ia2(null, null)
            } else {
                val load = StatusLoadTask(`$secondStatusTimeoutMs`, null)
                this.resumed = true
                outcome = n4.W(qk0.g, load, this)
                if (outcome === suspended) {
                    return suspended
                }
                pair = outcome as ia2
            }
        }
        // Both states are written from the same pair in one step, so they always come from one
        // load or are both null. pair.e must be a CarStatus or null, or the cast throws.
        `$status`.value = pair.e as CarStatus?
        `$infoData`.value = pair.f as ValueData?
        return mm3.a
    }
}
