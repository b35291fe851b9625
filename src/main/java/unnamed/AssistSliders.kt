/*
 * The two value pickers behind AssistSettingsWidgets.sliderWithSteps: chipSelector, a row of
 * filter chips (one per option label) used for short option lists, and sliderBody, a material3
 * Slider that snaps to the step, with an optional title and value text above it. Colours come from
 * the surrounding AppTheme (its material3 colour scheme is built from the app palette). Java calls
 * them with an explicit composer.
 */
@file:JvmName("AssistSliders")

package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * 选项芯片行：options 每项一个芯片（显示其文字），selectedIndex 为选中项（-1 表示没有），
 * 点按把该项下标交给 onSelect；enabledFlags 按下标决定芯片能否点按（缺省可点）。
 */
@Composable
fun chipSelector(options: List<*>, selectedIndex: Int, onSelect: Transformer, modifier: Modifier?, enabledFlags: List<*>?) {
    Row(
        (modifier ?: Modifier).horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        options.forEachIndexed { index, option ->
            FilterChip(
                selected = index == selectedIndex,
                onClick = { onSelect.transform(index) },
                label = { Text(option.toString(), maxLines = 1) },
                enabled = enabledFlags?.getOrNull(index) as? Boolean ?: true,
            )
        }
    }
}

/**
 * 步进滑块：title、valueLabel 非空时显示在滑块上方；滑块取值范围 range，按 step 吸附（step 不大于 0 时连续），
 * 拖动时把新值交给 onValueChange，松手时调用 onValueChangeFinished。trackHeight 为滑块区域高度（dp）。
 */
@Composable
fun sliderBody(
    title: String,
    valueLabel: String,
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    step: Float,
    enabled: Boolean,
    modifier: Modifier? = null,
    trackHeight: Float,
    onValueChange: Transformer,
    onValueChangeFinished: Function0<*>,
) {
    // Slider counts the snap points between the two ends: 15..60 by 5 has 10 values, so 8 steps.
    val steps = if (step > 0f) (((range.endInclusive - range.start) / step).roundToInt() - 1).coerceAtLeast(0) else 0
    Column(modifier ?: Modifier) {
        if (title.isNotEmpty() || valueLabel.isNotEmpty()) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                Text(valueLabel, color = Color(LocalAppColors.current.accent.toULong()), style = MaterialTheme.typography.bodySmall)
            }
        }
        Slider(
            value = value.coerceIn(range),
            onValueChange = { onValueChange.transform(it) },
            modifier = Modifier.fillMaxWidth().height(trackHeight.dp),
            enabled = enabled,
            valueRange = range,
            steps = steps,
            onValueChangeFinished = { onValueChangeFinished.invoke() },
        )
    }
}
