/*
 * Listens on a pointer scope for main-pass events in an endless loop, reacting only when the first
 * change has kind 2. An event of type 4 launches a ControllerTasks job in the scope, and type 5
 * dismisses the listener directly. The scope and pass are kept in fields so that each resumed call
 * keeps awaiting on the same receiver.
 */
package unnamed

// Watches pointer events and starts or stops the listener's work for event types 4 and 5.
class EventCollector(
    val scope: LaunchScope,
    val listener: HoverController,
    completion: CoroutineFrame?
) : RestrictedSuspendBlock(completion), Callback2 {
    /**
     * Pass reused for every awaitEvent call after resumption.
     */
    var pass: PointerPass? = null
    var started = false
    /**
     * Holds the pointer scope passed to create; invokeSuspend casts it back to AwaitPointerScope.
     */
    var receiver: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as CoroutineFrame, p1) as EventCollector).invokeSuspend(UnitValue.instance)
    }

    override fun create(completion: CoroutineFrame, value: Any?): CoroutineFrame {
        val collector = EventCollector(scope, listener, completion)
        collector.receiver = value
        return collector
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val started = this.started
        val pass: PointerPass
        val pointerScope: AwaitPointerScope
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            pass = this.pass!!
            pointerScope = this.receiver as AwaitPointerScope
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            pointerScope = this.receiver as AwaitPointerScope
            // Always waits on the main pass.
            pass = PointerPass.Main
            this.receiver = pointerScope
            this.pass = pass
            this.started = true
            result = pointerScope.awaitEvent(pass, this)
            if (result == suspended) {
                return suspended
            }
        }
        do {
            val event = result as PointerEventData
            // Only the first change is inspected, and events whose first change has another kind
            // are ignored.
            if ((event.changes.get(0) as PointerChange).kind == 2) {
                val type = event.type
                val listener = this.listener
                if (type == 4) {
                    // Type 4 starts the controller work as a separate job, so the loop goes on
                    // awaiting events without waiting for it.
                    val task = ControllerTasks(listener, null, 2)
                    CoroutineBuilders.launch(scope, null, null, task, 3)
                } else if (type == 5) {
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
