/*
 * Eight coroutine bodies share this class, and $id, from 0 to 7, picks which one runs. Each
 * constructor fills the L$ slots in the layout that the matching q branch reads back. f casts its
 * arguments, has q build a fresh copy bound to the new continuation, and then runs s on that copy
 * with the unit value. Depending on the body, s updates shared k12 states, attaches or resets a
 * CameraSession, stores storage benchmark results, formats a date, or starts follow-up jobs
 * through n4.G or TaskExecutors. Every branch of s returns in one pass without returning
 * coroutineSingletons.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Surface;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;

/** Several coroutine bodies sharing one class; {@code $id} selects which one runs. */
public final class SuspendTaskRunner extends z63 implements g51 {
    /**
     * Picks the branch in f, q and s. The constructors at 29 and 68 fix it to 1 and 7, and the
     * other constructors take it from their byte argument.
     */
    public final byte $id;
    /**
     * This is the only slot that isn't final, because body 1's q branch stores the coroutine scope
     * here after construction.
     */
    public Object L$0;
    public final Object L$1;
    public final Object L$2;
    public final Object L$3;
    public final Object L$4;

    /**
     * Constructor for body 1. L$0 stays null until q copies the scope into it.
     */
    public SuspendTaskRunner(ConstrainedModifier constrainedModifier, Host host, ReceiverTask receiverTask, OpcodeTask opcodeTask, hb0 continuation) {
        super(2, continuation);
        $id = (byte) 1;
        L$1 = constrainedModifier;
        L$2 = host;
        L$3 = receiverTask;
        L$4 = opcodeTask;
    }

    /**
     * Used by bodies 0 and 2: the first object goes to L$0 and the four states go to L$1 through
     * L$4.
     */
    public SuspendTaskRunner(Object obj, k12 mutableState, k12 mutableState2, k12 mutableState3, k12 mutableState4, hb0 continuation, byte b) {
        super(2, continuation);
        $id = b;
        L$0 = obj;
        L$1 = mutableState;
        L$2 = mutableState2;
        L$3 = mutableState3;
        L$4 = mutableState4;
    }

    /**
     * Used by bodies 3 and 6. The second object goes to L$4, so the three states fill L$1 to L$3.
     * For body 3 that object is the camera id string, and for body 6 it is a scope.
     */
    public SuspendTaskRunner(Object obj, Object obj2, k12 mutableState, k12 mutableState2, k12 mutableState3, hb0 continuation, byte b) {
        super(2, continuation);
        $id = b;
        L$0 = obj;
        L$4 = obj2;
        L$1 = mutableState;
        L$2 = mutableState2;
        L$3 = mutableState3;
    }

    /**
     * Used by bodies 4 and 5. L$1 always holds the one state, and the Serializable (a String or a
     * Locale) goes to L$4.
     */
    public SuspendTaskRunner(Object obj, Object obj2, Object obj3, Serializable serializable, k12 mutableState, hb0 continuation, byte b) {
        super(2, continuation);
        $id = b;
        L$0 = obj;
        L$2 = obj2;
        L$3 = obj3;
        L$4 = serializable;
        L$1 = mutableState;
    }

    /**
     * Constructor for body 7, which every default branch handles.
     */
    public SuspendTaskRunner(ScreensaverLibrary screensaverLibrary, k12 mutableState, k12 mutableState2, ScreensaverSettingsLoader screensaverSettingsLoader, k12 mutableState3, hb0 continuation) {
        super(2, continuation);
        $id = (byte) 7;
        L$0 = screensaverLibrary;
        L$1 = mutableState;
        L$2 = mutableState2;
        L$4 = screensaverSettingsLoader;
        L$3 = mutableState3;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        mm3 unit = mm3.a;
        rc0 coroutineScope = (rc0) p1;
        hb0 continuation = (hb0) p2;
        switch ($id) {
            case 0:
                ((SuspendTaskRunner) q(continuation, coroutineScope)).s(unit);
                return unit;
            case 1:
                return ((SuspendTaskRunner) q(continuation, coroutineScope)).s(unit);
            case 2:
                ((SuspendTaskRunner) q(continuation, coroutineScope)).s(unit);
                return unit;
            case 3:
                ((SuspendTaskRunner) q(continuation, coroutineScope)).s(unit);
                return unit;
            case 4:
                ((SuspendTaskRunner) q(continuation, coroutineScope)).s(unit);
                return unit;
            case 5:
                ((SuspendTaskRunner) q(continuation, coroutineScope)).s(unit);
                return unit;
            case 6:
                ((SuspendTaskRunner) q(continuation, coroutineScope)).s(unit);
                return unit;
            default:
                ((SuspendTaskRunner) q(continuation, coroutineScope)).s(unit);
                return unit;
        }
    }

