/*
 * Reads and writes vehicle properties through VhalClient to report, cache and switch off climate
 * and cabin items, and builds three lazily cached vector icons. Reads go through readIntValue,
 * which accepts any valid value, or readValidValue, which accepts only 1 to 400. Writes go through
 * isSettingApplied, which counts a write as done only when a read-back returns the written value.
 * Every vehicle call first checks VehicleEnvironment.isVehicleHeadUnit and otherwise returns
 * nulls, an empty list or false. The getCached methods share timestamps and results with
 * VehicleStateSampler, preferring its sample while it is fresh.
 */
package unnamed;

import android.os.SystemClock;

import cn.fenvedor.vehicle.VehicleDictionary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public abstract class AirconControl {
    /**
     * Caches for the icon getters; each stays null until its getter first builds the icon.
     */
    public static ImageVector tuneIcon;
    public static ImageVector videocamIcon;
    public static ImageVector visibilityIcon;
    public static ImageVector extraIcon;

    public static AcSnapshot readAcSnapshot() {
        if (!VehicleEnvironment.isVehicleHeadUnit()) {
            // Off the vehicle every field is null, so callers can tell "not read" from a real
            // value.
            return new AcSnapshot(null, null, null, null);
        }
        // Two areas of each of two properties are read; any unreadable value becomes null without
        // affecting the other fields.
        return new AcSnapshot(readIntValue(591398924, 16), readIntValue(591398924, 64), readIntValue(641730576, 1), readIntValue(641730576, 4));
    }

    /**
     * The icon is built on the first call and kept in tuneIcon, so later calls return the same
     * instance. It is drawn in a 24 by 24 viewport with a black solid fill.
     */
    public static final ImageVector getTuneIcon() {
        ImageVector cached = tuneIcon;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = ComposeInterop.newImageVectorBuilder("Filled.Tune", 24.0f, 24.0f, 24.0f, 24.0f, false);
        int zero = 0;
        SolidColor solidColor = ComposeInterop.solidColor(0xFF00000000000000L);
        PathBuilder wrapper = new PathBuilder();
        wrapper.moveTo(3.0f, 17.0f);
        wrapper.verticalLineToRelative(2.0f);
        wrapper.horizontalLineToRelative(6.0f);
        wrapper.verticalLineToRelative(-2.0f);
        wrapper.lineTo(3.0f, 17.0f);
        wrapper.close();
        wrapper.moveTo(3.0f, 5.0f);
        wrapper.verticalLineToRelative(2.0f);
        wrapper.horizontalLineToRelative(10.0f);
        wrapper.lineTo(13.0f, 5.0f);
        wrapper.lineTo(3.0f, 5.0f);
        wrapper.close();
        wrapper.moveTo(13.0f, 21.0f);
        wrapper.verticalLineToRelative(-2.0f);
        wrapper.horizontalLineToRelative(8.0f);
        wrapper.verticalLineToRelative(-2.0f);
        wrapper.horizontalLineToRelative(-8.0f);
        wrapper.verticalLineToRelative(-2.0f);
        wrapper.horizontalLineToRelative(-2.0f);
        wrapper.verticalLineToRelative(6.0f);
        wrapper.horizontalLineToRelative(2.0f);
        wrapper.close();
        wrapper.moveTo(7.0f, 9.0f);
        wrapper.verticalLineToRelative(2.0f);
        wrapper.lineTo(3.0f, 11.0f);
        wrapper.verticalLineToRelative(2.0f);
        wrapper.horizontalLineToRelative(4.0f);
        wrapper.verticalLineToRelative(2.0f);
        wrapper.horizontalLineToRelative(2.0f);
        wrapper.lineTo(9.0f, 9.0f);
        wrapper.lineTo(7.0f, 9.0f);
        wrapper.close();
        wrapper.moveTo(21.0f, 13.0f);
        wrapper.verticalLineToRelative(-2.0f);
        wrapper.lineTo(11.0f, 11.0f);
        wrapper.verticalLineToRelative(2.0f);
        wrapper.horizontalLineToRelative(10.0f);
        wrapper.close();
        wrapper.moveTo(15.0f, 9.0f);
        wrapper.horizontalLineToRelative(2.0f);
        wrapper.lineTo(17.0f, 7.0f);
        wrapper.horizontalLineToRelative(4.0f);
        wrapper.lineTo(21.0f, 5.0f);
        wrapper.horizontalLineToRelative(-4.0f);
        wrapper.lineTo(17.0f, 3.0f);
        wrapper.horizontalLineToRelative(-2.0f);
        wrapper.verticalLineToRelative(6.0f);
        wrapper.close();
        // All subpaths collected in wrapper.payload go into the builder as a single path with the
        // black fill.
        ComposeInterop.addFilledPath(builder, wrapper.getNodes(), solidColor);
        return tuneIcon = builder.build();
    }

    /**
     * Same build-once scheme as getTuneIcon, cached in videocamIcon, drawn as one closed subpath.
     */
    public static final ImageVector getVideocamIcon() {
        ImageVector cached = videocamIcon;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = ComposeInterop.newImageVectorBuilder("Filled.Videocam", 24.0f, 24.0f, 24.0f, 24.0f, false);
        int zero = 0;
        SolidColor solidColor = ComposeInterop.solidColor(0xFF00000000000000L);
        PathBuilder wrapper = new PathBuilder();
        wrapper.moveTo(17.0f, 10.5f);
        wrapper.verticalLineTo(7.0f);
        wrapper.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        wrapper.horizontalLineTo(4.0f);
        wrapper.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        wrapper.verticalLineToRelative(10.0f);
        wrapper.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        wrapper.horizontalLineToRelative(12.0f);
        wrapper.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        wrapper.verticalLineToRelative(-3.5f);
        wrapper.lineToRelative(4.0f, 4.0f);
        wrapper.verticalLineToRelative(-11.0f);
        wrapper.lineToRelative(-4.0f, 4.0f);
        wrapper.close();
        ComposeInterop.addFilledPath(builder, wrapper.getNodes(), solidColor);
        return videocamIcon = builder.build();
    }

    /**
     * Same build-once scheme, cached in visibilityIcon. The path has three closed subpaths, each
     * started with its own move.
     */
    public static final ImageVector getVisibilityIcon() {
        ImageVector cached = visibilityIcon;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = ComposeInterop.newImageVectorBuilder("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, false);
        int zero = 0;
        SolidColor solidColor = ComposeInterop.solidColor(0xFF00000000000000L);
        PathBuilder startPath = new PathBuilder().moveTo(12.0f, 4.5f);
        startPath.curveTo(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f);
        startPath.curveToRelative(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
        startPath.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f);
        startPath.curveToRelative(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
        startPath.close();
        startPath.moveTo(12.0f, 17.0f);
        startPath.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
        startPath.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f);
        startPath.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f);
        startPath.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f);
        startPath.close();
        startPath.moveTo(12.0f, 9.0f);
        startPath.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
        startPath.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
        startPath.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
        startPath.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
        startPath.close();
        ComposeInterop.addFilledPath(builder, startPath.getNodes(), solidColor);
        return visibilityIcon = builder.build();
    }

    // Dash, start, end, connector and other punctuation, plus initial and final quotes.
    public static boolean isPunctuation(int codePoint) {
        // For example, '-' has type 20 (DASH_PUNCTUATION) and returns true, while 'a' has type 2
        // and returns false.
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    // Logs every candidate device whose property still reads a non-zero value.
    public static void warnOpenDevices() {
        if (!VehicleEnvironment.isVehicleHeadUnit()) {
            return;
        }
        // Each pair holds a log label first and a property id second.
        Iterable pairs = CollectionsKt.listOf(new ValuePair[]{new ValuePair("空调", 557843739), new ValuePair("制冷", 557843735), new ValuePair("座椅通风", 624952678), new ValuePair("座椅加热", 624952679), new ValuePair("香氛", 557843754), new ValuePair("停车通风", 557846349), new ValuePair("负离子", 557843748), new ValuePair("空气净化", 557843750), new ValuePair("前除霜", 557843967), new ValuePair("车外灯光", 557843765), new ValuePair("氛围灯", 557843769), new ValuePair("阅读灯", 557843784), new ValuePair("主驾屏", 557846329), new ValuePair("副驾屏", 557846460), new ValuePair("后视镜折叠", 557843779), new ValuePair("HUD", 557846308)});
        ArrayList arrayList = new ArrayList();
        Iterator it = pairs.iterator();
        while (it.hasNext()) {
            ValuePair pair = (ValuePair) it.next();
            String label = (String) pair.first;
            int propertyId = ((Number) pair.second).intValue();
            // Every property is read at area 0.
            Context2 readProperty = VhalClient.INSTANCE.readProperty(propertyId, 0);
            // An unreadable or invalid property is skipped, so it is neither listed nor counted as
            // off.
            Integer value = (readProperty == null || !readProperty.isSuccess()) ? null : readProperty.getInt();
            if (value != null) {
                int state = value.intValue();
                if (state != 0) {
                    // Entries look like label=2, since char 61 is '='.
                    arrayList.add(label + (char) 61 + state);
                }
            }
        }
        // With no non-zero entries, a fixed all-off message is logged instead of an empty list.
        if (!arrayList.isEmpty()) {
            AppLogger.log("I", "空调控制", "锁车盘点：仍开着的设备 → ".concat(String.join("、", arrayList)), null);
        } else {
            AppLogger.log("I", "空调控制", "锁车盘点：候选设备全部已关", null);
        }
    }

    // Minimum valid reading of the first six and of the last six dictionary signals.
    public static ParkingReading readAcLimits() {
        boolean realVehicle = VehicleEnvironment.isVehicleHeadUnit();
        Integer firstGroupMin = null;
        if (!realVehicle) {
            return new ParkingReading(null, null, null, null);
        }
        int i = 0;
        int index = 0;
        Integer secondGroupMin = null;
        // Exactly 12 ids are read, so statusSignalIds must hold at least 12 entries. i and index
        // always advance together; index only decides which half a signal belongs to.
        while (i < 12) {
            int propertyId = VehicleDictionary.statusSignalIds[i];
            int nextIndex = index + 1;
            Integer readValidValue = readValidValue(propertyId, 0);
            if (readValidValue != null) {
                int reading = readValidValue;
                // MAX_VALUE seeds the first valid reading of a group, so min returns that reading.
                // For example, readings 30, none and 12 among the first six give firstGroupMin 12.
                // A group with no valid reading stays null.
                int current = Integer.MAX_VALUE;
                if (index < 6) {
                    if (firstGroupMin != null) {
                        current = firstGroupMin;
                    }
                    firstGroupMin = Math.min(current, reading);
                } else {
                    if (secondGroupMin != null) {
                        current = secondGroupMin;
                    }
                    secondGroupMin = Math.min(current, reading);
                }
            }
            i++;
            index = nextIndex;
        }
        // The last two fields come from areas 16 and 64 of one property and are filtered by
        // readValidValue, like the groups.
        return new ParkingReading(firstGroupMin, secondGroupMin, readValidValue(593497167, 16), readValidValue(593497167, 64));
    }

    /**
     * Unlike readValidValue, any valid value passes here, including 0 and out-of-range numbers. A
     * missing or invalid read gives null.
     */
    public static Integer readIntValue(int propertyId, int areaId) {
        Context2 readProperty = VhalClient.INSTANCE.readProperty(propertyId, areaId);
        if (readProperty != null && readProperty.isSuccess()) {
            return readProperty.getInt();
        }
        return null;
    }

    // Returns the sampled reading if it is at most one second old, else reads it directly.
    public static ParkingReading getCachedAcLimits() {
        VehicleStateSampler sampler = VehicleStateSampler.INSTANCE;
        // The call is first recorded with the sampler: its interval is recomputed from the
        // previous call time, the call time is stored, and a point 15 seconds later is set. Only
        // then is the cached result checked.
        VehicleStateSampler.slowIntervalMs = VehicleStateSampler.adaptInterval(VehicleStateSampler.lastSlowRequestMs, VehicleStateSampler.slowIntervalMs);
        VehicleStateSampler.lastSlowRequestMs = SystemClock.elapsedRealtime();
        VehicleStateSampler.slowActiveUntilMs = VehicleStateSampler.lastSlowRequestMs + 15000L;
        ParkingReading parkingReading = VehicleStateSampler.slowListener;
        // The sampled result is reused only when the sampler's timestamp is at most 1000 ms old.
        // For example, a sample 1200 ms old is dropped and the properties are read synchronously.
        if (parkingReading == null || SystemClock.elapsedRealtime() - VehicleStateSampler.slowStateAtMs > 1000L) {
            parkingReading = null;
        }
        if (parkingReading != null) {
            return parkingReading;
        }
        return readAcLimits();
    }

    // Returns the sampled levels if they are at most one second old, else reads them directly.
    public static BlindSpotRaw getCachedLevels() {
        VehicleStateSampler sampler = VehicleStateSampler.INSTANCE;
        // Same bookkeeping as getCachedAcLimits, done on the sampler's fast-interval fields.
        VehicleStateSampler.fastIntervalMs = VehicleStateSampler.adaptInterval(VehicleStateSampler.lastFastRequestMs, VehicleStateSampler.fastIntervalMs);
        VehicleStateSampler.lastFastRequestMs = SystemClock.elapsedRealtime();
        VehicleStateSampler.fastActiveUntilMs = VehicleStateSampler.lastFastRequestMs + 15000L;
        BlindSpotRaw blindSpotRaw = VehicleStateSampler.fastListener;
        if (blindSpotRaw == null || SystemClock.elapsedRealtime() - VehicleStateSampler.fastStateAtMs > 1000L) {
            blindSpotRaw = null;
        }
        if (blindSpotRaw != null) {
            return blindSpotRaw;
        }
        // The vehicle check comes only after the cache check, so a fresh sampled value is returned
        // even off the vehicle.
        if (!VehicleEnvironment.isVehicleHeadUnit()) {
            return new BlindSpotRaw(null, null);
        }
        return new BlindSpotRaw(readIntValue(641730598, 1), readIntValue(641730598, 4));
    }

    // Returns the sampled state if it is at most one second old, else reads it directly.
        // Reads the blind-spot warning value of the left and the right side directly.
    public static BlindSpotRaw readBlindSpotRaw() {
        if (!VehicleEnvironment.isVehicleHeadUnit()) {
            return new BlindSpotRaw(null, null);
        }
        return new BlindSpotRaw(readIntValue(641730598, 1), readIntValue(641730598, 4));
    }

public static AcSnapshot getCachedAcState() {
        VehicleStateSampler sampler = VehicleStateSampler.INSTANCE;
        // Same bookkeeping on the demand-interval fields; a stale or missing sample falls back to
        // readAcSnapshot.
        VehicleStateSampler.stateIntervalMs = VehicleStateSampler.adaptInterval(VehicleStateSampler.lastStateRequestMs, VehicleStateSampler.stateIntervalMs);
        VehicleStateSampler.lastStateRequestMs = SystemClock.elapsedRealtime();
        VehicleStateSampler.stateActiveUntilMs = VehicleStateSampler.lastStateRequestMs + 15000L;
        // The time is read before the snapshot; the loop writes them in the opposite order, so the
        // snapshot read is never older than the time it is checked against.
        long acSnapshotAtMs = VehicleStateSampler.stateAtMs;
        AcSnapshot acSnapshot = VehicleStateSampler.stateListener;
        if (acSnapshot == null || SystemClock.elapsedRealtime() - acSnapshotAtMs > 1000L) {
            acSnapshot = null;
        }
        if (acSnapshot != null) {
            return acSnapshot;
        }
        return readAcSnapshot();
    }

    /**
     * Returns true only when the write is confirmed by read-back. Off the vehicle nothing is
     * written and false is returned.
     */
    public static boolean setCoolingEnabled(boolean enabled) {
        if (!VehicleEnvironment.isVehicleHeadUnit()) {
            return false;
        }
        int propertyId = 557843735;
        int value = enabled ? 1 : 0;
        boolean isSettingApplied = isSettingApplied(propertyId, value);
        if (!isSettingApplied) {
            // A rejected write logs a warning with the requested state, and false is returned.
            AppLogger.log("W", "空调控制", "制冷开关写入未被采纳 on=" + enabled, null);
            return isSettingApplied;
        }
        AppLogger.log("I", "空调控制", "制冷已".concat(enabled ? "打开" : "关闭"), null);
        return isSettingApplied;
    }

    // Starts the block without dispatching and returns its result, or the suspension marker.
    public static final Object runCoroutineBlock(ScopeCoroutine coroutine, boolean alwaysThrow, Object receiver, Function2 block) {
        return alwaysThrow ? UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block)
                : UndispatchedKt.startUndispatchedOrReturnIgnoreTimeout(coroutine, receiver, block);
    }

    // Turns the AC power off, falling back to the cooling switch.
    public static void powerOffAcWhenLocked(Boolean bool) {
        // Nothing is written when the flag equals false per ObjectUtils.equal, or off the vehicle.
        if (Intrinsics.areEqual(bool, false) || !VehicleEnvironment.isVehicleHeadUnit()) {
            return;
        }
        // The first property is tried first. The second is written only if the first write is not
        // confirmed. Each outcome is logged at its own level, and nothing is returned to the
        // caller.
        boolean isSettingApplied = isSettingApplied(557843739, 0);
        if (isSettingApplied) {
            AppLogger.log("I", "空调控制", "锁车时空调电源已关闭", null);
        } else if (isSettingApplied(557843735, 0)) {
            AppLogger.log("I", "空调控制", "空调电源写不进去，已退一步关闭制冷开关", null);
        } else {
            AppLogger.log("W", "空调控制", "关空调失败（整车未采纳），需要实车标定或改用其它属性", null);
        }
    }

    // Tries to switch off each climate item and returns the labels of those still on.
    public static List getAcItemsStillOn() {
        // Off the vehicle the shared empty list is returned, so callers see no item still on.
        if (!VehicleEnvironment.isVehicleHeadUnit()) {
            return CollectionsKt.emptyList();
        }
        // Each pair holds the property id first and the label second, the reverse of
        // warnOpenDevices.
        Iterable pairs = CollectionsKt.listOf(new ValuePair[]{new ValuePair(557843739, "空调"), new ValuePair(624952678, "座椅通风"), new ValuePair(624952679, "座椅加热"), new ValuePair(557843754, "香氛"), new ValuePair(557846349, "停车通风"), new ValuePair(557848849, "空调通风"), new ValuePair(557843748, "负离子"), new ValuePair(557843750, "空气净化"), new ValuePair(557843752, "空调ECO"), new ValuePair(557843967, "前除霜")});
        ArrayList arrayList = new ArrayList();
        Iterator it = pairs.iterator();
        while (it.hasNext()) {
            ValuePair pair = (ValuePair) it.next();
            int propertyId = ((Number) pair.first).intValue();
            String label = (String) pair.second;
            VhalClient client = VhalClient.INSTANCE;
            // off stays false when the read fails or is invalid, so such an item is reported as
            // still on without any write attempt.
            boolean off = false;
            Context2 readProperty = client.readProperty(propertyId, 0);
            if (readProperty != null && readProperty.isSuccess()) {
                Integer value = readProperty.getInt();
                // A reading of 0 counts as off and nothing is written. Any other value, including
                // a null one from a valid read, triggers a write of 0 that is confirmed by
                // read-back.
                if (value != null && value.intValue() == 0) {
                    off = true;
                } else {
                    off = isSettingApplied(propertyId, 0);
                    if (off) {
                        AppLogger.log("I", "空调控制", "锁车时已关闭".concat(label), null);
                    } else {
                        AppLogger.log("W", "空调控制", label.concat(" 关不掉（整车未采纳）"), null);
                    }
                }
            }
            if (!off) {
                arrayList.add(label);
            }
        }
        // Labels keep list order. An item appears here after an unconfirmed write or an unreadable
        // property.
        return arrayList;
    }

    // Accepts readings from 1 to 400 and ignores 555.
    public static Integer readValidValue(int propertyId, int areaId) {
        Context2 readProperty = VhalClient.INSTANCE.readProperty(propertyId, areaId);
        if (readProperty != null && readProperty.isSuccess()) {
            Integer value = readProperty.getInt();
            // For example, 0 and 401 give null, while 1 and 400 pass. 555 is rejected by this
            // check before the range test is reached.
            if (value != null && value.intValue() != 555) {
                int reading = value.intValue();
                if (1 <= reading && reading < 401) {
                    return value;
                }
            }
        }
        return null;
    }

    // Writes the value and confirms it by reading the property back.
    public static boolean isSettingApplied(int propertyId, int value) {
        VhalClient vhalClient = VhalClient.INSTANCE;
        // A return of 0 from setIntProperty is treated as accepted. Any other code gives false
        // without a read-back.
        if (VhalClient.setIntProperty(vhalClient, propertyId, value) == 0) {
            // The read-back always uses area 0. The write counts only if the value read equals the
            // one written; for example, writing 0 and reading 1 gives false.
            Context2 readProperty = vhalClient.readProperty(propertyId, 0);
            if (readProperty != null && readProperty.isSuccess()) {
                Integer current = readProperty.getInt();
                if (current != null && current.intValue() == value) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The unchecked cast to T lets any throwable, checked or not, be thrown from a method that
     * does not declare it. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
