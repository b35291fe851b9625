/*
 * Four suspend blocks share this class, chosen by kind, and each reads pointer input from an f73
 * scope that q stores in holder. Kind 0 runs a g51 block again and again while yr0.B accepts the
 * hc0 context, waiting for a Final-pass event after each run. Kind 1 takes a first pointer from
 * ma3.b, calls the tracker's d, and follows Main-pass events for that pointer before calling c.
 * Kinds 2 and 3 examine a single gesture and write their result to a kv2 or an al2. state records
 * which suspension point a resume returns from, and holder and extra keep what that resume needs.
 */
package unnamed

import java.util.concurrent.CancellationException

class ConnectionSyncContinuation : hm2, g51 {

    /**
     * Values 0 to 3 pick the block. Kind 1 comes only from the nc3 constructor; the other kinds
     * come from the four-argument one.
     */
    val kind: Byte
    /**
     * Holds per kind: the hc0 context (0), the first uf2 pointer saved before waiting (1), a kw2
     * (2), or the of2 pass to wait for (3).
     */
    var extra: Any? = null
    /**
     * Holds per kind: the g51 block (0), the nc3 tracker (1), a kv2 (2), or the al2 that receives
     * the result (3).
     */
    val target: Any?
    var holder: Any? = null
    /**
     * Label of the suspension point that a resume returns from, with 0 meaning the first run. A
     * value a kind does not expect makes s return null after a.j.
     */
    var state: Byte = 0

    constructor(
        tracker: nc3,
        completion: hb0?
    ) : super(completion) {
        this.kind = 1
        this.target = tracker
    }

    constructor(
        extra: Any?,
        target: Any?,
        completion: hb0?,
        kind: Byte
    ) : super(completion) {
        this.kind = kind
        this.extra = extra
        this.target = target
    }

    /**
     * Every kind does the same thing here: it copies itself through q with the new completion and
     * scope, then starts the copy with mm3.a.
     */
    override fun f(p1: Any?, p2: Any?): Any? {
        val unit = mm3.a
        val scope = p1 as f73?
        val completion = p2 as hb0?
        return when (kind.toInt()) {
            0 -> (q(completion, scope) as ConnectionSyncContinuation).s(unit)
            1 -> (q(completion, scope) as ConnectionSyncContinuation).s(unit)
            2 -> (q(completion, scope) as ConnectionSyncContinuation).s(unit)
            else -> (q(completion, scope) as ConnectionSyncContinuation).s(unit)
        }
    }

    /**
     * Each kind copies extra and target under its own types. The copy starts with state at its
     * default of 0, so its s begins from the top.
     */
    override fun q(
        completion: hb0?,
        value: Any?
    ): hb0 {
        val target = this.target
        val continuation = when (kind.toInt()) {
            0 -> ConnectionSyncContinuation(
                extra as hc0?,
                target as g51?,
                completion,
                0
            )

            1 -> ConnectionSyncContinuation(
                target as nc3,
                completion
            )

            2 -> ConnectionSyncContinuation(
                extra as kw2?,
                target as kv2?,
                completion,
                2
            )

            else -> ConnectionSyncContinuation(
                extra as of2?,
                target as al2?,
                completion,
                3
            )
        }
        // The scope passed to f becomes holder, which s casts to f73 on every entry.
        continuation.holder = value
        return continuation
    }

