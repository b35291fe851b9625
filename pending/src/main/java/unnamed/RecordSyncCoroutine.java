/*
 * Runs one of seven small coroutine bodies over four untyped slots, with the kind byte choosing
 * the body. f is the entry point: it asks q for a fresh instance bound to the completion and
 * scope, then runs s on it with Unit as the resumed value. q rebuilds the object with the same
 * kind and slots, and for kinds 1, 2 and 5 it stores the scope in first. s does the work: copying
 * a crop profile into state, launching child jobs, showing a disk write alert at most once a day,
 * clearing replay state, writing a feedback reply, or loading energy samples for a trip or a
 * merged group of trips.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class RecordSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in f, q and s; values 0 to 5 have their own case and any other value uses
     * the sample-loading default.
     */
    public final byte kind;

    /**
     * Not final because q sets it to the coroutine scope after construction for kinds 1, 2 and 5.
     */
    public Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    // Constructor 1: kind 3
    public RecordSyncCoroutine(MutableState p, MutableState p2, MutableState p3, MutableState p4, Continuation p5) {
        // Kind 3 stores its arguments out of order: the first goes to third and the second to
        // first, matching the order in which q passes them back in.
        super(2, p5);
        this.kind = 3;
        this.third = p;
        this.first = p2;
        this.second = p3;
        this.fourth = p4;
    }

    // Constructor 2: explicit kind
    public RecordSyncCoroutine(Object p1, MutableState p2, Object p3, MutableState p4, Continuation p5, byte k) {
        super(2, p5);
        this.kind = k;
        this.first = p1;
        this.third = p2;
        this.second = p3;
        this.fourth = p4;
    }

    // Constructor 3: explicit kind
    public RecordSyncCoroutine(Object p1, Object p2, Object p3, Continuation p4, byte k) {
        // Leaves first null until q fills it with the scope for the kinds built here.
        super(2, p4);
        this.kind = k;
        this.third = p1;
        this.second = p2;
        this.fourth = p3;
    }

    // Constructor 4: kind 6
    public RecordSyncCoroutine(EnergyTracker p1, AppVersionInfo p2, MutableState p3, MutableState p4, Continuation p5) {
        super(2, p5);
        this.kind = 6;
        this.first = p1;
        this.second = p2;
        this.third = p3;
        this.fourth = p4;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte k = this.kind;
        Unit result = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;

        RecordSyncCoroutine created;
        
        switch (k) {
            case 0:
                // Kinds 0, 1, 3 and 4 drop whatever s returns and always hand back Unit.
                created = (RecordSyncCoroutine) create(scope, completion);
                created.invokeSuspend(result);
                return result;
            case 1:
                created = (RecordSyncCoroutine) create(scope, completion);
                created.invokeSuspend(result);
                return result;
            case 2:
                created = (RecordSyncCoroutine) create(scope, completion);
                // Kinds 2, 5 and the default return s's own value, which is a Boolean for kind 5
                // and a list of samples for the default.
                Object invokeResult = created.invokeSuspend(result);
                return invokeResult;
            case 3:
                created = (RecordSyncCoroutine) create(scope, completion);
                created.invokeSuspend(result);
                return result;
            case 4:
                created = (RecordSyncCoroutine) create(scope, completion);
                created.invokeSuspend(result);
                return result;
            case 5:
                created = (RecordSyncCoroutine) create(scope, completion);
                Object invokeResult2 = created.invokeSuspend(result);
                return invokeResult2;
            default:
                created = (RecordSyncCoroutine) create(scope, completion);
                Object invokeResult3 = created.invokeSuspend(result);
                return invokeResult3;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte k = this.kind;
        Object p4 = this.fourth;
        Object p3 = this.third;
        Object p2 = this.second;
        Object p1 = this.first;

        switch (k) {
            case 0:
                // Each case casts the slots back to the types its s body expects and keeps them in
                // the same slots, so the rebuilt object runs the same body on the same data.
                return new RecordSyncCoroutine(
                    (CameraCropProfile) p1,
                    (MutableState) p3,
                    (MutableIntState) p2,
                    (MutableIntState) p4,
                    completion,
                    (byte) 0
                );
            case 1: {
                RecordSyncCoroutine newObj = new RecordSyncCoroutine(
                    (StatusListener) p3,
                    (ControllerHandle) p2,
                    (DataSource) p4,
                    completion,
                    (byte) 1
                );
                // The new scope replaces whatever first held; s for kind 1 launches its children
                // in it.
                newObj.first = value;
                return newObj;
            }
            case 2: {
                RecordSyncCoroutine newObj2 = new RecordSyncCoroutine(
                    (MutableState) p3,
                    (Context) p2,
                    (MutableState) p4,
                    completion,
                    (byte) 2
                );
                newObj2.first = value;
                return newObj2;
            }
            case 3:
                return new RecordSyncCoroutine(
                    (MutableState) p3,
                    (MutableState) p1,
                    (MutableState) p2,
                    (MutableState) p4,
                    completion
                );
            case 4:
                // Kind 4 keeps its stored first instead of the new scope value, so its sync task
                // runs in the scope given at construction.
                return new RecordSyncCoroutine(
                    (CoroutineScope) p1,
                    (MutableState) p3,
                    (Context) p2,
                    (MutableState) p4,
                    completion,
                    (byte) 4
                );
            case 5: {
                RecordSyncCoroutine newObj3 = new RecordSyncCoroutine(
                    (Context) p3,
                    (String) p2,
                    (String) p4,
                    completion,
                    (byte) 5
                );
                newObj3.first = value;
                return newObj3;
            }
            default:
                return new RecordSyncCoroutine(
                    (EnergyTracker) p1,
                    (AppVersionInfo) p2,
                    (MutableState) p3,
                    (MutableState) p4,
                    completion
                );
        }
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        byte k = this.kind;

        CoroutineSingletons coroutineState;
        MutableState stateRef;
        Object p1;
        Object p2;

        switch (k) {
            case 0:
                coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(suspendResult);
                CameraCropProfile profile = (CameraCropProfile) this.first;
                Object p4 = this.fourth;
                Object p2Ref = this.second;
                stateRef = (MutableState) this.third;

                // Pushes the profile's rect into the state, then sends the frame width and frame
                // height to the two controllers.
                Object rect = profile.rect;
                stateRef.setValue(rect);

                MutableIntState ctrlRef = (MutableIntState) p2Ref;
                ctrlRef.setIntValue(profile.frameWidth);

                MutableIntState height = (MutableIntState) p4;
                height.setIntValue(profile.frameHeight);

                return Unit.INSTANCE;

            case 1:
                coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(suspendResult);
                CoroutineScope scope = (CoroutineScope) this.first;
                StatusListener listener = (StatusListener) this.third;
                Object p2Ref2 = this.second;
                Object p4Ref = this.fourth;
                CoroutineStart undispatched = CoroutineStart.UNDISPATCHED;

                DispatchCoroutine innerCoroutine1 = new DispatchCoroutine(listener, (ControllerHandle) p2Ref2, null, (byte) 0);
                // Both children start UNDISPATCHED in the same scope: first the DispatchCoroutine
                // with the listener and controller handle, then the ObserverTask with the listener
                // and data source.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, undispatched, innerCoroutine1);

                ObserverTask innerCoroutine2 = new ObserverTask(listener, (DataSource) p4Ref, null, (byte) 11);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, undispatched, innerCoroutine2);

                return Unit.INSTANCE;

            case 2:
                CoroutineScope scopeVal = (CoroutineScope) this.first;
                coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(suspendResult);

                State clickFlow = (MutableState) this.third;
                List labels = RecordingPanelsKt.actionLabels;
                Object uiState = clickFlow.getValue();
                RecordingState recState = (RecordingState) uiState;
                DiskWriteAlert alert = recState.diskWriteAlert;

                // There is nothing to show when the recording state carries no disk write alert.
                if (alert == null) {
                    return Unit.INSTANCE;
                }

                // LocalDate.toString gives the ISO yyyy-MM-dd form, which is also the form saved
                // and compared below.
                Object today = LocalDate.now();
                String todayStr = today.toString();
                todayStr.getClass();
                Context ctx = (Context) this.second;

                Object storeResult;
                try {
                    ArrangementServices storeCompanion = DiskWriteStore.lock;
                    ctx.getClass();
                    storeResult = DiskWriteStore.instance;
                    if (storeResult == null) {
                        // The second null check inside the lock stops two threads from each
                        // building a store; the store is built from the application context.
                        synchronized (storeCompanion) {
                            Object instance = DiskWriteStore.instance;
                            if (instance == null) {
                                Object dws = new DiskWriteStore(Objects.requireNonNull(ctx.getApplicationContext()));
                                DiskWriteStore.instance = (DiskWriteStore) dws;
                                instance = dws;
                            }
                            storeResult = instance;
                        }
                    }
                } catch (Throwable ex) {
                    // Any failure while getting the store becomes a Failure and then a null store,
                    // so the alert still shows but no date is read or saved.
                    storeResult = new kotlin.Result.Failure(ex);
                }

                DiskWriteStore diskStore = storeResult instanceof kotlin.Result.Failure ? null : (DiskWriteStore) storeResult;

                Object lastDateResult = null;
                if (diskStore != null) {
                    try {
                        String lastDateStr = diskStore.prefs.getString("disk_write_alert", "last_prompt_date", null);
                        Object parsedResult;

                        // A missing or blank saved date counts as never prompted.
                        if (lastDateStr != null) {
                            boolean isBlank = StringsKt.isBlank(lastDateStr);
                            if (isBlank) {
                                parsedResult = null;
                            } else {
                                parsedResult = lastDateStr;
                            }
                        } else {
                            parsedResult = null;
                        }

                        lastDateResult = parsedResult;
                    } catch (Throwable ex) {
                        lastDateResult = new kotlin.Result.Failure(ex);
                    }
                }

                Object lastDate = lastDateResult instanceof kotlin.Result.Failure ? null : lastDateResult;
                // Equal dates mean the alert was already shown today, so only an I-level log is
                // written. Otherwise the alert is published to the fourth state, today's date is
                // saved and a W-level log is written.
                boolean isShownToday = Intrinsics.areEqual(lastDate, todayStr);

                AppLogger logger;
                String tag;
                String moduleTag;
                String logMsg;
                if (isShownToday) {
                    logger = AppLogger.instance;
                    String msg = alert.message;
                    logMsg = "落盘异常今日已提示过，本次不再弹窗：".concat(msg);
                    moduleTag = "行车记录页";
                    tag = "I";
                } else {
                    Object volState = this.fourth;
                    stateRef = (MutableState) volState;
                    stateRef.setValue(alert);

                    if (diskStore != null) {
                        try {
                            // A failed save is swallowed, so the date is not recorded and the
                            // alert can appear again on a later run the same day.
                            diskStore.prefs.putString("disk_write_alert", "last_prompt_date", todayStr);
                        } catch (Throwable ex) {
                            // swallow
                        }
                    }

                    logger = AppLogger.instance;
                    String msg = alert.message;
                    logMsg = "落盘异常提示（今日首次）：".concat(msg);
                    moduleTag = "行车记录页";
                    tag = "W";
                }

                AppLogger.log(tag, moduleTag, logMsg, null);
                return Unit.INSTANCE;

            case 3:
                coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(suspendResult);

                MutableState origStateValue = (MutableState) this.second;
                MutableState trackPointsState = (MutableState) this.third;
                MutableState replayIndex = (MutableState) this.first;

                Object nullVal = null;
                List actionLabelsList = RecordingPanelsKt.actionLabels;

                // Clears the three replay states to null, then sets the fourth state to false.
                trackPointsState.setValue(nullVal);
                replayIndex.setValue(nullVal);
                origStateValue.setValue(nullVal);
                Boolean falseVal = Boolean.FALSE;
                stateRef = (MutableState) this.fourth;
                stateRef.setValue(falseVal);

                return Unit.INSTANCE;

            case 4:
                coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(suspendResult);

                CoroutineScope syncScope = (CoroutineScope) this.first;
                MutableState entriesState = (MutableState) this.third;
                Context appContext = (Context) this.second;
                Object loadingVol = this.fourth;

                SyncActionTask syncTask = new SyncActionTask(entriesState, appContext, (MutableState) loadingVol, null);
                // Starts the sync task in the stored scope with the entries state, context and
                // loading state; this body itself returns Unit.
                BuildersKt.launch(syncScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, syncTask);

                return Unit.INSTANCE;

            case 5:
                coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(suspendResult);

                // The reply write moved verbatim to FeedbackOutbox.saveReply (H126).
                return FeedbackOutbox.saveReply((Context) this.third, (String) this.second, (String) this.fourth);

            default:
                coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(suspendResult);

                return TripSampleLoader.loadSamples((EnergyTracker) this.first, (AppVersionInfo) this.second, (MutableState) this.third, (MutableState) this.fourth);
        }
    }
}
