/*
 * The root of the 应用管理 page (missing from the first commit; AppManagerScreen.show calls it).
 * It keeps the page state (system status with the app list, filter, search text, the running
 * action and the action waiting for confirmation), samples system load and storage
 * (SystemStatus.buildStatus) and loads the app list through AppListLoader (first from the last top
 * result, then refreshing top through the ADB channel every few seconds), and composes the status
 * card parts (UsageSection, ListContent), the first-commit app list section (AppListScreen) with
 * the row action handler (AppActionHandler), the confirmation dialog for uninstall / freeze, the
 * result message of the last action, and the bulk optimisation card (OptimizeCard, opened with the
 * 性能优化 button; the ticked set is remembered through BoostSettings).
 */
@file:JvmName("AppManagerPage")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Pause between two top refreshes of the app list (ms). */
private const val REFRESH_INTERVAL_MS = 3000L

private fun color(value: Long) = Color(value.toULong())

/** Whether the app belongs to the category chosen in the filter bar. */
private fun inCategory(app: AppEntry, category: AppCategory): Boolean = when (category) {
    AppCategory.ALL -> true
    AppCategory.RUNNING -> app.running
    AppCategory.FROZEN -> app.frozen
    AppCategory.USER -> !app.system
    AppCategory.SYSTEM -> app.system
}

/** Whether the app matches the search text (app name or package name, ignoring case). */
private fun matchesQuery(app: AppEntry, query: String): Boolean {
    val text = query.trim()
    return text.isEmpty() || app.label.contains(text, ignoreCase = true) || app.packageName.contains(text, ignoreCase = true)
}

/**
 * Runs AppListLoader (kind 0: the list from the last top result; kind 1: top again through the
 * ADB channel, null when that is not possible) off the main thread.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun loadApps(loader: AppListLoader): SystemStatusUiState? =
    withContext(Dispatchers.IO, loader as suspend CoroutineScope.() -> SystemStatusUiState?)

/** 「应用管理」页面：应用资源占用列表与停止 / 卸载 / 冻结 / 解冻操作。 */
@Composable
fun AppManagerPage(modifier: Modifier?) {
    val context = LocalContext.current
    val colors = LocalAppColors.current
    val adb = remember { AdbManager.getInstance(context) }
    val reader = remember { SystemStatsReader() }
    val status: MutableState<SystemStatusUiState> = remember { mutableStateOf(SystemStatusUiState()) }
    val query = remember { mutableStateOf("") }
    val category = remember { mutableStateOf(AppCategory.ALL) }
    val runningLabel: MutableState<String?> = remember { mutableStateOf(null) }
    val pendingAction: MutableState<Pair<AppEntry, ProcessAction>?> = remember { mutableStateOf(null) }
    val optimizing = remember { mutableStateOf(false) }
    val onAction = remember { AppActionHandler(pendingAction, runningLabel, adb, context, reader, status) }
    val showOptimize = remember { mutableStateOf(false) }
    val selection: MutableState<Set<String>> = remember { mutableStateOf(emptySet()) }
    val startOptimize = remember { OptimizeStartAction(optimizing, runningLabel, showOptimize, selection, context, reader, adb, status) }

    LaunchedEffect(Unit) {
        selection.value = withContext(Dispatchers.IO) { BoostSettings.loadPackages(context) }
    }

    LaunchedEffect(Unit) {
        loadApps(AppListLoader(context, adb, status.value, null, 0))?.let { status.value = it }
        while (true) {
            // System load and storage, then the app list: top again when the ADB channel is
            // connected, otherwise rebuilt from the last top result.
            status.value = withContext(Dispatchers.IO) { SystemStatus.buildStatus(context, reader, status.value) }
            val refreshed = loadApps(AppListLoader(context, adb, status.value, null, 1))
                ?: loadApps(AppListLoader(context, adb, status.value, null, 0))
            if (refreshed != null) status.value = refreshed
            AppIconLoader.request(context, status.value.apps)
            delay(REFRESH_INTERVAL_MS)
        }
    }

    val state = status.value
    @Suppress("UNCHECKED_CAST")
    val allApps = state.apps as List<AppEntry>
    val apps = allApps.filter { inCategory(it, category.value) && matchesQuery(it, query.value) }
    val running = runningLabel.value
    val runningPackage = if (running == null) null else allApps.firstOrNull { it.label == running }?.packageName

    Column(
        (modifier ?: Modifier).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val message = state.message
        if (message != null) {
            val shape = RoundedCornerShape(8.dp)
            Row(
                Modifier.fillMaxWidth().clip(shape).background(color(colors.accent).copy(alpha = 0.10f), shape)
                    .padding(horizontal = 12.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(message, Modifier.weight(1f), color = color(colors.textPrimary), style = MaterialTheme.typography.bodyMedium)
                TextButton(onClick = {
                    status.value = SystemStatusUiState.copy(status.value, 0L, null, false, null, null, null, false, null, 511)
                }) { Text("知道了") }
            }
        }
        UsageSection(state.health, state.cpuReady)
        ListContent(state.dataPartition, state.externalVolumes)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            OutlinedButton(onClick = { showOptimize.value = true }, enabled = !optimizing.value) {
                Text(if (optimizing.value) "性能优化执行中…" else "性能优化")
            }
        }
        AppListScreen(
            state.appsLoaded,
            colors,
            apps,
            allApps,
            state.connected,
            category.value,
            Transformer { category.value = it as AppCategory; Unit },
            query.value,
            Transformer { query.value = it as String; Unit },
            runningPackage,
            optimizing.value,
            onAction,
        ).invoke(Unit, currentComposer, 0)
    }

    if (showOptimize.value) {
        val closeOptimize: () -> Unit = { if (!optimizing.value) showOptimize.value = false }
        Dialog(onDismissRequest = closeOptimize, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                OptimizeCard(
                    colors,
                    ArrayList(allApps.filter { !it.self }),
                    optimizing.value,
                    closeOptimize,
                    selection,
                    startOptimize,
                ).invoke(currentComposer, 0)
            }
        }
    }

    val pending = pendingAction.value
    if (pending != null) {
        val (app, action) = pending
        AlertDialog(
            onDismissRequest = { pendingAction.value = null },
            title = { Text(action.label + "「" + app.label + "」？") },
            text = {
                Text(
                    if (action == ProcessAction.UNINSTALL) {
                        "将为当前用户卸载 " + app.packageName + "，应用数据会被清除。"
                    } else {
                        "冻结后 " + app.packageName + " 无法启动（数据保留），需要时在列表里解冻。"
                    },
                )
            },
            confirmButton = {
                TextButton(onClick = {
                    pendingAction.value = null
                    if (runningLabel.value == null) {
                        runningLabel.value = app.label
                        BackgroundTasks.submit(AppProcessActionTask(action, adb, app, context, reader, status, runningLabel)::invoke)
                    }
                }) { Text(action.label, color = color(colors.error)) }
            },
            dismissButton = { TextButton(onClick = { pendingAction.value = null }) { Text("取消") } },
        )
    }
}
