/*
 * Runs one of two coroutine bodies, chosen by kind. Kind 0 launches a BatchItemTask for every
 * entry of a list and then waits on all of them. Kind 1 loads the desktop icon list through
 * ContextTask and writes the outcome into a set of k12 page states. Both constructors fill the
 * same seven shared fields with kind-specific objects, and q and s cast them back according to
 * kind. f makes a fresh copy through q and runs s on it. s is the state machine, and it uses
 * resumed to tell a first run from a resume after suspension.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.Continuation
import android.content.Context
import java.io.File

/**
 * kind 为 0 时为每个条目并行启动任务并等待全部完成；
 * 为 1 时加载桌面应用清单并写入页面状态。
 */
class DesktopIconSyncTask : SuspendBlock, Function2<Any?, Any?, Any?> {
    /**
     * Stays false until s has started its work once. s sets it before any step that may suspend,
     * so a later call to s takes the first branch and treats its argument as the awaited result.
     */
    @JvmField
    var resumed: Boolean = false
    /**
     * Set to 0 or 1 by the constructors and never changed. f, q and s all branch on it, and any
     * value other than 0 follows the kind 1 path.
     */
    @JvmField
    val kind: Byte
    /**
     * For kind 0 it is null until q stores the value passed in; s casts that value to rc0 and
     * clears it once all tasks are launched. For kind 1 it holds the Context from the constructor,
     * and q carries it over to the copy.
     */
    @JvmField
    var scopeOrContext: Any? = null
    /**
     * Each of these fields has two roles and is read only through casts that match kind: batch
     * objects for kind 0, k12 states for kind 1. Changing a type here means updating the matching
     * casts in both q and s.
     */
    @JvmField
    val itemsOrIconListState: Any?
    @JvmField
    val runnerOrWhitelistModeState: Any?
    @JvmField
    val valuesOrPackagesState: Any?
    @JvmField
    val settingsOrReasonState: Any?
    @JvmField
    val fileOrNoticeState: Any?
    @JvmField
    val extrasOrLoadedState: Any?
    @JvmField
    val listenerOrErrorState: Any?

    constructor(
        items: ArrayList<*>,
        runner: BatchRunner,
        values: FloatArray,
        settings: BatchSettings,
        file: File,
        extras: List<*>,
        listener: BatchListener,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        kind = 0
        itemsOrIconListState = items
        runnerOrWhitelistModeState = runner
        valuesOrPackagesState = values
        settingsOrReasonState = settings
        fileOrNoticeState = file
        extrasOrLoadedState = extras
        listenerOrErrorState = listener
    }

    constructor(
        context: Context,
        iconListState: MutableState<Any?>,
        whitelistModeState: MutableState<Any?>,
        packagesState: MutableState<Any?>,
        reasonState: MutableState<Any?>,
        noticeState: MutableState<Any?>,
        loadedState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        completion: Continuation<*>?
    ) : super(2, completion as Continuation<Any?>?) {
        kind = 1
        scopeOrContext = context
        itemsOrIconListState = iconListState
        runnerOrWhitelistModeState = whitelistModeState
        valuesOrPackagesState = packagesState
        settingsOrReasonState = reasonState
        fileOrNoticeState = noticeState
        extrasOrLoadedState = loadedState
        listenerOrErrorState = errorState
    }

