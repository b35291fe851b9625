/*
 * Java entry points for the Car Play page (CarPlayScreensKt): the Wi-Fi QR code (encoded with
 * ZXing, drawn as an image), the display-selector popup, the clickable summary card and the
 * constraint-aware box around the step header. The Compose functions behind them take
 * inline-class parameters (Dp, IntOffset) or default arguments, so Java goes through these.
 */
@file:JvmName("CarPlayPage")

package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * The QR code of a Wi-Fi join payload as a black-on-white bitmap, one pixel per module with a
 * one-module quiet zone (the image is scaled up when drawn).
 */
fun wifiQrBitmap(payload: String): ImageBitmap {
    val hints = mapOf(
        EncodeHintType.CHARACTER_SET to "UTF-8",
        EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M,
        EncodeHintType.MARGIN to 1
    )
    val matrix = QRCodeWriter().encode(payload, BarcodeFormat.QR_CODE, 0, 0, hints)
    val width = matrix.width
    val height = matrix.height
    val pixels = IntArray(width * height)
    for (y in 0 until height) {
        for (x in 0 until width) {
            pixels[y * width + x] = if (matrix.get(x, y)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
        }
    }
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    return bitmap.asImageBitmap()
}

/** An image scaled to fit without smoothing (sharp QR modules). */
@Composable
fun qrImage(bitmap: ImageBitmap, description: String, modifier: Modifier) {
    Image(
        bitmap = bitmap,
        contentDescription = description,
        modifier = modifier,
        contentScale = ContentScale.Fit,
        filterQuality = FilterQuality.None
    )
}

/** A focusable popup shown offsetPx pixels below its anchor's top (the packed y of an IntOffset). */
@Composable
fun popup(offsetPx: Long, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    Popup(
        offset = IntOffset(0, offsetPx.toInt()),
        onDismissRequest = onDismiss,
        properties = PopupProperties(focusable = true),
        content = content
    )
}

/** A material3 card that reacts to clicks, with rounded corners of the given radius. */
@Composable
fun clickableCard(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    cornerRadius: Float,
    content: @Composable ColumnScope.() -> Unit
) {
    Card(
        onClick = onClick,
        modifier = modifier ?: Modifier,
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius.dp),
        content = content
    )
}

/** A box that lets its content read the available width (BoxWithConstraints). */
@Composable
fun contentBox(modifier: Modifier, alignment: Alignment?, content: @Composable BoxWithConstraintsScope.() -> Unit) {
    BoxWithConstraints(modifier = modifier, contentAlignment = alignment ?: Alignment.TopStart, content = content)
}


/** The chosen display position on the selector card: its label and, below it, its hint. */
@Composable
fun displaySummary(display: DisplayMode) {
    val colors = LocalAppColors.current
    Column(Modifier.padding(horizontal = 14.dp, vertical = 10.dp)) {
        Text(display.label, color = Color(colors.textPrimary.toULong()), style = MaterialTheme.typography.titleSmall)
        Text(display.hint, color = Color(colors.textSecondary.toULong()), style = MaterialTheme.typography.bodySmall)
    }
}

/** The same action with the first commit's button content (a Function3 over row scope, composer, change mask) as its label. */
@Composable
fun actionButtonContent(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, content: Function3<Any?, Any?, Any?, *>, outlined: Boolean) {
    val label: @Composable RowScope.() -> Unit = { content.invoke(this, currentComposer, 0) }
    if (outlined) {
        OutlinedButton(onClick = onClick, modifier = modifier ?: Modifier, enabled = enabled, content = label)
    } else {
        Button(onClick = onClick, modifier = modifier ?: Modifier, enabled = enabled, content = label)
    }
}

/** One action of the connection card: a filled button, or an outlined one for the secondary actions. */
@Composable
fun actionButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, label: String, outlined: Boolean) {
    if (outlined) {
        OutlinedButton(onClick = onClick, modifier = modifier ?: Modifier, enabled = enabled) { Text(label) }
    } else {
        Button(onClick = onClick, modifier = modifier ?: Modifier, enabled = enabled) { Text(label) }
    }
}

/** A drop shadow of the given elevation in the given shape. */
fun shadow(modifier: Modifier, elevation: Float, shape: Shape): Modifier = modifier.shadow(elevation.dp, shape)
