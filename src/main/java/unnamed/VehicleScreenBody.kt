/*
 * The body of the vehicle status page (车辆状况) as VehicleDashboardComponents draws it: the page
 * layout (screenBody, drawn inside LoadingContainer by VehicleScreenContent), the overview card's
 * content (overviewCardContent: header, range section, battery and fuel rows, battery grid), the
 * tyre card, and the Java entry points the page's composables call for the material3 Card and
 * IconButton (mangled for Java), the id visibility icon and the one-decimal number text.
 */
@file:JvmName("VehicleScreenBody")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private fun color(value: Long) = Color(value.toULong())

/** One decimal (Locale.CHINA), or the dash when value is null. */
fun formatDecimal(value: Float?): String = if (value == null) "—" else String.format(Locale.CHINA, "%.1f", value)

/**
 * The page: the overview card, then the tyre card (side by side in landscape), then the trend card
 * over the trend inputs (samples, segments, trend settings and their handler) while showTrend. The
 * page actions belong to the page's shortcut panel.
 */
fun screenBody(
    samples: List<*>?,
    segments: List<*>?,
    trendSettings: TrendSelection,
    vehicle: VehicleInfo,
    onTrendSettingsChange: (TrendSelection) -> Unit,
    liveOverride: State<LiveBatteryOverride>,
    onBack: () -> Unit,
    onOpenTrips: () -> Unit,
    onOpenCharging: () -> Unit,
    onOpenBattery: () -> Unit,
    onOpenTrend: () -> Unit,
    onOpenMap: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenAbout: () -> Unit,
    landscape: Boolean,
    showTrend: Boolean,
): @Composable () -> Unit = {
    val page = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)
    Column(page, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        if (landscape) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                Column(Modifier.weight(1f)) {
                    VehicleDashboardComponents.VehicleOverviewCard(vehicle, liveOverride, Modifier, currentComposer, 0)
                }
                Column(Modifier.weight(1f)) { tyreCard(vehicle.status) }
            }
        } else {
            VehicleDashboardComponents.VehicleOverviewCard(vehicle, liveOverride, Modifier, currentComposer, 0)
            tyreCard(vehicle.status)
        }
        if (showTrend) {
            trendCard(samples, segments, trendSettings, vehicle, onTrendSettingsChange)
        }
    }
}

/**
 * The first commit's trend card (VehicleTrendChart.TrendChart, 状态趋势) over the loaded trend data: the
 * history (samples) and live (segments) trend points, and the car's trips (oldest first, the order
 * the trend settings' trip index counts in) as the windows of 按行程.
 */
@Composable
private fun trendCard(
    samples: List<*>?,
    segments: List<*>?,
    trendSettings: TrendSelection,
    vehicle: VehicleInfo,
    onTrendSettingsChange: (TrendSelection) -> Unit,
) {
    val trips = remember(vehicle.trips) {
        vehicle.trips.filterIsInstance<Trip>().sortedBy { it.startedAtMs }.map { trip ->
            TripWindow(SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(Date(trip.startedAtMs)), trip.startedAtMs..trip.endedAtMs)
        }
    }
    VehicleTrendChart.TrendChart(samples, segments, trendSettings, trips, onTrendSettingsChange, Modifier, currentComposer, 0)
}

/**
 * The overview card's content: the header (model, chips, app version and the car's id, masked until
 * expanded is toggled), the range section, the battery (and fuel) level rows and the battery grid,
 * all from the merged status.
 */
