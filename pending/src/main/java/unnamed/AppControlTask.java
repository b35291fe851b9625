/*
 * Runs one of four app-control actions, chosen by the action byte fixed at construction, each time
 * get2 is called. Actions 0 to 2 first set the shared MutableState to false. They then shut the
 * app down, schedule a restart, or open the head unit's engineering-mode activity. Any other byte
 * builds a VehicleUiState from the car model, telematics status, cached vehicle snapshot, energy
 * history and package version, and writes it into the same MutableState only when it differs. The
 * state therefore holds a Boolean for the first three actions and a VehicleUiState for the rest,
 * so each instance must be paired with the matching kind of state.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import cn.fenvedor.app.MainActivity;
import cn.fenvedor.desktop.DesktopService;
import cn.fenvedor.feature.drivingassist.DrivingAssistService;
import cn.fenvedor.live.LiveCameraService;
import cn.fenvedor.recorder.RecordingService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class AppControlTask implements ValueSource {
    /**
     * Selects the branch in get2: 0 closes the app, 1 restarts it, 2 opens engineering mode, and
     * any other value refreshes the vehicle status.
     */
    public final byte action;
    public final Context context;
    /**
     * Receives false in the first three branches and a newly built VehicleUiState in the default
     * branch, where its current value is also read and cast.
     */
    public final MutableState state;

    public AppControlTask(Context context, MutableState mutableState, byte b) {
        this.action = b;
        this.context = context;
        this.state = mutableState;
    }

    @Override
    public final Object get2() {
        switch (this.action) {
            case 0:
                Context context = this.context;
                // The flag is cleared first, before any step below that could throw.
                this.state.setValue(false);
                Context contextApplicationContext = context.getApplicationContext();
                AppLogger.log("I", "应用控制", "关闭 APP（关闭自启，需手动打开）", null);
                // Autostart is switched off and closed_by_user is stored as the string true under
                // app_autostart, so the shutdown is remembered beyond this process.
                CarHelper.setAutostartEnabled(contextApplicationContext, false);
                ConfigStoreFactory configStores = ConfigStore.factory;
                configStores.get(contextApplicationContext).put("app_autostart", "closed_by_user", String.valueOf(true));
                // All four services are stopped through the application context, which stays
                // usable after the activity stack is finished below.
                BundleFactory.stopService(contextApplicationContext, RecordingService.class);
                BundleFactory.stopService(contextApplicationContext, DrivingAssistService.class);
                BundleFactory.stopService(contextApplicationContext, LiveCameraService.class);
                BundleFactory.stopService(contextApplicationContext, DesktopService.class);
                try {
                    // The flush comes after the closed_by_user write so that write is persisted; a
                    // flush failure is swallowed so the shutdown still completes.
                    configStores.get(contextApplicationContext).flush();
                } catch (Throwable unused) {
                }
                try {
                    // Only an Activity context can finish its task affinity; with any other
                    // context this step is skipped.
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    if (activity != null) {
                        activity.finishAffinity();
                    }
                } catch (Throwable unused2) {
                }
                // BackgroundTask2 with code 2 is posted to the main looper to run 2500 ms later,
                // after the stop requests and finishAffinity have been issued.
                new Handler(Looper.getMainLooper()).postDelayed(new BackgroundTask2((byte) 2), 2500L);
                return Unit.INSTANCE;
            case 1:
                Context context2 = this.context;
                this.state.setValue(false);
                Context contextApplicationContext2 = context2.getApplicationContext();
                AppLogger.log("I", "应用控制", "重启 APP：预约 1 秒后自动拉起", null);
                Object flushResult;
                // Config is flushed before the restart is scheduled; a failure is wrapped as
                // Result.Failure and only logged, so the restart still goes ahead.
                try {
                    ConfigStore.factory.get(contextApplicationContext2).flush();
                    flushResult = Unit.INSTANCE;
                } catch (Throwable th) {
                    flushResult = new Result.Failure(th);
                }
                Throwable thExceptionOrNull = Result.exceptionOrNull(flushResult);
                if (thExceptionOrNull != null) {
                    AppLogger.log("W", "应用控制", "重启前落盘配置失败", thExceptionOrNull);
                }
                // Any earlier pending restart is cancelled before new alarms are set.
                BundleFactory.cancelPendingRestart(contextApplicationContext2);
                long jCurrentTimeMillis = System.currentTimeMillis();
                // Two exact alarms are set: one at now + 1000 ms with request code 21075 and, only
                // if that one succeeds, another at now + 4000 ms with 21076. For example, with now
                // = 10,000 they fire at 11,000 and 14,000. The second call's result is not
                // checked.
                if (BundleFactory.scheduleExactAlarm(contextApplicationContext2, 1000 + jCurrentTimeMillis, 21075)) {
                    BundleFactory.scheduleExactAlarm(contextApplicationContext2, jCurrentTimeMillis + 4000, 21076);
                    // Once the alarms are in place, BackgroundTask2 with code 1 runs on a separate
                    // thread named app-restart-kill, so the caller is not blocked.
                    new Thread(new BackgroundTask2((byte) 1), "app-restart-kill").start();
                } else {
                    // When the first exact alarm cannot be set, the process is kept alive and only
                    // MainActivity is launched again.
                    AppLogger.log("W", "应用控制", "精确闹钟不可用，退化为只重建界面（不结束进程）", null);
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.addCategory("android.intent.category.LAUNCHER");
                    intent.setComponent(new ComponentName(contextApplicationContext2, MainActivity.class));
                    // The value is FLAG_ACTIVITY_NEW_TASK combined with FLAG_ACTIVITY_CLEAR_TASK.
                    // The new-task flag is required when starting from an application context, and
                    // clear-task replaces the existing task.
                    intent.addFlags(268468224);
                    Object startResult;
                    try {
                        contextApplicationContext2.startActivity(intent);
                        startResult = Unit.INSTANCE;
                    } catch (Throwable th2) {
                        startResult = new Result.Failure(th2);
                    }
                    Throwable thExceptionOrNull2 = Result.exceptionOrNull(startResult);
                    if (thExceptionOrNull2 != null) {
                        AppLogger.log("W", "应用控制", "重建界面失败", thExceptionOrNull2);
                    }
                    try {
                        // Toast length 1 is LENGTH_LONG; any failure to show it is swallowed.
                        Toast.makeText(contextApplicationContext2, "系统限制自动重启，已重建界面", 1).show();
                    } catch (Throwable unused3) {
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Context context3 = this.context;
                this.state.setValue(false);
                Context contextApplicationContext3 = context3.getApplicationContext();
                Intent intent2 = new Intent();
                // The intent names the engineering-mode activity explicitly, so if that activity
                // is missing startActivity throws and the catch below logs it and shows a short
                // toast.
                intent2.setComponent(new ComponentName("com.android.engmode", "com.android.engmode.MainActivity"));
                // FLAG_ACTIVITY_NEW_TASK is required because the start goes through the
                // application context rather than an Activity.
                intent2.addFlags(268435456);
                try {
                    contextApplicationContext3.startActivity(intent2);
                    AppLogger.log("I", "应用控制", "打开车机工程模式：com.android.engmode/com.android.engmode.MainActivity", null);
                } catch (Throwable th3) {
                    AppLogger.log("W", "应用控制", "车机工程模式启动失败", th3);
                    Toast.makeText(contextApplicationContext3, "未找到车机工程模式", 0).show();
                }
                return Unit.INSTANCE;
            default:
                Context context4 = this.context;
                MutableState mutableState = this.state;
                // The inputs are gathered first: the car model, the telematics status (null when
                // DeviceState.INSTANCE is null), the cached vehicle snapshot and the VIN system
                // property.
                CarModel carModel = CarModelDetector.detect();
                DeviceState deviceState = DeviceState.INSTANCE;
                TelematicsStatus status = deviceState != null ? deviceState.getStatus() : null;
                VehicleSnapshot cachedState = FocusSearchHelper.getCachedState();
                String strReadTrimmedProperty = SystemProps.readTrimmedProperty("ro.hozon.car.vin");
                EnergyTracker energyTracker = EnergyTracker.instance;
                EnergySnapshot energySnapshot = null;
                // Energy figures are built only when an EnergyTracker instance exists. Otherwise
                // energySnapshot stays null, and the consumption sample and trip list below fall
                // back to null and empty.
                if (energyTracker != null) {
                    long jCurrentTimeMillis2 = System.currentTimeMillis();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(jCurrentTimeMillis2);
                    // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so
                    // zeroing them gives local midnight today.
                    calendar.set(11, 0);
                    calendar.set(12, 0);
                    calendar.set(13, 0);
                    calendar.set(14, 0);
                    long timeInMillis = calendar.getTimeInMillis();
                    // 518400000 ms is six days, so j is midnight six days ago. The second filter
                    // therefore covers seven calendar days including today, while the first keeps
                    // only today's trips.
                    long j = timeInMillis - 518400000L;
                    Iterable iterable = energyTracker.recentTrips;
                    Collection arrayList = new ArrayList();
                    for (Object obj : iterable) {
                        if (((Trip) obj).startedAtMs >= timeInMillis) {
                            arrayList.add(obj);
                        }
                    }
                    List list = (List) arrayList;
                    Iterable iterable2 = energyTracker.recentTrips;
                    Collection arrayList2 = new ArrayList();
                    for (Object obj2 : iterable2) {
                        if (((Trip) obj2).startedAtMs >= j) {
                            arrayList2.add(obj2);
                        }
                    }
                    List list2 = (List) arrayList2;
                    boolean zIsRealVehicle = VehicleDashboardComponents.isRealVehicle();
                    Trip stats = energyTracker.tripBuilder.getStats();
                    TripAggregate tripAggregateAccumulateStats = VehicleDashboardComponents.accumulateStats(list);
                    TripAggregate tripAggregateAccumulateStats2 = VehicleDashboardComponents.accumulateStats(list2);
                    TripAggregate tripAggregate = energyTracker.totals;
                    Iterable trips = energyTracker.recentTrips;
                    // The seven days up to today, oldest first
                    IntProgression days = new IntProgression(6, 0, -1);
                    ArrayList arrayList3 = new ArrayList(CollectionSizes.sizeOrDefault(days));
                    IntProgressionIterator it = (IntProgressionIterator) days.iterator();
                    while (it.hasNext) {
                        // nextInt yields 6, 5, …, 0, so day starts run from six days ago up to
                        // today. Each day covers the half-open span [start, start + 86400000).
                        long iNextInt = timeInMillis - it.nextInt() * 86400000L;
                        long j2 = 86400000L + iNextInt;
                        Iterable iterable3 = trips;
                        Collection arrayList4 = new ArrayList();
                        Iterator it2 = iterable3.iterator();
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            long j3 = ((Trip) next).startedAtMs;
                            if (iNextInt <= j3 && j3 < j2) {
                                arrayList4.add(next);
                            }
                        }
                        // The day's trips are folded from EMPTY into one TripAggregate by summing
                        // distance, drive and regen energy and driving time, and adding one to the
                        // trip count per trip.
                        TripAggregate dayTotal = TripAggregate.EMPTY;
                        Iterator it3 = arrayList4.iterator();
                        while (it3.hasNext()) {
                            Trip trip = (Trip) it3.next();
                            dayTotal = new TripAggregate(dayTotal.distanceKm + trip.distanceKm, dayTotal.driveKwh + trip.driveKwh,
                                    dayTotal.regenKwh + trip.regenKwh, dayTotal.tripCount + 1, dayTotal.drivingMs + trip.drivingMs);
                        }
                        float f = dayTotal.distanceKm;
                        // Net energy per 100 km, only once the day has enough distance
                        Float netKwhPer100Km;
                        // Days under 0.5 km get null, which also avoids dividing by zero. Net
                        // energy is clamped at zero so regen cannot make the rate negative. For
                        // example, 20 km with 4.0 kWh drive and 1.0 kWh regen gives (4.0 − 1.0) /
                        // 20 × 100 = 15 kWh per 100 km.
                        if (f < 0.5F) {
                            netKwhPer100Km = null;
                        } else {
                            float netKwh = dayTotal.driveKwh - dayTotal.regenKwh;
                            if (netKwh < 0.0F) {
                                netKwh = 0.0F;
                            }
                            netKwhPer100Km = netKwh / f * 100.0F;
                        }
                        arrayList3.add(new DailyEnergy(f, iNextInt, netKwhPer100Km));
                    }
                    // The trips list of the snapshot is recentTrips sorted with SortComparators
                    // code 21 and cut to the first 12.
                    energySnapshot = new EnergySnapshot(zIsRealVehicle, stats, tripAggregateAccumulateStats, tripAggregateAccumulateStats2, tripAggregate, arrayList3, CollectionsKt.take(CollectionsKt.sortedWith(energyTracker.recentTrips, new SortComparators((byte) 21)), 12));
                }
                long jCurrentTimeMillis3 = System.currentTimeMillis();
                long jCurrentTimeMillis4 = System.currentTimeMillis();
                String displayName = carModel.getDisplayName();
                String model = carModel.getModel();
                Float fuelTankCapacityL = carModel.getFuelTankCapacityL();
                Float batteryDesignCapacityKwh = carModel.getBatteryDesignCapacityKwh();
                // Only the last six characters of the VIN are kept for display; the value is null
                // when the property could not be read.
                String strLastChars = strReadTrimmedProperty != null ? StringUtils2.lastChars(strReadTrimmedProperty, 6) : null;
                String versionName = null;
                try {
                    PackageManager packageManager = context4.getPackageManager();
                    // From API 33 the overload taking a flags object is used, and earlier levels
                    // use the int overload. Any failure leaves versionName null.
                    versionName = (Build.VERSION.SDK_INT >= 33 ? packageManager.getPackageInfo(context4.getPackageName(), StaticLayoutFactory.packageFlags()) : packageManager.getPackageInfo(context4.getPackageName(), 0)).versionName;
                } catch (Throwable unused4) {
                }
                boolean zIsRealVehicle2 = VehicleDashboardComponents.isRealVehicle();
                boolean zIsEmulator = VehicleDashboardComponents.isEmulator();
                ConsumptionSample consumptionSample;
                if (energySnapshot != null) {
                    Integer evRangeKm = cachedState.evRangeKm;
                    Float rangeKm = evRangeKm != null ? Float.valueOf((float) evRangeKm.intValue()) : null;
                    Float batteryPercent = cachedState.batteryPercent;
                    Trip currentTrip = energySnapshot.lastTrip;
                    // Full-charge range estimated from the current range and battery level
                    Float fullRangeKm = null;
                    // Full-charge range is current range × 100 / battery percent, and the step is
                    // skipped at 5 % or below. For example, 150 km at 50 % gives 300 km. Results
                    // not strictly between 0 and 2000 km are dropped.
                    if (rangeKm != null && batteryPercent != null && !(batteryPercent <= 5.0F)) {
                        float estimate = rangeKm * 100.0F / batteryPercent;
                        if (estimate > 0.0F && estimate < 2000.0F) {
                            fullRangeKm = estimate;
                        }
                    }
                    consumptionSample = null;
                    if (fullRangeKm != null) {
                        // The trip in progress is preferred when it has started and covers more
                        // than 0.1 km. Otherwise the first trip in the sorted list for which the
                        // estimator returns non-null is used.
                        if (currentTrip.hasStarted() && currentTrip.distanceKm > 0.1F) {
                            consumptionSample = ConsumptionEstimator.estimate(currentTrip, fullRangeKm);
                        }
                        if (consumptionSample == null) {
                            Iterator tripIterator = energySnapshot.trips.iterator();
                            while (consumptionSample == null && tripIterator.hasNext()) {
                                consumptionSample = ConsumptionEstimator.estimate((Trip) tripIterator.next(), fullRangeKm);
                            }
                        }
                    }
                } else {
                    consumptionSample = null;
                }
                Trip lastTrip = energySnapshot != null ? energySnapshot.lastTrip : null;
                Iterable iterable4 = energySnapshot != null ? energySnapshot.trips : null;
                if (iterable4 == null) {
                    iterable4 = EmptyList.INSTANCE;
                }
                ArrayList arrayList5 = new ArrayList();
                // An in-progress trip heads the list, with a range from its start to now.
                if (lastTrip != null && lastTrip.hasStarted()) {
                    arrayList5.add(new TripListItem("本次行程（进行中）", new TickRange(lastTrip.startedAtMs, jCurrentTimeMillis3)));
                }
                Collection arrayList6 = new ArrayList();
                Iterator it4 = iterable4.iterator();
                while (it4.hasNext()) {
                    Object next2 = it4.next();
                    Trip trip2 = (Trip) next2;
                    // Only finished trips with both timestamps above zero are listed. They are
                    // sorted with ComparatorByType code 18 and capped at ten.
                    if (trip2.startedAtMs > 0 && trip2.endedAtMs > 0) {
                        arrayList6.add(next2);
                    }
                }
                for (Trip trip3 : (List<Trip>) CollectionsKt.take(CollectionsKt.sortedWith((List) arrayList6, new ComparatorByType((byte) 18)), 10)) {
                    long j5 = trip3.startedAtMs;
                    // Each label joins the start time, formatted as MM-dd HH:mm in the CHINA
                    // locale, with the distance to one decimal place, so 12.34 km appears as 12.3.
                    String strFormat = j5 <= 0 ? "—" : new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(j5));
                    arrayList5.add(new TripListItem(TextFormat.joinParts(strFormat, " · ", String.format(Locale.CHINA, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(trip3.distanceKm)}, 1)), " km"), new TickRange(trip3.startedAtMs, trip3.endedAtMs)));
                }
                // When status is null the telematics fields default to false, 0 and false.
                VehicleUiState vehicleUiState = new VehicleUiState(true, jCurrentTimeMillis4, displayName, model, fuelTankCapacityL, batteryDesignCapacityKwh, strReadTrimmedProperty, strLastChars, versionName, zIsRealVehicle2, zIsEmulator, cachedState, consumptionSample, arrayList5, status != null && status.wsOnline, status != null ? status.lastHeartbeatAtMs : 0L, status != null && status.registered);
                VehicleUiState vehicleUiState2 = (VehicleUiState) mutableState.getValue();
                // The old state is rebuilt with the new timestamp before the equals check, so a
                // refresh that changes only the time does not replace the state.
                if (!vehicleUiState.equals(new VehicleUiState(vehicleUiState2.ready, jCurrentTimeMillis4, vehicleUiState2.displayName, vehicleUiState2.model, vehicleUiState2.fuelCapacity, vehicleUiState2.batteryCapacity, vehicleUiState2.vin, vehicleUiState2.vinSuffix, vehicleUiState2.versionName, vehicleUiState2.realVehicle, vehicleUiState2.emulator, vehicleUiState2.snapshot, vehicleUiState2.sample, vehicleUiState2.items, vehicleUiState2.wsOnline, vehicleUiState2.heartbeatMs, vehicleUiState2.registered))) {
                    mutableState.setValue(vehicleUiState);
                }
                return Unit.INSTANCE;
        }
    }
}
