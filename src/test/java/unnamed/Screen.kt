package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** Test helper: finds Compose nodes by text in the activity and its open dialogs, taps them, idles. */
object Screen {
    fun idle(steps: Int = 20) = repeat(steps) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** Idles the main looper (and lets background threads run) until [done], for at most 30 s of real time. */
    fun waitFor(what: String, activity: Activity? = null, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" + activity?.let { " on " + texts(it) }.orEmpty() }
            idle(1)
            Thread.sleep(20)
        }
        idle(1) // the frame that the change scheduled
    }

    /** Starts [type] as the head unit shows it: frames at 60 Hz (running spinners don't flood the clock), the window focused. */
    fun <T : Activity> start(type: Class<T>): ActivityController<T> {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val controller = Robolectric.buildActivity(type).setup()
        idle(1)
        controller.windowFocusChanged(true)
        idle()
        return controller
    }

    fun <T : Activity> launch(type: Class<T>): T = start(type).get()

    /** Every text on screen, for failure messages. */
    fun texts(activity: Activity): List<String> = nodes(activity, null).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }.toList()

    fun node(activity: Activity, text: String): SemanticsNode? = nodes(activity, text).firstOrNull()

    private fun nodes(activity: Activity, text: String?): Sequence<SemanticsNode> {
        val roots = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        return roots.reversed().asSequence().mapNotNull { composeRoot(it) }.onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .filter { n -> text == null || n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    }

    fun click(activity: Activity, text: String) {
        val n = nodes(activity, text).firstOrNull { SemanticsActions.OnClick in it.config } ?: error("no \"$text\" to tap")
        n.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }
}