    @Override
    public final hb0 q(hb0 continuation, Object obj) {
        switch ($id) {
            case 0:
                return new SuspendTaskRunner((AtomicLong) L$0, (k12) L$1, (k12) L$2, (k12) L$3, (k12) L$4, continuation, (byte) 0);
            case 1:
                SuspendTaskRunner suspendTaskRunner = new SuspendTaskRunner((ConstrainedModifier) L$1, (Host) L$2, (ReceiverTask) L$3, (OpcodeTask) L$4, continuation);
                suspendTaskRunner.L$0 = obj;
                return suspendTaskRunner;
            case 2:
                return new SuspendTaskRunner((CameraSession) L$0, (k12) L$1, (k12) L$2, (k12) L$3, (k12) L$4, continuation, (byte) 2);
            case 3:
                return new SuspendTaskRunner((CameraSession) L$0, (String) L$4, (k12) L$1, (k12) L$2, (k12) L$3, continuation, (byte) 3);
            case 4:
                return new SuspendTaskRunner((Context) L$0, (String) L$2, (IoBenchmarkResult) L$3, (String) L$4, (k12) L$1, continuation, (byte) 4);
            case 5:
                return new SuspendTaskRunner((Long) L$0, (CalendarModel) L$2, (DateFormatSpec) L$3, (Locale) L$4, (k12) L$1, continuation, (byte) 5);
            case 6:
                return new SuspendTaskRunner((DeviceState) L$0, (rc0) L$4, (k12) L$1, (k12) L$2, (k12) L$3, continuation, (byte) 6);
            default:
                return new SuspendTaskRunner((ScreensaverLibrary) L$0, (k12) L$1, (k12) L$2, (ScreensaverSettingsLoader) L$4, (k12) L$3, continuation);
        }
    }

