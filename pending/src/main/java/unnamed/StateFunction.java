/*
 * Bundles eleven unrelated UI callbacks into one Transformer whose apply method picks a behaviour
 * by mode and casts its captured arguments back out of four untyped slots. Each constructor
 * decides which argument lands in which slot, so the casts in a case must match the constructor
 * used to build that mode. The typed constructors fix mode 6 and mode 1, and the others take the
 * mode from the caller. The cases save a camera id, track a slider, open a text input session,
 * start two LAN servers and publish their URLs, step animations by frame time, describe a file as
 * JSON, sum line sizes, set up prefetching, launch a conversion task, apply drag deltas and handle
 * range taps.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.net.ServerSocket;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Function object whose behaviour is selected by {@code mode}; the captured values live in the four slots.
 */
public final class StateFunction implements Transformer {

    /**
     * Selects the case in apply; any value outside 0 to 10 falls through to the default pointer
     * handler.
     */
    public final byte mode;

    public final Object first;

    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the state in fourth and the other three values in first to third, in parameter order,
     * for modes that read a MutableState from fourth.
     */
    public StateFunction(MutableState mutableState, Object obj, Object obj2, Object obj3, byte b6) {
        this.mode = b6;
        this.fourth = mutableState;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * The parameter order differs from the slot order: the second parameter goes to fourth, and
     * the third and fourth parameters go to second and third.
     */
    public StateFunction(Object obj, MutableState fourthState, MutableState secondState, MutableState thirdState, byte b6) {
        this.mode = b6;
        this.first = obj;
        this.fourth = fourthState;
        this.second = secondState;
        this.third = thirdState;
    }

    /**
     * Purely positional: obj to obj4 fill first to fourth in order.
     */
    public StateFunction(Object obj, Object obj2, Object obj3, Object obj4, byte b6) {
        this.mode = b6;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Fixes mode 6 and captures sizes, counter, items and config in the slots case 6 reads; extra
     * is not stored in any slot.
     */
    public StateFunction(ArrayList sizes, IntHolder counter, List items, int extra, LineLayoutConfig config) {
        this.mode = 6;
        this.first = sizes;
        this.second = counter;
        this.third = items;
        this.fourth = config;
    }

    /**
     * Fixes mode 1 and reorders the arguments into the slots case 1 reads: the float state in
     * first, the step source in second, the counter in third and the target in fourth.
     */
    public StateFunction(CameraController counter, MutableFloatState floatState, CameraController steps, MutableState target) {
        this.mode = 1;
        this.third = counter;
        this.first = floatState;
        this.second = steps;
        this.fourth = target;
    }

    /**
     * The meaning of obj and of the result depends on mode. Modes 5 returns a JSON string, modes
     * 2, 3, 7 and 9 return a disposal object, and all other modes return Unit.INSTANCE.
     */
    @Override
    public final Object apply(Object obj) {
        // Both locals are shared by cases 3 and 9, which follow the same start-then-publish
        // sequence.
        String hostAddress;
        boolean z2;
        switch (this.mode) {
            case 0:
                CameraIdResolver cameraIdResolver = (CameraIdResolver) this.first;
                CameraPosition cameraPosition = (CameraPosition) this.second;
                CameraController version = (CameraController) this.third;
                MutableState mutableState = (MutableState) this.fourth;
                String it = (String) obj;
                // A text that is empty after trimming restores the default id, so a field of only
                // spaces counts as a reset.
                String string = StringUtils2.trim(it).toString();
                if (string.length() == 0) {
                    SettingsStore settingsStore = cameraIdResolver.preferences;
                    String lowerCase = cameraPosition.name().toLowerCase(Locale.ROOT);
                    // Saves the default id under the same key a custom id would use, so later
                    // reads need no special case.
                    settingsStore.putString("camera_ids", lowerCase, CameraIdResolver.resolveCameraId(cameraPosition));
                    AppLogger.instance.log("I", "\u76f8\u673a\u6807\u5b9a", cameraPosition.getLabel() + " \u76f8\u673a ID \u6062\u590d\u9ed8\u8ba4 " + CameraIdResolver.resolveCameraId(cameraPosition), null);
                } else {
                    SettingsStore settingsStore2 = cameraIdResolver.preferences;
                    String lowerCase2 = cameraPosition.name().toLowerCase(Locale.ROOT);
                    // Saves the trimmed text, so an input of " 2 " is stored as "2".
                    settingsStore2.putString("camera_ids", lowerCase2, string);
                    AppLogger.instance.log("I", "\u76f8\u673a\u6807\u5b9a", cameraPosition.getLabel() + " \u76f8\u673a ID \u6539\u4e3a " + string, null);
                }
                // The version bump runs on both branches before the state in fourth is cleared, so
                // observers see the new value whether the id was reset or changed.
                version.setVersion(version.getVersion() + 1);
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 1:
                float fFloatValue = ((Float) obj).floatValue();
                CameraController cameraController = (CameraController) this.third;
                // The counter in third is bumped on every call, even when no index is written
                // below.
                cameraController.setVersion(cameraController.getVersion() + 1);
                MutableFloatState mutableFloatState = (MutableFloatState) this.first;
                mutableFloatState.setFloatValue(fFloatValue);
                CameraController dialogState2 = (CameraController) this.second;
                Object value = this.fourth;
                // The version of second acts as a step count and the fraction is clamped to 0..1,
                // then scaled and truncated. For example, 0.37 with 10 steps gives index 3, and
                // 1.4 clamps to 1.0 and gives 10. A count of zero or less leaves the target
                // untouched.
                if (dialogState2.getVersion() > 0) {
                    ((MutableState) value).setValue(Integer.valueOf((int) (MathUtils.coerceInFloat(fFloatValue, 0.0f, 1.0f) * dialogState2.getVersion())));
                }
                return Unit.INSTANCE;
            case 2:
                TextFieldController textFieldController = (TextFieldController) this.first;
                InputServiceHolder inputServiceHolder = (InputServiceHolder) this.second;
                EditValue editValue = (EditValue) this.third;
                KeyboardConfig keyboardConfig = (KeyboardConfig) this.fourth;
                // A session is opened only while the field is focused. The disposal object below
                // is returned either way.
                if (textFieldController.hasFocus()) {
                    EditBuffer editBuffer = textFieldController.editBuffer;
                    ValueCallback onValueChange = textFieldController.onValueChange;
                    ValueCallback onImeAction = textFieldController.onImeAction;
                    ValueHolder sessionHolder = new ValueHolder();
                    // The handler receives an empty holder that is filled only after the session
                    // exists, so edit commands can reach the session that wraps them.
                    EditCommandHandler commandHandler = new EditCommandHandler(editBuffer, onValueChange, sessionHolder, (byte) 27);
                    PlatformInput platformInput = inputServiceHolder.platformInput;
                    platformInput.startInput(editValue, keyboardConfig, commandHandler, onImeAction);
                    InputSession inputSession = new InputSession(inputServiceHolder, platformInput);
                    // The session is recorded in three places: the service's current slot, the
                    // handler's holder and the controller. All three must point at the same
                    // object.
                    inputServiceHolder.currentSession.set(inputSession);
                    sessionHolder.value = inputSession;
                    textFieldController.inputSession = inputSession;
                }
                return new DisposeAction((byte) 2);
            case 3:
                FeedbackServer feedbackServer = (FeedbackServer) this.first;
                MutableState mutableState2 = (MutableState) this.fourth;
                MutableState mutableState3 = (MutableState) this.second;
                MutableState mutableState4 = (MutableState) this.third;
                ((EffectScope) obj).getClass();
                // The availability result is written first and then read back, so the rest of the
                // case follows what the fourth state now holds.
                mutableState2.setValue(NetworkUtils.isWirelessChannelAvailable());
                if (((Boolean) mutableState2.getValue()).booleanValue()) {
                    // The running flag keeps a second call from binding the port again. An already
                    // running server counts as success.
                    if (!feedbackServer.running) {
                        Object socketResult;
                        try {
                            // A bind failure, such as the port already being in use, becomes a
                            // ResultFailure instead of being thrown, so the case only logs a
                            // warning and reports false.
                            socketResult = new ServerSocket(47821);
                        } catch (Throwable th) {
                            socketResult = new ResultFailure(th);
                        }
                        Throwable thExceptionOrNull = ResultUtils.exceptionOrNull(socketResult);
                        if (thExceptionOrNull != null) {
                            AppLogger.instance.log("W", "\u5c40\u57df\u7f51\u53cd\u9988\u670d\u52a1", "\u5c40\u57df\u7f51\u53cd\u9988\u670d\u52a1\u8d77\u4e0d\u6765\uff08\u7aef\u53e3 47821\uff09", thExceptionOrNull);
                            z2 = false;
                        } else {
                            ServerSocket feedbackSocket = (ServerSocket) socketResult;
                            feedbackServer.serverSocket = feedbackSocket;
                            feedbackServer.running = true;
                            // A daemon thread does not keep the process alive. Running and
                            // serverSocket are set before start, so a repeated call sees the
                            // server as running at once.
                            Thread thread = new Thread(new BackgroundTask3(feedbackServer, feedbackSocket, (byte) 15), "lan-feedback-server");
                            thread.setDaemon(true);
                            thread.start();
                            AppLogger.instance.log("I", "\u5c40\u57df\u7f51\u53cd\u9988\u670d\u52a1", "\u5c40\u57df\u7f51\u53cd\u9988\u670d\u52a1\u5df2\u542f\u52a8\uff1a\u7aef\u53e3 47821", null);
                            z2 = true;
                        }
                    } else {
                        z2 = true;
                    }
                    // Reads the stored value back so the URL is built only when the server is
                    // known to be up.
                    mutableState3.setValue(Boolean.valueOf(z2));
                    hostAddress = null;
                    if (((Boolean) mutableState3.getValue()).booleanValue()) {
                        String str = feedbackServer.ticketNo;
                        String localIpAddress = NetworkUtils.getLocalIpAddress();
                        if (localIpAddress != null) {
                            hostAddress = StringConcat.concat("http://", localIpAddress, ":47821/fb/", feedbackServer.pathToken, "/");
                            if (str != null && !StringUtils2.isBlank(str)) {
                                Object encodedResult;
                                try {
                                    // URLEncoder with UTF-8 turns a space into a plus sign, so a
                                    // ticket of "A 1" is passed on as "A+1".
                                    encodedResult = URLEncoder.encode(str, "UTF-8");
                                } catch (Throwable th) {
                                    encodedResult = new ResultFailure(th);
                                }
                                // Fall back to the raw value when encoding fails
                                hostAddress = TextFormat.appendParam(hostAddress, "?to=", (String) (!(encodedResult instanceof ResultFailure) ? encodedResult : str));
                            }
                        }
                    }
                    // The URL stays null when the server failed to start or no local IP was found.
                    mutableState4.setValue(hostAddress);
                } else {
                    // Without a wireless channel, the running flag and URL are cleared here, but
                    // this branch does not stop an already running server.
                    mutableState3.setValue(Boolean.FALSE);
                    mutableState4.setValue(null);
                }
                return new DispatchRunnable2(feedbackServer, (byte) 8);
            case 4:
                StateFlowWrapper updaterProvider = (MutableState) this.fourth;
                TransitionGroup animation = (TransitionGroup) this.first;
                FloatBox last = (FloatBox) this.second;
                ContextOwner scope = (ContextOwner) this.third;
                long jLongValue = ((Long) obj).longValue();
                StateFlowWrapper updaterProvider2 = (StateFlowWrapper) updaterProvider.getValue();
                // A value in the fourth state overrides the frame time passed in, and the frame
                // time is used only when that state holds null.
                long jLongValue2 = updaterProvider2 != null ? ((Number) updaterProvider2.getValue()).longValue() : jLongValue;
                long j6 = animation.startTimeNanos;
                ItemVector animations = animation.animations;
                // Long.MIN_VALUE marks an animation that has never started. A change in scale
                // factor also restarts it, resetting the start time and flagging every entry to
                // take a fresh start time.
                if (j6 == Long.MIN_VALUE || last.value != AppBootstrap.getScaleFactor(scope.getContext())) {
                    animation.startTimeNanos = jLongValue;
                    Object[] objArr = animations.items;
                    int count = animations.size;
                    for (int i6 = 0; i6 < count; i6++) {
                        ((AnimatedFloatState) objArr[i6]).startNeeded = true;
                    }
                    last.value = AppBootstrap.getScaleFactor(scope.getContext());
                }
                float f6 = last.value;
                // A scale of zero would divide by zero below, so every entry jumps straight to its
                // target value instead.
                if (f6 == 0.0f) {
                    Object[] objArr2 = animations.items;
                    int count2 = animations.size;
                    for (int i7 = 0; i7 < count2; i7++) {
                        AnimatedFloatState sc = (AnimatedFloatState) objArr2[i7];
                        Object obj2 = sc.animation.targetValue;
                        sc.valueState.setValue(obj2);
                        sc.startNeeded = true;
                    }
                } else {
                    // Elapsed time is stretched by the scale factor. For example, a frame at
                    // 2,000,000,000 ns, a start at 1,000,000,000 ns and a scale of 2 give
                    // 500,000,000 ns of play time.
                    long j8 = (long) ((jLongValue2 - animation.startTimeNanos) / f6);
                    Object[] objArr3 = animations.items;
                    int count3 = animations.size;
                    boolean z5 = true;
                    for (int i8 = 0; i8 < count3; i8++) {
                        AnimatedFloatState sc2 = (AnimatedFloatState) objArr3[i8];
                        boolean z6 = sc2.finished;
                        if (!z6) {
                            sc2.parent.runningState.setValue(Boolean.FALSE);
                            // An entry flagged for restart takes the current play time as its own
                            // start, so its curve is sampled from zero.
                            if (sc2.startNeeded) {
                                sc2.startNeeded = false;
                                sc2.startTime = j8;
                            }
                            long j9 = j8 - sc2.startTime;
                            Object objB = sc2.animation.valueAt(j9);
                            sc2.valueState.setValue(objB);
                            sc2.finished = sc2.animation.isFinishedAt(j9);
                            z6 = sc2.finished;
                        }
                        // The flag stays true only if every entry is finished, so refreshState is
                        // true while any entry still runs.
                        z5 &= z6;
                    }
                    animation.refreshState.setValue(Boolean.valueOf(!z5));
                }
                return Unit.INSTANCE;
            case 5:
                FileServer fileServer = (FileServer) this.first;
                LocalAddress ip = (LocalAddress) this.second;
                String nonceTail = (String) this.third;
                File fileDir = (File) this.fourth;
                String name = (String) obj;
                Object sizeResult;
                try {
                    // Any exception while reading the size yields 0 rather than failing the whole
                    // listing.
                    sizeResult = Long.valueOf(new File(fileDir, name).length());
                } catch (Throwable th) {
                    sizeResult = new ResultFailure(th);
                }
                long jLongValue3 = ((Number) (sizeResult instanceof ResultFailure ? Long.valueOf(0L) : sizeResult)).longValue();
                String strQuoteJson = FileServer.quoteJson(name);
                // A missing address object passes null through to downloadLink.
                String base = fileServer.downloadLink(ip != null ? ip.address : null, nonceTail, name);
                String quotedBase = FileServer.quoteJson(base);
                // Produces one entry shaped {"n":name,"s":size,"u":link}, where the name and link
                // go through quoteJson and the size is a plain number.
                return StringConcat.builder("{\"n\":", strQuoteJson, ",\"s\":", jLongValue3).append(",\"u\":").append(quotedBase).append("}").toString();
            case 6:
                List it4 = (List) this.first;
                IntHolder it5 = (IntHolder) this.second;
                List list = (List) this.third;
                LineLayoutConfig layoutConfig = (LineLayoutConfig) this.fourth;
                LayoutSnapshot it2 = (LayoutSnapshot) obj;
                PackedSizes sizes = it2.sizes;
                // A snapshot without sizes counts as zero items, so the sum is 0.
                int iD = sizes != null ? sizes.count() : 0;
                int iH = 0;
                for (int i9 = 0; i9 < iD; i9++) {
                    Orientation3 orientation = layoutConfig.orientation;
                    Orientation3 vertical = Orientation3.Vertical;
                    PackedSizes jC = it2.sizes;
                    // Low half holds the vertical extent, high half the horizontal one
                    iH += (int) (orientation == vertical ? (jC != null ? jC.packedAt(i9) : 0L) & 4294967295L : (jC != null ? jC.packedAt(i9) : 0L) >> 32);
                }
                if (it4 != null) {
                    // The total is recorded only when a size list was supplied, but the counter
                    // below advances either way.
                    it4.add(Integer.valueOf(iH));
                }
                // The counter steps by one per call and stops once it equals the item count.
                if (it5.value != list.size()) {
                    it5.value++;
                }
                return Unit.INSTANCE;
            case 7:
                LazyPrefetcher lazyPrefetcher = (LazyPrefetcher) this.first;
                LazyItemProvider lazyItemProvider = (LazyItemProvider) this.second;
                PrefetchScope scope2 = (PrefetchScope) this.third;
                SubcomposeHost indexedContentProvider = (SubcomposeHost) this.fourth;
                // Each call replaces the previous prefetch info. The returned object wraps the
                // prefetcher for later disposal.
                lazyPrefetcher.prefetchInfo = new FloatFlow(lazyItemProvider, scope2, indexedContentProvider);
                return new DispatchRunnable2(lazyPrefetcher, (byte) 11);
            case 8:
                MutableState mutableState5 = (MutableState) this.fourth;
                Context ctx = (Context) this.first;
                MutableState resultMsg = (MutableState) this.second;
                MutableState converting = (MutableState) this.third;
                Uri uri = (Uri) obj;
                Unit unit5 = Unit.INSTANCE;
                // A null uri does nothing. Otherwise the busy flag is set before the task starts,
                // and the task receives the same state objects.
                if (uri != null) {
                    AppScreens.setBooleanState(mutableState5, true);
                    TaskRunner.run(new TaskHolder(ctx, uri, resultMsg, converting, mutableState5, (byte) 5));
                }
                return unit5;
            case 9:
                LicenseActivationServer licenseActivationServer = (LicenseActivationServer) this.first;
                MutableState mutableState6 = (MutableState) this.fourth;
                MutableState mutableState7 = (MutableState) this.second;
                MutableState mutableState8 = (MutableState) this.third;
                ((EffectScope) obj).getClass();
                mutableState6.setValue(NetworkUtils.isWirelessChannelAvailable());
                if (((Boolean) mutableState6.getValue()).booleanValue()) {
                    if (!licenseActivationServer.running) {
                        Object licenseSocketResult;
                        try {
                            licenseSocketResult = new ServerSocket(47822);
                        } catch (Throwable th) {
                            licenseSocketResult = new ResultFailure(th);
                        }
                        Throwable thExceptionOrNull2 = ResultUtils.exceptionOrNull(licenseSocketResult);
                        if (thExceptionOrNull2 != null) {
                            AppLogger.instance.log("W", "\u5c40\u57df\u7f51\u6fc0\u6d3b\u670d\u52a1", "\u5c40\u57df\u7f51\u6fc0\u6d3b\u670d\u52a1\u8d77\u4e0d\u6765\uff08\u7aef\u53e3 47822\uff09", thExceptionOrNull2);
                            z2 = false;
                        } else {
                            ServerSocket serverSocket = (ServerSocket) licenseSocketResult;
                            SecureRandom secureRandom = new SecureRandom();
                            // Drives ten iterations; the loop uses only the count, not the values.
                            FpsRangeBase fpsRangeBase = new FpsRange(1, 10, 1);
                            ArrayList arrayList = new ArrayList<>(CollectionCopiesKt.collectionSizeOrDefault(fpsRangeBase));
                            IntArrayIterator it6 = (IntArrayIterator) fpsRangeBase.iterator();
                            // Ten random characters from an alphabet without look-alike letters and digits
                            while (it6.hasNext) {
                                it6.nextInt();
                                // nextInt(32) matches the alphabet's length of 32, so every index
                                // is valid. A new token is generated on each start, so URLs from
                                // an earlier run stop matching.
                                arrayList.add(Character.valueOf("abcdefghijkmnpqrstuvwxyz23456789".charAt(secureRandom.nextInt(32))));
                            }
                            licenseActivationServer.token = CollectionUtils.joinToString(arrayList, "", null, null, null, 62);
                            licenseActivationServer.serverSocket = serverSocket;
                            licenseActivationServer.running = true;
                            Thread thread2 = new Thread(new BackgroundTask3(licenseActivationServer, serverSocket, (byte) 21), "lan-license-server");
                            thread2.setDaemon(true);
                            thread2.start();
                            AppLogger.instance.log("I", "\u5c40\u57df\u7f51\u6fc0\u6d3b\u670d\u52a1", "\u5c40\u57df\u7f51\u6fc0\u6d3b\u670d\u52a1\u5df2\u542f\u52a8\uff1a\u7aef\u53e3 47822", null);
                            z2 = true;
                        }
                    } else {
                        z2 = true;
                    }
                    mutableState7.setValue(Boolean.valueOf(z2));
                    hostAddress = null;
                    if (((Boolean) mutableState7.getValue()).booleanValue()) {
                        String localIpAddress2 = NetworkUtils.getLocalIpAddress();
                        if (localIpAddress2 != null) {
                            hostAddress = StringConcat.concat("http://", localIpAddress2, ":47822/lic/", licenseActivationServer.token, "/");
                        }
                    }
                    mutableState8.setValue(hostAddress);
                } else {
                    mutableState7.setValue(Boolean.FALSE);
                    mutableState8.setValue(null);
                }
                // The disposal object wraps the license server, as case 3 does for the feedback
                // server.
                return new DispatchRunnable2(licenseActivationServer, (byte) 13);
            case 10:
                FloatBox last2 = (FloatBox) this.first;
                DeltaConsumer decay = (DeltaConsumer) this.second;
                CoroutineReceiver onStateTransition = (CoroutineReceiver) this.third;
                ActionHolder continuation2 = (ActionHolder) this.fourth;
                AnimationScope wall = (AnimationScope) obj;
                // The delta is the distance the animation moved since the last value that was
                // consumed.
                float fFloatValue2 = ((Number) wall.valueState.getValue()).floatValue() - last2.value;
                if (!LicenseManager.isNearZero(fFloatValue2)) {
                    // The consumer returns the amount it used. If all of it was used, last
                    // advances: a delta of 5 fully used adds 5. If only 3 of 5 was used, the
                    // animation is cancelled and last stays unchanged.
                    if (LicenseManager.isNearZero(fFloatValue2 - decay.consume(onStateTransition, fFloatValue2))) {
                        last2.value += fFloatValue2;
                    } else {
                        wall.cancelAnimation();
                        return Unit.INSTANCE;
                    }
                }
                // The continuation decides from the updated position whether the animation should
                // stop.
                Boolean bool = (Boolean) continuation2.apply(last2.value);
                if (bool.booleanValue()) {
                    wall.cancelAnimation();
                }
                return Unit.INSTANCE;
            default:
                PointerScope pointerScope = (PointerScope) this.first;
                StateFlowWrapper value2 = (MutableState) this.fourth;
                StateFlowWrapper mutableState9 = (MutableState) this.second;
                StateFlowWrapper mutableState10 = (MutableState) this.third;
                PointerPosition position = (PointerPosition) obj;
                // The high 32 bits of the packed position hold the x coordinate as float bits.
                float pointerX = Float.intBitsToFloat((int) (position.packedValue >> 32));
                ThumbSpec thumbSpec = FixedMath.thumbSpec;
                float fFloatValue3 = ((Number) value2.getValue()).floatValue();
                float fFloatValue4 = ((Number) mutableState9.getValue()).floatValue();
                // The width comes from the high half of packedSize, taken as an int.
                float width = (int) (((StatusListener) pointerScope).packedSize >> 32);
                float minTouchTarget = FixedMath.MinTouchTargetSize;
                StatusListener statusListener = (StatusListener) pointerScope;
                // The touch target is scaled by screen density. Only a tap that lands near neither
                // thumb maps the x position to a new range and reports it through the callback.
                if (FixedMath.findClosestThumb(pointerX, fFloatValue3, fFloatValue4, width, statusListener.density() * minTouchTarget) == null) {
                    CameraMapping cameraMapping = FixedMath.fractionAt(Float.intBitsToFloat((int) (position.packedValue >> 32)), (int) (statusListener.packedSize >> 32), ((Number) value2.getValue()).floatValue(), ((Number) mutableState9.getValue()).floatValue());
                    ((RangeCallback) mutableState10.getValue()).onRangeChange(cameraMapping.start, cameraMapping.end);
                }
                return Unit.INSTANCE;
        }
    }
}
