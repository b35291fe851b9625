/*
 * Pieces of the 应用管理 page that its first-commit composables call under the holder name
 * StorageBar: one row of the app resource list (item), the category filter chips and the search
 * field of the filter bar (CategoryFilter, InputField) and the width from which the filter bar
 * puts chips and search field side by side. Colours come from the app palette.
 */
@file:JvmName("StorageBar")
@file:JvmMultifileClass

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.util.Locale

/** From this width (dp) the filter bar shows the chips and the search field in one row. */
const val wideLayoutMinWidth: Float = 720f

private fun color(value: Long) = Color(value.toULong())

/** How many of the apps fall into the category (the chip shows it after the label). */
private fun countIn(apps: List<*>, category: AppCategory): Int = apps.count {
    val app = it as AppEntry
    when (category) {
        AppCategory.ALL -> true
        AppCategory.RUNNING -> app.running
        AppCategory.FROZEN -> app.frozen
        AppCategory.USER -> !app.system
        AppCategory.SYSTEM -> app.system
    }
}

/** 分类过滤：每个 AppCategory 一个标签（名称 + 数量），点选后交给 onSelect。 */
@Composable
fun CategoryFilter(apps: List<*>, selected: AppCategory, onSelect: Transformer, modifier: Modifier? = null) {
    Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        for (category in AppCategory.entries) {
            FilterChip(
                selected = category == selected,
                onClick = { onSelect.transform(category) },
                label = { Text(category.label + " " + countIn(apps, category), maxLines = 1) },
            )
        }
    }
}

/** 搜索框：输入交给 onQueryChange；外观（图标、占位文字、清空按钮）由 SearchBarContent 画。 */
@Composable
fun InputField(query: String, onQueryChange: Transformer, modifier: Modifier) {
    val colors = LocalAppColors.current
    BasicTextField(
        value = query,
        onValueChange = { onQueryChange.transform(it) },
        modifier = modifier,
        singleLine = true,
        textStyle = MaterialTheme.typography.labelLarge.copy(color = color(colors.textPrimary)),
        cursorBrush = SolidColor(color(colors.accent)),
        decorationBox = { innerTextField ->
            SearchBarContent(colors, query, onQueryChange, 0.toByte()).invoke(innerTextField, currentComposer, 0)
        },
    )
}

/** CPU share as shown in the list: one decimal and a percent sign, 「—」 when unknown. */
private fun cpuText(value: Float?): String = if (value == null) "—" else String.format(Locale.US, "%.1f%%", value)

/** Memory as shown in the list: MB below 1 GB, GB with one decimal above, 「—」 when unknown. */
private fun memoryText(value: Float?): String = when {
    value == null -> "—"
    value >= 1024f -> String.format(Locale.US, "%.1f GB", value / 1024f)
    else -> String.format(Locale.US, "%.0f MB", value)
}

/**
 * The actions a row offers: stop while it runs, freeze or unfreeze, uninstall for user apps;
 * this app's own row offers none.
 */
private fun actionsFor(app: AppEntry): List<ProcessAction> {
    if (app.self) return emptyList()
    val actions = ArrayList<ProcessAction>()
    if (app.running && !app.frozen) actions.add(ProcessAction.STOP)
    actions.add(if (app.frozen) ProcessAction.UNFREEZE else ProcessAction.FREEZE)
    if (!app.system) actions.add(ProcessAction.UNINSTALL)
    return actions
}

/**
 * 应用列表的一行：图标、名称与标记（本应用 / 系统 / 已冻结 / 运行中）、包名、CPU 与内存占用，
 * 行尾是可做的操作。enabled 为 false 时操作按钮不可点；running 表示这一行的操作正在执行。
 */
@Composable
fun item(app: AppEntry, enabled: Boolean, running: Boolean, onAction: Transformer) {
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(10.dp)
    Row(
        Modifier.fillMaxWidth().padding(vertical = 3.dp).clip(shape).background(color(colors.cardBackground), shape)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        val icon = app.icon
        if (icon != null) {
            Image(icon, contentDescription = null, modifier = Modifier.size(36.dp))
        } else {
            Box(
                Modifier.size(36.dp).clip(RoundedCornerShape(9.dp)).background(color(colors.accent).copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center,
            ) {
                Text(app.label.take(1), color = color(colors.accent), style = MaterialTheme.typography.titleSmall)
            }
        }
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(
                    app.label,
                    modifier = Modifier.weight(1f, fill = false),
                    color = color(colors.textPrimary),
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                if (app.self) statusChip("本应用", colors.accent, compact = true)
                if (app.system) statusChip("系统", colors.warning, compact = true)
                if (app.frozen) {
                    statusChip("已冻结", colors.textMuted, compact = true)
                } else if (app.running) {
                    statusChip("运行中", colors.success, compact = true)
                }
            }
            Text(
                app.packageName,
                color = color(colors.textMuted),
                style = MaterialTheme.typography.labelSmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                "CPU " + cpuText(app.cpuPercent) + " · 内存 " + memoryText(app.memoryMb),
                color = color(colors.textSecondary),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        if (running) {
            CircularProgressIndicator(Modifier.size(18.dp), color = color(colors.accent), strokeWidth = 2.dp)
            Text("处理中…", color = color(colors.textSecondary), style = MaterialTheme.typography.labelMedium)
        } else {
            for (action in actionsFor(app)) {
                TextButton(onClick = { onAction.transform(action) }, enabled = enabled) {
                    Text(action.label, color = color(if (action.dangerous) colors.error else colors.accent).copy(alpha = if (enabled) 1f else 0.4f))
                }
            }
        }
    }
}
