/*
 * The screensaver's video material as the first commit draws it: a BoxWithConstraints whose content
 * is DisplaySettingsLambda kind 0 (fit or fill the cropped part of the video into the box through a
 * graphics layer over a ScreensaverVideoView). Also the Java entry points that body needs for
 * Compose calls Java cannot make (IntSize boxes, the box's constraints, graphicsLayer).
 */
@file:JvmName("ScreensaverVideo")

package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize

/**
 * An imported video: plays in a loop (muted unless videoSound is on) with its crop rectangle fitted
 * into ("fit") or filling (any other mode) the available space. The video's size, once the player
 * knows it, goes into the state the geometry reads; until then the transform is the identity.
 */
@Composable
fun croppedVideo(path: String, displayMode: String, videoSound: Boolean, crop: ScreensaverCrop?, modifier: Modifier?) {
    val videoSize = remember(path) { mutableStateOf<Any>(IntSize.Zero) }
    BoxWithConstraints((modifier ?: Modifier).fillMaxSize().semantics { contentDescription = "屏保视频" }) {
        DisplaySettingsLambda(displayMode, crop, videoSize, path, videoSound).invoke(this, currentComposer, 0)
    }
}

/** A video size (IntSize) boxed for a MutableState or a map. */
fun videoSize(width: Int, height: Int): Any = IntSize(width, height)

/** The size as width in the high 32 bits, height in the low 32 bits (0 for null). */
fun packedSize(size: Any?): Long {
    val s = size as IntSize? ?: return 0L
    return (s.width.toLong() shl 32) or (s.height.toLong() and 0xffffffffL)
}

/** The box's largest size in px, packed as packedSize does. */
fun maxSizeOf(scope: BoxWithConstraintsScope): Long =
    (scope.constraints.maxWidth.toLong() shl 32) or (scope.constraints.maxHeight.toLong() and 0xffffffffL)

fun widthOf(packed: Long): Float = (packed shr 32).toInt().toFloat()

fun heightOf(packed: Long): Float = (packed and 0xffffffffL).toInt().toFloat()

/**
 * Modifier.graphicsLayer with the caller's slots (scaleX, scaleY, alpha, translationX, translationY,
 * shadowElevation, rotationX, transformOrigin, shape, clip, ambient and spot shadow colours); a set
 * bit of mask keeps that parameter's default (bits 0 scaleX, 1 scaleY, 2 alpha, 3 translationX,
 * 4 translationY, 5 shadowElevation, 6 rotationX, 10 transformOrigin, 11 shape, 12 clip, 14 ambient,
 * 15 spot, as graphicsLayer's own default mask).
 */
fun graphicsLayer(
    modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
    shadowElevation: Float, rotationX: Float, transformOrigin: Long, shape: androidx.compose.ui.graphics.Shape?,
    clip: Boolean, ambientShadowColor: Long, spotShadowColor: Long, mask: Int,
): Modifier {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return modifier.graphicsLayer {
        if (given(0)) this.scaleX = scaleX
        if (given(1)) this.scaleY = scaleY
        if (given(2)) this.alpha = alpha
        if (given(3)) this.translationX = translationX
        if (given(4)) this.translationY = translationY
        if (given(5)) this.shadowElevation = shadowElevation
        if (given(6)) this.rotationX = rotationX
        if (given(10)) this.transformOrigin = TransformOrigin(
            Float.fromBits((transformOrigin shr 32).toInt()), Float.fromBits((transformOrigin and 0xffffffffL).toInt()),
        )
        if (given(11) && shape != null) this.shape = shape
        if (given(12)) this.clip = clip
        if (given(14)) this.ambientShadowColor = androidx.compose.ui.graphics.Color(ambientShadowColor.toULong())
        if (given(15)) this.spotShadowColor = androidx.compose.ui.graphics.Color(spotShadowColor.toULong())
    }
}
