/*
 * Rows and chips of the settings pages that their Java composables call: a switch row (title,
 * optional icon and subtitle, a switch at the end), a choice chip, and a flow row that wraps its
 * chips onto further lines. Colours come from the app palette (LocalAppColors), as in
 * ComposeRender.kt. Java calls them with (…, composer, changed[, defaults]).
 */
@file:JvmName("SettingsWidgets")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * Builds a Compose Color from the palette's Long by reinterpreting its bits as the ULong packed
 * colour value; the bits are not changed, so a Long with its high bit set still yields a colour.
 */
private fun color(value: Long) = Color(value.toULong())

/**
 * 开关行：可选图标、标题与其下的说明（subtitle），行尾是开关；点按整行切换，把新的开关状态交给
 * onCheckedChange。enabled 为 false 时整行变灰、开关不可点。
 */
@Composable
fun switchRow(
    title: String,
    checked: Boolean,
    onCheckedChange: Transformer,
    icon: ImageVector? = null,
    modifier: Modifier? = null,
    subtitle: String? = null,
    enabled: Boolean = true,
) {
    val colors = LocalAppColors.current
    // A disabled row fades its icon and both texts to half opacity, while the Switch greys itself
    // through its own enabled flag.
    val alpha = if (enabled) 1f else 0.5f
    // The whole row is the toggle target: a tap calls onCheckedChange.transform with the negation
    // of checked, and does nothing when enabled is false.
    Row(
        (modifier ?: Modifier).fillMaxWidth().heightIn(min = 48.dp)
            .toggleable(value = checked, enabled = enabled, role = Role.Switch) { onCheckedChange.transform(it) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            // The icon has no content description because the title text beside it already labels
            // the row for accessibility.
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = color(colors.accent).copy(alpha = alpha))
            Spacer(Modifier.width(12.dp))
        }
        // The weighted column takes all width left over after the icon and spacers, which pushes
        // the switch to the row's end edge.
        Column(Modifier.weight(1f)) {
            Text(title, color = color(colors.textPrimary).copy(alpha = alpha), style = MaterialTheme.typography.bodyLarge)
            if (subtitle != null) {
                Text(subtitle, color = color(colors.textSecondary).copy(alpha = alpha), style = MaterialTheme.typography.bodySmall)
            }
        }
        Spacer(Modifier.width(12.dp))
        // Passing a null onCheckedChange makes the switch display-only, so a tap on it reaches the
        // row's toggleable once instead of toggling twice.
        Switch(checked = checked, onCheckedChange = null, enabled = enabled)
    }
}

/** 选项芯片：label 为文字，selected 时为选中态，点按调用 onClick；compact 时用小号文字。 */
@Composable
fun optionChip(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier?, compact: Boolean) {
    // A null modifier falls back to the empty Modifier, so Java callers may pass null.
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = {
            Text(label, maxLines = 1, style = if (compact) MaterialTheme.typography.labelSmall else MaterialTheme.typography.labelLarge)
        },
        modifier = modifier ?: Modifier,
    )
}

/**
 * 换行排列：content 的子项从左到右排，排不下时换到下一行；horizontalArrangement /
 * verticalArrangement 为项间与行间的排列（缺省紧挨着），maxItemsInEachRow / maxLines 为 0 时不限。
 * content is the caller's composable lambda of (FlowRowScope, Composer, changed).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun flowRow(
    modifier: Modifier? = null,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    itemVerticalAlignment: Alignment.Vertical? = null,
    maxItemsInEachRow: Int = 0,
    maxLines: Int = 0,
    content: Function3<FlowRowScope, Composer, Int, Unit>,
) {
    // Zero or negative limits become Int.MAX_VALUE, meaning no limit; for example, maxLines 3 caps
    // the layout at three lines, while -1 behaves like 0. A null itemVerticalAlignment becomes
    // Alignment.Top.
    FlowRow(
        modifier = modifier ?: Modifier,
        horizontalArrangement = horizontalArrangement,
        verticalArrangement = verticalArrangement,
        itemVerticalAlignment = itemVerticalAlignment ?: Alignment.Top,
        maxItemsInEachRow = if (maxItemsInEachRow > 0) maxItemsInEachRow else Int.MAX_VALUE,
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
    ) {
        // The caller's lambda receives the FlowRowScope and the current composer, with changed
        // flags of 0, so it compares its own inputs.
        content.invoke(this, currentComposer, 0)
    }
}
