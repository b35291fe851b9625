/*
 * Building blocks of the trip page (驾驶行程) that its Java composables call: the page card, the
 * two-pane chart row, colour dots, thin progress and range bars, the trip selector menu, the
 * loading gate of the page, the driving-profile radar with its ratio list, the energy
 * composition bar, the speed band bar chart, the live-trip badge, and a height Modifier helper. Colours arrive packed as
 * longs, sizes as dp values; palette colours come from the app palette (LocalAppColors).
 */
@file:JvmName("TripUi")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

private fun color(value: Long) = Color(value.toULong())

/** modifier.height(height.dp). */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/**
 * A filled circle of the given colour, size dp across (10 dp when bit 4 of defaults is set). Bit 2
 * of defaults leaves the modifier out. Argument order is the callers'.
 */
fun colorDot(size: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) {
    val dotSize = if ((defaults and 4) != 0) 10f else size
    val base = if ((defaults and 2) != 0 || modifier == null) Modifier else modifier
    val content: @Composable () -> Unit = {
        Box(base.size(dotSize.dp).clip(CircleShape).background(color(color)))
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * The trip page card: full width, rounded, card colour, a thin outline (accent when highlighted),
 * 16 dp padding, children stacked with 12 dp gaps.
 */
@Composable
fun card(
    modifier: Modifier? = null,
    highlighted: Boolean = false,
    contentPadding: PaddingValues? = null,
    shape: Shape? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val colors = LocalAppColors.current
    val cardShape = shape ?: RoundedCornerShape(16.dp)
    Column(
        (modifier ?: Modifier).fillMaxWidth()
            .clip(cardShape)
            .background(color(colors.cardBackground), cardShape)
            .border(1.dp, color(if (highlighted) colors.accent else colors.outlineVariant), cardShape)
            .padding(contentPadding ?: PaddingValues(16.dp)),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = content,
    )
}

/** Two panes side by side, each half of the width, height dp tall. */
@Composable
fun splitPane(modifier: Modifier?, height: Float, first: @Composable () -> Unit, second: @Composable () -> Unit) {
    Row((modifier ?: Modifier).fillMaxWidth().height(height.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Box(Modifier.weight(1f).fillMaxHeight()) { first() }
        Box(Modifier.weight(1f).fillMaxHeight()) { second() }
    }
}

/** A thin rounded bar filled to progress (0..1) in color over a track (outline variant when 0). */
@Composable
fun progressBar(progress: Float, color: Long, modifier: Modifier? = null, trackColor: Long = 0L, height: Float = 6f) {
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(50)
    Box(
        (modifier ?: Modifier).fillMaxWidth().height(height.dp).clip(shape)
            .background(color(if (trackColor == 0L) colors.outlineVariant else trackColor), shape),
    ) {
        Box(Modifier.fillMaxWidth(progress.coerceIn(0f, 1f)).fillMaxHeight().background(color(color), shape))
    }
}

/**
 * A level bar: filled to fraction in color; when startFraction is given, the part between the
 * end and the start level is drawn in the same colour at low alpha, so a drop from 80 % to 65 %
 * shows as a solid 65 % with a faint band up to 80 %. trackColor 0 and height 0 take the defaults.
 */
@Composable
fun rangeBar(fraction: Float, modifier: Modifier?, color: Long, startFraction: Float?, trackColor: Long, height: Float) {
    val colors = LocalAppColors.current
    val barColor = color(color)
    val end = fraction.coerceIn(0f, 1f)
    Canvas(
        (modifier ?: Modifier).fillMaxWidth().height((if (height > 0f) height else 6f).dp)
            .clip(RoundedCornerShape(50)),
    ) {
        drawRect(color(if (trackColor == 0L) colors.outlineVariant else trackColor))
        if (startFraction != null) {
            val start = startFraction.coerceIn(0f, 1f)
            val from = min(start, end)
            val to = maxOf(start, end)
            drawRect(barColor.copy(alpha = 0.3f), topLeft = Offset(size.width * from, 0f), size = size.copy(width = size.width * (to - from)))
        }
        drawRect(barColor, size = size.copy(width = size.width * end))
    }
}

/**
 * material3 DropdownMenu for the callers' argument list (eleven arguments, one changed word and
 * the default mask); each optional argument whose bit is set in defaults keeps the menu's default.
 */
fun dropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier?,
    offset: Long,
    scrollState: ScrollState?,
    properties: PopupProperties?,
    shape: Shape?,
    containerColor: Long,
    tonalElevation: Float,
    border: BorderStroke?,
    content: @Composable ColumnScope.() -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    fun given(bit: Int) = (defaults and bit) == 0
    val menu: @Composable () -> Unit = {
        val colors = LocalAppColors.current
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
            modifier = if (given(4) && modifier != null) modifier else Modifier,
            offset = if (given(8)) DpOffset(Float.fromBits((offset shr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp) else DpOffset(0.dp, 0.dp),
            scrollState = if (given(16) && scrollState != null) scrollState else rememberScrollState(),
            properties = if (given(32) && properties != null) properties else PopupProperties(focusable = true),
            shape = if (given(64) && shape != null) shape else MaterialTheme.shapes.extraSmall,
            containerColor = if (given(128)) color(containerColor) else color(colors.surface),
            tonalElevation = if (given(256)) tonalElevation.dp else 0.dp,
            border = if (given(1024)) border else null,
            content = content,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (menu as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** While loading, a centred progress indicator; afterwards the content. */
@Composable
fun loadingPanel(loading: Boolean, content: @Composable () -> Unit) {
    if (loading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = color(LocalAppColors.current.accent))
        }
    } else {
        content()
    }
}

/**
 * Driving-profile radar: one axis per entry, the polygon through each entry's ratio (average ÷
 * maximum, 0..1) on its axis, over a web, with each entry's label at the end of its axis.
 */
@Composable
fun metricRadar(entries: List<*>, colors: Callback4) {
    val items = entries.map { it as RatioEntry }
    val labelColor = color(colors.textSecondary)
    BoxWithConstraints(Modifier.fillMaxSize()) {
        // The first commit's radar drawing (Drawer kind 1): web rings at 1/3, 2/3 and full radius, one
        // spoke per entry, the ratio polygon filled and outlined, a dot on each vertex.
        val path = remember { Path() }
        Canvas(Modifier.fillMaxSize().padding(20.dp)) {
            Drawer(ArrayList(items), colors.outlineVariant, path, colors.accent).transform(this)
        }
        val count = items.size
        if (count >= 3) {
            for (index in 0 until count) {
                val angle = -Math.PI / 2 + 2 * Math.PI * index / count
                val alignment = Alignment { _, space, _ ->
                    val x = (space.width / 2f) * (1f + 0.92f * cos(angle).toFloat())
                    val y = (space.height / 2f) * (1f + 0.92f * sin(angle).toFloat())
                    androidx.compose.ui.unit.IntOffset(x.toInt().coerceIn(0, space.width), y.toInt().coerceIn(0, space.height))
                }
                Text(
                    items[index].label,
                    Modifier.align(alignment),
                    color = labelColor,
                    style = MaterialTheme.typography.labelSmall,
                    maxLines = 1,
                )
            }
        }
    }
}

/** The radar's readings as a list: label, the average / maximum text, and a bar of the ratio. */
@Composable
fun metricRatioList(entries: List<*>, colors: Callback4) {
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically)) {
        for (item in entries) {
            val entry = item as RatioEntry
            Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(entry.label, color = color(colors.textPrimary), style = MaterialTheme.typography.labelMedium)
                    Spacer(Modifier.width(8.dp))
                    Text(
                        entry.text,
                        Modifier.weight(1f),
                        color = color(colors.textMuted),
                        style = MaterialTheme.typography.labelSmall,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                progressBar(entry.ratio, colors.accent, null, 0L, 4f)
            }
        }
    }
}

/**
 * Energy composition as one horizontal bar of the drive energy: the net part in the accent colour
 * and the regenerated part in the success colour, with the shares written under it.
 */
@Composable
fun energyBar(composition: EnergyComposition, colors: Callback4) {
    val total = composition.driveKwh
    val regenShare = if (total > 0f) (composition.regenKwh / total).coerceIn(0f, 1f) else 0f
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically)) {
        Text("行驶耗电 %.2f kWh".format(total), color = color(colors.textPrimary), style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
        Canvas(Modifier.fillMaxWidth().height(18.dp).clip(RoundedCornerShape(6.dp))) {
            val netWidth = size.width * (1f - regenShare)
            drawRect(color(colors.accent), size = size.copy(width = netWidth))
            drawRect(color(colors.success), topLeft = Offset(netWidth, 0f), size = size.copy(width = size.width - netWidth))
        }
        Text(
            "净耗电 %.0f%% · 动能回收 %.0f%%".format((1f - regenShare) * 100f, regenShare * 100f),
            color = color(colors.textMuted),
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/** The live-trip badge: a red dot and 行程记录中, shown above the report while the trip is recorded. */
@Composable
fun recordingIndicator(modifier: Modifier?) {
    val colors = LocalAppColors.current
    Row((modifier ?: Modifier), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        Box(Modifier.size(8.dp).clip(CircleShape).background(color(colors.error)))
        Text("行程记录中", color = color(colors.error), style = MaterialTheme.typography.labelMedium)
    }
}

/** The incoming maximum height of a BoxWithConstraints, in dp. */
fun maxHeightDp(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

/** The incoming maximum width of a BoxWithConstraints, in dp. */
fun maxWidthDp(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

/**
 * Vertical bars for values (percent, 0..100), each labelled under it and with its value (decimals
 * digits) above it, in color, height dp tall.
 */
@Composable
fun barChart(values: List<*>, modifier: Modifier?, labels: List<*>, color: Long, decimals: Int, height: Float) {
    val colors = LocalAppColors.current
    val numbers = values.map { (it as Number).toFloat() }
    val top = (numbers.maxOrNull() ?: 0f).coerceAtLeast(1f)
    Row(
        (modifier ?: Modifier).fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        numbers.forEachIndexed { index, value ->
            Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(3.dp)) {
                Text("%.${decimals}f%%".format(value), color = color(colors.textMuted), style = MaterialTheme.typography.labelSmall, maxLines = 1)
                Box(Modifier.fillMaxWidth().height(height.dp), contentAlignment = Alignment.BottomCenter) {
                    Box(
                        Modifier.fillMaxWidth().fillMaxHeight((value / top).coerceIn(0f, 1f))
                            .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
                            .background(color(color)),
                    )
                }
                Text(labels.getOrNull(index)?.toString() ?: "", color = color(colors.textSecondary), style = MaterialTheme.typography.labelSmall, maxLines = 1)
            }
        }
    }
}
