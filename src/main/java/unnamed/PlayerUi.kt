/*
 * Kotlin entry points of the recording player (VideoPlayback, Java): the control bar's shade,
 * slider, button contents and speed menu, the hosted TextureView and its size callback; and the
 * player dialog that the recording list opens (segmentPlayer), which plays a group's camera files
 * through VideoPlayback.drawSliderSetting and VideoPlayback.drawTimeSeekBar.
 */
@file:JvmName("PlayerUi")

package unnamed

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

private fun color(packed: Long) = Color(packed.toULong())

private fun run(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** A vertical gradient through the packed colours, top to bottom. */
fun verticalGradient(colors: List<Long>): Brush = Brush.verticalGradient(colors.map { color(it) })

/** The brush as the modifier's background, in shape (a rectangle when null). */
fun gradientBackground(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): Modifier =
    modifier.background(brush, shape ?: RectangleShape)

/** Button content: the text in white. */
fun textContent(text: String): Function2<Composer, Int, Unit> = object : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = run(composer) { Text(text, color = Color.White) }
}

/** The play button's icon: pause while playing, play otherwise; dimmed when the button is disabled. */
fun playIcon(playing: Boolean, enabled: Boolean): Function2<Composer, Int, Unit> = object : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = run(composer) {
        Icon(
            if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow,
            contentDescription = if (playing) "暂停" else "播放",
            tint = Color.White.copy(alpha = if (enabled) 0.92f else 0.35f),
        )
    }
}

/** SliderDefaults.colors with the thumb, active track and inactive track given (the callers' mask 1012). */
fun sliderColors(
    thumb: Long, activeTrack: Long, activeTick: Long, inactiveTrack: Long, inactiveTick: Long,
    disabledThumb: Long, disabledActiveTrack: Long, disabledInactiveTrack: Long, composer: Composer, defaults: Int,
): SliderColors {
    var colors: SliderColors? = null
    run(composer) {
        colors = SliderDefaults.colors(thumbColor = color(thumb), activeTrackColor = color(activeTrack), inactiveTrackColor = color(inactiveTrack))
    }
    return colors!!
}

/** material3 Slider over 0..1; onValueChange gets the new value as a Float. */
fun slider(
    value: Float, onValueChange: Transformer, modifier: Modifier, enabled: Boolean, valueRange: Any?,
    colors: SliderColors?, interactionSource: Any?, composer: Composer, changed: Int,
) = run(composer) {
    if (colors != null) {
        Slider(value, { onValueChange.transform(it) }, modifier, enabled, colors = colors)
    } else {
        Slider(value, { onValueChange.transform(it) }, modifier, enabled)
    }
}

/** The speed menu's items: one per option ("1.5x"), the current one marked; a pick goes to onSpeedChange and closes the menu. */
fun speedMenuContent(
    options: List<*>, onSpeedChange: Transformer, speed: Float, palette: Callback4, expanded: MutableState<Any?>,
): Function3<ColumnScope, Composer, Int, Unit> = object : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = run(composer) {
        for (option in options) {
            val value = option as Float
            DropdownMenuItem(
                text = {
                    Text(
                        String.format(java.util.Locale.CHINA, "%.1fx", value),
                        color = color(if (value == speed) palette.accent else palette.textPrimary),
                    )
                },
                onClick = {
                    onSpeedChange.transform(value)
                    expanded.value = false
                },
            )
        }
    }
}

/** Hosts the View that factory(Context) makes. */
fun androidView(factory: Transformer, modifier: Modifier, update: Any?, composer: Composer, changed: Int, defaults: Int) =
    run(composer) { AndroidView(factory = { context: Context -> factory.transform(context) as View }, modifier = modifier) }

/** The modifier with a size callback: onSize gets the size packed as width << 32 | height (px). */
fun onSizeChanged(modifier: Modifier, onSize: Transformer): Modifier =
    modifier.onSizeChanged { onSize.transform((it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL)) }

/**
 * The player of one recording group, opened from the recording list: a full-screen dialog with
 * the group's day and start time, one chip per camera (a camera without a file cannot be chosen),
 * 关闭, the chosen camera's video (VideoPlayback.drawSliderSetting: TextureView + MediaPlayer, the
 * camera's crop applied) and the control bar (VideoPlayback.drawTimeSeekBar: play/pause, time,
 * speed, seek). Playback starts as soon as the video surface is there; at the end it stops.
 */
@Composable
fun segmentPlayer(group: RecordingGroup, cropMap: Map<*, *>, onDismiss: () -> Unit) {
    val items = remember(group) { RecordingPanelsKt.buildFileItems(cropMap, group, emptyMap<Any, Any>()).map { it as FileItem } }
    val angle = remember(group) { mutableIntStateOf(items.indexOfFirst { it.playable }.coerceAtLeast(0)) }
    val item = items.getOrNull(angle.intValue)
    val key = group.timestamp to angle.intValue
    val playing = remember(key) { mutableStateOf(true) }
    val speed = remember { mutableFloatStateOf(1f) }
    val seekRequest = remember(key) { mutableStateOf<Int?>(null) }
    val durationMs = remember(key) { mutableIntStateOf(0) }
    val ratio = remember(key) { mutableFloatStateOf(0f) }
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Column(Modifier.fillMaxSize().background(Color.Black).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(RecordingGroups.dayText(group) + " " + RecordingGroups.timeText(group), color = Color.White, modifier = Modifier.weight(1f))
                items.forEachIndexed { index, file ->
                    FilterChip(
                        selected = index == angle.intValue,
                        onClick = { angle.intValue = index },
                        label = { Text(file.title) },
                        enabled = file.playable,
                    )
                }
                TextButton(onClick = onDismiss) { Text("关闭") }
            }
            Box(Modifier.weight(1f).fillMaxWidth()) {
                if (item != null && item.playable && item.path != null) {
                    VideoPlayback.drawSliderSetting(
                        item.path, playing.value, speed.floatValue, seekRequest.value,
                        { seekRequest.value = null },
                        { position: Any?, duration: Any? ->
                            val total = duration as Int
                            durationMs.intValue = total
                            ratio.floatValue = if (total > 0) (position as Int).toFloat() / total else 0f
                        },
                        {},
                        Transformer { ended -> if (ended == true) playing.value = false; Unit },
                        item.crop, Modifier.fillMaxSize(), currentComposer, 0,
                    )
                } else {
                    Text((item?.title ?: "") + " · 该视角无录像文件", color = Color.White.copy(alpha = 0.75f), modifier = Modifier.align(Alignment.Center))
                }
                VideoPlayback.drawTimeSeekBar(
                    item?.playable == true, playing.value, ratio.floatValue, durationMs.intValue / 1000, speed.floatValue,
                    {},
                    { playing.value = !playing.value },
                    Transformer { value ->
                        val r = value as Float
                        ratio.floatValue = r
                        seekRequest.value = (r * durationMs.intValue).toInt()
                        Unit
                    },
                    Transformer { value -> speed.floatValue = value as Float; Unit },
                    null, null, {}, {},
                    Modifier.align(Alignment.BottomCenter), currentComposer, 0,
                )
            }
        }
    }
}
