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

import android.content.Context;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class RecordSyncCoroutine extends SuspendLambda implements Function2 {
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
    public RecordSyncCoroutine(MutableState p, MutableState p2, MutableState p3, MutableState p4, StateSink p5) {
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
    public RecordSyncCoroutine(Object p1, MutableState p2, Object p3, MutableState p4, StateSink p5, byte k) {
        super(2, p5);
        this.kind = k;
        this.first = p1;
        this.third = p2;
        this.second = p3;
        this.fourth = p4;
    }

    // Constructor 3: explicit kind
    public RecordSyncCoroutine(Object p1, Object p2, Object p3, StateSink p4, byte k) {
        // Leaves first null until q fills it with the scope for the kinds built here.
        super(2, p4);
        this.kind = k;
        this.third = p1;
        this.second = p2;
        this.fourth = p3;
    }

    // Constructor 4: kind 6
    public RecordSyncCoroutine(EnergyTracker p1, AppVersionInfo p2, MutableState p3, MutableState p4, StateSink p5) {
        super(2, p5);
        this.kind = 6;
        this.first = p1;
        this.second = p2;
        this.third = p3;
        this.fourth = p4;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        byte k = this.kind;
        Unit result = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) p1;
        StateSink completion = (StateSink) p2;

        RecordSyncCoroutine created;
        
        switch (k) {
            case 0:
                // Kinds 0, 1, 3 and 4 drop whatever s returns and always hand back Unit.
                created = (RecordSyncCoroutine) q(completion, scope);
                created.s(result);
                return result;
            case 1:
                created = (RecordSyncCoroutine) q(completion, scope);
                created.s(result);
                return result;
            case 2:
                created = (RecordSyncCoroutine) q(completion, scope);
                // Kinds 2, 5 and the default return s's own value, which is a Boolean for kind 5
                // and a list of samples for the default.
                Object invokeResult = created.s(result);
                return invokeResult;
            case 3:
                created = (RecordSyncCoroutine) q(completion, scope);
                created.s(result);
                return result;
            case 4:
                created = (RecordSyncCoroutine) q(completion, scope);
                created.s(result);
                return result;
            case 5:
                created = (RecordSyncCoroutine) q(completion, scope);
                Object invokeResult2 = created.s(result);
                return invokeResult2;
            default:
                created = (RecordSyncCoroutine) q(completion, scope);
                Object invokeResult3 = created.s(result);
                return invokeResult3;
        }
    }

    @Override
    public final StateSink q(StateSink completion, Object value) {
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
                    (CameraController) p2,
                    (CameraController) p4,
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
    public final Object s(Object suspendResult) {
        byte k = this.kind;

        SuspendState coroutineState;
        MutableState stateRef;
        Object p1;
        Object p2;

        switch (k) {
            case 0:
                coroutineState = SuspendState.COROUTINE_SUSPENDED;
                Errors.throwOnFailure(suspendResult);
                CameraCropProfile profile = (CameraCropProfile) this.first;
                Object p4 = this.fourth;
                Object p2Ref = this.second;
                stateRef = (MutableState) this.third;

                // Pushes the profile's rect into the state, then sends the frame width and frame
                // height to the two controllers.
                Object rect = profile.rect;
                stateRef.setValue(rect);

                CameraController ctrlRef = (CameraController) p2Ref;
                ctrlRef.update(profile.frameWidth);

                CameraController height = (CameraController) p4;
                height.update(profile.frameHeight);

                return Unit.INSTANCE;

            case 1:
                coroutineState = SuspendState.COROUTINE_SUSPENDED;
                Errors.throwOnFailure(suspendResult);
                CoroutineScope scope = (CoroutineScope) this.first;
                StatusListener listener = (StatusListener) this.third;
                Object p2Ref2 = this.second;
                Object p4Ref = this.fourth;
                CoroutineStart undispatched = CoroutineStart.UNDISPATCHED;

                DispatchCoroutine innerCoroutine1 = new DispatchCoroutine(listener, (ControllerHandle) p2Ref2, null, (byte) 0);
                // Both children start UNDISPATCHED in the same scope: first the DispatchCoroutine
                // with the listener and controller handle, then the ObserverTask with the listener
                // and data source.
                ImageVectors.launch(scope, null, undispatched, innerCoroutine1, 1);

                ObserverTask innerCoroutine2 = new ObserverTask(listener, (DataSource) p4Ref, null, (byte) 11);
                ImageVectors.launch(scope, null, undispatched, innerCoroutine2, 1);

                return Unit.INSTANCE;

            case 2:
                CoroutineScope scopeVal = (CoroutineScope) this.first;
                coroutineState = SuspendState.COROUTINE_SUSPENDED;
                Errors.throwOnFailure(suspendResult);

                StateFlowWrapper clickFlow = (MutableState) this.third;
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
                    storeResult = new Failure(ex);
                }

                DiskWriteStore diskStore = storeResult instanceof Failure ? null : (DiskWriteStore) storeResult;

                Object lastDateResult = null;
                if (diskStore != null) {
                    try {
                        String lastDateStr = diskStore.prefs.getString("disk_write_alert", "last_prompt_date", null);
                        Object parsedResult;

                        // A missing or blank saved date counts as never prompted.
                        if (lastDateStr != null) {
                            boolean isBlank = StringUtils2.isBlank(lastDateStr);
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
                        lastDateResult = new Failure(ex);
                    }
                }

                Object lastDate = lastDateResult instanceof Failure ? null : lastDateResult;
                // Equal dates mean the alert was already shown today, so only an I-level log is
                // written. Otherwise the alert is published to the fourth state, today's date is
                // saved and a W-level log is written.
                boolean isShownToday = ObjectUtils.areEqual(lastDate, todayStr);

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
                coroutineState = SuspendState.COROUTINE_SUSPENDED;
                Errors.throwOnFailure(suspendResult);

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
                coroutineState = SuspendState.COROUTINE_SUSPENDED;
                Errors.throwOnFailure(suspendResult);

                CoroutineScope syncScope = (CoroutineScope) this.first;
                MutableState entriesState = (MutableState) this.third;
                Context appContext = (Context) this.second;
                Object loadingVol = this.fourth;

                SyncActionTask syncTask = new SyncActionTask(entriesState, appContext, (MutableState) loadingVol, null);
                // Starts the sync task in the stored scope with the entries state, context and
                // loading state; this body itself returns Unit.
                ImageVectors.launch(syncScope, null, null, syncTask, 3);

                return Unit.INSTANCE;

            case 5:
                Object scopeRaw = this.first;
                CoroutineScope scopeVal2 = (CoroutineScope) scopeRaw;
                coroutineState = SuspendState.COROUTINE_SUSPENDED;
                Errors.throwOnFailure(suspendResult);

                // Each feedback reply gets a fresh random UUID and an empty list of saved files.
                Object randomUuid = UUID.randomUUID();
                String uuidStr = randomUuid.toString();
                uuidStr.getClass();

                p1 = this.third;
                Object titleVal = this.second;
                Object bodyVal = this.fourth;
                Context ctxVal = (Context) p1;
                String titleStr = (String) titleVal;
                String bodyStr = (String) bodyVal;
                List savedFiles = EmptyList.e;

                Object writeResult;
                try {
                    writeResult = ComposeHelpers2.writeFeedbackReply(ctxVal, uuidStr, titleStr, bodyStr, savedFiles);
                } catch (Throwable ex) {
                    writeResult = new Failure(ex);
                }

                // A write failure is logged with its exception, and the Boolean result is true
                // only when no Failure was produced.
                Throwable writeException = Result.exceptionOrNull(writeResult);
                if (writeException != null) {
                    AppLogger.log("W", "反馈", "追问落盘失败", writeException);
                }

                boolean isOk = !(writeResult instanceof Failure);
                return isOk;

            default:
                coroutineState = SuspendState.COROUTINE_SUSPENDED;
                Errors.throwOnFailure(suspendResult);

                EnergyTracker store = (EnergyTracker) this.first;
                AppVersionInfo versionInfo = (AppVersionInfo) this.second;
                MutableState mergesState = (MutableState) this.third;
                MutableState recentTripsState = (MutableState) this.fourth;

                Object recentTrips = recentTripsState.getValue();
                Iterable<?> tripsIter = (List) recentTrips;

                Object mergesValue = mergesState.getValue();
                Iterable<?> mergesIter = (List) mergesValue;

                MergeRecord matchingMerge = null;

                // A merge is only looked up when the version carries a merge id, and the first
                // record with an equal id is used.
                p2 = versionInfo.mergeId;
                if (p2 != null) {
                    for (Object mergeItem : mergesIter) {
                        MergeRecord mr = (MergeRecord) mergeItem;
                        String mergeId = mr.id;
                        boolean match = ObjectUtils.areEqual(mergeId, p2);
                        if (match) {
                            matchingMerge = mr;
                            break;
                        }
                    }
                }

                if (matchingMerge != null) {
                    List memberIds = matchingMerge.memberIds;
                    if (memberIds.size() > 1) {
                        // The map capacity is at least 16. Trips are keyed by their start time as
                        // a decimal string, and member ids are looked up against those keys.
                        int mapSize = CollectionCopiesKt.collectionSizeOrDefault(tripsIter);
                        int capacity = MapsKt.mapCapacity(mapSize);
                        int actualCapacity = capacity < 16 ? 16 : capacity;

                        LinkedHashMap tripsMap = new LinkedHashMap(actualCapacity);

                        for (Object t : tripsIter) {
                            Trip trip = (Trip) t;
                            String keyStr = String.valueOf(trip.startedAtMs);
                            tripsMap.put(keyStr, t);
                        }

                        ArrayList memberTrips = new ArrayList();
                        Iterator idxIter = memberIds.iterator();
                        while (idxIter.hasNext()) {
                            Object memberId = idxIter.next();
                            Object memberTrip = tripsMap.get(memberId);
                            // Member ids with no matching trip are skipped.
                            if (memberTrip != null) {
                                memberTrips.add(memberTrip);
                            }
                        }

                        ComparatorByType comparator = new ComparatorByType((byte) 25);
                        Object sorted = CollectionUtils.sortedWith((List) memberTrips, comparator);
                        Collection sortedList = (List) sorted;
                        // Fewer than two trips left after sorting means there is nothing to merge,
                        // so the single-trip path below runs.
                        if (sortedList.size() <= 1) {
                            sortedList = null;
                        }

                        if (sortedList != null) {
                            Object firstTrip = CollectionUtils.first((List) sortedList);
                            Trip firstTrip2 = (Trip) firstTrip;
                            // The first trip in comparator order gives the base time that every
                            // sample is shifted against.
                            long baseMs = firstTrip2.startedAtMs;

                            List result = new ArrayList();

                            for (Object t2 : (List) sortedList) {
                                Trip tripEl = (Trip) t2;
                                long tripStartMs = tripEl.startedAtMs;

                                EnergyStore tripStore = store.store;
                                Object lock = tripStore.lock;

                                Iterable<?> samplesIter;
                                synchronized (lock) {
                                    // Samples are read while the store's lock is held.
                                    samplesIter = tripStore.readSamples(tripStartMs);
                                }

                                for (SampleRow sample : (Iterable<SampleRow>) samplesIter) {
                                    long sampleOffsetSec = sample.offsetSec;

                                    // Re-base each sample onto the first trip's start time
                                    long tripOffset = tripEl.startedAtMs;
                                    // With base 1,000,000 ms, a trip starting at 1,060,000 ms and
                                    // a sample at 5 s, this gives 1,060,000 + 5,000 - 1,000,000 =
                                    // 65,000 ms, stored as offset 65 s. The division truncates
                                    // toward zero and the result is narrowed to int.
                                    long absoluteMs = (tripOffset + sampleOffsetSec * 1000L) - baseMs;
                                    long newOffsetSec = absoluteMs / 1000L;

                                    Object updatedRow = SampleRow.withOffset(sample, (int) newOffsetSec);
                                    result.add(updatedRow);
                                }
                            }

                            return result;
                        }
                    }
                }

                // Single trip case
                long singleStartMs = versionInfo.trip.startedAtMs;
                // Also reached when there is no merge id, no matching merge, a merge with one
                // member, or fewer than two trips found; the samples for versionInfo.trip are read
                // under the lock and returned unchanged.
                EnergyStore singleStore = store.store;
                synchronized (singleStore.lock) {
                    Object singleResult = singleStore.readSamples(singleStartMs);
                    return singleResult;
                }
        }
    }
}