    override fun s(result: Any?): Any? {
        val unit = mm3.a
        when (kind.toInt()) {
            0 -> {
                val context = extra as hc0
                var outcome: Any? = sc0.COROUTINE_SUSPENDED
                val label = state.toInt()
                val scope: f73
                var failure: CancellationException? = null
                var step = 0
                // Label 0 and label 3 go straight to running the block. Label 1 resumes after the
                // block and moves on to the Final wait, and label 2 resumes after that wait and
                // runs the block again.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                a.j("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            scope = holder as f73
                            q22.J(result)
                            step = 1
                        } else {
                            scope = holder as f73
                            // If this call throws a CancellationException, the exception is kept
                            // in failure and step 0 decides whether to rethrow it.
                            try {
                                q22.J(result)
                                step = 1
                            } catch (e: CancellationException) {
                                failure = e
                                step = 0
                            }
                        }
                    } else {
                        scope = holder as f73
                        try {
                            q22.J(result)
                            step = 2
                        } catch (e: CancellationException) {
                            failure = e
                            step = 0
                        }
                    }
                } else {
                    q22.J(result)
                    scope = holder as f73
                    step = 1
                }
                // Step 0 handles a cancellation, step 1 runs the block, step 2 waits for the final pass.
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            // A kept cancellation is rethrown only when yr0.B rejects the context.
                            // Otherwise one more Final-pass wait runs, with state 3, and then the
                            // block starts again.
                            if (!yr0.B(context)) {
                                throw failure!!
                            }
                            holder = scope
                            state = 3
                            if (rt0.t(scope, of2.Final, this) == outcome) {
                                break@loop
                            }
                            step = 1
                            continue@loop
                        }

                        1 -> {
                            if (yr0.B(context)) {
                                try {
                                    val block = target as g51
                                    holder = scope
                                    state = 1
                                    if (block.f(scope, this) == outcome) {
                                        break@loop
                                    }
                                    step = 2
                                    continue@loop
                                } catch (e: CancellationException) {
                                    failure = e
                                }
                            } else {
                                // When the context check fails before a run, the block ends
                                // normally with mm3.a rather than by an exception.
                                outcome = unit
                                break@loop
                            }
                        }

                        else -> {
                            try {
                                holder = scope
                                state = 2
                                if (rt0.t(scope, of2.Final, this) == outcome) {
                                    break@loop
                                }
                                step = 1
                                continue@loop
                            } catch (e: CancellationException) {
                                failure = e
                            }
                        }
                    }
                    // Reached only by falling out of a catch in step 1 or step 2, so every caught
                    // cancellation passes through step 0.
                    step = 0
                }
                // outcome stays the suspended marker unless the context check ended the loop, so a
                // break after a suspending call returns that marker.
                return outcome
            }

            1 -> {
                val tracker = target as nc3
                val suspended = sc0.COROUTINE_SUSPENDED
                val label = state.toInt()
                val pointer: uf2
                val scope: f73
                var event: Any? = null
                var step: Int
                // Labels 0 and 1 both lead to the first pointer: on the first run it comes from
                // ma3.b, and on a resume it is the result. Label 2 resumes with a Main-pass event.
                if (label != 0 && label != 1) {
                    if (label == 2) {
                        pointer = extra as uf2
                        scope = holder as f73
                        q22.J(result)
                        event = result
                        step = 1
                    } else {
                        a.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    val first: Any?
                    if (label != 0) {
                        scope = holder as f73
                        q22.J(result)
                        first = result
                    } else {
                        q22.J(result)
                        scope = holder as f73
                        holder = scope
                        state = 1
                        first = ma3.b(scope, null, this, 2)
                        if (first == suspended) {
                            return suspended
                        }
                    }
                    pointer = first as uf2
                    val pointerStamp = pointer.c
                    // d runs once, after the first pointer is known and before any Main-pass wait.
                    // c runs once when the block ends.
                    tracker.d()
                    step = 0
                }
                // Wait for main-pass events until the tracked pointer is no longer pressed.
                loop@ while (true) {
                    if (step != 0) {
                        val changes = (event as nf2).a
                        val size = changes.size
                        for (i in 0 until size) {
                            val change = changes[i] as uf2
                            // A change with the same a as the first pointer, compared by e02.n,
                            // and with d set sends the loop back to wait for the next Main event.
                            if (e02.n(change.a, pointer.a) && change.d) {
                                step = 0
                                continue@loop
                            }
                        }
                        // Reached when no such change appears in the event. The block then ends
                        // after calling c.
                        tracker.c()
                        return unit
                    }
                    holder = scope
                    // The first pointer is kept in extra because a resume at label 2 reads it back
                    // from there.
                    extra = pointer
                    state = 2
                    event = scope.a(of2.Main, this)
                    if (event == suspended) {
                        break
                    }
                    step = 1
                }
                return suspended
            }

            2 -> {
                val suspended = sc0.COROUTINE_SUSPENDED
                // Label 1 resumes with the first change from ma3.c, and label 2 resumes with the
                // Boolean from pq0.a.
                val label = state.toInt()
                val outcome: Any?
                if (label != 0 && label != 1) {
                    if (label == 2) {
                        q22.J(result)
                        outcome = result
                    } else {
                        a.j("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    val scope: f73
                    val first: Any?
                    if (label != 0) {
                        scope = holder as f73
                        q22.J(result)
                        first = result
                    } else {
                        q22.J(result)
                        scope = holder as f73
                        holder = scope
                        state = 1
                        first = ma3.c(scope, of2.Main, this)
                        if (first == suspended) {
                            return suspended
                        }
                    }
                    val change = first as uf2
                    val pass = of2.Initial
                    // holder is cleared before the last wait because the label 2 resume needs only
                    // the result, not the scope.
                    holder = null
                    state = 2
                    outcome = pq0.a(scope, change, pass, this)
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                // kv2's a runs only when pq0.a gave false and kw2's h is null. A true from pq0.a
                // ends the block without calling it.
                if (!(outcome as Boolean) && (extra as kw2).h() == null) {
                    (target as kv2).a()
                }
                return unit
            }

            else -> {
                val resultHolder = target as al2
                val suspended = sc0.COROUTINE_SUSPENDED
                val label = state.toInt()
                // hs1.a is the result stored when a change has c() true or, in step 1, passes
                // t32.K.
                val consumedResult = hs1.a
                val scope: f73
                var finalEvent: Any? = null
                var mainEvent: Any? = null
                var step: Int
                // Label 1 resumes into step 1 with the event awaited from the pass in extra. Label
                // 2 resumes into step 2 with a Final-pass event.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            a.j("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = holder as f73
                        q22.J(result)
                        finalEvent = result
                        step = 2
                    } else {
                        scope = holder as f73
                        q22.J(result)
                        mainEvent = result
                        step = 1
                    }
                } else {
                    q22.J(result)
                    scope = holder as f73
                    step = 0
                }
                // Step 0 awaits an event, step 1 inspects it, step 2 inspects the final pass.
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            val pass = extra as of2
                            holder = scope
                            state = 1
                            mainEvent = scope.a(pass, this)
                            if (mainEvent == suspended) {
                                return suspended
                            }
                            step = 1
                        }

                        1 -> {
                            val event = mainEvent as nf2
                            val changes = event.a
                            val size = changes.size
                            for (i in 0 until size) {
                                if (!t32.l(changes[i] as uf2)) {
                                    // At the first change that fails t32.l, an event whose c is 2
                                    // ends the block with js1.a before any change is checked for
                                    // c().
                                    if (event.c == 2) {
                                        resultHolder.e = js1.a
                                        return unit
                                    }
                                    val innerSize = changes.size
                                    for (j in 0 until innerSize) {
                                        val change = changes[j] as uf2
                                        // Any change with c() true, or one that passes t32.K with
                                        // scope.i.C and scope.c(), ends the block with hs1.a.
                                        // Otherwise the block waits for a Final-pass event.
                                        if (change.c() || t32.K(change, scope.i.C, scope.c())) {
                                            resultHolder.e = consumedResult
                                            return unit
                                        }
                                    }
                                    holder = scope
                                    state = 2
                                    finalEvent = scope.a(of2.Final, this)
                                    if (finalEvent == suspended) {
                                        return suspended
                                    }
                                    step = 2
                                    continue@loop
                                }
                            }
                            // Reached when every change passed t32.l, so the result wraps the
                            // first change in is1.
                            resultHolder.e = is1(changes[0] as uf2)
                            return unit
                        }

                        else -> {
                            // A Final-pass change with c() true ends the block with hs1.a.
                            // Otherwise the loop goes back to waiting on the pass kept in extra.
                            val changes = (finalEvent as nf2).a
                            val size = changes.size
                            for (i in 0 until size) {
                                if ((changes[i] as uf2).c()) {
                                    resultHolder.e = consumedResult
                                    return unit
                                }
                            }
                            step = 0
                        }
                    }
                }
            }
        }
    }
}
