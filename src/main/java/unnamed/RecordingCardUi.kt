/*
 * The pieces of the recording list's cards (VideoPlayerUi.drawTitledCard, RecordingGroupCard) that Java cannot call
 * directly: a thumbnail bitmap filling the card, the dark shade under the card's bottom texts,
 * packed white, the group's lock mark, the thumbnail loader and the small
 * texts of a recording group (day, start time, size, number of cameras).
 */
@file:JvmName("RecordingCardUi")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit).invoke(composer, 0)

@JvmField val WHITE: Long = Color.White.value.toLong()

/** The thumbnail, cropped to fill modifier. */
@Suppress("UNUSED_PARAMETER")
fun bitmapImage(bitmap: Bitmap, modifier: Modifier, composer: Composer, changed: Int) = compose(composer) {
    Image(bitmap.asImageBitmap(), contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
}

/** A vertical gradient from transparent to black at 72 % behind the card's bottom texts. */
fun bottomShade(modifier: Modifier): Modifier =
    modifier.background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.72f))))

/** The thumbnail of a recording (its first sync frame, ThumbnailCache), loaded off the main thread once visible. */
suspend fun loadPreview(context: Context, path: String?, visible: Boolean): Bitmap? {
    if (path == null || !visible) return null
    return withContext(Dispatchers.IO) {
        val file = File(path)
        if (file.isFile) ThumbnailCache.loadThumbnail(context, path, file.lastModified()) else null
    }
}

/**
 * The content slot of a group's card (top-start): the lock mark when the group's recordings are
 * protected from clean-up. onItem (the page's group action) is not called from here.
 */
@Suppress("UNUSED_PARAMETER")
fun groupContent(group: RecordingGroup, onItem: Function2<*, *, *>): Function2<Composer, Int, Any?> {
    val body: @Composable () -> Unit = {
        if (group.locked) {
            Icon(Icons.Filled.Lock, contentDescription = "已锁定", modifier = Modifier.size(16.dp), tint = Color.White)
        }
    }
    @Suppress("UNCHECKED_CAST")
    return body as Function2<Composer, Int, Any?>
}

/** The card's preview loader (produceState producer): the thumbnail of path once the card is visible. */
fun previewLoader(path: String?, visible: MutableState<Any?>, context: Context): suspend ProduceStateScope<Any?>.() -> Unit = {
    value = loadPreview(context, path, visible.value == true)
}

/** produceState(initial, key1, key2, producer) for Java callers. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun produceState(initial: Any?, key1: Any?, key2: Any?, producer: Function2<*, *, *>, composer: Composer, changed: Int): State<Any?> {
    val body: @Composable () -> State<Any?> = { androidx.compose.runtime.produceState(initial, key1, key2, producer as suspend ProduceStateScope<Any?>.() -> Unit) }
    return (body as (Composer, Int) -> State<Any?>).invoke(composer, 0)
}

object RecordingGroups {
    /** The day of the group (its key, yyyy-MM-dd). */
    @JvmStatic fun dayText(group: RecordingGroup): String = group.key

    /** The start time of the segment, HH:mm:ss. */
    @JvmStatic fun timeText(group: RecordingGroup): String = SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(Date(group.timestamp))

    /** Size of all the group's files in MB. */
    @JvmStatic fun sizeMb(group: RecordingGroup): Int = group.files.sumOf { it.sizeMb }

    /** Cameras (路) with a playable file in the group. */
    @JvmStatic fun cameraCount(group: RecordingGroup): Int = group.files.count { it.playable }

    /** Path of the first camera file of the group (its thumbnail), null when none has a file. */
    @JvmStatic fun firstPath(group: RecordingGroup): String? = group.files.firstOrNull { it.path != null }?.path
}

/** Modifier.aspectRatio(ratio) for Java callers. */
fun aspectRatio(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
