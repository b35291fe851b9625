/*
 * Kotlin entry points of the recording player (VideoPlayerUi, Java): the control bar's shade,
 * slider, button contents and speed menu, the hosted TextureView and its size callback; and the
 * pieces of the player dialog (VideoPlayerUi.drawSelectionDialog, CameraPreviewOverlay) that are
 * Compose-only or suspending: the angle list, the tap layer, the controls' auto-hide, the poster.
 */
@file:JvmName("PlayerUi")

package unnamed

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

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

/** LazyColumn(modifier, verticalArrangement) whose items content (the caller's LazyListScope block) is a Transformer. */
fun lazyColumn(modifier: Modifier, arrangement: Arrangement.Vertical, content: Transformer, composer: Composer, changed: Int) =
    run(composer) { LazyColumn(modifier, verticalArrangement = arrangement) { content.transform(this) } }

/**
 * The player dialog's angle list (CameraPreviewOverlay's ContinuationDispatcher(angles, index, 15)):
 * one VideoPlayerUi.drawPlaybackItem per angle, the one at index selected; a tap selects it.
 */
fun angleItems(angles: List<*>, index: MutableIntState): Transformer = Transformer { scope ->
    (scope as LazyListScope).items(angles.size) { i ->
        VideoPlayerUi.drawPlaybackItem(angles[i] as FileItem, i == index.intValue, { index.intValue = i; Unit }, currentComposer, 0)
    }
    Unit
}

/** The video box's pointer layer (PointerHandler kind 0): a tap shows or hides the controls and counts as an interaction. */
fun tapToggle(controlsVisible: MutableState<Any?>, interactions: MutableIntState): PointerInputEventHandler = PointerInputEventHandler {
    detectTapGestures(onTap = {
        controlsVisible.value = !(controlsVisible.value as Boolean)
        interactions.intValue += 1
    })
}

/**
 * The player dialog's effect (keys: playing, controls shown, interaction count): while the clip
 * plays with the controls shown, they hide after CONTROLS_HIDE_MS without an interaction.
 */
@Suppress("UNCHECKED_CAST")
fun autoHideControls(playing: MutableState<Any?>, controlsVisible: MutableState<Any?>): Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = {
        if (playing.value == true && controlsVisible.value == true) {
            delay(CONTROLS_HIDE_MS)
            controlsVisible.value = false
        }
    }
    return block as Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>
}

const val CONTROLS_HIDE_MS = 3000L

/** graphicsLayer block that shows only the crop's part of the content, scaled up to the full size (the poster over the video). */
fun cropLayer(crop: VideoCropFraction?): Function1<GraphicsLayerScope, Unit> = object : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        if (crop == null) return
        val w = (crop.right - crop.left).takeIf { it > 0f } ?: return
        val h = (crop.bottom - crop.top).takeIf { it > 0f } ?: return
        scope.transformOrigin = TransformOrigin(0f, 0f)
        scope.scaleX = 1f / w
        scope.scaleY = 1f / h
        scope.translationX = -crop.left * scope.size.width / w
        scope.translationY = -crop.top * scope.size.height / h
        scope.clip = true
    }
}

/** Image(bitmap) with the content scale given (the poster). */
fun image(bitmap: ImageBitmap, description: String?, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int) =
    run(composer) { Image(bitmap, description, modifier, contentScale = contentScale) }

/** The 设置 button's label in the player's angle sidebar. */
fun settingsLabel(): Function3<RowScope, Composer, Int, Unit> = object : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = run(composer) { Text("相机标定") }
}
