/*
 * The system desktop icon page (系统桌面图标, SettingsPage.SYSTEM_DESKTOP), moved out of
 * ScreenBridgeUi: it lists the installed apps beside the car launcher's app list (read over the
 * local ADB channel through DesktopIconUtils), lets each app be put on or taken off the desktop,
 * and restarts the launcher (「刷新桌面」) so the launcher shows the written list. When the launcher's
 * prefs file cannot be read, the page works on the official third-party whitelist instead.
 * Page states live in the page; refreshDesktop writes them from a coroutine while holding the
 * page's lock. Colours come from the app palette (LocalAppColors); sizes are dp values.
 */
@file:JvmName("DesktopIconPage")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException

private fun color(value: Long) = Color(value.toULong())

/** Filters of the page's app list; label is the chip text. */
enum class AppFilter(val label: String) {
    ALL("\u5168\u90e8"),
    ON_DESKTOP("\u5df2\u5728\u684c\u9762"),
    OFF_DESKTOP("\u672a\u5728\u684c\u9762"),
    SYSTEM("\u7cfb\u7edf\u5e94\u7528"),
    USER("\u7528\u6237\u5e94\u7528"),
    FROZEN("\u5df2\u51bb\u7ed3"),
}

/**
 * A launcher list entry that is not an installed app (its package is gone), labelled with the
 * entry label, or with the package name when the label is blank.
 */
private fun listedOnly(packageName: String, label: String): DesktopApp =
    DesktopApp(packageName, if (label.isBlank()) packageName else label, "", false, false, false, 0)

/**
 * Desktop icon manager page. It remembers about twenty states and launches loaders for the
 * installed apps and the desktop configuration. From those it derives the listed apps, the
 * on-desktop set, per-filter counts, the visible list and the order list. The body is a
 * scrolling column with header, status card, list card and hint, and an unsaved-changes dialog
 * is composed after the column when requested.
 */
