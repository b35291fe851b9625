/*
 * The tyre alarms to show now (DeviceQueryTask case 0, moved out verbatim): the tyre pressures and
 * temperatures from the vehicle-state sampler (or read from the HAL when the sampler has nothing
 * fresh), turned into alarms by DashcamUtils.buildTireWarnings, minus those ignored for the running
 * trip and those snoozed until a time not yet reached (the marks TireAlarmAction writes). Blocking
 * (HAL reads): call it off the main thread.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TireAlarmQuery {
    private TireAlarmQuery() {
    }

    public static ArrayList activeAlarms(Context context) {
        int zero = StartTime.defaultValue;
        context.getClass();
        VehicleSnapshot cachedConfig = VehicleConfigReader.cachedConfig;
        TireReadings readings;
        // Off a head unit, both reading lists are null. Otherwise a
        // snapshot from VehicleStateSampler.getCachedSample is preferred, and VehicleConfigReader's
        // lists are used when the sampler returns null.
        if (!VehicleEnvironment.isVehicleHeadUnit()) {
            readings = new TireReadings(null, null);
        } else {
            VehicleStateSampler sampler = VehicleStateSampler.INSTANCE;
            VehicleSnapshot snapshot = VehicleStateSampler.getCachedSample(2000L);
            if (snapshot != null) {
                List tirePressure = snapshot.tirePressure;
                List tireTempC = snapshot.tireTempC;
                readings = new TireReadings(tirePressure, tireTempC);
            } else {
                ArrayList floatList = VehicleConfigReader.getFloatList();
                List intList = VehicleConfigReader.getIntList();
                readings = new TireReadings(floatList, intList);
            }
        }
        // DashcamUtils.buildTireWarnings produces every candidate alarm. The loop keeps an
        // alarm only if it is neither ignored for this trip nor snoozed. Both marks are
        // read from the "tire_alarm" section, keyed by "ignore_" or "snooze_" plus the
        // alarm id.
        Iterable warnings = DashcamUtils.buildTireWarnings(readings.pressureBar, readings.tempC);
        ArrayList arrayList = new ArrayList();
        for (Object next : warnings) {
            TireWarning tireAlarm = (TireWarning) next;
            int zero2 = StartTime.defaultValue;
            String id = tireAlarm.id;
            ConfigStore2 store = ConfigStore2.getInstance(context);
            String ignoredFor = store.getString("tire_alarm", "ignore_".concat(id), null);
            // The trip key is the started trip's startedAtMs as text. When no trip has
            // started, it falls back to StartTime.startMillis. areEqual checks the stored
            // ignore mark against this key, which ties an ignore to one trip start rather
            // than to the alarm forever.
            Trip trip = EnergyTracker.lock.getInstance(context).tripBuilder.snapshot();
            if (!trip.hasStarted()) {
                trip = null;
            }
            Long startedAtMs = trip != null ? trip.startedAtMs : null;
            String tripKey;
            if (startedAtMs == null || (tripKey = String.valueOf(startedAtMs.longValue())) == null) {
                tripKey = String.valueOf(StartTime.startMillis);
            }
            // Alarms ignored during the current trip are left out
            if (Intrinsics.areEqual(ignoredFor, tripKey)) {
                continue;
            }
            // A snooze mark is parsed with toLongOrNull and hides the alarm only while the
            // current time is below it. With a stored value of 5000, a check at 4999 hides
            // the alarm and a check at 5000 shows it. A mark for which toLongOrNull returns null
            // leaves the alarm shown.
            String snoozedUntil = store.getString("tire_alarm", "snooze_".concat(id), null);
            if (snoozedUntil != null) {
                Long until = StringsKt.toLongOrNull(snoozedUntil);
                if (until != null) {
                    long untilMs = until;
                    if (System.currentTimeMillis() < untilMs) {
                        continue;
                    }
                }
            }
            arrayList.add(next);
        }
        return arrayList;
    }
}
