/*
 * Runs one desktop-order write under a time limit and then updates shared page state. f builds a
 * fresh copy through q and calls s. s starts DesktopOrderWriteTask on the first run, returns the
 * suspended marker if the call suspends, and on resume reads the write's message. Every exit other
 * than suspension clears writeInFlight, including cancellation and errors.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CancellationException

/**
 * 写入桌面顺序，最多等待 45 秒：结果为 null 表示超时，空串表示成功，其余为错误信息。
 */
class AdbWriteTimeoutTask(
    @JvmField val `$order`: DesktopOrder,
    @JvmField val `$entry`: DesktopEntry,
    @JvmField val `$value`: Int,
    @JvmField val `$context`: Context,
    @JvmField val `$orderState`: k12,
    @JvmField val `$writeRefreshTick`: k12,
    @JvmField val `$writeInFlight`: k12,
    completion: hb0?
) : z63(2, completion), g51 {
    @JvmField
    var resumed: Boolean = false

    override fun f(p1: Any?, p2: Any?): Any? {
        return (q(p2 as hb0, p1) as AdbWriteTimeoutTask).s(mm3.a)
    }

    override fun q(completion: hb0, value: Any?): hb0 {
        return AdbWriteTimeoutTask(
            `$order`,
            `$entry`,
            `$value`,
            `$context`,
            `$orderState`,
            `$writeRefreshTick`,
            `$writeInFlight`,
            completion
        )
    }

    override fun s(result: Any?): Any? {
        var outcome = result
        val suspended = sc0.COROUTINE_SUSPENDED
        val resumed = this.resumed
        try {
            if (resumed) {
                if (!resumed) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                q22.J(outcome)
            } else {
                q22.J(outcome)
                val write = DesktopOrderWriteTask(`$context`, `$order`, `$entry`, `$value`, null)
                // Set before calling f02.d0 with 45000 and the write task, so a resume comes back
                // through the first branch carrying the write's result.
                this.resumed = true
                outcome = f02.d0(45000L, write, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            // After this step, null means success and any other value is text to show. An empty
            // string becomes null, and a null result becomes the fixed timeout text.
            var message = outcome as String?
            if (message == null) {
                message = "\u5199\u5165\u8d85\u65f6\uff08ADB \u901a\u9053\u65e0\u54cd\u5e94\uff09"
            } else if (message.length == 0) {
                message = null
            }
            if (message == null) {
                // On success, the order state takes the value of moved for the entry's key and the
                // new value. The tick, read as a Number, goes up by one, for example from 4 to 5.
                `$orderState`.value = `$order`.moved(`$entry`.key, `$value`)
                `$writeRefreshTick`.value = (`$writeRefreshTick`.value as Number).toInt() + 1
            } else {
                PageHelpers.showMessage(`$context`, message)
            }
        } catch (e: CancellationException) {
            `$writeInFlight`.value = null
            throw e
        } catch (e: Throwable) {
            // Any other failure is logged as a warning and shown with its message, or with the
            // exception's simple class name when the message is null. Execution then falls through
            // to the final reset and returns normally.
            try {
                AppLog.log("W", "DesktopIcon", "\u8c03\u6574\u684c\u9762\u987a\u5e8f\u5f02\u5e38", e)
                val message = e.message
                PageHelpers.showMessage(
                    `$context`,
                    "\u8c03\u6574\u5931\u8d25\uff1a" + (message ?: e.javaClass.simpleName)
                )
            } catch (failure: Throwable) {
                // Even if showing the message fails, the flag is cleared before that failure
                // propagates.
                `$writeInFlight`.value = null
                throw failure
            }
        }
        `$writeInFlight`.value = null
        return mm3.a
    }
}