fun overviewCardContent(
    colors: Callback4,
    vehicle: VehicleInfo,
    contentColor: Long,
    status: VehicleSnapshot,
    mutedContent: Long,
    accent: Long,
    secondaryAccent: Long,
    expanded: MutableState<Boolean>,
): (ColumnScope, Composer, Int) -> Unit {
    val body: @Composable ColumnScope.() -> Unit = {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        VehicleDashboardComponents.VehicleHeader(vehicle, false, expanded.value, { expanded.value = !expanded.value }, currentComposer, 0)
        VehicleRangeSection.RangeSection(status, false, mutedContent, currentComposer, 0)
        val battery = status.batteryPercent
        VehicleDashboardComponents.ProgressMetricRow(
            "电量", formatDecimal(status.batteryEnergyKwh).let { if (it == "—") "" else "$it kWh" },
            if (battery == null) "—" else "${Math.round(battery)}%", (battery ?: 0f) / 100f, accent, currentComposer, 0,
        )
        val fuel = status.fuelPercent
        if (fuel != null) {
            VehicleDashboardComponents.ProgressMetricRow("油量", "", "$fuel%", fuel / 100f, secondaryAccent, currentComposer, 0)
        }
        VehicleDashboardComponents.BatteryMetricsGrid(vehicle, false, 0f, status, Modifier, currentComposer, 0)
    }
    }
    // The caller wraps this in rememberComposableLambda: a plain three-argument function, since a composable lambda
    // inside another one is taken for a two-argument function.
    return object : (ColumnScope, Composer, Int) -> Unit {
        override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
            (body as ComposableLambda).invoke(scope, composer, changed)
        }
    }
}

/** The tyre card: pressure (bar) and temperature of the four wheels (左前, 右前, 左后, 右后). */
@Composable
fun tyreCard(status: VehicleSnapshot) {
    val colors = LocalAppColors.current
    val pressures = status.tirePressure
    // The HAL's tyre temperatures are ints (VehicleConfigReader.getIntList), whatever the field's type says.
    val temperatures: List<*>? = status.tireTempC
    Card(Modifier.fillMaxWidth(), RoundedCornerShape(16.dp), CardDefaults.cardColors(containerColor = color(colors.surface))) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("胎压胎温", style = MaterialTheme.typography.titleMedium, color = color(colors.textPrimary))
            QuadrantLabels.labels.chunked(2).forEachIndexed { row, names ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    names.forEachIndexed { column, name ->
                        val wheel = row * 2 + column
                        val pressure = pressures?.getOrNull(wheel)
                        val temperature = (temperatures?.getOrNull(wheel) as Number?)?.toFloat()
                        Column(Modifier.weight(1f)) {
                            Text(name as String, style = MaterialTheme.typography.labelMedium, color = color(colors.textSecondary))
                            Text(
                                if (pressure == null) "—" else "${TirePressureAdvice.formatBar(pressure)} bar",
                                style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Medium,
                                color = color(colors.textPrimary),
                            )
                            Text(
                                if (temperature == null) "—" else "${Math.round(temperature)}℃",
                                style = MaterialTheme.typography.bodySmall, color = color(colors.textSecondary),
                            )
                        }
                    }
                }
            }
        }
    }
}

/** The eye icon of the id row: open while the id is shown in full, crossed out while it is masked. */
fun visibilityIcon(color: Long, showFullId: Boolean): @Composable () -> Unit = {
    Icon(if (showFullId) Icons.Filled.VisibilityOff else Icons.Filled.Visibility, null, tint = color(color))
}

/** CardDefaults.cardColors with the given container colour. */
@Composable
fun cardColors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = color(containerColor))

/** CardDefaults.cardElevation with its defaults. */
@Composable
fun cardElevation(): CardElevation = CardDefaults.cardElevation()

/** material3 Card on the caller's composer (the caller's modifier, shape, colours, elevation and border). */
fun card(
    modifier: Modifier,
    shape: Shape,
    colors: CardColors,
    elevation: CardElevation,
    border: BorderStroke?,
    content: @Composable ColumnScope.() -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = { Card(modifier, shape, colors, elevation, border, content) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** material3 IconButton on the caller's composer; bits 4, 8, 16 and 32 of defaults leave enabled, colours, interaction source and shape at their defaults. */
fun iconButton(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    colors: Any?,
    interactionSource: Any?,
    content: @Composable () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = { IconButton(onClick, modifier, if ((defaults and 4) != 0) true else enabled, content = content) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
