/*
 * Listens on a pointer scope for main-pass events in an endless loop, reacting only when the first
 * change has kind 2. An event of type 4 launches a ControllerTasks job in the scope, and type 5
 * dismisses the listener directly. The scope and pass are kept in fields so that each resumed call
 * keeps awaiting on the same receiver.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Watches pointer events and starts or stops the listener's work for event types 4 and 5.
class EventCollector(
    val scope: CoroutineScope,
    val listener: HoverController,
    completion: Continuation<*>?
) : RestrictedSuspendBlock(completion), Function2<Any?, Any?, Any?> {
    /**
     * Pass reused for every awaitEvent call after resumption.
     */
    var pass: PointerEventPass? = null
    var started = false
    /**
     * Holds the pointer scope passed to create; invokeSuspend casts it back to AwaitPointerScope.
     */
    var receiver: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as EventCollector).invokeSuspend(kotlin.Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector = EventCollector(scope, listener, completion)
        collector.receiver = value
        return collector
    }

    override fun invokeSuspend(o: kotlin.Result<Any?>): Any? {
        var result: Any? = o.getOrNull()
        val suspended = COROUTINE_SUSPENDED
        val started = this.started
        val pass: PointerEventPass
        val pointerScope: AwaitPointerEventScope
        if (started) {
            if (!started) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            pass = this.pass!!
            pointerScope = this.receiver as AwaitPointerEventScope
            o.getOrThrow()
        } else {
            o.getOrThrow()
            pointerScope = this.receiver as AwaitPointerEventScope
            // Always waits on the main pass.
            pass = PointerEventPass.Main
            this.receiver = pointerScope
            this.pass = pass
            this.started = true
            result = pointerScope.awaitEvent(pass, this)
            if (result == suspended) {
                return suspended
            }
        }
        do {
            val event = result as PointerEvent
            // Only the first change is inspected, and events whose first change has another kind
            // are ignored.
            if ((event.changes.get(0) as PointerInputChange).type == PointerType.Mouse) {
                val type = event.type
                val listener = this.listener
                if (type == PointerEventType.Enter) {
                    // Type 4 starts the controller work as a separate job, so the loop goes on
                    // awaiting events without waiting for it.
                    val task = ControllerTasks(listener, null, 2)
                    scope.launch(block = task)
                } else if (type == PointerEventType.Exit) {
                    listener.dismiss()
                }
            }
            // The fields are refreshed before each await so that the resumed call can restore
            // them.
            this.receiver = pointerScope
            this.pass = pass
            this.started = true
            result = pointerScope.awaitEvent(pass, this)
        } while (result != suspended)
        return suspended
    }
}