@Composable
fun desktopIconPage(onBack: () -> Unit, modifier: Modifier) {
    val context = LocalContext.current
    val colors = LocalAppColors.current
    val scope = rememberCoroutineScope()
    val appsLoading = remember { mutableStateOf(true) }
    // Set to true by the configuration loader once the desktop source has been read.
    val configLoaded = remember { mutableStateOf(false) }
    val desktopConfig = remember { mutableStateOf<DesktopConfig?>(null) }
    val whitelistMode = remember { mutableStateOf(false) }
    // noPackages starts as the empty set and seeds the whitelist set state.
    val noPackages: Set<String> = emptySet()
    val whitelistSet = remember { mutableStateOf(noPackages) }
    val whitelistDetail = remember { mutableStateOf<String?>(null) }
    val configNotice = remember { mutableStateOf<String?>(null) }
    val noApps = emptyList<DesktopApp>()
    val installedApps = remember { mutableStateOf(noApps) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val pendingPackage = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    val busyCount = remember { mutableIntStateOf(0) }
    val pendingChanges = remember { mutableIntStateOf(0) }
    val showUnsavedDialog = remember { mutableStateOf(false) }
    val query = remember { mutableStateOf("") }
    val filter = remember { mutableStateOf(AppFilter.ALL) }
    val orderMode = remember { mutableStateOf(false) }
    // One lock per page, handed to both the refresh action and the save action, so their
    // refreshDesktop calls use the same lock.
    val refreshLock = remember { Mutex() }
    // The loaders are launched under the Unit key, which never changes, so they are started on
    // the page's first composition.
    LaunchedEffect(Unit) {
        installedApps.value = withContext(Dispatchers.IO) { LauncherAppList.query(context) }
        appsLoading.value = false
    }
    LaunchedEffect(Unit) {
        DesktopStateLoader(
            context, desktopConfig, whitelistMode, whitelistSet, whitelistDetail, configNotice, configLoaded,
            errorMessage,
        ).invoke(this)
    }
    // handleBack is used twice: by the system back callback and by the header's back button.
    // Both paths therefore react to pending changes the same way.
    val handleBack: () -> Unit = remember(onBack) {
        { if (pendingChanges.intValue > 0) showUnsavedDialog.value = true else onBack() }
    }
    BackHandler(onBack = handleBack)
    // rememberUpdatedState gives the disposable effect a holder that always has the latest
    // pending count. The effect is registered once under the Unit key and reads through that
    // holder.
    val pendingState = rememberUpdatedState(pendingChanges.intValue)
    DisposableEffect(Unit) {
        onDispose { remindPendingChanges(pendingState, context) }
    }
    val installed = installedApps.value
    val whitelistOnly = whitelistMode.value
    val whitelistValue = whitelistSet.value
    val configValue = desktopConfig.value
    // The combined list is rebuilt only when the installed apps, whitelist flag, whitelist set or
    // desktop config change.
    val list = remember(installed, whitelistOnly, whitelistValue, configValue) {
        val installedPackages = HashSet<String>()
        for (app in installed) {
            installedPackages.add(app.packageName)
        }
        // Config entries whose package is not installed are appended. Each is labelled with the
        // entry label, or with the package name when the label is blank.
        val extra = configValue?.apps
            ?.map { it as DesktopAppItem }
            ?.filter { !installedPackages.contains(it.packageName) }
            ?.map { entry -> listedOnly(entry.packageName, entry.appName) }
        // Installed apps come first, then the extra config entries; with no config, noApps is
        // appended and the list is just the installed apps.
        val combined = installed + (extra ?: noApps)
        // In whitelist mode only user apps or apps contained in the whitelist set remain;
        // otherwise the combined list is kept whole.
        if (whitelistOnly) {
            combined.filter { it.userInstalled || whitelistValue.contains(it.packageName) }
        } else {
            combined
        }
    }
    // The on-desktop set is the whitelist set in whitelist mode and the config's package names
    // otherwise, or empty when there is no config. A config with entries for three packages gives
    // a set of those three.
    val onDesktop = remember(configValue, whitelistOnly, whitelistValue) {
        if (whitelistOnly) {
            whitelistValue
        } else {
            configValue?.apps?.map { (it as DesktopAppItem).packageName }?.toSet() ?: noPackages
        }
    }
    // Counts list entries whose package is in the set. Packages in the set that have no list
    // entry add nothing.
    val onDesktopCount = remember(list, onDesktop) { list.count { onDesktop.contains(it.packageName) } }
    // One count per AppFilter entry, computed with matchesAppFilter over the full list before the
    // query and the selected filter apply, so each chip shows a total that does not depend on the
    // search.
    val filterCounts = remember(list, onDesktop) {
        AppFilter.entries.associateWith { appFilter -> list.count { matchesAppFilter(it, onDesktop, appFilter) } }
    }
    val currentFilter = filter.value
    val currentQuery = query.value
    val visibleApps = remember(list, onDesktop, currentFilter, currentQuery) {
        // Leading and trailing blanks in the query are ignored before it reaches the matcher.
        val trimmed = currentQuery.trim()
        list.asSequence()
            .filter { matchesAppFilter(it, onDesktop, currentFilter) }
            .filter {
                trimmed.isEmpty() || it.label.contains(trimmed, true) || it.packageName.contains(trimmed, true)
            }
            .toList()
    }
    // Maps package name to app. With duplicate package names the later entry wins, because
    // associateBy keeps the last one.
    val appsByPackage = remember(list) { list.associateBy { it.packageName } }
    val ordering = orderMode.value
    val orderedApps = remember(configValue, onDesktop, appsByPackage, ordering) {
        // Order mode lists config entries in config order, limited to packages in the on-desktop
        // set. Each uses the known app, or else a placeholder labelled like the combined list. No
        // config, or order mode off, gives an empty list.
        if (ordering) {
            configValue?.apps
                ?.map { it as DesktopAppItem }
                ?.filter { onDesktop.contains(it.packageName) }
                ?.map { entry -> appsByPackage[entry.packageName] ?: listedOnly(entry.packageName, entry.appName) }
                ?: noApps
        } else {
            noApps
        }
    }
    val refresh: () -> Unit = {
        scope.launch {
            refreshDesktop(
                refreshLock, context, busyCount, busy, whitelistMode, pendingChanges, whitelistSet, errorMessage,
                desktopConfig, configNotice, whitelistDetail,
            )
        }
    }
    // The root box fills the page; the content column is at most 1080 wide and full width below
    // that. It scrolls vertically, has 20 padding on every side, and keeps 12 between children.
    Box(modifier.fillMaxSize()) {
        Column(
            Modifier.widthIn(0.dp, 1080.dp).fillMaxWidth().verticalScroll(rememberScrollState()).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            desktopIconHeader(handleBack, null)
            // Source label priority: whitelist mode, then a loaded config, then the built-in list,
            // each with its own text.
            val sourceLabel = if (whitelistMode.value) {
                "\u539f\u8f66\u5b98\u65b9\u767d\u540d\u5355\u6a21\u5f0f"
            } else if (desktopConfig.value != null) {
                "\u539f\u8f66\u684c\u9762\u5e94\u7528\u6e05\u5355"
            } else {
                "\u684c\u9762\u5185\u7f6e\u9ed8\u8ba4\u6e05\u5355"
            }
            // A notice appears in whitelist mode, or when no config is loaded and configNotice is
            // set; otherwise it is null.
            val notice = if (whitelistMode.value) {
                "\u5f53\u524d\u53ea\u80fd\u8d70\u539f\u8f66\u5b98\u65b9\u7b2c\u4e09\u65b9\u5e94\u7528\u767d\u540d\u5355\uff0c\u9875\u9762\u53ea\u5217\u51fa\u53ef\u52a0\u5165\u7684\u7b2c\u4e09\u65b9\u5e94\u7528\u3002"
            } else if (desktopConfig.value == null && configNotice.value != null) {
                "\u684c\u9762\u8fd8\u6ca1\u6709\u751f\u6210\u5e94\u7528\u6e05\u5355\uff0c\u5f53\u524d\u663e\u793a\u7684\u662f\u684c\u9762\u5185\u7f6e\u9ed8\u8ba4\u6e05\u5355\uff1b\u7b49\u684c\u9762\u5199\u56de\u4e00\u6b21\u914d\u7f6e\u540e\u624d\u80fd\u7ba1\u7406\u56fe\u6807\u3002"
            } else {
                null
            }
            desktopStatusCard(
                sourceLabel, configLoaded.value, onDesktopCount, list.size, notice, errorMessage.value, busy.value,
                pendingChanges.intValue, refresh,
            )
            // Ordering is offered only outside whitelist mode, with a loaded config, and with at
            // least one app on the desktop.
            val canOrder = !whitelistMode.value && desktopConfig.value != null && onDesktopCount > 0
            settingsCard(Modifier.fillMaxWidth()) {
                appListContent(
                    filterCounts, orderedApps, visibleApps, orderMode, canOrder, appsLoading, filter, query, scope,
                    context, pendingPackage, desktopConfig, pendingChanges, onDesktop, whitelistMode, whitelistSet,
                )
            }
            // The hint checks order mode first, then whitelist mode, then a missing config with a
            // notice, and otherwise shows the general write-then-refresh hint.
            hintText(
                if (orderMode.value) {
                    "\u987a\u5e8f\u5df2\u6309\u6e05\u5355\u987a\u5e8f\u663e\u793a\uff1b\u6bcf\u70b9\u4e00\u6b21 \u2191/\u2193 \u4f1a\u5199\u4e00\u6b21\u6e05\u5355\uff08\u7ea6 1 \u79d2\uff09\uff0c\u5168\u90e8\u8c03\u5b8c\u518d\u70b9\u4e0a\u9762\u7684\u300c\u5237\u65b0\u684c\u9762\u300d\u4e00\u6b21\u6027\u751f\u6548\u3002"
                } else if (whitelistMode.value) {
                    "\u5f53\u524d\u4f7f\u7528\u539f\u8f66\u5b98\u65b9\u767d\u540d\u5355\uff1a\u6253\u5f00\u5f00\u5173\u4f1a\u628a\u5e94\u7528\u52a0\u5165\u767d\u540d\u5355\uff0c\u5173\u95ed\u4f1a\u79fb\u51fa\u767d\u540d\u5355\uff1b\u5237\u65b0\u684c\u9762\u65f6\u4f1a\u77ed\u6682\u6253\u5f00\u4e00\u6b21\u5e94\u7528\u62bd\u5c49\uff0c\u8ba9\u539f\u8f66\u684c\u9762\u5e94\u7528\u8be5\u72b6\u6001\u3002"
                } else if (desktopConfig.value == null && configNotice.value != null) {
                    "\u684c\u9762\u8fd8\u6ca1\u6709\u751f\u6210\u5e94\u7528\u6e05\u5355\uff0c\u8fd9\u4e00\u9875\u6682\u65f6\u4e0d\u80fd\u5199\u5165\u3002\u53ef\u4ee5\u70b9\u300c\u5237\u65b0\u684c\u9762\u300d\u91cd\u8bd5\uff1b\u82e5\u4e00\u76f4\u5982\u6b64\uff0c\u5148\u5728\u539f\u8f66\u684c\u9762\u91cc\u8c03\u6574\u4e00\u6b21\u5e94\u7528\u5217\u8868\u3002"
                } else {
                    "\u5f00\u5173\u53ea\u5199\u6e05\u5355\uff0c\u6539\u5b8c\u70b9\u300c\u5237\u65b0\u684c\u9762\u300d\u624d\u4f1a\u91cd\u542f\u684c\u9762\u751f\u6548\uff08\u91cd\u542f\u7ea6 3~5 \u79d2\uff09\u3002"
                },
            )
        }
    }
    // Hiding the dialog discards its remembered actions, and showing it again rebuilds them.
    if (showUnsavedDialog.value) {
        // The save action closes the dialog, refreshes the desktop and leaves only when the
        // refresh succeeded (ConfirmAndFinishCoroutine).
        val onSave: () -> Unit = {
            showUnsavedDialog.value = false
            scope.launch {
                ConfirmAndFinishCoroutine(
                    onBack, refreshLock, context, busyCount, busy, whitelistMode, pendingChanges, whitelistSet,
                    errorMessage, desktopConfig, configNotice, whitelistDetail,
                ).invoke()
            }
        }
        val onDiscard: () -> Unit = {
            showUnsavedDialog.value = false
            onBack()
        }
        unsavedChangesDialog(pendingChanges.intValue, busy.value, onSave, onDiscard) { showUnsavedDialog.value = false }
    }
}

/**
 * Body of the page's list card: the title row (with the order-mode switch when ordering is
 * possible), then either the order list or the filter bar and the app rows. A toggle writes the
 * change at once (the launcher's list in file mode, the system whitelist in whitelist mode) and
 * counts it as pending until the desktop is refreshed.
 */
@Composable
private fun appListContent(
    filterCounts: Map<AppFilter, Int>,
    orderedApps: List<DesktopApp>,
    visibleApps: List<DesktopApp>,
    orderMode: MutableState<Boolean>,
    canOrder: Boolean,
    appsLoading: MutableState<Boolean>,
    filter: MutableState<AppFilter>,
    query: MutableState<String>,
    scope: CoroutineScope,
    context: Context,
    pendingPackage: MutableState<String?>,
    desktopConfig: MutableState<DesktopConfig?>,
    pendingChanges: MutableState<Int>,
    onDesktop: Set<String>,
    whitelistMode: MutableState<Boolean>,
    whitelistSet: MutableState<Set<String>>,
) {
    val colors = LocalAppColors.current
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            if (orderMode.value) "\u684c\u9762\u987a\u5e8f" else "\u5e94\u7528\u5217\u8868",
            Modifier.weight(1.0f), color = color(colors.textPrimary), fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )
        if (canOrder || orderMode.value) {
            TextButton(onClick = { orderMode.value = !orderMode.value }) {
                Text(if (orderMode.value) "\u5b8c\u6210" else "\u8c03\u6574\u987a\u5e8f")
            }
        }
    }
    val working = pendingPackage.value
    if (orderMode.value) {
        if (orderedApps.isEmpty()) {
            emptyAppsState(false, AppFilter.ON_DESKTOP)
        }
        orderedApps.forEachIndexed { index, app ->
            appOrderRow(app, index + 1, index > 0, index < orderedApps.size - 1, working == app.packageName) { delta ->
                moveApp(scope, context, app, delta, pendingPackage, desktopConfig, pendingChanges)
            }
        }
        return
    }
    appFilterBar(filter.value, { filter.value = it }, filterCounts, query.value, { query.value = it })
    if (appsLoading.value) {
        repeat(3) { appRowPlaceholder() }
    } else if (visibleApps.isEmpty()) {
        emptyAppsState(query.value.isNotBlank(), filter.value)
    } else {
        // Writing needs a source: the launcher's list or the whitelist. With neither (the
        // built-in list), the switches stay disabled.
        val writable = whitelistMode.value || desktopConfig.value != null
        for (app in visibleApps) {
            appToggleRow(
                app, onDesktop.contains(app.packageName), writable && working == null, working == app.packageName,
            ) { checked ->
                toggleApp(scope, context, app, checked, pendingPackage, desktopConfig, pendingChanges, whitelistMode, whitelistSet)
            }
        }
    }
}

