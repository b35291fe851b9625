/*
 * Runs one of two coroutine bodies, chosen by kind. Kind 0 launches a BatchItemTask for every
 * entry of a list and then waits on all of them. Kind 1 loads the desktop icon list through
 * ContextTask and writes the outcome into a set of k12 page states. Both constructors fill the
 * same seven shared fields with kind-specific objects, and q and s cast them back according to
 * kind. f makes a fresh copy through q and runs s on it. s is the state machine, and it uses
 * resumed to tell a first run from a resume after suspension.
 */
package unnamed

import android.content.Context
import java.io.File

/**
 * kind 为 0 时为每个条目并行启动任务并等待全部完成；
 * 为 1 时加载桌面应用清单并写入页面状态。
 */
class DesktopIconSyncTask : z63, g51 {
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
        completion: hb0?
    ) : super(2, completion) {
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
        iconListState: k12,
        whitelistModeState: k12,
        packagesState: k12,
        reasonState: k12,
        noticeState: k12,
        loadedState: k12,
        errorState: k12,
        completion: hb0?
    ) : super(2, completion) {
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
    override fun f(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val unit = mm3.a
        val completion = p2 as hb0
        return when (kind.toInt()) {
            0 -> (q(completion, p1) as DesktopIconSyncTask).s(unit)
            else -> (q(completion, p1) as DesktopIconSyncTask).s(unit)
        }
    }

    /**
     * Copies every field into a new task with the given completion. For kind 0 the copy also
     * stores value in scopeOrContext. For kind 1, value is ignored and the stored Context is
     * reused.
     */
    override fun q(completion: hb0, value: Any?): hb0 {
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
                itemsOrIconListState as k12,
                runnerOrWhitelistModeState as k12,
                valuesOrPackagesState as k12,
                settingsOrReasonState as k12,
                fileOrNoticeState as k12,
                extrasOrLoadedState as k12,
                listenerOrErrorState as k12,
                completion
            )
        }
    }

    override fun s(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // The scope stored by q. A task that was only constructed, never copied through q,
                // has null here, and the first launch below throws, so kind 0 must run on a copy.
                val scope = scopeOrContext as rc0?
                val resumed = this.resumed
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    q22.J(result)
                    outcome = result
                } else {
                    q22.J(result)
                    val items = itemsOrIconListState as ArrayList<*>
                    val runner = runnerOrWhitelistModeState as BatchRunner
                    val values = valuesOrPackagesState as FloatArray
                    val settings = settingsOrReasonState as BatchSettings
                    val file = fileOrNoticeState as File
                    val extras = extrasOrLoadedState as List<*>
                    val listener = listenerOrErrorState as BatchListener
                    // Holds one awaitable per item, added in list order.
                    val deferreds = ArrayList<ul0>(v40.h0(items))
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
                        val dispatcher = qk0.g
                        // All tasks receive the same runner, values, settings, file, extras and
                        // listener objects; they differ only in item and index.
                        val task = BatchItemTask(runner, item, values, index, settings, file, extras, listener, null)
                        val start = vc0.DEFAULT
                        val context = d4.F(scope!!, dispatcher)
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
                        outcome = ov0.e
                    } else {
                        // 等待全部任务完成
                        val jobs = deferreds.toTypedArray()
                        val awaitAll = ll(jobs)
                        val continuation = fv(1, nr0.x(this))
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
                // All seven states are cast up front, so a wrong type fails before any state is
                // written.
                val errorState = listenerOrErrorState as k12
                val reasonState = settingsOrReasonState as k12
                val packagesState = valuesOrPackagesState as k12
                val whitelistModeState = runnerOrWhitelistModeState as k12
                val iconListState = itemsOrIconListState as k12
                val loadedState = extrasOrLoadedState as k12
                val noticeState = fileOrNoticeState as k12
                val suspended = sc0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    q22.J(result)
                    outcome = result
                } else {
                    q22.J(result)
                    // Logged only on the first run, never on resume.
                    AppLog.log("I", "DesktopIcon", "page-open", null)
                    val load = ContextTask(scopeOrContext as Context, null, 18)
                    // Set before the load call. If n4.W returns COROUTINE_SUSPENDED, the later
                    // resume skips both the log and the load and goes straight to handling the
                    // result.
                    this.resumed = true
                    outcome = n4.W(qk0.g, load, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // The result must be one of four IconListResult kinds. Every branch sets
                // loadedState to true, but each writes only some of the other states and leaves
                // the rest as they were. For example, a successful load does not touch errorState,
                // and a failure writes only noticeState, errorState and loadedState.
                val loadResult = outcome as IconListResult
                if (loadResult is IconListLoaded) {
                    // A successful load shows its icons, turns whitelist mode off, sets packages
                    // to tv0.e, and clears reason and notice.
                    iconListState.value = loadResult.icons
                    PageHelpers.setFlag(whitelistModeState, false)
                    packagesState.value = tv0.e
                    reasonState.value = null
                    noticeState.value = null
                    loadedState.value = true
                } else if (loadResult is IconListMissing) {
                    // With no list yet, the icons are cleared, whitelist mode is turned off, a
                    // fixed notice is shown, and the same text is logged. Packages and reason keep
                    // their earlier values.
                    iconListState.value = null
                    PageHelpers.setFlag(whitelistModeState, false)
                    noticeState.value = "\u684c\u9762\u8fd8\u6ca1\u6709\u751f\u6210\u5e94\u7528\u6e05\u5355\uff08\u5f53\u524d\u4f7f\u7528\u5185\u7f6e\u9ed8\u8ba4\u6e05\u5355\uff09"
                    loadedState.value = true
                    errorState.value = null
                    AppLog.log(
                        "I", "DesktopIcon",
                        "\u684c\u9762\u8fd8\u6ca1\u751f\u6210\u6e05\u5355\uff1a\u684c\u9762\u8fd8\u6ca1\u6709\u751f\u6210\u5e94\u7528\u6e05\u5355\uff08\u5f53\u524d\u4f7f\u7528\u5185\u7f6e\u9ed8\u8ba4\u6e05\u5355\uff09",
                        null
                    )
                } else if (loadResult is WhitelistFallback) {
                    iconListState.value = null
                    // Whitelist mode is turned on with the packages and reason from the result.
                    // The log line joins the fixed text, the package count and the reason, so a
                    // result with 3 packages logs 3 between the two fixed parts.
                    PageHelpers.setFlag(whitelistModeState, true)
                    val reason = loadResult.reason
                    val packages = loadResult.packages
                    packagesState.value = packages
                    reasonState.value = reason
                    noticeState.value = null
                    loadedState.value = true
                    AppLog.log(
                        "I", "DesktopIcon",
                        Texts.join(
                            "\u5df2\u5207\u5230\u5b98\u65b9\u767d\u540d\u5355\u6a21\u5f0f\uff1a", packages.size,
                            " \u4e2a\u5305\uff1b\u6587\u4ef6\u4e0d\u53ef\u7528\u539f\u56e0=", reason
                        ),
                        null
                    )
                } else {
                    // Any IconListResult outside the four handled kinds throws
                    // NoWhenBranchMatchedException, so a new kind needs its own branch here.
                    if (loadResult !is IconListFailed) {
                        throw NoWhenBranchMatchedException()
                    }
                    noticeState.value = null
                    errorState.value = loadResult.error
                    loadedState.value = true
                }
                // Kind 1 always returns mm3.a once the states are written, while kind 0 returns
                // its awaited outcome.
                return mm3.a
            }
        }
    }
}
