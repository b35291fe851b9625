/*
 * Pieces of the system desktop icon page (系统桌面图标, SettingsPage.SYSTEM_DESKTOP), moved out of
 * ScreenBridgeUi: the page header, the app filter of its list with the filter predicate and the
 * filter chips, the empty-list placeholder, and the toast helper its actions report through.
 * Colours come from the app palette (LocalAppColors); sizes are dp values.
 */
@file:JvmName("DesktopIconPage")

package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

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
 * Header row with the back button and a two-line title column, spaced between. modifier is not
 * applied: when the body runs, the base modifier is recorded for the restart block, and on
 * skip the caller's modifier is kept.
 */
@Composable
fun desktopIconHeader(onBack: () -> Unit, modifier: Modifier?) {
    val colors = LocalAppColors.current
    val base = Modifier
    val rowModifier = base.fillMaxWidth()
    val vertical = Alignment.CenterVertically
    Row(rowModifier, Arrangement.SpaceBetween, vertical) {
        TextButton(onClick = onBack) { backArrow() }
        val horizontal = Alignment.End
        Column(base, Arrangement.spacedBy(2.dp), horizontal) {
            val headline = MaterialTheme.typography.headlineSmall
            val bold = FontWeight.Bold
            Text(
                "\u7cfb\u7edf\u684c\u9762\u56fe\u6807", color = color(colors.textPrimary), fontWeight = bold,
                textAlign = TextAlign.End, style = headline,
            )
            val subtitle = MaterialTheme.typography.bodyMedium
            Text(
                "\u628a\u5df2\u5b89\u88c5\u7684\u5e94\u7528\u52a0\u5230\u539f\u8f66\u684c\u9762",
                color = color(colors.textSecondary), textAlign = TextAlign.End, style = subtitle,
            )
        }
    }
}

/**
 * Predicate behind the per-filter counts. ALL always matches. ON_DESKTOP and OFF_DESKTOP test
 * the package against the on-desktop set. SYSTEM and USER split on app.system. FROZEN tests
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
 * Clickable rounded chip padded 12 by 8. Selected, it has the accent background, bold weight
 * and on-accent text; otherwise it has the card background, normal weight and muted text.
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
        val body = MaterialTheme.typography.bodyMedium
        val fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
        Text(
            label, color = color(if (selected) colors.onAccent else colors.textMuted), fontWeight = fontWeight,
            maxLines = 1, style = body,
        )
    }
}

/**
 * Row of filter chips, one per AppFilter entry, each labelled with its count. An omitted
 * modifier means the plain Modifier.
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
            val label = entry.label
            // A filter missing from counts shows 0; the label and count are joined with the
            // bracket characters around the count.
            val count = counts[entry] as Int?
            val text = label + "\uff08" + (count ?: 0) + "\uff09"
            val selected = entry == filter
            filterChip(text, selected, { onFilterChange(entry) })
        }
    }
}

/**
 * Empty-list placeholder with an icon, a title and a fixed hint. The title prefers the search
 * case, then the on-desktop filter, then the off-desktop filter, then a general message.
 */
@Composable
fun emptyAppsState(searching: Boolean, filter: AppFilter) {
    val colors = LocalAppColors.current
    val base = Modifier
    val columnModifier = base.fillMaxWidth().padding(20.dp)
    val horizontal = Alignment.CenterHorizontally
    Column(columnModifier, Arrangement.spacedBy(8.dp), horizontal) {
        val icon = Icons.Filled.Apps
        val tint = color(colors.textSecondary)
        Icon(icon, null, base.size(36.dp), tint)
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
        val itemTitle = MaterialTheme.typography.titleMedium
        Text(title, color = color(colors.textMuted), style = itemTitle)
        val subtitle = MaterialTheme.typography.bodyMedium
        Text(
            "\u6362\u4e2a\u5173\u952e\u8bcd\uff0c\u6216\u5207\u6362\u4e0a\u9762\u7684\u7b5b\u9009\u6761\u4ef6\u3002",
            color = color(colors.textSecondary), style = subtitle,
        )
    }
}