/**
 * Puts an app on the desktop or takes it off: in whitelist mode through the system whitelist, in
 * file mode by rewriting the launcher's applist.data with updateAppEntry. Failures are shown as a
 * toast; a success reloads the page's view of the list and adds one pending change.
 */
private fun toggleApp(
    scope: CoroutineScope,
    context: Context,
    app: DesktopApp,
    enable: Boolean,
    pendingPackage: MutableState<String?>,
    desktopConfig: MutableState<DesktopConfig?>,
    pendingChanges: MutableState<Int>,
    whitelistMode: MutableState<Boolean>,
    whitelistSet: MutableState<Set<String>>,
) {
    pendingPackage.value = app.packageName
    scope.launch {
        try {
            if (whitelistMode.value) {
                val updated = LinkedHashSet(whitelistSet.value)
                if (enable) updated.add(app.packageName) else updated.remove(app.packageName)
                val failure = withContext(Dispatchers.IO) { DesktopIconUtils.writeWhiteList(context, updated) }
                if (failure != null) {
                    showToast(context, failure)
                } else {
                    whitelistSet.value = updated
                    pendingChanges.value = pendingChanges.value + 1
                }
            } else {
                val config = desktopConfig.value ?: return@launch
                val failure = withContext(Dispatchers.IO) { writeAppEntry(context, config, app, enable) }
                if (failure is String) {
                    showToast(context, failure)
                } else {
                    desktopConfig.value = failure as DesktopConfig
                    pendingChanges.value = pendingChanges.value + 1
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AppLogger.log("W", "DesktopIcon", "\u5199\u5165\u684c\u9762\u6e05\u5355\u5f02\u5e38", e)
            showToast(context, "\u5199\u5165\u5931\u8d25\uff1a" + (e.message ?: e.javaClass.simpleName))
        } finally {
            pendingPackage.value = null
        }
    }
}

/**
 * Rewrites the launcher's prefs file with the app added to or removed from applist.data. Returns
 * the new DesktopConfig, or a message saying why nothing was written.
 */
private fun writeAppEntry(context: Context, config: DesktopConfig, app: DesktopApp, enable: Boolean): Any {
    if (!DesktopIconUtils.getAdbChannel(context).ensureRoot()) {
        return "\u62ff\u4e0d\u5230 root\uff08adbd \u662f shell\uff0c\u5382\u5546 su \u4e5f\u4e0d\u53ef\u7528\uff09\uff0c\u65e0\u6cd5\u5199\u5165\u7cfb\u7edf\u684c\u9762\u79c1\u6709\u914d\u7f6e"
    }
    val content = DesktopIconUtils.readPrefsFile(context, config.path).text
        ?: return "\u8bfb\u4e0d\u5230\u684c\u9762\u914d\u7f6e\u6587\u4ef6"
    @Suppress("UNCHECKED_CAST")
    val prefs = DesktopIconUtils.parsePrefsXml(content) as LinkedHashMap<String, String>
    val json = DesktopIconUtils.updateAppEntry(prefs["applist.data"], app.packageName, app.label, app.className, enable)
    prefs["applist.data"] = json
    val written = DesktopIconUtils.writePrefsFile(context, config.path, DesktopIconUtils.mapToXml(prefs))
    AppLogger.log(
        "I", "DesktopIcon",
        (if (enable) "\u52a0\u5165\u684c\u9762\uff1a" else "\u79fb\u51fa\u684c\u9762\uff1a") + app.packageName +
            " viaAdb=" + written.viaAdb,
        null,
    )
    if (!written.success) {
        return "\u5199\u5165\u684c\u9762\u914d\u7f6e\u5931\u8d25\uff08\u6743\u9650\u6216\u901a\u9053\u5f02\u5e38\uff09"
    }
    val items = DesktopIconUtils.parseAppList(json).map {
        val entry = it as DesktopEntry
        DesktopAppItem(entry.packageName, entry.appName, entry.isUsed)
    }
    return DesktopConfig(config.path, items)
}

/**
 * Moves an app delta places in the launcher's list (DesktopOrderMove), waiting at most 45 s:
 * null from the timeout means the channel gave no answer, a message is shown as a toast, and a
 * success moves the entry in the page's list too and adds one pending change.
 */
private fun moveApp(
    scope: CoroutineScope,
    context: Context,
    app: DesktopApp,
    delta: Int,
    pendingPackage: MutableState<String?>,
    desktopConfig: MutableState<DesktopConfig?>,
    pendingChanges: MutableState<Int>,
) {
    val config = desktopConfig.value ?: return
    pendingPackage.value = app.packageName
    scope.launch {
        try {
            // After this step, null means timeout, an empty string success, any other value
            // text to show.
            val outcome = withTimeoutOrNull(45000L) {
                withContext(Dispatchers.IO) { DesktopOrderMove.move(context, config, app, delta) ?: "" }
            }
            if (outcome == null) {
                showToast(context, "\u5199\u5165\u8d85\u65f6\uff08ADB \u901a\u9053\u65e0\u54cd\u5e94\uff09")
            } else if (outcome.isNotEmpty()) {
                showToast(context, outcome)
            } else {
                val items = ArrayList(config.apps)
                val index = items.indexOfFirst { (it as DesktopAppItem).packageName == app.packageName }
                val target = index + delta
                if (index >= 0 && target >= 0 && target < items.size) {
                    items.add(target, items.removeAt(index))
                    desktopConfig.value = DesktopConfig(config.path, items)
                    pendingChanges.value = pendingChanges.value + 1
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AppLogger.log("W", "DesktopIcon", "\u8c03\u6574\u684c\u9762\u987a\u5e8f\u5f02\u5e38", e)
            showToast(context, "\u8c03\u6574\u5931\u8d25\uff1a" + (e.message ?: e.javaClass.simpleName))
        } finally {
            pendingPackage.value = null
        }
    }
}

// Reloads the car desktop and reports the outcome with a toast.
suspend fun refreshDesktop(
    lock: Mutex,
    context: Context,
    busyCount: MutableState<Int>,
    busy: MutableState<Boolean>,
    whitelistMode: MutableState<Boolean>,
    pendingChanges: MutableState<Int>,
    whitelistSet: MutableState<Set<String>>,
    errorMessage: MutableState<String?>,
    desktopConfig: MutableState<DesktopConfig?>,
    configNotice: MutableState<String?>,
    whitelistDetail: MutableState<String?>,
): Boolean {
    // The busy counter is raised before the lock is requested, so the page shows busy while a
    // refresh waits. The outer finally makes the matching decrement.
    busyCount.value = busyCount.value + 1
    busy.value = true
    try {
        // The lock is released in the inner finally, which runs on the early return, on success
        // and on exceptions alike.
        lock.lock()
        try {
            // The launcher restart gets 60000 ms, and its result has three meanings. null means
            // timeout and becomes the timeout message. An empty string means success. Any other
            // string is the failure text shown in the toast.
            var failure = withTimeoutOrNull(60000L) {
                withContext(Dispatchers.IO) { LauncherRestart.restart(context, whitelistMode.value) ?: "" }
            }
            if (failure == null) {
                failure = "\u5237\u65b0\u684c\u9762\u8d85\u65f6\uff08\u684c\u9762\u8fdb\u7a0b\u6ca1\u6709\u54cd\u5e94\uff09"
            } else if (failure.isEmpty()) {
                failure = null
            }
            if (failure != null) {
                showToast(context, failure)
                return false
            }
            // Pending changes are cleared only after a successful restart.
            pendingChanges.value = 0
            val message: String
            // The reread runs on the IO dispatcher. In whitelist mode only the whitelist is reread;
            // otherwise the full desktop state is read, and that may switch the page into or out
            // of whitelist mode.
            if (whitelistMode.value) {
                val result = withContext(Dispatchers.IO) { DesktopIconUtils.readSystemWhiteList(context) }
                message = when (result) {
                    is WhitelistFound -> {
                        // A loaded whitelist replaces the set and clears any error, and the toast
                        // includes the package count, for example 12.
                        @Suppress("UNCHECKED_CAST")
                        whitelistSet.value = result.packages as Set<String>
                        errorMessage.value = null
                        "\u684c\u9762\u5df2\u5237\u65b0\uff08\u767d\u540d\u5355 " + result.packages.size + " \u9879\uff09"
                    }
                    is WhitelistFailed ->
                        "\u684c\u9762\u5df2\u5237\u65b0\uff0c\u4f46\u56de\u8bfb\u767d\u540d\u5355\u5931\u8d25\uff1a" + result.reason
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                // There are four outcomes. A loaded config turns whitelist mode off and clears
                // notice and error. A missing config clears the config and sets the built-in-list
                // notice. A whitelist result switches to whitelist mode with its packages and
                // detail. A read failure changes no state and only reports.
                val result = withContext(Dispatchers.IO) { DesktopIconUtils.loadAppList(context) }
                message = when (result) {
                    is DesktopLoaded -> {
                        desktopConfig.value = result.icons
                        whitelistMode.value = false
                        configNotice.value = null
                        errorMessage.value = null
                        "\u684c\u9762\u5df2\u5237\u65b0"
                    }
                    is DesktopEmpty -> {
                        desktopConfig.value = null
                        whitelistMode.value = false
                        configNotice.value = "\u684c\u9762\u8fd8\u6ca1\u6709\u751f\u6210\u5e94\u7528\u6e05\u5355\uff08\u5f53\u524d\u4f7f\u7528\u5185\u7f6e\u9ed8\u8ba4\u6e05\u5355\uff09"
                        errorMessage.value = null
                        "\u684c\u9762\u5df2\u5237\u65b0\uff08\u5f53\u524d\u4f7f\u7528\u5185\u7f6e\u9ed8\u8ba4\u6e05\u5355\uff09"
                    }
                    is Whitelist -> {
                        desktopConfig.value = null
                        whitelistMode.value = true
                        @Suppress("UNCHECKED_CAST")
                        whitelistSet.value = result.packages as Set<String>
                        whitelistDetail.value = result.fileUnavailableReason
                        configNotice.value = null
                        errorMessage.value = null
                        "\u5df2\u5207\u6362\u5230\u5b98\u65b9\u767d\u540d\u5355\u6a21\u5f0f\u5e76\u5237\u65b0"
                    }
                    is FailedResult3 ->
                        "\u684c\u9762\u5df2\u5237\u65b0\uff0c\u4f46\u56de\u8bfb\u6e05\u5355\u5931\u8d25\uff1a" + result.reason
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            showToast(context, message)
            // true is returned even when the reread failed, because the refresh itself succeeded.
            // false means the restart failed or an exception was thrown.
            return true
        } finally {
            lock.unlock(null)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the calling coroutine stops without a failure toast; both
        // finally blocks still run.
        throw e
    } catch (e: Throwable) {
        AppLogger.log("W", "DesktopIcon", "\u5237\u65b0\u684c\u9762\u5f02\u5e38", e)
        // An exception without a message is reported by its class's simple name.
        val message = e.message ?: e.javaClass.simpleName
        showToast(context, "\u5237\u65b0\u684c\u9762\u5931\u8d25\uff1a$message")
        return false
    } finally {
        // Decrements and recomputes busy from the counter instead of setting false. Two
        // overlapping calls go 2, then 1 with busy still true, then 0 with busy false.
        busyCount.value = busyCount.value - 1
        busy.value = busyCount.value > 0
    }
}

/**
 * Header row with the back button and a two-line title column, spaced between. modifier is not
 * applied: when the body runs, the base modifier is recorded for the restart block, and on skip
 * the caller's modifier is kept.
 */
@Composable
fun desktopIconHeader(onBack: () -> Unit, modifier: Modifier?) {
    val colors = LocalAppColors.current
    val base = Modifier
    Row(base.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
        TextButton(onClick = onBack) { backArrow() }
        Column(base, Arrangement.spacedBy(2.dp), Alignment.End) {
            Text(
                "\u7cfb\u7edf\u684c\u9762\u56fe\u6807", color = color(colors.textPrimary), fontWeight = FontWeight.Bold,
                textAlign = TextAlign.End, style = MaterialTheme.typography.headlineSmall,
            )
            Text(
                "\u628a\u5df2\u5b89\u88c5\u7684\u5e94\u7528\u52a0\u5230\u539f\u8f66\u684c\u9762",
                color = color(colors.textSecondary), textAlign = TextAlign.End,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Card showing source label, counts, notice, error, busy and pending state, with the refresh
 * action; the card's content is SettingsPanel.
 */
@Composable
fun desktopStatusCard(
    sourceLabel: String,
    loaded: Boolean,
    onDesktopCount: Int,
    total: Int,
    notice: String?,
    error: String?,
    busy: Boolean,
    pendingChanges: Int,
    onRefresh: () -> Unit,
) {
    val colors = LocalAppColors.current
    settingsCard {
        SettingsPanel(
            error, colors, loaded, total, notice, pendingChanges, busy, onRefresh, onDesktopCount, sourceLabel,
        ).invoke(this, currentComposer, 0)
    }
}

/**
 * Unsaved-changes prompt shown as a dialog that onDismiss closes; count, busy, onSave, onDiscard
 * and onDismiss are forwarded into the dialog content.
 */
@Composable
fun unsavedChangesDialog(count: Int, busy: Boolean, onSave: () -> Unit, onDiscard: () -> Unit, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        unsavedChangesContent(count, busy, onSave, onDiscard, onDismiss)
    }
}

/**
 * Content of the unsaved-changes dialog (IconRefreshAction kinds 0 and 1): a surface with
 * 24-unit rounded corners holding a padded column with a title, a message with the change count,
 * and three full-width buttons (refresh and leave, leave, stay). busy disables the first button.
 */
@Composable
fun unsavedChangesContent(count: Int, busy: Boolean, onSave: () -> Unit, onDiscard: () -> Unit, onDismiss: () -> Unit) {
    val colors = LocalAppColors.current
    Surface(shape = RoundedCornerShape(24.dp), color = color(colors.surface)) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(
                "\u8fd8\u6709\u6539\u52a8\u6ca1\u751f\u6548", color = color(colors.textPrimary),
                fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium,
            )
            // The message embeds the count, for example 3 icon settings changed but not refreshed.
            Text(
                "\u4f60\u6539\u4e86 " + count + " \u9879\u56fe\u6807\u8bbe\u7f6e\uff0c\u4f46\u8fd8\u6ca1\u5237\u65b0\u684c\u9762\u3002\u76f4\u63a5\u79bb\u5f00\u7684\u8bdd\uff0c\u8fd9\u4e9b\u6539\u52a8\u8981\u7b49\u4e0b\u6b21\u70b9\u300c\u5237\u65b0\u684c\u9762\u300d\u624d\u4f1a\u51fa\u73b0\u5728\u8f66\u673a\u4e0a\u3002",
                color = color(colors.textSecondary), style = MaterialTheme.typography.bodyMedium,
            )
            // busy drives both the filled button's enabled flag and its label.
            Button(onClick = onSave, modifier = Modifier.fillMaxWidth(), enabled = !busy) {
                Text(if (busy) "\u5237\u65b0\u4e2d\u2026" else "\u5237\u65b0\u684c\u9762\u5e76\u79bb\u5f00")
            }
            OutlinedButton(onClick = onDiscard, modifier = Modifier.fillMaxWidth()) {
                Text("\u76f4\u63a5\u79bb\u5f00")
            }
            TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                Text("\u7ee7\u7eed\u7f16\u8f91")
            }
        }
    }
}

/**
 * Predicate behind the per-filter counts. ALL always matches. ON_DESKTOP and OFF_DESKTOP test the
 * package against the on-desktop set. SYSTEM and USER split on app.system. FROZEN tests
 * app.frozen.
 */
fun matchesAppFilter(app: DesktopApp, onDesktop: Set<*>, filter: AppFilter): Boolean {
    return when (filter) {
        AppFilter.ALL -> true
        AppFilter.ON_DESKTOP -> onDesktop.contains(app.packageName)
        AppFilter.OFF_DESKTOP -> !onDesktop.contains(app.packageName)
        AppFilter.SYSTEM -> app.system
        AppFilter.USER -> !app.system
        AppFilter.FROZEN -> app.frozen
    }
}

/**
 * Leaving the page (CleanupTask kind 5, moved out): the toast reminds the user how many desktop
 * icon changes have not yet taken effect and asks them to come back and refresh the desktop. It is
 * skipped when the count is zero or less.
 */
fun remindPendingChanges(pending: State<*>, context: Context) {
    val pendingCount = (pending.value as Number).toInt()
    if (pendingCount > 0) {
        showToast(context, "\u8fd8\u6709 " + pendingCount + " \u9879\u684c\u9762\u56fe\u6807\u6539\u52a8\u6ca1\u751f\u6548\uff0c\u8bb0\u5f97\u56de\u6765\u70b9\u300c\u5237\u65b0\u684c\u9762\u300d")
    }
}

/**
 * Shows a short toast and then always logs the same message, so the text reaches the log even
 * when the toast cannot be shown.
 */
fun showToast(context: Context, message: String) {
    try {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    } catch (e: Throwable) {
        // The toast is best-effort; the message is still logged below.
    }
    AppLogger.log("I", "DesktopIcon", message, null)
}

/**
 * Full-width filter bar: the filter chips (scrolling sideways) above the search field.
 */
@Composable
fun appFilterBar(
    filter: AppFilter,
    onFilterChange: (AppFilter) -> Unit,
    counts: Map<*, *>,
    query: String,
    onQueryChange: (String) -> Unit,
) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        filterChipRow(filter, onFilterChange, counts, Modifier.horizontalScroll(rememberScrollState()))
        searchField(query, onQueryChange, Modifier.fillMaxWidth())
    }
}

/**
 * Clickable rounded chip padded 12 by 8. Selected, it has the accent background, bold weight and
 * on-accent text; otherwise it has the card background, normal weight and muted text.
 */
@Composable
fun filterChip(label: String, selected: Boolean, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(10.dp)
    val chipModifier = Modifier.clip(shape)
        .background(color(if (selected) colors.accent else colors.cardBackground))
        .clickable(onClick = onClick)
        .padding(horizontal = 12.dp, vertical = 8.dp)
    Box(chipModifier, contentAlignment = Alignment.Center) {
        Text(
            label, color = color(if (selected) colors.onAccent else colors.textMuted),
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal, maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Row of filter chips, one per AppFilter entry, each labelled with its count. An omitted modifier
 * means the plain Modifier.
 */
@Composable
fun filterChipRow(
    filter: AppFilter,
    onFilterChange: (AppFilter) -> Unit,
    counts: Map<*, *>,
    modifier: Modifier = Modifier,
) {
    Row(modifier, Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
        for (entry in AppFilter.entries) {
            // A filter missing from counts shows 0; the label and count are joined with the
            // bracket characters around the count.
            val count = counts[entry] as Int?
            val text = entry.label + "\uff08" + (count ?: 0) + "\uff09"
            filterChip(text, entry == filter) { onFilterChange(entry) }
        }
    }
}

/**
 * Outlined search field using the body style recoloured to primary text and an accent cursor.
 */
@Composable
fun searchField(query: String, onQueryChange: (String) -> Unit, modifier: Modifier) {
    val colors = LocalAppColors.current
    OutlinedTextField(
        query, onQueryChange, modifier,
        textStyle = MaterialTheme.typography.bodyMedium.copy(color = color(colors.textPrimary)),
        placeholder = { Text("\u641c\u7d22\u5e94\u7528\u540d\u6216\u5305\u540d", color = color(colors.textHint)) },
        leadingIcon = { Icon(Icons.Filled.Search, null, tint = color(colors.textSecondary)) },
        singleLine = true,
        colors = OutlinedTextFieldDefaults.colors(
            cursorColor = color(colors.accent),
            selectionColors = TextSelectionColors(color(colors.accent), color(colors.accent).copy(alpha = 0.3f)),
        ),
    )
}

/**
 * Empty-list placeholder with an icon, a title and a fixed hint. The title prefers the search
 * case, then the on-desktop filter, then the off-desktop filter, then a general message.
 */
@Composable
fun emptyAppsState(searching: Boolean, filter: AppFilter) {
    val colors = LocalAppColors.current
    val base = Modifier
    Column(base.fillMaxWidth().padding(20.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
        Icon(Icons.Filled.Apps, null, base.size(36.dp), color(colors.textSecondary))
        // searching wins over the filter: a query with no results shows the search title even
        // under ON_DESKTOP.
        val title = if (searching) {
            "\u6ca1\u6709\u5339\u914d\u7684\u5e94\u7528"
        } else if (filter == AppFilter.ON_DESKTOP) {
            "\u684c\u9762\u4e0a\u8fd8\u6ca1\u6709\u5e94\u7528"
        } else if (filter == AppFilter.OFF_DESKTOP) {
            "\u6240\u6709\u5e94\u7528\u90fd\u5df2\u7ecf\u5728\u684c\u9762\u4e0a\u4e86"
        } else {
            "\u6ca1\u6709\u53ef\u7ba1\u7406\u7684\u5e94\u7528"
        }
        Text(title, color = color(colors.textMuted), style = MaterialTheme.typography.titleMedium)
        Text(
            "\u6362\u4e2a\u5173\u952e\u8bcd\uff0c\u6216\u5207\u6362\u4e0a\u9762\u7684\u7b5b\u9009\u6761\u4ef6\u3002",
            color = color(colors.textSecondary), style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * The app's launcher icon, produced off the main thread and keyed by package name: null (and the
 * label's first character in appIcon) until it is loaded or when the package has none.
 */
@Composable
private fun rememberAppIcon(context: Context, packageName: String): ImageBitmap? {
    val icon by produceState<ImageBitmap?>(null, packageName) {
        value = withContext(Dispatchers.IO) {
            runCatching { drawableToBitmapResult(context.packageManager.getApplicationIcon(packageName)) }.getOrNull()
        }
    }
    return icon
}

/**
 * Produces a 96×96 image. A bitmap drawable is rescaled with filtering; any other drawable is
 * drawn onto a new ARGB_8888 canvas. A null drawable, or any throwable during creation or drawing,
 * gives null, because runCatching catches Throwable.
 */
fun drawableToBitmapResult(drawable: Drawable?): ImageBitmap? {
    if (drawable == null) return null
    return runCatching {
        val size = 96
        val bitmap = if (drawable is BitmapDrawable && drawable.bitmap != null) {
            Bitmap.createScaledBitmap(drawable.bitmap, size, size, true)
        } else {
            val created = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(created)
            // setBounds changes the drawable that was passed in, so its bounds remain 0..96 after
            // this call.
            drawable.setBounds(0, 0, size, size)
            drawable.draw(canvas)
            created
        }
        bitmap.asImageBitmap()
    }.getOrNull()
}

/**
 * 32-unit rounded tile tinted with the accent color at 12% alpha. It shows the icon at 30 units
 * when there is one, and otherwise the first character of label in bold accent. An empty label
 * gives an empty string and a blank tile.
 */
@Composable
fun appIcon(icon: ImageBitmap?, label: String) {
    val colors = LocalAppColors.current
    val base = Modifier
    val shape = RoundedCornerShape(10.dp)
    Box(base.size(32.dp).clip(shape).background(color(colors.accent).copy(alpha = 0.12f)), Alignment.Center) {
        if (icon != null) {
            Image(icon, null, base.size(30.dp).clip(shape))
        } else {
            Text(
                label.take(1), color = color(colors.accent), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}

/**
 * Small rounded label padded 6 by 1 with the chosen color at 14% alpha behind the text. A null
 * color falls back to the muted text color.
 */
@Composable
fun tagChip(text: String, tint: Long? = null) {
    val colors = LocalAppColors.current
    val value = color(tint ?: colors.textMuted)
    Box(
        Modifier.clip(RoundedCornerShape(10.dp)).background(value.copy(alpha = 0.14f))
            .padding(horizontal = 6.dp, vertical = 1.dp),
    ) {
        Text(text, color = value, maxLines = 1, style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * Row for one app: the icon, the name with tags for system, frozen and uninstalled apps, the
 * package name below, and at the end a spinner while working or a toggle otherwise.
 */
@Composable
fun appToggleRow(app: DesktopApp, checked: Boolean, enabled: Boolean, working: Boolean, onToggle: (Boolean) -> Unit) {
    val colors = LocalAppColors.current
    val context = LocalContext.current
    val icon = rememberAppIcon(context, app.packageName)
    val base = Modifier
    Row(
        base.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(color(colors.cardBackground))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        Arrangement.spacedBy(12.dp), Alignment.CenterVertically,
    ) {
        appIcon(icon, app.label)
        Column(base.weight(1.0f), Arrangement.spacedBy(1.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    app.label, base.weight(1.0f, false), color = color(colors.textPrimary),
                    fontWeight = if (checked) FontWeight.Bold else FontWeight.Medium, maxLines = 1,
                    overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleSmall,
                )
                // The system tag uses the muted color; the frozen and uninstalled tags pass the
                // warning color explicitly.
                if (app.system) {
                    tagChip("\u7cfb\u7edf")
                }
                if (app.frozen) {
                    tagChip("\u5df2\u51bb\u7ed3", colors.warning)
                }
                if (!app.installed) {
                    tagChip("\u5df2\u5378\u8f7d", colors.warning)
                }
            }
            Text(
                app.packageName, color = color(colors.textSecondary), maxLines = 1, overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        if (working) {
            CircularProgressIndicator(base.size(20.dp), strokeWidth = 2.dp)
        } else {
            Switch(checked, onToggle, enabled = enabled)
        }
    }
}

/**
 * Order-mode row: a 24-wide position number, the icon, the name and package, then a spinner while
 * working or else up and down buttons whose enabled flags are canMoveUp and canMoveDown.
 */
@Composable
fun appOrderRow(
    app: DesktopApp,
    position: Int,
    canMoveUp: Boolean,
    canMoveDown: Boolean,
    working: Boolean,
    onMove: (Int) -> Unit,
) {
    val colors = LocalAppColors.current
    val context = LocalContext.current
    val icon = rememberAppIcon(context, app.packageName)
    val base = Modifier
    Row(
        base.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(color(colors.cardBackground))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        Arrangement.spacedBy(12.dp), Alignment.CenterVertically,
    ) {
        Box(base.size(24.dp), Alignment.Center) {
            Text(position.toString(), color = color(colors.textSecondary), style = MaterialTheme.typography.bodySmall)
        }
        appIcon(icon, app.label)
        Column(base.weight(1.0f), Arrangement.spacedBy(1.dp)) {
            Text(
                app.label, color = color(colors.textPrimary), fontWeight = FontWeight.Medium, maxLines = 1,
                overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleSmall,
            )
            Text(
                app.packageName, color = color(colors.textSecondary), maxLines = 1, overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        if (working) {
            CircularProgressIndicator(base.size(20.dp), strokeWidth = 2.dp)
        } else {
            TextButton(onClick = { onMove(-1) }, enabled = canMoveUp) { Text("\u2191") }
            TextButton(onClick = { onMove(1) }, enabled = canMoveDown) { Text("\u2193") }
        }
    }
}

/**
 * Loading skeleton shaped like appToggleRow. It has a 32-unit block, two pill bars at 45% and 70%
 * width with heights 12 and 10, and a toggle passed false with no callback.
 */
@Composable
fun appRowPlaceholder() {
    val colors = LocalAppColors.current
    val placeholder = color(colors.surfaceVariant)
    val base = Modifier
    Row(
        base.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(color(colors.cardBackground))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        Arrangement.spacedBy(12.dp), Alignment.CenterVertically,
    ) {
        Spacer(base.size(32.dp).clip(RoundedCornerShape(10.dp)).background(placeholder))
        Column(base.weight(1.0f), Arrangement.spacedBy(6.dp)) {
            Spacer(base.fillMaxWidth(0.45f).height(12.dp).clip(RoundedCornerShape(999.dp)).background(placeholder))
            Spacer(base.fillMaxWidth(0.7f).height(10.dp).clip(RoundedCornerShape(999.dp)).background(placeholder))
        }
        Switch(false, null, enabled = false)
    }
}