    @Override
    public final Object s(Object obj) {
        sc0 coroutineSingletons = sc0.COROUTINE_SUSPENDED;
        byte b = $id;
        // L$2 and L$4 are read once up front. Each branch then casts them to its own types.
        Object obj2 = L$2;
        Object obj3 = L$4;
        switch (b) {
            case 0:
                // Body 0 acts only when the count in L$1 is above zero. It then logs the count,
                // stamps the AtomicLong in L$0 with elapsedRealtime, and clears one side's flag.
                q22.J(obj);
                k12 mutableState = (k12) L$1;
                MultiServiceHolder multiServiceHolder = MainScreens.primary;
                if (((Number) mutableState.getValue()).intValue() > 0) {
                    Handler handler = ScreensaverManager.mainHandler;
                    int i = ScreensaverManager.wakeDisplayId;
                    AppLogger.log("I", "屏保", MessageFormatter.format("收到唤醒计数=", ((Number) ((k12) L$1).getValue()).intValue(), i, "（display=", "），外壳收掉这一侧"), null);
                    ((AtomicLong) L$0).set(SystemClock.elapsedRealtime());
                    // When wakeDisplayId is 1, the flag in L$2 is cleared; any other id clears
                    // L$3. For example, an id of 2 sets L$3 to false and leaves L$2 as it was.
                    if (i == 1) {
                        ((k12) obj2).setValue(Boolean.FALSE);
                    } else {
                        ((k12) L$3).setValue(Boolean.FALSE);
                    }
                    // L$4 is written false only when MainScreens.isDisplayActive returns true for
                    // it.
                    if (MainScreens.isDisplayActive((k12) obj3)) {
                        ((k12) obj3).setValue(Boolean.FALSE);
                    }
                }
                return mm3.a;
            case 1:
                q22.J(obj);
                rc0 coroutineScope2 = (rc0) L$0;
                // Body 1 launches two jobs into the scope that q stored: a sync job built from the
                // modifier, host and receiver task, and an opcode job. s returns the second
                // launch's result.
                n4.G(coroutineScope2, null, null, new ConstrainedSyncJob((ConstrainedModifier) L$1, (Host) obj2, (ReceiverTask) L$3, null, (byte) 2), 3);
                return n4.G(coroutineScope2, null, null, new OpcodeRunJob((ConstrainedModifier) L$1, (OpcodeTask) obj3, null, (byte) 7), 3);
            case 2:
                k12 mutableState2 = (k12) obj2;
                CameraSession cameraSession = (CameraSession) L$0;
                q22.J(obj);
                // Body 2: a null surface resets the session. Otherwise L$2 is cleared to null
                // before attach, using the camera id read from the L$3 state and a handler wired
                // to L$4 and L$2.
                Surface surface = (Surface) ((k12) L$1).getValue();
                if (surface == null) {
                    cameraSession.reset();
                } else {
                    mutableState2.setValue(null);
                    cameraSession.attach((String) ((k12) L$3).getValue(), surface, new SettingsActionHandler((k12) obj3, mutableState2, (byte) 5));
                }
                return mm3.a;
            case 3:
                k12 mutableState3 = (k12) obj2;
                CameraSession cameraSession2 = (CameraSession) L$0;
                q22.J(obj);
                Surface surface2 = (Surface) ((k12) L$1).getValue();
                if (surface2 == null) {
                    cameraSession2.reset();
                } else {
                    // Unlike body 2, body 3 resets L$2 to a CameraMapping of (0, 0), and the
                    // camera id is the plain string in L$4 rather than a state.
                    mutableState3.setValue(new CameraMapping(new Integer(0), new Integer(0)));
                    cameraSession2.attach((String) obj3, surface2, new SettingsActionHandler((k12) L$3, mutableState3, (byte) 6));
                }
                return mm3.a;
            case 4:
                q22.J(obj);
                // Body 4 records a benchmark for the volume id in L$2. The whole record-and-log
                // block runs only when t53.E0 returns false for that id, but the L$1 state is
                // refreshed at the end in either case.
                StorageConfig storageConfig = StorageConfig.lockSecondary.getInstance((Context) L$0);
                String str = (String) obj2;
                IoBenchmarkResult ioBenchmarkResult = (IoBenchmarkResult) L$3;
                ConfigStore2 configStore2 = storageConfig.settings;
                ioBenchmarkResult.getClass();
                if (!t53.E0(str)) {
                    // Under the volume id key, stores the write speed, read speed, byte count and
                    // current epoch milliseconds, joined with ",". For example:
                    // "12.5,30.1,1048576,<millis>".
                    configStore2.putString("storage_speed", str, u40.x0(q1.M(new String[]{String.valueOf(ioBenchmarkResult.writeMegabytesPerSec()), String.valueOf(ioBenchmarkResult.readMegabytesPerSec()), String.valueOf(ioBenchmarkResult.bytes), String.valueOf(System.currentTimeMillis())}), ",", null, null, null, 62));
                    // Writes an empty string to this id's "override:" entry.
                    configStore2.putString("storage_speed", "override:".concat(str), "");
                    // media_ids is a comma-separated list. For example, " internal, ,usb:A" is
                    // parsed below to [internal, usb:A].
                    String string = configStore2.getString("storage_speed", "media_ids", null);
                    List list;
                    if (string != null) {
                        // Split the stored ids, trim each one and drop the empty ones.
                        Iterable parts = t53.Q0(string, new String[]{","});
                        ArrayList trimmed = new ArrayList<>(v40.h0(parts));
                        for (String part : (Iterable<String>) parts) {
                            trimmed.add(t53.b1(part).toString());
                        }
                        ArrayList nonEmpty = new ArrayList<>();
                        list = nonEmpty;
                        int size = trimmed.size();
                        int index = 0;
                        while (index < size) {
                            Object item = trimmed.get(index);
                            index++;
                            if (((String) item).length() > 0) {
                                nonEmpty.add(item);
                            }
                        }
                    } else {
                        list = null;
                    }
                    // A missing media_ids key falls back to ov0.e before the membership check.
                    if (list == null) {
                        list = ov0.e;
                    }
                    // The id is appended only if it is absent, so benchmarking the same volume
                    // again leaves the list unchanged.
                    if (!list.contains(str)) {
                        configStore2.putString("storage_speed", "media_ids", u40.x0(u40.F0(list, str), ",", null, null, null, 62));
                    }
                    Locale locale = Locale.CHINA;
                    // Only for the log: "internal" and ids starting with "usb:" get display names,
                    // and a usb id with nothing after the prefix gets a fallback volume label. Any
                    // other id is logged as it is.
                    if (str.equals("internal")) {
                        str = "内置存储";
                    } else if (a63.s0(str, "usb:", false)) {
                        String removePrefix = t53.M0(str, "usb:");
                        if (true == t53.E0(removePrefix)) {
                            removePrefix = "未知卷";
                        }
                        str = "U 盘（" + ((Object) removePrefix) + "）";
                    }
                    Double writeMegabytesPerSec = ioBenchmarkResult.writeMegabytesPerSec();
                    double writeMegabytesPerSec2 = ioBenchmarkResult.writeMegabytesPerSec();
                    // Speeds below 8 MB/s rate FAIL, below 16 MB/s rate PASS, and anything else
                    // rates SMOOTH. For example, 12.0 gives PASS and 16.0 gives SMOOTH. The read
                    // speed uses the same thresholds.
                    WriteSpeedRating writeSpeedRating = writeMegabytesPerSec2 < 8.0d ? WriteSpeedRating.FAIL : writeMegabytesPerSec2 < 16.0d ? WriteSpeedRating.PASS : WriteSpeedRating.SMOOTH;
                    Double readMegabytesPerSec = ioBenchmarkResult.readMegabytesPerSec();
                    double readMegabytesPerSec2 = ioBenchmarkResult.readMegabytesPerSec();
                    WriteSpeedRating writeSpeedRating2 = readMegabytesPerSec2 < 8.0d ? WriteSpeedRating.FAIL : readMegabytesPerSec2 < 16.0d ? WriteSpeedRating.PASS : WriteSpeedRating.SMOOTH;
                    // For the read side, a FAIL rating is logged with a fixed text instead of its
                    // getLabel value.
                    AppLogger.log("I", "存储测速", String.format(locale, "已记录 %s 测速：写入 %.1f MB/s（%s）、读取 %.1f MB/s（%s）", new Object[]{str, writeMegabytesPerSec, writeSpeedRating.getLabel(), readMegabytesPerSec, writeSpeedRating2 == WriteSpeedRating.FAIL ? "偏慢" : writeSpeedRating2.getLabel()}), null);
                }
                k12 mutableState4 = (k12) L$1;
                // Reads back the record for the id in L$4, which is a separate slot from the L$2
                // id written above, and publishes it to L$1.
                StorageSpeedRecord storageSpeed = storageConfig.getStorageSpeed((String) obj3);
                List actionLabels = RecordingPanelsKt.actionLabels;
                mutableState4.setValue(storageSpeed);
                return mm3.a;
            case 5:
                q22.J(obj);
                Long l = (Long) L$0;
                // Body 5: null epoch millis leave the L$1 state untouched. Otherwise the value is
                // converted to a local date in CalendarModel.zoneId and formatted with the
                // formatter cached for the spec's pattern and locale.
                if (l != null) {
                    CalendarModel calendarModel = (CalendarModel) obj2;
                    DateFormatSpec dateFormatSpec = (DateFormatSpec) L$3;
                    Locale dateLocale = (Locale) obj3;
                    k12 dateState = (k12) L$1;
                    long longValue = l.longValue();
                    String pattern = dateFormatSpec.pattern;
                    ZoneId zoneId = CalendarModel.zoneId;
                    DateTimeFormatter formatter = FormatterLookup.cachedFormatter(pattern, dateLocale, calendarModel.formatterCache);
                    String text = Instant.ofEpochMilli(longValue).atZone(CalendarModel.zoneId).toLocalDate().format(formatter);
                    // Cursor placed at the end of the formatted text.
                    je3 fieldValue = new je3(text, 4, text.length() == 0 ? if3.b : w22.j(text.length(), text.length()));
                    DateInputSettings dateInputSettings = DateInputDefaults.settings;
                    dateState.setValue(fieldValue);
                }
                return mm3.a;
            case 6:
                q22.J(obj);
                DeviceState deviceState = (DeviceState) L$0;
                rc0 coroutineScope22 = (rc0) obj3;
                k12 mutableState5 = (k12) L$1;
                k12 mutableState6 = (k12) obj2;
                k12 mutableState7 = (k12) L$3;
                SimpleDateFormat simpleDateFormat = DateFormats.shortFormat;
                // Body 6: with no device state, L$1 gets a fixed message text. Otherwise L$2 is
                // set true before the pairing job is launched into the scope held in L$4, which
                // also receives L$3, L$1 and L$2.
                if (deviceState == null) {
                    mutableState5.setValue("车联网未启动，暂时读不到绑定码");
                } else {
                    mutableState6.setValue(Boolean.TRUE);
                    n4.G(coroutineScope22, null, null, new PairingJob(deviceState, mutableState7, mutableState5, mutableState6, null, (byte) 1), 3);
                }
                return mm3.a;
            default:
                q22.J(obj);
                ExecutorService executorService = TaskExecutors.pool;
                // Body 7 does no work in the coroutine itself and hands a MultiTask built from its
                // slots to TaskExecutors.execute.
                TaskExecutors.execute(new MultiTask((ScreensaverLibrary) L$0, (k12) L$1, (k12) obj2, (ScreensaverSettingsLoader) L$4, (k12) L$3, (byte) 6));
                return mm3.a;
        }
    }
}
