/*
 * A two-argument suspend block with two variants picked by kind. Kind 0 calls d on the gr0 owner's
 * P, passing the scope held in subject and a value built from timeoutMillis by n52. Kind 1 calls
 * td.a with the c03 target's a, a ge1 value built from timeoutMillis, and the e03 node's t. f
 * makes a fresh copy through q and starts that copy by calling s with mm3.a. Each kind ends with
 * mm3.a once its call has returned or has been resumed.
 */
package unnamed

class ResumeGatewayContinuation private constructor(
    val kind: Byte,
    var subject: Any?,
    val timeoutMillis: Long,
    val owner: dy1,
    completion: hb0?
) : z63(2, completion), g51 {

    /**
     * Set just before the suspending call, so a later call to s takes the resume branch instead of
     * making the call a second time.
     */
    var started: Boolean = false

    constructor(node: gr0, timeoutMillis: Long, completion: hb0?) : this(0, null, timeoutMillis, node, completion)

    constructor(target: c03, timeoutMillis: Long, node: e03, completion: hb0?) : this(1, target, timeoutMillis, node, completion)

    /**
     * f never runs this instance itself. For both kinds it runs a copy bound to the given
     * completion and scope.
     */
    override fun f(p1: Any?, p2: Any?): Any? {
        val unit = mm3.a
        val scope = p1 as rc0?
        val completion = p2 as hb0?
        return when (kind.toInt()) {
            0 -> (q(completion, scope) as ResumeGatewayContinuation).s(unit)
            else -> (q(completion, scope) as ResumeGatewayContinuation).s(unit)
        }
    }

    /**
     * Kind 0 stores the passed scope in the copy's subject. Kind 1 reuses this instance's target
     * as subject and ignores value.
     */
    override fun q(completion: hb0?, value: Any?): hb0 {
        val owner = this.owner
        return when (kind.toInt()) {
            0 -> {
                val continuation = ResumeGatewayContinuation(owner as gr0, timeoutMillis, completion)
                continuation.subject = value
                continuation
            }
            else -> ResumeGatewayContinuation(subject as c03, timeoutMillis, owner as e03, completion)
        }
    }

    override fun s(result: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                when (started) {
                    false -> {
                        q22.J(result)
                        val scope = subject as rc0
                        val handler = (owner as gr0).P
                        val position = n52(timeoutMillis)
                        started = true
                        // This instance is passed as the continuation, so a suspension here
                        // returns the suspended marker, and the next call to s finds started
                        // already true.
                        if (handler.d(scope, position, this) == sc0.COROUTINE_SUSPENDED) return sc0.COROUTINE_SUSPENDED
                    }
                    else -> {
                        if (started) {
                            q22.J(result)
                        } else {
                            a.j("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                }

                mm3.a
            }
            else -> {
                val node = owner as e03
                val target = subject as c03
                var value = result
                when (started) {
                    false -> {
                        q22.J(result)
                        val source = target.a
                        val initial = ge1(timeoutMillis)
                        val spec = node.t
                        started = true
                        value = td.a(source, initial, spec, this)
                        if (value == sc0.COROUTINE_SUSPENDED) return sc0.COROUTINE_SUSPENDED
                    }
                    else -> {
                        if (started) {
                            q22.J(result)
                        } else {
                            a.j("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                }
                val endState = (value as cf).b

                mm3.a
            }
        }
    }
}
