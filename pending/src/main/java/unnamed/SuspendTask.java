/*
 * A coroutine body that runs one of twelve jobs, chosen by variant, over up to three captured
 * objects. invoke asks q for a fresh copy bound to the given continuation, then runs that copy's
 * invokeSuspend with Unit. For variants 0, 4, 6 and 8, the copy also keeps the coroutine scope
 * passed to invoke in target. The jobs cover a command call, a video crop, preview index
 * selection, a clip filter reset, storage measuring, steering-wheel key capture, feedback saving,
 * a background flag update, status listeners, a privacy settings upload, a media import and a
 * system status snapshot. Several branches turn failures of their blocking calls into fallback
 * values or result objects.
 */
package unnamed;

import android.content.Context;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public final class SuspendTask extends SuspendLambda implements Function2 {
    /**
     * Selects the job in invoke, q and invokeSuspend, and is copied unchanged into every fresh
     * instance.
     */
    public final byte variant;
    public final Object first;
    public final Object second;
    /**
     * Not final because q assigns it after construction for variants 0, 4, 6 and 8, where it holds
     * the coroutine scope. For the other variants it holds the first captured object.
     */
    public Object target;

    /**
     * Used for variants 0, 4, 6 and 8, whose target is filled in separately by q.
     */
    public SuspendTask(Object obj, Object obj2, StateSink stateSink, byte b) {
        super(2, stateSink);
        this.variant = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Used for the variants that capture three objects; the first of them goes into target.
     */
    public SuspendTask(Object obj, Object obj2, Object obj3, StateSink stateSink, byte b) {
        super(2, stateSink);
        this.variant = b;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch runs on a new copy from q, so this instance's captured fields are never
        // changed by a run and it can be invoked again.
        Object invokeSuspend;
        switch (this.variant) {
            case 0:
                invokeSuspend = ((SuspendTask) q((StateSink) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                break;
            // Variants 1, 2, 3, 7 and 10 discard the body's result, so invoke returns Unit for
            // them.
            case 1:
                ((SuspendTask) q((StateSink) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                invokeSuspend = Unit.INSTANCE;
                break;
            case 2:
                ((SuspendTask) q((StateSink) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                invokeSuspend = Unit.INSTANCE;
                break;
            case 3:
                ((SuspendTask) q((StateSink) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                invokeSuspend = Unit.INSTANCE;
                break;
            case 4:
                invokeSuspend = ((SuspendTask) q((StateSink) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                break;
            case 5:
                invokeSuspend = ((SuspendTask) q((StateSink) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                break;
            case 6:
                invokeSuspend = ((SuspendTask) q((StateSink) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                break;
            case 7:
                ((SuspendTask) q((StateSink) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                invokeSuspend = Unit.INSTANCE;
                break;
            case 8:
                invokeSuspend = ((SuspendTask) q((StateSink) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                break;
            case 9:
                invokeSuspend = ((SuspendTask) q((StateSink) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                break;
            case 10:
                ((SuspendTask) q((StateSink) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                invokeSuspend = Unit.INSTANCE;
                break;
            default:
                invokeSuspend = ((SuspendTask) q((StateSink) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
                break;
        }
        return invokeSuspend;
    }

    @Override
    public final StateSink q(StateSink stateSink, Object obj) {
        switch (this.variant) {
            case 0:
                SuspendTask task = new SuspendTask((CarPlayManager) this.first, (CarPlayCommand) this.second, stateSink, (byte) 0);
                task.target = obj;
                return task;
            case 1:
                return new SuspendTask((MutableState) this.target, (VideoCropFraction) this.first, (MutableState) this.second, stateSink, (byte) 1);
            case 2:
                return new SuspendTask((Integer) this.target, (ValueSource) this.first, (MutableState) this.second, stateSink, (byte) 2);
            case 3:
                return new SuspendTask((String) this.target, (DashcamState) this.first, (Transformer) this.second, stateSink, (byte) 3);
            case 4:
                SuspendTask task2 = new SuspendTask((Context) this.first, (StorageKind) this.second, stateSink, (byte) 4);
                task2.target = obj;
                return task2;
            case 5:
                return new SuspendTask((Context) this.target, (ShellReader) this.first, (String) this.second, stateSink, (byte) 5);
            case 6:
                SuspendTask task3 = new SuspendTask((Context) this.first, (FeedbackDraft) this.second, stateSink, (byte) 6);
                task3.target = obj;
                return task3;
            case 7:
                return new SuspendTask((MutableState) this.target, (ValueSource) this.first, (MutableState) this.second, stateSink, (byte) 7);
            case 8:
                SuspendTask task4 = new SuspendTask((StatusListener) this.first, (StatusFlow) this.second, stateSink, (byte) 8);
                task4.target = obj;
                return task4;
            case 9:
                return new SuspendTask((DeviceState) this.target, (Map) this.first, (Map) this.second, stateSink, (byte) 9);
            case 10:
                return new SuspendTask((ImportedMedia) this.target, (MutableState) this.first, (MutableState) this.second, stateSink, (byte) 10);
            default:
                return new SuspendTask((Context) this.target, (SystemStatsReader) this.first, (SystemStatusUiState) this.second, stateSink, (byte) 11);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
            switch (this.variant) {
                case 0: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.target;
                    // Each branch first rethrows any failure carried in the resumed value before
                    // doing its work.
                    Errors.throwOnFailure(obj);
                    CarPlayManager manager = (CarPlayManager) this.first;
                    CarPlayCommand command = (CarPlayCommand) this.second;
                    Object result;
                    // Any Throwable from execute is caught and wrapped, so a failing command
                    // yields Boolean.FALSE instead of propagating.
                    try {
                        result = manager.repository.execute(command);
                    } catch (Throwable th) {
                        result = new Failure(th);
                    }
                    Boolean bool = Boolean.FALSE;
                    return result instanceof Failure ? bool : result;
                }
                case 1: {
                    State sizeState = (MutableState) this.second;
                    Errors.throwOnFailure(obj);
                    TextureView textureView = (TextureView) ((MutableState) this.target).getValue();
                    // A missing TextureView makes this branch a no-op.
                    if (textureView != null) {
                        List registry = TexturePreviews.registry;
                        // packed size: width in the high 32 bits, height in the low 32 bits
                        if ((int) (((PackedSize) sizeState.getValue()).packed >> 32) > 0
                                && (int) (((PackedSize) sizeState.getValue()).packed & 0xffffffffL) > 0) {
                            // The crop runs only when both halves of the packed size are positive.
                            // For example, (1920 << 32) | 1080 gives width 1920 and height 1080,
                            // while a zero height skips the call.
                            TexturePreviews.applyCrop(textureView, (VideoCropFraction) this.first,
                                    (int) (((PackedSize) sizeState.getValue()).packed >> 32),
                                    (int) (((PackedSize) sizeState.getValue()).packed & 0xffffffffL));
                        }
                    }
                    return unit;
                }
                case 2: {
                    Errors.throwOnFailure(obj);
                    Integer index = (Integer) this.target;
                    // A null index skips both steps below.
                    if (index != null) {
                        int intValue = index;
                        State configState = (MutableState) this.second;
                        List registry = TexturePreviews.registry;
                        PreviewConfig config = (PreviewConfig) configState.getValue();
                        // The config is updated only if one is present, but the ValueSource is
                        // invoked whenever the index is non-null.
                        if (config != null) {
                            config.selectedIndex = intValue;
                        }
                        ((ValueSource) this.first).invoke();
                    }
                    return unit;
                }
                case 3: {
                    Errors.throwOnFailure(obj);
                    String str = (String) this.target;
                    // "__ALL__" is the value this branch resets to. A filter naming an existing
                    // clip id is left alone. Otherwise the Transformer receives "__ALL__"; this
                    // includes any id when the clip list is empty. Example: clips a and b with
                    // filter c trigger the reset.
                    if (!Checks.areEqual(str, "__ALL__")) {
                        List list = ((DashcamState) this.first).clips;
                        if (!list.isEmpty()) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                if (((Event2) it.next()).id.equals(str)) {
                                    return unit;
                                }
                            }
                        }
                        ((Transformer) this.second).transform("__ALL__");
                    }
                    return unit;
                }
                case 4: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.target;
                    Errors.throwOnFailure(obj);
                    Context context = (Context) this.first;
                    StorageKind storageKind = (StorageKind) this.second;
                    Object result;
                    try {
                        // Any failure in measuring is caught, so the branch yields Pair(0L, 0L)
                        // instead of an exception.
                        result = RecordingStorage.defaultOptions.forContext(context).measure(storageKind);
                    } catch (Throwable th) {
                        result = new Failure(th);
                    }
                    Long l1 = new Long(0L);
                    Long l2 = new Long(0L);
                    Pair fallback = new Pair(l1, l2);
                    return result instanceof Failure ? fallback : result;
                }
                case 5: {
                    Errors.throwOnFailure(obj);
                    Context context = (Context) this.target;
                    ShellReader reader = (ShellReader) this.first;
                    String eventNode = (String) this.second;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // With the capture switch off, which its default of false makes the usual
                    // case, the branch returns an empty result with a message and runs no command.
                    if (!ConfigStore2.defaultLock.forContext(context).getBoolean("swkey_capture", "enabled", false)) {
                        return new KeyCaptureResult("", emptyList, "抓取开关未打开（默认关闭）");
                    }
                    // getevent stops after 5 seconds or 400 events, then the marker is echoed. The
                    // same marker is passed to execute together with an 8000 ms limit.
                    String command = TextJoin.join("timeout 5 getevent -t -c 400 /dev/input/", eventNode, "; echo __SWKEY_DONE__");
                    String output = reader.channel.execute(command, 8000L, "__SWKEY_DONE__");
                    // A null output yields an empty result with an error message and no parsing.
                    if (output == null) {
                        return new KeyCaptureResult("", emptyList, "特权通道不可用");
                    }
                    SteeringWheelInput parser = SteeringWheelInput.INSTANCE;
                    ArrayList arrayList = new ArrayList();
                    HashMap hashMap = new HashMap();
                    // Each output line goes through SteeringWheelInput.parseLine, and only type 1
                    // lines become events.
                    for (RawLine item : (List<RawLine>) Sequences.toList(Sequences.map(new LineSequence(output, (byte) 4),
                            new MethodReference(1, parser, SteeringWheelInput.class, "parseLine",
                            "parseLine(Ljava/lang/String;)Lcn/fenvedor/vehicle/SteeringWheelInput$RawLine;",
                            0, (byte) 5)))) {
                        int type = item.type;
                        long j = item.timestamp;
                        int code = item.code;
                        // type 1 is a key event; value 0 = release, 1 = press, 2 = repeat
                        if (type == 1) {
                            int value = item.value;
                            // hashMap keeps, per key code, the timestamp of its latest press. A
                            // press stores its own time. A release removes the entry and records
                            // it, or null if no press was seen. A repeat reuses the stored time or
                            // falls back to its own. Other values are ignored. Example: press at
                            // 10, repeat at 12 and release at 14 give three events that all carry
                            // 10.
                            if (value == 0) {
                                arrayList.add(new WheelKeyEvent(item.code, item.timestamp, (Long) hashMap.remove(Integer.valueOf(code)), "SVP UINPUT KEYBOARD", false));
                            } else if (value == 1) {
                                hashMap.put(Integer.valueOf(code), Long.valueOf(j));
                                arrayList.add(new WheelKeyEvent(item.code, item.timestamp, Long.valueOf(j), "SVP UINPUT KEYBOARD", true));
                            } else if (value == 2) {
                                Long pressedAt = (Long) hashMap.get(Integer.valueOf(code));
                                arrayList.add(new WheelKeyEvent(item.code, item.timestamp, Long.valueOf(pressedAt == null ? j : pressedAt.longValue()), "SVP UINPUT KEYBOARD", true));
                            }
                        }
                    }
                    AppLogger.log("I", "SWKey",
                            StringConcat.join("抓取结束：输出 ", output.length(), arrayList.size(), " 字节，按键事件 ", " 条"), null);
                    // Only the first 20 events are logged, but all of them go into the result.
                    for (WheelKeyEvent event : (List<WheelKeyEvent>) CollectionUtils.take(arrayList, 20)) {
                        AppLogger.log("I", "SWKey", "按键事件：".concat(event.describe()), null);
                    }
                    // The raw output is returned alongside the parsed events, with no error
                    // message.
                    return new KeyCaptureResult(output, arrayList, null);
                }
                case 6: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.target;
                    Errors.throwOnFailure(obj);
                    Context context = (Context) this.first;
                    FeedbackDraft draft = (FeedbackDraft) this.second;
                    Object result;
                    try {
                        // Any failure is caught, logged as a warning and reported as false;
                        // success returns true.
                        result = ComposeHelpers2.writeNewFeedback(context, draft);
                    } catch (Throwable th) {
                        result = new Failure(th);
                    }
                    Throwable error = Results.exceptionOrNull(result);
                    if (error != null) {
                        AppLogger.log("W", "反馈", "反馈草稿落盘失败", error);
                    }
                    return !(result instanceof Failure);
                }
                case 7: {
                    Errors.throwOnFailure(obj);
                    MutableState busyState = (MutableState) this.target;
                    // The busy flag is set before the work is queued, so it is already true when
                    // this branch returns. FlagUpdater receives busyState along with the source
                    // and the result state.
                    busyState.setValue(Boolean.TRUE);
                    ExecutorService executor = BackgroundExecutor.executor;
                    ValueSource source = (ValueSource) this.first;
                    MutableState resultState = (MutableState) this.second;
                    BackgroundExecutor.submit(new FlagUpdater(source, resultState, busyState, (byte) 0));
                    return unit;
                }
                case 8: {
                    Errors.throwOnFailure(obj);
                    CoroutineScope scope = (CoroutineScope) this.target;
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    StatusListener listener = (StatusListener) this.first;
                    StatusFlow statusFlow = (StatusFlow) this.second;
                    // Both jobs start UNDISPATCHED in the scope kept by q, so each runs until its
                    // first suspension before launch returns. Only the second Job is returned.
                    CoroutineBuilders.launch(scope, null, start, new StatusJob(listener, statusFlow, null, (byte) 1), 1);
                    return CoroutineBuilders.launch(scope, null, start, new StatusJob(listener, statusFlow, null, (byte) 2), 1);
                }
                case 9: {
                    Errors.throwOnFailure(obj);
                    DeviceState deviceState = (DeviceState) this.target;
                    Map flags = (Map) this.first;
                    Map capabilities = (Map) this.second;
                    Context context = deviceState.context;
                    String url = deviceState.resolveUrl("/car/device/privacy");
                    SaveResult saveResult;
                    // A null URL yields a failed result without any network call.
                    if (url == null) {
                        saveResult = new SaveResult(0, 2, "车机尚未注册，暂时无法保存", false);
                    } else {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("flags", new JSONObject(flags));
                        jSONObject.put("capabilities", new JSONObject(capabilities));
                        // The body is sent as a PUT with a 15000 timeout. A null response becomes
                        // a failed result with version 0 and a fixed message.
                        JSONObject response = JsonHttp.request(url, 15000, "PUT", jSONObject.toString());
                        if (response == null) {
                            saveResult = new SaveResult(0, 2, "保存失败：网络不可达或后端拒绝", false);
                        } else {
                            JSONObject data = response.optJSONObject("data");
                            // A response without a data object also fails with version 0, and its
                            // message includes the server's message field, or nothing if that
                            // field is absent.
                            if (data == null) {
                                saveResult = new SaveResult(0, 2, JavaUtils.concat("保存失败：", response.optString("message")), false);
                            } else {
                                // optInt reads a missing version as 0. The flags are stored
                                // locally only when the response includes them, but the result is
                                // marked successful either way.
                                int optInt = data.optInt("version");
                                JSONObject savedFlags = data.optJSONObject("flags");
                                if (savedFlags != null) {
                                    PrivacySettings.savePrivacy(context, optInt, savedFlags);
                                }
                                AppLogger.log("I", "Telematics",
                                        "隐私策略已保存 version=" + optInt + "：" + PrivacySettings.getAllStates(context), null);
                                saveResult = new SaveResult(optInt, 4, null, true);
                            }
                        }
                    }
                    return saveResult;
                }
                case 10: {
                    MutableState secondState = (MutableState) this.second;
                    MutableState firstState = (MutableState) this.first;
                    Errors.throwOnFailure(obj);
                    ImportedMedia importedMedia = (ImportedMedia) this.target;
                    if (importedMedia != null) {
                        // Both states are cleared before OpcodeTask is queued; a null media leaves
                        // them untouched and queues nothing.
                        firstState.setValue(null);
                        secondState.setValue(null);
                        BackgroundExecutor.submit(new OpcodeTask(importedMedia, firstState, secondState, (byte) 20));
                    }
                    return unit;
                }
                default: {
                    Errors.throwOnFailure(obj);
                    List topProcesses = SystemStatus.topProcesses;
                    // Builds the snapshot directly on the calling coroutine, with no failure
                    // handling of its own.
                    return SystemStatus.build((Context) this.target, (SystemStatsReader) this.first, (SystemStatusUiState) this.second);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