    /**
     * Takes p2 as the completion and p1 as the value for q, builds a new copy, and runs s on that
     * copy rather than on this instance. Both kinds follow the same steps and differ only inside q
     * and s.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        val completion = p2 as Continuation<*>
        return when (kind.toInt()) {
            0 -> (create(p1, completion) as DesktopIconSyncTask).invokeSuspend(kotlin.Result.success(unit))
            else -> (create(p1, completion) as DesktopIconSyncTask).invokeSuspend(kotlin.Result.success(unit))
        }
    }

    /**
     * Copies every field into a new task with the given completion. For kind 0 the copy also
     * stores value in scopeOrContext. For kind 1, value is ignored and the stored Context is
     * reused.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind.toInt()) {
            0 -> {
                val task = DesktopIconSyncTask(
                    itemsOrIconListState as ArrayList<*>,
                    runnerOrWhitelistModeState as BatchRunner,
                    valuesOrPackagesState as FloatArray,
                    settingsOrReasonState as BatchSettings,
                    fileOrNoticeState as File,
                    extrasOrLoadedState as List<*>,
                    listenerOrErrorState as BatchListener,
                    completion
                )
                task.scopeOrContext = value
                task
            }
            else -> DesktopIconSyncTask(
                scopeOrContext as Context,
                itemsOrIconListState as MutableState<Any?>,
                runnerOrWhitelistModeState as MutableState<Any?>,
                valuesOrPackagesState as MutableState<Any?>,
                settingsOrReasonState as MutableState<Any?>,
                fileOrNoticeState as MutableState<Any?>,
                extrasOrLoadedState as MutableState<Any?>,
                listenerOrErrorState as MutableState<Any?>,
                completion
            )
        }
    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        when (kind.toInt()) {
            0 -> {
                // The scope stored by q. A task that was only constructed, never copied through q,
                // has null here, and this non-null cast throws, so kind 0 must run on a copy.
                val scope = scopeOrContext as CoroutineScope
                val resumed = this.resumed
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    outcome = result.getOrNull()
                } else {
                    result.getOrThrow()
                    val items = itemsOrIconListState as ArrayList<*>
                    val runner = runnerOrWhitelistModeState as BatchRunner
                    val values = valuesOrPackagesState as FloatArray
                    val settings = settingsOrReasonState as BatchSettings
                    val file = fileOrNoticeState as File
                    val extras = extrasOrLoadedState as List<*>
                    val listener = listenerOrErrorState as BatchListener
                    // Holds one awaitable per item, added in list order.
                    val deferreds = ArrayList<Deferred<*>>(v40.h0(items))
                    val size = items.size
                    var position = 0
                    var index = 0
                    while (position < size) {
                        val element = items[position]
                        position++
                        val nextIndex = index + 1
                        // index counts items from 0 and is handed to each BatchItemTask, so items
                        // [a, b, c] give tasks with 0, 1 and 2. It turns negative only if the
                        // count wraps past Int.MAX_VALUE, which ends in q1.f0 and a
                        // NullPointerException.
                        if (index < 0) {
                            q1.f0()
                            throw NullPointerException()
                        }
                        // Every element must be a BatchItem. Any other element throws
                        // ClassCastException partway through, after the earlier items have already
                        // been launched.
                        val item = element as BatchItem
                        val dispatcher = Dispatchers.IO
                        // All tasks receive the same runner, values, settings, file, extras and
                        // listener objects; they differ only in item and index.
                        val task = BatchItemTask(runner, item, values, index, settings, file, extras, listener, null)
                        val start = CoroutineStart.DEFAULT
                        val context = scope.newCoroutineContext(dispatcher)
                        val deferred: vl0 = if (start.isLazy) {
                            ej1(context, task)
                        } else {
                            vl0(context, true)
                        }
                        start.invoke(task, deferred, deferred)
                        deferreds.add(deferred)
                        index = nextIndex
                    }
                    // The scope is dropped and resumed is set before waiting begins. A resume
                    // therefore reaches the first branch, and this instance no longer holds the
                    // scope.
                    this.scopeOrContext = null
                    this.resumed = true
                    // With an empty list nothing is awaited, and ov0.e is returned at once.
                    if (deferreds.isEmpty()) {
                        outcome = emptyList<Any?>()
                    } else {
                        // 等待全部任务完成
                        val jobs = deferreds.toTypedArray()
                        val awaitAll = ll(jobs)
                        val continuation = fv(1, this.intercepted())
                        continuation.u()
                        val length = jobs.size
                        val nodes = arrayOfNulls<jl>(length)
                        // Each job is started and gets a node tied to the shared continuation. The
                        // node's j field takes the return value of yr0.A on that job.
                        for (i in 0 until length) {
                            val job = jobs[i]
                            (job as wf1).start()
                            val node = jl(awaitAll, continuation)
                            node.j = yr0.A(job, true, node)
                            nodes[i] = node
                        }
                        val handlers = kl(nodes)
                        for (i in 0 until length) {
                            // All nodes share one handler set. If the continuation's state is no
                            // longer a q42 at this point, handlers.b() is called directly;
                            // otherwise the handlers go to continuation.x.
                            mk.a.putObjectVolatile(nodes[i], jl.l, handlers)
                        }
                        if (mk.a.getObjectVolatile(continuation, fv.l) !is q42) {
                            handlers.b()
                        } else {
                            continuation.x(handlers)
                        }
                        // Whatever continuation.t() returns becomes the outcome and is handed back
                        // unchanged. A later resume arrives through the first branch.
                        outcome = continuation.t()
                    }
                }
                return outcome
            }
            else -> {
                // Moved into DesktopStateLoader (H63); the desktop icon page runs it directly.
                return DesktopStateLoader(
                    scopeOrContext as Context, itemsOrIconListState as MutableState<DesktopConfig?>, runnerOrWhitelistModeState as MutableState<Boolean>,
                    valuesOrPackagesState as MutableState<Set<String>>, settingsOrReasonState as MutableState<String?>, fileOrNoticeState as MutableState<String?>,
                    extrasOrLoadedState as MutableState<Boolean>, listenerOrErrorState as MutableState<String?>,
                ).let { it as Function2<Any?, Any?, Any?> }.invoke(null, this)
            }
        }
    }
}
