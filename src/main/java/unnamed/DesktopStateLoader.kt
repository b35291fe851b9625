/*
 * First load of the system desktop icon page (DesktopIconSyncTask kind 1, moved out): reads the
 * launcher's app list through DesktopIconUtils.loadAppList on the IO dispatcher and writes the
 * outcome into the page states. Every branch sets loadedState to true, but each writes only some of
 * the other states and leaves the rest as they were.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DesktopStateLoader(
    private val context: Context,
    private val iconListState: MutableState<DesktopConfig?>,
    private val whitelistModeState: MutableState<Boolean>,
    private val packagesState: MutableState<Set<String>>,
    private val reasonState: MutableState<String?>,
    private val noticeState: MutableState<String?>,
    private val loadedState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Logged only on the first run, never on resume.
        AppLogger.log("I", "DesktopIcon", "page-open", null)
        val outcome = withContext(Dispatchers.IO) { DesktopIconUtils.loadAppList(context) }
        // The result must be one of four IconListResult kinds. Every branch sets loadedState to
        // true, but each writes only some of the other states and leaves the rest as they were. For
        // example, a successful load does not touch errorState, and a failure writes only
        // noticeState, errorState and loadedState.
        val loadResult = outcome as DesktopResult
        if (loadResult is DesktopLoaded) {
            // A successful load shows its icons, turns whitelist mode off, empties packages, and
            // clears reason and notice.
            iconListState.value = loadResult.icons
            whitelistModeState.value = false
            packagesState.value = emptySet()
            reasonState.value = null
            noticeState.value = null
            loadedState.value = true
        } else if (loadResult is DesktopEmpty) {
            // With no list yet, the icons are cleared, whitelist mode is turned off, a fixed notice
            // is shown, and the same text is logged. Packages and reason keep their earlier values.
            iconListState.value = null
            whitelistModeState.value = false
            noticeState.value = "\u684c\u9762\u8fd8\u6ca1\u6709\u751f\u6210\u5e94\u7528\u6e05\u5355\uff08\u5f53\u524d\u4f7f\u7528\u5185\u7f6e\u9ed8\u8ba4\u6e05\u5355\uff09"
            loadedState.value = true
            errorState.value = null
            AppLogger.log(
                "I", "DesktopIcon",
                "\u684c\u9762\u8fd8\u6ca1\u751f\u6210\u6e05\u5355\uff1a\u684c\u9762\u8fd8\u6ca1\u6709\u751f\u6210\u5e94\u7528\u6e05\u5355\uff08\u5f53\u524d\u4f7f\u7528\u5185\u7f6e\u9ed8\u8ba4\u6e05\u5355\uff09",
                null
            )
        } else if (loadResult is Whitelist) {
            iconListState.value = null
            // Whitelist mode is turned on with the packages and reason from the result. The log
            // line joins the fixed text, the package count and the reason, so a result with 3
            // packages logs 3 between the two fixed parts.
            whitelistModeState.value = true
            val reason = loadResult.fileUnavailableReason
            @Suppress("UNCHECKED_CAST")
            val packages = loadResult.packages as Set<String>
            packagesState.value = packages
            reasonState.value = reason
            noticeState.value = null
            loadedState.value = true
            AppLogger.log(
                "I", "DesktopIcon",
                "\u5df2\u5207\u5230\u5b98\u65b9\u767d\u540d\u5355\u6a21\u5f0f\uff1a" + packages.size +
                    " \u4e2a\u5305\uff1b\u6587\u4ef6\u4e0d\u53ef\u7528\u539f\u56e0=" + reason,
                null
            )
        } else {
            // Any IconListResult outside the four handled kinds throws
            // NoWhenBranchMatchedException, so a new kind needs its own branch here.
            if (loadResult !is FailedResult3) {
                throw NoWhenBranchMatchedException()
            }
            noticeState.value = null
            errorState.value = loadResult.reason
            loadedState.value = true
        }
    }
}
