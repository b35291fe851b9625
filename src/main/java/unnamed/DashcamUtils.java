/*
 * Pre-check run before recording is started without the user pressing the button: at app start
 * when recording was on at the last exit, and by the auto-record monitor on its trigger. The
 * licence and gate checks are the callers' own; this one asks whether the recorder can open a
 * camera at all: the camera permission is granted and the camera service lists a camera. A
 * background start cannot ask for the permission, so a missing grant refuses with its reason.
 * isParkedStill is the standing-in-P test the lock-save loop applies to a vehicle sample, and
 * readSensorSnapshot gives the gear, speed and lock that the recorder loops test.
 * buildTireWarnings turns the four tyre readings into the tyre alarms (TireAlarmQuery shows them).
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;

import java.util.ArrayList;
import java.util.List;

public final class DashcamUtils {
    private DashcamUtils() {
    }

    public static TriggerDecision checkAutoStart(Context context) {
        if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return new TriggerDecision(false, "未授予相机权限");
        }
        Object service = context.getSystemService(Context.CAMERA_SERVICE);
        CameraManager manager = service instanceof CameraManager ? (CameraManager) service : null;
        if (manager == null) {
            return new TriggerDecision(false, "相机服务不可用");
        }
        String[] ids;
        try {
            ids = manager.getCameraIdList();
        } catch (Throwable th) {
            String message = th.getMessage();
            return new TriggerDecision(false, "读取相机列表失败：" + (message == null ? th.getClass().getSimpleName() : message));
        }
        if (ids.length == 0) {
            return new TriggerDecision(false, "没有可用的相机");
        }
        return new TriggerDecision(true, null);
    }

    /**
     * Standing in P: gear 1 and a speed of at most 0.5 km/h (an unknown speed counts as 0); an
     * unknown gear never counts. The lock is not looked at.
     */
    public static boolean isParkedStill(ParkingSnapshot snapshot) {
        return (snapshot.speedKmh != null ? snapshot.speedKmh : 0.0f) <= 0.5f && snapshot.gear != null && snapshot.gear == 1;
    }

    /**
     * Gear, speed and lock from the sampler's sample of the last 5 s, or else from the cached
     * vehicle state.
     */
    public static ParkingSnapshot readSensorSnapshot() {
        VehicleSnapshot t = VehicleStateSampler.getCachedSample(5000L);
        if (t == null) {
            t = VehicleSignals.getCachedState();
        }
        return new ParkingSnapshot(t.gear, t.speedKmh, t.centerLock);
    }
    /** The wheels in the order the HAL reports them (the tyre card's order). */
    public static final String[] TIRE_POSITIONS = {"左前", "右前", "左后", "右后"};

    /**
     * The tyre alarms for four readings (pressure in bar, temperature in ℃; a list may be null and
     * an entry null when unread), by the thresholds of TirePressureAdvice, a reading at a
     * threshold taking that tier: pressure at or below 2.0 / at or above 3.0 bar checks soon, at or
     * below 1.6 / at or above 3.3 stops now; the four-wheel spread (highest minus lowest) 0.3 /
     * 0.5 bar; the temperature 80 / 85 ℃. One alarm per class (pressure, spread, temperature) at
     * the worst wheel's level; its id names the class and the level, so a level that rises is
     * shown again after the lower one was ignored or snoozed. wheelSeverities has one entry per
     * wheel (null when that wheel is fine).
     */
    public static List<TireWarning> buildTireWarnings(List pressures, List temperatures) {
        ArrayList<TireWarning> warnings = new ArrayList<>();
        Float[] bar = readings(pressures);
        Float[] celsius = readings(temperatures);
        // Pressure of each wheel.
        ArrayList<AlertLevel> pressureLevels = new ArrayList<>();
        StringBuilder pressureDetail = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            Float p = bar[i];
            AlertLevel level = p == null ? null
                    : p <= 1.6f || p >= 3.3f ? AlertLevel.DANGER
                    : p <= 2.0f || p >= 3.0f ? AlertLevel.WARNING : null;
            pressureLevels.add(level);
            if (level != null) {
                pressureDetail.append(pressureDetail.length() > 0 ? "、" : "").append(TIRE_POSITIONS[i]).append(' ')
                        .append(TirePressureAdvice.formatBar(p)).append(" bar");
            }
        }
        AlertLevel pressureLevel = worst(pressureLevels);
        if (pressureLevel != null) {
            warnings.add(new TireWarning(tireAlarmId(TireType.PRESSURE, pressureLevel), TireType.PRESSURE, pressureLevel,
                    pressureLevel == AlertLevel.DANGER ? "胎压异常：请立即停车检查" : "胎压异常：请尽快检查",
                    pressureDetail + "（正常 " + TirePressureAdvice.formatBar(2.0f) + " ~ " + TirePressureAdvice.formatBar(3.0f) + " bar）",
                    pressureLevels));
        }
        // Spread of the four pressures: only when all four are read.
        int high = -1;
        int low = -1;
        for (int i = 0; i < 4; i++) {
            if (bar[i] == null) {
                high = -1;
                break;
            }
            if (high < 0 || bar[i] > bar[high]) {
                high = i;
            }
            if (low < 0 || bar[i] < bar[low]) {
                low = i;
            }
        }
        if (high >= 0) {
            float spread = bar[high] - bar[low];
            // Compared in tenths of a bar rounded, so 2.5 - 2.2 counts as 0.3.
            int tenths = Math.round(spread * 10f);
            AlertLevel level = tenths >= 5 ? AlertLevel.DANGER : tenths >= 3 ? AlertLevel.WARNING : null;
            if (level != null) {
                ArrayList<AlertLevel> spreadLevels = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    spreadLevels.add(i == high || i == low ? level : null);
                }
                warnings.add(new TireWarning(tireAlarmId(TireType.SPREAD, level), TireType.SPREAD, level,
                        level == AlertLevel.DANGER ? "四轮压差过大：请立即停车检查" : "四轮压差偏大：请尽快检查",
                        TIRE_POSITIONS[high] + " " + TirePressureAdvice.formatBar(bar[high]) + " bar，" + TIRE_POSITIONS[low] + " "
                                + TirePressureAdvice.formatBar(bar[low]) + " bar，压差 " + TirePressureAdvice.formatBar(spread)
                                + " bar（正常 ≤ " + TirePressureAdvice.formatBar(0.2f) + " bar）",
                        spreadLevels));
            }
        }
        // Temperature of each wheel.
        ArrayList<AlertLevel> temperatureLevels = new ArrayList<>();
        StringBuilder temperatureDetail = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            Float t = celsius[i];
            AlertLevel level = t == null ? null : t >= 85f ? AlertLevel.DANGER : t >= 80f ? AlertLevel.WARNING : null;
            temperatureLevels.add(level);
            if (level != null) {
                temperatureDetail.append(temperatureDetail.length() > 0 ? "、" : "").append(TIRE_POSITIONS[i]).append(' ')
                        .append(Math.round(t)).append("℃");
            }
        }
        AlertLevel temperatureLevel = worst(temperatureLevels);
        if (temperatureLevel != null) {
            warnings.add(new TireWarning(tireAlarmId(TireType.TEMPERATURE, temperatureLevel), TireType.TEMPERATURE, temperatureLevel,
                    temperatureLevel == AlertLevel.DANGER ? "胎温过高：请减速靠边，停车检查" : "胎温偏高：请尽快检查",
                    temperatureDetail + "（正常 20 ~ 70℃）", temperatureLevels));
        }
        return warnings;
    }

    /** The alarm id, e.g. pressure_warning: the key of its ignore / snooze marks. */
    public static String tireAlarmId(TireType type, AlertLevel level) {
        return type.name().toLowerCase(java.util.Locale.ROOT) + "_" + level.name().toLowerCase(java.util.Locale.ROOT);
    }

    /** The first four entries as floats; null (or not a number) where unread or missing. */
    private static Float[] readings(List values) {
        Float[] out = new Float[4];
        for (int i = 0; values != null && i < 4 && i < values.size(); i++) {
            Object value = values.get(i);
            if (value instanceof Number && !Float.isNaN(((Number) value).floatValue())) {
                out[i] = ((Number) value).floatValue();
            }
        }
        return out;
    }

    private static AlertLevel worst(List<AlertLevel> levels) {
        AlertLevel worst = null;
        for (AlertLevel level : levels) {
            if (level == AlertLevel.DANGER || (level != null && worst == null)) {
                worst = level;
            }
        }
        return worst;
    }
}
