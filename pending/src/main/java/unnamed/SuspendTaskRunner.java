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

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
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
import kotlin.Unit;

/** Several coroutine bodies sharing one class; {@code $id} selects which one runs. */
public final class SuspendTaskRunner extends SuspendLambda implements Function2<Object, Object, Object> {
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
    public SuspendTaskRunner(ConstrainedModifier constrainedModifier, Host host, ReceiverTask receiverTask, OpcodeTask opcodeTask, Continuation continuation) {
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
    public SuspendTaskRunner(Object obj, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Continuation continuation, byte b) {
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
    public SuspendTaskRunner(Object obj, Object obj2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation, byte b) {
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
    public SuspendTaskRunner(Object obj, Object obj2, Object obj3, Serializable serializable, MutableState mutableState, Continuation continuation, byte b) {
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
    public SuspendTaskRunner(ScreensaverLibrary screensaverLibrary, MutableState mutableState, MutableState mutableState2, ScreensaverSettingsLoader screensaverSettingsLoader, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        $id = (byte) 7;
        L$0 = screensaverLibrary;
        L$1 = mutableState;
        L$2 = mutableState2;
        L$4 = screensaverSettingsLoader;
        L$3 = mutableState3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch ($id) {
            case 0:
                ((SuspendTaskRunner) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((SuspendTaskRunner) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 2:
                ((SuspendTaskRunner) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((SuspendTaskRunner) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((SuspendTaskRunner) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                ((SuspendTaskRunner) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                ((SuspendTaskRunner) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendTaskRunner) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch ($id) {
            case 0:
                return new SuspendTaskRunner((AtomicLong) L$0, (MutableState) L$1, (MutableState) L$2, (MutableState) L$3, (MutableState) L$4, continuation, (byte) 0);
            case 1:
                SuspendTaskRunner suspendTaskRunner = new SuspendTaskRunner((ConstrainedModifier) L$1, (Host) L$2, (ReceiverTask) L$3, (OpcodeTask) L$4, continuation);
                suspendTaskRunner.L$0 = obj;
                return suspendTaskRunner;
            case 2:
                return new SuspendTaskRunner((CameraSession) L$0, (MutableState) L$1, (MutableState) L$2, (MutableState) L$3, (MutableState) L$4, continuation, (byte) 2);
            case 3:
                return new SuspendTaskRunner((CameraSession) L$0, (String) L$4, (MutableState) L$1, (MutableState) L$2, (MutableState) L$3, continuation, (byte) 3);
            case 4:
                return new SuspendTaskRunner((Context) L$0, (String) L$2, (IoBenchmarkResult) L$3, (String) L$4, (MutableState) L$1, continuation, (byte) 4);
            case 5:
                return new SuspendTaskRunner((Long) L$0, (CalendarModel) L$2, (DateFormatSpec) L$3, (Locale) L$4, (MutableState) L$1, continuation, (byte) 5);
            case 6:
                return new SuspendTaskRunner((DeviceState) L$0, (CoroutineScope) L$4, (MutableState) L$1, (MutableState) L$2, (MutableState) L$3, continuation, (byte) 6);
            default:
                return new SuspendTaskRunner((ScreensaverLibrary) L$0, (MutableState) L$1, (MutableState) L$2, (ScreensaverSettingsLoader) L$4, (MutableState) L$3, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        byte b = $id;
        // L$2 and L$4 are read once up front. Each branch then casts them to its own types.
        Object obj2 = L$2;
        Object obj3 = L$4;
        switch (b) {
            case 0:
                // Body 0 acts only when the count in L$1 is above zero. It then logs the count,
                // stamps the AtomicLong in L$0 with elapsedRealtime, and clears one side's flag.
                ResultKt.throwOnFailure(obj);
                MutableState mutableState = (MutableState) L$1;
                MultiServiceHolder multiServiceHolder = MainScreens.primary;
                if (((Number) mutableState.getValue()).intValue() > 0) {
                    Handler handler = ScreensaverManager.mainHandler;
                    int i = ScreensaverManager.wakeDisplayId;
                    AppLogger appLogger = AppLogger.instance;
                    AppLogger.log("I", "屏保", "收到唤醒计数=" + ((Number) ((MutableState) L$1).getValue()).intValue() + "（display=" + i + "），外壳收掉这一侧", null);
                    ((AtomicLong) L$0).set(SystemClock.elapsedRealtime());
                    // When wakeDisplayId is 1, the flag in L$2 is cleared; any other id clears
                    // L$3. For example, an id of 2 sets L$3 to false and leaves L$2 as it was.
                    if (i == 1) {
                        ((MutableState) obj2).setValue(Boolean.FALSE);
                    } else {
                        ((MutableState) L$3).setValue(Boolean.FALSE);
                    }
                    // L$4 is written false only when MainScreens.isDisplayActive returns true for
                    // it.
                    if (MainScreens.isDisplayActive((MutableState) obj3)) {
                        ((MutableState) obj3).setValue(Boolean.FALSE);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope2 = (CoroutineScope) L$0;
                // Body 1 launches two jobs into the scope that q stored: a sync job built from the
                // modifier, host and receiver task, and an opcode job. s returns the second
                // launch's result.
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConstrainedSyncJob((ConstrainedModifier) L$1, (Host) obj2, (ReceiverTask) L$3, null, (byte) 2));
                return BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpcodeRunJob((ConstrainedModifier) L$1, (OpcodeTask) obj3, null, (byte) 7));
            case 2:
                MutableState mutableState2 = (MutableState) obj2;
                CameraSession cameraSession = (CameraSession) L$0;
                ResultKt.throwOnFailure(obj);
                // Body 2: a null surface resets the session. Otherwise L$2 is cleared to null
                // before attach, using the camera id read from the L$3 state and a handler wired
                // to L$4 and L$2.
                Surface surface = (Surface) ((MutableState) L$1).getValue();
                if (surface == null) {
                    cameraSession.reset();
                } else {
                    mutableState2.setValue(null);
                    cameraSession.attach((String) ((MutableState) L$3).getValue(), surface, new SettingsActionHandler((MutableState) obj3, mutableState2, (byte) 5));
                }
                return Unit.INSTANCE;
            case 3:
                MutableState mutableState3 = (MutableState) obj2;
                CameraSession cameraSession2 = (CameraSession) L$0;
                ResultKt.throwOnFailure(obj);
                Surface surface2 = (Surface) ((MutableState) L$1).getValue();
                if (surface2 == null) {
                    cameraSession2.reset();
                } else {
                    // Unlike body 2, body 3 resets L$2 to a CameraMapping of (0, 0), and the
                    // camera id is the plain string in L$4 rather than a state.
                    mutableState3.setValue(new CameraMapping(new Integer(0), new Integer(0)));
                    cameraSession2.attach((String) obj3, surface2, new SettingsActionHandler((MutableState) L$3, mutableState3, (byte) 6));
                }
                return Unit.INSTANCE;
            case 4:
                // Moved verbatim to SpeedRecordSave (H93).
                return new SpeedRecordSave((Context) L$0, (String) L$2, (IoBenchmarkResult) L$3, (String) L$4, (androidx.compose.runtime.MutableState) L$1).invoke();
            case 5:
                ResultKt.throwOnFailure(obj);
                Long l = (Long) L$0;
                // Body 5: null epoch millis leave the L$1 state untouched. Otherwise the value is
                // converted to a local date in CalendarModel.zoneId and formatted with the
                // formatter cached for the spec's pattern and locale.
                if (l != null) {
                    CalendarModel calendarModel = (CalendarModel) obj2;
                    DateFormatSpec dateFormatSpec = (DateFormatSpec) L$3;
                    Locale dateLocale = (Locale) obj3;
                    MutableState dateState = (MutableState) L$1;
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
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(obj);
                DeviceState deviceState = (DeviceState) L$0;
                CoroutineScope coroutineScope22 = (CoroutineScope) obj3;
                MutableState mutableState5 = (MutableState) L$1;
                MutableState mutableState6 = (MutableState) obj2;
                MutableState mutableState7 = (MutableState) L$3;
                SimpleDateFormat simpleDateFormat = DateFormats.shortFormat;
                // Body 6: with no device state, L$1 gets a fixed message text. Otherwise L$2 is
                // set true before the pairing job is launched into the scope held in L$4, which
                // also receives L$3, L$1 and L$2.
                if (deviceState == null) {
                    mutableState5.setValue("车联网未启动，暂时读不到绑定码");
                } else {
                    mutableState6.setValue(Boolean.TRUE);
                    BuildersKt.launch(coroutineScope22, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PairingJob(deviceState, mutableState7, mutableState5, mutableState6, null, (byte) 1));
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                ExecutorService executorService = BackgroundTasks.executor;
                // Body 7 does no work in the coroutine itself and hands a MultiTask built from its
                // slots to TaskExecutors.execute.
                BackgroundTasks.submit(new MultiTask((ScreensaverLibrary) L$0, (MutableState) L$1, (MutableState) obj2, (ScreensaverSettingsLoader) L$4, (MutableState) L$3, (byte) 6));
                return Unit.INSTANCE;
        }
    }
}
