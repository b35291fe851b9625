/*
 * The effects and the settings handler that the vehicle status page (车辆状况,
 * VehicleDashboardComponents.VehicleScreen) runs while its window is in front (active): the vehicle
 * load (model, identifiers, app version, rated capacity, full vehicle state, trips), the live battery
 * readings that override the card's voltage and current, the trend data for the chosen trend
 * settings, and the handler that stores changed trend settings in "vehicle_trend".
 */
@file:JvmName("VehicleScreenState")

package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private const val TAG = "车辆状况"

/** Reads the car every 2 s into state while active; the first read sets loaded. */
fun loadVehicle(active: Boolean, context: Context, state: MutableState<VehicleInfo>): suspend CoroutineScope.() -> Unit = {
    if (active) {
        while (true) {
            val info = withContext(Dispatchers.IO) {
                try {
                    readVehicleInfo(context)
                } catch (t: Throwable) {
                    AppLogger.log("W", TAG, "车辆信息读取失败", t)
                    null
                }
            }
            if (info != null) {
                state.value = info
            }
            delay(2000L)
        }
    }
}

private fun readVehicleInfo(context: Context): VehicleInfo {
    val model = CarModelDetector.detect()
    val status = VehicleStateSampler.getCachedSample(5000L) ?: VehicleConfigReader.readVehicleState() ?: VehicleSnapshot()
    val appVersion = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: Exception) {
        null
    }
    // The finished trips (the tracker's recent trips; its trips field holds the merge records).
    val trips = EnergyTracker.lock.getInstance(context).recentTrips.toList()
    // Online: the platform session's WebSocket is up (as the first commit's refresh reads it).
    val telematics = DeviceState.instance?.getStatus()
    return VehicleInfo(
        false, System.currentTimeMillis(), if (model.known) model.displayName else "", model.model,
        SystemProps.readTrimmedProperty("ro.hozon.car.vin"), null, appVersion, model.batteryDesignCapacityKwh,
        model.fuelTankCapacityL, telematics != null && telematics.wsOnline, model.known, status, null, trips, true,
        System.currentTimeMillis(), true,
    )
}

/** While active, puts the battery voltage and current of the fast vehicle state into override every second. */
fun followLiveBattery(active: Boolean, override: MutableState<LiveBatteryOverride>): suspend CoroutineScope.() -> Unit = {
    if (active) {
        while (true) {
            val fast = VehicleStateSampler.getCachedSnapshot(1000L)
                ?: withContext(Dispatchers.IO) { VehicleConfigReader.readSnapshot() }
            override.value = LiveBatteryOverride(null, null, fast?.batteryVoltage, fast?.batteryCurrent)
            delay(1000L)
        }
    }
}

/**
 * Loads the trend samples for the current settings into trend while active: the recorded samples of
 * the chosen trip (按行程), of the trips within the look-back window (按时间) or of the latest trips up to
 * the distance limit (按公里) as history, and in realtime mode (实时) the samples of the realtime window
 * as live, refreshed every 2 s; all as TrendPoints, the points of the trend card (VehicleTrendChart).
 */
fun loadTrend(
    active: Boolean,
    settings: State<TrendSelection>,
    vehicle: State<VehicleInfo>,
    context: Context,
    trend: MutableState<TrendData>,
): suspend CoroutineScope.() -> Unit = {
    if (active) {
        // The trips come with the vehicle load, which runs beside this effect: wait for it.
        while (!vehicle.value.loaded) {
            delay(200L)
        }
        while (true) {
            val selection = settings.value
            val trips = vehicle.value.trips.filterIsInstance<Trip>().sortedBy { it.startedAtMs }
            val now = System.currentTimeMillis()
            val store = EnergyTracker.lock.getInstance(context).store
            val history = withContext(Dispatchers.IO) {
                when (selection.mode) {
                    TripMode.TRIP -> trips.getOrNull(selection.tripIndex)?.let { trendPoints(it, store) } ?: emptyList()
                    TripMode.TIME -> trips.flatMap { trendPoints(it, store) }
                        .filter { it.timestamp >= now - selection.timeRange.durationMs }
                    TripMode.DISTANCE -> {
                        var km = 0f
                        trips.asReversed().takeWhile { trip -> (km < selection.distance.km).also { km += trip.distanceKm } }
                            .asReversed().flatMap { trendPoints(it, store) }
                    }
                    TripMode.REALTIME -> emptyList()
                }
            }
            val live = if (selection.mode == TripMode.REALTIME) {
                val tracker = EnergyTracker.lock.getInstance(context)
                val sample = withContext(Dispatchers.IO) { tracker.buildEnergySnapshot(now) }
                val previous = trend.value.fast.filter { (it as TrendPoint).timestamp >= now - selection.realtime.durationMs }
                previous + TrendPoint.of(sample)
            } else {
                emptyList<Any>()
            }
            trend.value = TrendData(ArrayList(history), live)
            if (selection.mode != TripMode.REALTIME) {
                break
            }
            delay(2000L)
        }
    }
}

/**
 * The trend points of a trip's samples (at the trip start plus their offset): the trip's own list, or
 * for a finished trip (the tracker keeps it without samples) the rows stored for it.
 */
private fun trendPoints(trip: Trip, store: EnergyStore): List<TrendPoint> =
    trip.samples.orEmpty().ifEmpty { store.readSamples(trip.startedAtMs) }.mapNotNull { sample ->
    when (sample) {
        is SampleRow -> TrendPoint.of(sample, trip.startedAtMs)
        is EnergySample -> TrendPoint.of(sample)
        else -> null
    }
}

/** The page's trend-settings handler: shows the new selection and stores it. */
fun trendSettingsUpdater(preferences: TrendPreferences, settings: State<TrendSelection>): (TrendSelection) -> Unit = { selection ->
    (settings as MutableState<TrendSelection>).value = selection
    preferences.save(selection)
}
