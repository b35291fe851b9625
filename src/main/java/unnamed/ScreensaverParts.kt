/*
 * The pieces of the full-screen screensaver (CarScreens.CarScreen) that the first commit only
 * names as lambda classes: the clock tick and the vehicle poll behind the info card, the playlist
 * rotation, the horizontal swipe that steps the playlist, the release of the now-playing tracker,
 * the window effect (dimmed brightness, hidden system bars) and the renderings of an imported
 * picture or video. CarScreens (Java) calls them through this file's class.
 */
@file:JvmName("ScreensaverParts")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.WindowManager
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.random.Random

/** ScreenStateLambda 0: while the info card shows, the clock state follows the wall clock, once a second. */
fun clockTick(settings: ScreensaverSettings, timeMs: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
    if (settings.showCard) {
        while (true) {
            val now = System.currentTimeMillis()
            timeMs.value = now
            delay(1000L - now % 1000L)
        }
    }
}

/** ScreenStateLambda 1: while the card shows vehicle info, the vehicle state is read every 5 s (off the main thread). */
fun vehiclePoll(settings: ScreensaverSettings, vehicle: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
    if (settings.showCard && settings.showVehicleInfo) {
        while (true) {
            vehicle.value = withContext(Dispatchers.IO) {
                runCatching { VehicleSignals.getCachedState() }.getOrElse { VehicleSnapshot() }
            }
            delay(5000L)
        }
    }
}

/**
 * PlaylistLambda 10: every switchIntervalSec the index moves to the next item (sequential) or to
 * another random item (random). A list of one item never rotates.
 */
fun playlistRotation(items: List<*>, settings: ScreensaverSettings, index: MutableState<Any?>): suspend CoroutineScope.() -> Unit = {
    if (items.size > 1) {
        while (true) {
            delay(settings.switchIntervalSec * 1000L)
            val current = (index.value as Number).toInt()
            index.value = if (settings.playlistMode == "random") {
                (current + 1 + Random.nextInt(items.size - 1)) % items.size
            } else {
                (current + 1) % items.size
            }
        }
    }
}

/** PointerHandlerLambda 2: a horizontal swipe of at least 80 px steps the playlist (left = next, right = previous). */
fun swipeToStep(modifier: Modifier, key: Any?, stepAction: State<Transformer>): Modifier =
    modifier.pointerInput(key) {
        var total = 0f
        detectHorizontalDragGestures(
            onDragStart = { total = 0f },
            onDragEnd = {
                if (total <= -80f) stepAction.value.transform(1) else if (total >= 80f) stepAction.value.transform(-1)
            },
        ) { _, dragAmount -> total += dragAmount }
    }

/** Providers 7: the last screensaver leaving stops the shared now-playing tracker. */
fun releaseNowPlaying(): DisposableEffectScope.() -> DisposableEffectResult = {
    onDispose {
        synchronized(NowPlayingTracker.instanceLock) {
            val tracker = NowPlayingTracker.instance
            NowPlayingTracker.instanceCount = (NowPlayingTracker.instanceCount - 1).coerceAtLeast(0)
            if (tracker != null && NowPlayingTracker.instanceCount == 0 && tracker.isActive) {
                tracker.isActive = false
                if (tracker.isRegistered) {
                    runCatching { tracker.sessionManager?.removeOnActiveSessionsChangedListener(tracker.sessionCallback) }
                    tracker.isRegistered = false
                }
                tracker.controller?.unregisterCallback(tracker.controllerCallback)
                tracker.controller = null
            }
        }
    }
}

/**
 * ContextEffectLambda 1: while the screensaver shows, a dimmed window lowers the screen
 * brightness of this window only, and fullscreen hides the system bars; both come back on dispose.
 */
fun windowEffect(context: Context, fullscreen: Boolean, dimWindow: Boolean): DisposableEffectScope.() -> DisposableEffectResult = {
    val activity = findActivity(context)
    val window = activity?.window
    val savedBrightness = window?.attributes?.screenBrightness ?: WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
    if (window != null && dimWindow) {
        window.attributes = window.attributes.also { it.screenBrightness = 0.2f }
    }
    val bars = if (window != null && fullscreen) WindowCompat.getInsetsController(window, window.decorView) else null
    bars?.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    bars?.hide(WindowInsetsCompat.Type.systemBars())
    onDispose {
        if (window != null && dimWindow) {
            window.attributes = window.attributes.also { it.screenBrightness = savedBrightness }
        }
        bars?.show(WindowInsetsCompat.Type.systemBars())
    }
}

private fun findActivity(context: Context): Activity? {
    var c: Context? = context
    while (c is ContextWrapper) {
        if (c is Activity) return c
        c = c.baseContext
    }
    return null
}

/**
 * An imported picture (renderRouteLabel): decoded once per path (sampled down to about 2048 px)
 * and drawn by the first commit's ImageTransformTask kind 0: the crop rectangle (fractions of the
 * picture, clamped) scaled to fill the screen ("crop") or to fit whole ("fit"), centred.
 */
@Composable
fun stillMaterial(path: String, displayMode: String, crop: ScreensaverCrop?, modifier: Modifier?) {
    val image = remember(path) { decodeMaterial(path)?.asImageBitmap() } ?: return
    val draw = remember(image, crop, displayMode) {
        ImageTransformTask(crop ?: ScreensaverCrop(0f, 0f, 1f, 1f), image, displayMode == "fit")
    }
    Canvas((modifier ?: Modifier).fillMaxSize().semantics { contentDescription = "屏保画面" }) { draw.invoke(this) }
}

/** An imported video (renderRouteHighlight): the first commit's cropped video (ScreensaverVideo.croppedVideo). */
@Composable
fun videoMaterial(path: String, displayMode: String, videoSound: Boolean, crop: ScreensaverCrop?, modifier: Modifier?) {
    croppedVideo(path, displayMode, videoSound, crop, modifier)
}

private fun decodeMaterial(path: String): Bitmap? = runCatching {
    val bytes = File(path).readBytes()
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
    var sample = 1
    while (bounds.outWidth / (sample * 2) >= 2048 || bounds.outHeight / (sample * 2) >= 2048) sample *= 2
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
}.onFailure { AppLogger.log("W", "屏保", "屏保图片读取失败：$path", it) }.getOrNull()

/** The info card's drop shadow (elevation in dp, ambient and spot colours packed). */
fun cardShadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long): Modifier =
    modifier.shadow(elevation.dp, shape, clip = false, ambientColor = Color(ambientColor.toULong()), spotColor = Color(spotColor.toULong()))

/** The info card's fill: a diagonal gradient over the given colours (Color values). */
fun cardBrush(colors: List<Any>): Brush = Brush.linearGradient(colors.map { it as Color })

fun brushBackground(modifier: Modifier, brush: Brush, shape: Shape): Modifier = modifier.background(brush, shape)

fun brushBorder(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)
