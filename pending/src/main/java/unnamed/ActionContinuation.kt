/*
 * Emits one press interaction to the owner's interaction sink and suspends if the emit does.
 * Signal 0 and 1 emit PressCancelled for the event, signal 2 emits the PressStarted event itself,
 * and any other signal emits PressReleased. With no sink nothing is emitted, and the call returns
 * Unit at once. The started flag marks that the emit has begun, so a resumed call only checks the
 * emit's result.
 */
package unnamed

// Emits a press-related interaction to the owner's sink; [signal] selects which one.
class ActionContinuation(
    val owner: ActionDispatcher2,
    val event: PressStarted,
    completion: CoroutineFrame?,
    val signal: Byte
) : SuspendBlock(2, completion), Callback2 {
    /**
     * Set just before emitting; a resumed call takes the started branch and only rethrows a failed
     * emit.
     */
    var started = false

    /**
     * Every signal builds a new instance through create, which keeps the signal so that
     * invokeSuspend takes the same branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.instance
        val completion = p2 as CoroutineFrame
        when (signal.toInt()) {
            0 -> return (create(completion, p1) as ActionContinuation).invokeSuspend(unit)
            1 -> return (create(completion, p1) as ActionContinuation).invokeSuspend(unit)
            2 -> return (create(completion, p1) as ActionContinuation).invokeSuspend(unit)
            else -> return (create(completion, p1) as ActionContinuation).invokeSuspend(unit)
        }
    }

    /**
     * Copies owner and event into the new instance; any signal outside 0 to 2 becomes 3, which
     * invokeSuspend handles in its release branch.
     */
    override fun create(completion: CoroutineFrame, value: Any?): CoroutineFrame {
        val event = this.event
        val owner = this.owner
        when (signal.toInt()) {
            0 -> return ActionContinuation(owner, event, completion, 0)
            1 -> return ActionContinuation(owner, event, completion, 1)
            2 -> return ActionContinuation(owner, event, completion, 2)
            else -> return ActionContinuation(owner, event, completion, 3)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        // Returned as Unit unless the emit suspends, in which case the suspended marker is
        // returned instead.
        var result: Any? = UnitValue.instance
        val event = this.event
        val owner = this.owner
        when (signal.toInt()) {
            0 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        // On resume, a failure from the emit is rethrown; otherwise the call
                        // completes with Unit.
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    // A null sink means nothing is emitted and started stays false.
                    val sink = owner.interactions
                    if (sink != null) {
                        val cancel = PressCancelled(event)
                        this.started = true
                        // Cancellation of the given press is reported by emitting PressCancelled
                        // that wraps it.
                        if (sink.emit(cancel, this) == suspended) {
                            result = suspended
                        }
                    }
                }
                return result
            }

            1 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    // Signal 1 behaves exactly like signal 0 and emits PressCancelled for the
                    // event.
                    val sink = owner.interactions
                    if (sink != null) {
                        val cancel = PressCancelled(event)
                        this.started = true
                        if (sink.emit(cancel, this) == suspended) {
                            result = suspended
                        }
                    }
                }
                return result
            }

            2 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val sink = owner.interactions
                    if (sink != null) {
                        this.started = true
                        // Signal 2 emits the stored PressStarted event itself, beginning the
                        // press.
                        if (sink.emit(event, this) == suspended) {
                            result = suspended
                        }
                    }
                }
                return result
            }

            else -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    // Every remaining signal ends the press normally.
                    val sink = owner.interactions
                    if (sink != null) {
                        val release = PressReleased(event)
                        this.started = true
                        // Emits PressReleased for the event; a suspended emit resumes through the
                        // started branch above.
                        if (sink.emit(release, this) == suspended) {
                            result = suspended
                        }
                    }
                }
                return result
            }
        }
    }
}
