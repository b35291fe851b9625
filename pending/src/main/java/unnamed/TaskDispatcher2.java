/*
 * Runs one of many small tasks chosen by a byte tag. get2 switches on kind, casts the payload to
 * the type that branch expects, and returns either a computed value or Unit.INSTANCE when the
 * branch only has side effects. Most branches are one or two calls on the payload. The larger ones
 * work out a window size, drain queued subtree updates, or hand off to two private helpers.
 * connectPairedDeviceAndRun is a blocking loop that keeps opening Bluetooth sockets to bonded
 * phones and holds a session open, and flashLight starts one lamp-flash session guarded by shared
 * static flags.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import cn.fenvedor.app.ui.cast.CarPlayPassengerActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TaskDispatcher2 implements ValueSource {
    /**
     * Branch selector read by get2. Values 0 to 28 have their own branch; any other value falls to
     * the default, which treats the payload as a ListenerList. The caller must pair each tag with
     * a payload of the matching type, or the branch's cast throws ClassCastException.
     */
    public final byte kind;
    public final Object payload;

    @Override
    public final Object get2() {
        switch (this.kind) {
            case 0: {
                RtspStreamServer server = (RtspStreamServer) this.payload;
                // The work does not run here: a new TaskRunner2 tagged 1 goes to the server's
                // executor, so the call returns at once and the work runs wherever that executor
                // runs it.
                server.executor.execute(new TaskRunner2(server, (byte) 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Payload payload = (Payload) this.payload;
                BundleFactory.putValue(payload.value, null);
                return Unit.INSTANCE;
            }
            case 2: {
                AppUtils2.invalidateSubtree((TreeNode) this.payload);
                return Unit.INSTANCE;
            }
            case 3:
                return ((Source) this.payload).compute();
            case 4:
                return Unit.INSTANCE;
            case 5: {
                Detachable detachable = (Detachable) this.payload;
                detachable.owner.getClass();
                throw new ClassCastException();
            }
            case 6: {
                return (ScanRequest) this.payload;
            }
            case 7:
                return (Rect2) this.payload;
            case 8: {
                CameraFeatures3 features = (CameraFeatures3) this.payload;
                Iterable entries = CameraMode.getEntries();
                // Sizes the map from the entry count, then raises it to at least 16. For example,
                // if mapCapacity gives 5, the map still starts at 16.
                int capacity = MapSizing.mapCapacity(CollectionCopiesKt.collectionSizeOrDefault(entries));
                if (capacity < 16) {
                    capacity = 16;
                }
                Map result2 = new LinkedHashMap(capacity);
                // LinkedHashMap keeps the iteration order of CameraMode.getEntries(), so callers
                // see the modes in that order, each mapped to features.evaluate(mode).
                for (Object entry : entries) {
                    CameraMode mode = (CameraMode) entry;
                    result2.put(entry, features.evaluate(mode));
                }
                return result2;
            }
            case 9: {
                ((CarPlayPassengerActivity) this.payload).finish();
                return Unit.INSTANCE;
            }
            case 10: {
                AutoSizeHandler handler = (AutoSizeHandler) this.payload;
                long previous = 0L;
                long current = 0L;
                if (TimeoutEvent.isEqual(current, previous)) {
                    // The view's context is kept unchanged in context for the Configuration
                    // fallback below, while activity is walked down the wrapper chain.
                    Context context = handler.view.getContext();
                    Context activity = context;
                    // Unwrap until an Activity, InputMethodService or Application is found
                    while (true) {
                        // Stops at the first Activity, InputMethodService or Application in the
                        // ContextWrapper chain. A context that is not a ContextWrapper ends the
                        // walk with null, which selects the Configuration-based fallback.
                        if (activity instanceof ContextWrapper) {
                            if ((activity instanceof Activity) || (activity instanceof InputMethodService) || (activity instanceof Application)) {
                                break;
                            }
                            activity = ((ContextWrapper) activity).getBaseContext();
                        } else {
                            activity = null;
                            break;
                        }
                    }
                    if (activity != null) {
                        MetricsCalculator calculator = MetricsCalculators.current;
                        int sdk = Build.VERSION.SDK_INT;
                        // Chooses the metrics reader by platform level: one for 34 and up, one for
                        // 30 to 33, and the legacy reader below 30. All three receive the current
                        // calculator's settings.
                        WindowSizeInfo metrics = (sdk >= 34 ? Api34MetricsReader.INSTANCE
                                : sdk >= 30 ? Api30MetricsReader.INSTANCE : LegacyMetricsReader.INSTANCE)
                                .read(activity, calculator.settings);
                        int width = metrics.getBounds().width();
                        // Packs the window bounds with width in the high 32 bits and height in the
                        // low 32 bits. Height is masked so a negative int cannot spill into the
                        // width half; for example, 1080 by 1920 gives (1080 << 32) | 1920. The
                        // packed pixel size goes through flipFloatPairBits before toDpSize, and
                        // the result is returned as (pixels, dp).
                        long sizePacked = metrics.getBounds().height() & 4294967295L | (((long) width) << 32);
                        long sizeDp = SharedHelpers.createDensity(activity).toDpSize(ComposeHelpers2.flipFloatPairBits(sizePacked));
                        return new LongPair(sizePacked, sizeDp);
                    }
                    // Fallback when no host Activity is found: the size comes from the resource
                    // Configuration in dp. It is packed, converted to pixels with the context's
                    // density, and returned as (pixels, dp) like the branch above.
                    Configuration config = context.getResources().getConfiguration();
                    Density density = SharedHelpers.createDensity(context);
                    int screenWidth = config.screenWidthDp;
                    int screenHeight = config.screenHeightDp;
                    long sizePacked2 = ComposeRenderKt.packSize(screenWidth, screenHeight);
                    long sizePxPacked = density.toPixels(sizePacked2);
                    int packedWidth = (int) Float.intBitsToFloat((int) (sizePxPacked >> 32));
                    // toPixels yields a pair of float bit patterns. Each half is decoded with
                    // intBitsToFloat, truncated toward zero to an int, and repacked with width
                    // high and height low; for example, 1080.7f wide becomes 1080.
                    long sizePacked3 = ((int) Float.intBitsToFloat((int) (sizePxPacked & 4294967295L)) & 4294967295L) | (((long) packedWidth) << 32);
                    return new LongPair(sizePacked3, sizePacked2);
                } else {
                    View view = handler.view;
                    // Here the stored size is used directly and only converted to dp with the
                    // view's density.
                    long sizePacked = ComposeHelpers2.flipFloatPairBits(current);
                    Density density = SharedHelpers.createDensity(view.getContext());
                    return new LongPair(current, density.toDpSize(sizePacked));
                }
            }
            case 11:
                return ((Provider) this.payload).get();
            case 12: {
                Orientation3 orientation = (Orientation3) this.payload;
                float initialAngle = 0.0f;
                return new OrientationState(orientation, initialAngle);
            }
            case 13:
                return (String) this.payload;
            case 14: {
                ((Entry2) this.payload).close();
                return Unit.INSTANCE;
            }
            case 15: {
                ((FocusTarget) this.payload).detach();
                return Unit.INSTANCE;
            }
            case 16:
                try {
                    // Blocks the calling thread until the Bluetooth loop exits. An interrupt
                    // during its sleeps is rethrown unchanged through sneakyThrow, because get2
                    // declares no checked exceptions.
                    return connectPairedDeviceAndRun((BluetoothConnector) this.payload);
                } catch (InterruptedException e) {
                    throw sneakyThrow(e);
                }
            case 17:
                return AppBootstrap.getScaleFactor(((CoroutineScope) this.payload).getContext());
            case 18:
                // Cases 18 and 19 both look up the input method service from a view's context; the
                // cast expects that lookup to return an InputMethodManager.
                Object service = ((View) ((CipherParams) this.payload).view).getContext().getSystemService("input_method");
                return (InputMethodManager) service;
            case 19:
                Object service2 = ((View) ((MultiServiceHolder) this.payload).primary).getContext().getSystemService("input_method");
                return (InputMethodManager) service2;
            case 20: {
                ScreenState mnode = ((Anchor) this.payload).node;
                // Only sets flags and runs no layout: the root is marked for a new layout pass
                // and, when the node has a separate layout owner, that owner is flagged for
                // re-measure too.
                mnode.root.needsLayout = true;
                LayoutOwner altOwner = mnode.layoutOwner;
                if (altOwner != null) {
                    altOwner.needsMeasure = true;
                }
                return Unit.INSTANCE;
            }
            case 21: {
                PendingState pending = (PendingState) this.payload;
                Boolean isHidden = (Boolean) pending.state.getValue();
                // Disposes the type only when the state reads false and a type is present. The
                // state must hold a non-null Boolean, since it is unboxed directly.
                if (!isHidden.booleanValue() && pending.type != null) {
                    pending.type.dispose();
                }
                return Unit.INSTANCE;
            }
            case 22:
                return ((Settings) ((IntRange2) this.payload).lazyState.getValue()).value;
            case 23:
                return new BaseInputConnection(((OwnerView) this.payload).view, false);
            case 24: {
                ManagedValuesOwner holder = (ManagedValuesOwner) this.payload;
                ManagedValues values = (ManagedValues) holder.state.current;
                // Install happens once. An installed store returns early, and a store already
                // entered but not installed is reported through ComposerErrors.fail.
                if (values.installed) {
                    return Unit.INSTANCE;
                }
                if (values.entered) {
                    ComposerErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                }
                values.install();
                // entered is set only after install returns, so an exception thrown from install
                // leaves it false.
                values.entered = true;
                return Unit.INSTANCE;
            }
            case 25:
                return flashLight((LightAssistPoller) this.payload);
            case 26: {
                TreeVisitor visitor = (TreeVisitor) this.payload;
                // Cleared before the queues are drained, so a request made during the drain sees
                // the flag already false.
                visitor.scheduled = false;
                HashSet gone = new HashSet();

                // drawTask and commitTask are parallel lists: the anchor at index j pairs with the
                // ScopeEntry at the same index in commitTask. Only nodes flagged needsUpdate are
                // visited.
                ObjectList drawTasks = visitor.drawTask;
                if (drawTasks != null) {
                    Object[] taskArray = drawTasks.elements;
                    int count = drawTasks.size;
                    for (int j = 0; j < count; j++) {
                        Anchor anchor = (Anchor) taskArray[j];
                        ObjectList commitTasks = visitor.commitTask;
                        if (commitTasks == null) {
                            commitTasks = new ObjectList();
                            visitor.commitTask = commitTasks;
                        }
                        ScopeEntry task = (ScopeEntry) commitTasks.get(j);
                        LayoutModifierNode draft = anchor.nodeChain.node;
                        if (draft.needsUpdate) {
                            TreeVisitor.visitSubtree(draft, task);
                        }
                    }
                    // Both parallel lists are cleared together after the pass, so their indexes
                    // stay aligned for the next batch.
                    drawTasks.clear();
                    ObjectList preDrawTasks = visitor.commitTask;
                    if (preDrawTasks != null) {
                        preDrawTasks.clear();
                    }
                }

                // The second pass does the same with preDrawTask paired by index against
                // postDrawTask. It visits each modifier node directly instead of going through an
                // anchor's node chain.
                ObjectList preDrawTasks = visitor.preDrawTask;
                if (preDrawTasks != null) {
                    Object[] taskArray = preDrawTasks.elements;
                    int count = preDrawTasks.size;
                    for (int j = 0; j < count; j++) {
                        LayoutModifierNode modifierNode = (Detachable) taskArray[j];
                        ObjectList commitTasks = visitor.postDrawTask;
                        if (commitTasks == null) {
                            commitTasks = new ObjectList();
                            visitor.postDrawTask = commitTasks;
                        }
                        ScopeEntry task = (ScopeEntry) commitTasks.get(j);
                        if (modifierNode.needsUpdate) {
                            TreeVisitor.visitSubtree(modifierNode, task);
                        }
                    }
                    preDrawTasks.clear();
                    ObjectList preDrawTasks2 = visitor.postDrawTask;
                    if (preDrawTasks2 != null) {
                        preDrawTasks2.clear();
                    }
                }

                Iterator iterator = gone.iterator();
                while (iterator.hasNext()) {
                    Detachable removed = (Detachable) iterator.next();
                    removed.detach();
                }
                return Unit.INSTANCE;
            }
            case 27:
                return ((ValueHolder) this.payload).value;
            case 28:
                return ((PollRunner) this.payload).runOnce();
            default:
                // Any kind outside 0 to 28 builds a new ListenerHolder over the payload list on
                // every call.
                ListenerList parent = (ListenerList) this.payload;
                return new ListenerHolder(parent);
        }
    }

    /**
     * Argument order is payload then kind, the reverse of the field order.
     */
    public TaskDispatcher2(Object payload, byte kind) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Loops for as long as connector.cancelled stays true. Each pass lists bonded phones, prefers
     * the ones the connector reports as connected, and tries two socket strategies on each in
     * turn. A socket that connects gets an Iap2Controller on its own thread. If the phone answers
     * within 6 seconds, the loop stays on that channel until the session or socket ends; otherwise
     * everything is torn down and the next device is tried after a 1 s pause. Status text goes
     * into connector.deviceAddress and deviceName.
     */
    private static Unit connectPairedDeviceAndRun(BluetoothConnector connector) throws InterruptedException {
        String lastDeviceListDesc = "";
        // tryCount counts both idle polls and device attempts, and it throttles the periodic log
        // lines below.
        int tryCount = 0;
        final String WAIT_PAIR =
                "等待已配对的 iPhone（蓝牙里还没有）";

        // The flag is read on every outer pass and again before each device and each strategy.
        // Clearing it therefore stops the loop after the current sleep or blocking connect.
        while (connector.cancelled) {
            List<BluetoothDevice> connectedIphones;
            BluetoothAdapter adapter = connector.adapter;
            // A missing or disabled adapter, or a getBondedDevices call that throws, yields an
            // empty candidate set. That leads to the wait branch, not an error.
            if (adapter == null || !adapter.isEnabled()) {
                connectedIphones = (List<BluetoothDevice>) (List<?>) EmptyListObject.INSTANCE;
            } else {
                Object bonded;
                try {
                    bonded = adapter.getBondedDevices();
                } catch (Throwable th) {
                    bonded = new Failure(th);
                }
                EmptySetObject bondedDevices = EmptySetObject.INSTANCE;
                if (bonded instanceof Failure) {
                    bonded = bondedDevices;
                }
                Set<BluetoothDevice> devices = (Set<BluetoothDevice>) bonded;
                Set<String> connectedAddresses = connector.getConnectedDeviceAddresses();
                connectedIphones = CollectionUtils.mapDevices(devices, new DeviceFilter(connector, connectedAddresses));
            }
            // With no candidates, the loop publishes the waiting text, logs only when tryCount is
            // 0, 30, 60 and so on, and polls again after one second.
            if (connectedIphones.isEmpty()) {
                connector.deviceAddress = WAIT_PAIR;
                if (tryCount % 30 == 0) {
                    AppLogger.instance.log("I", "投屏", "等待已配对的 iPhone（蓝牙里还没有，每 1000ms 重查）", null);
                }
                tryCount++;
                Thread.sleep(1000L);
                continue;
            }

            // 优先尝试当前已连接的设备；没有已连接的就尝试全部候选
            Set<String> connectedAddresses = connector.getConnectedDeviceAddresses();
            // Narrows to candidates whose address is in the connected set. If none of them are
            // connected, all filtered candidates are tried.
            ArrayList<BluetoothDevice> connectedOnly = new ArrayList<>();
            for (BluetoothDevice candidate : connectedIphones) {
                if (connectedAddresses.contains(candidate.getAddress())) {
                    connectedOnly.add(candidate);
                }
            }
            List<BluetoothDevice> devicesToTry = connectedOnly.isEmpty() ? connectedIphones : connectedOnly;

            String connectedDescList = CollectionUtils.join(devicesToTry, ",", null, null, new DispatchFunction2((byte) 4), 30);
            // The candidate list is logged only when its joined text changes, so an unchanged list
            // seen on every pass is logged once.
            if (!connectedDescList.equals(lastDeviceListDesc)) {
                TextFormat.logError(MessageFormatter.format("候选手机 ", devicesToTry.size(), connectedIphones.size(), " 台（已配对 ", " 台）："), connectedDescList, "I", "投屏", null);
                lastDeviceListDesc = connectedDescList;
            }
            // Clears the waiting status once candidates exist.
            connector.deviceAddress = null;

            for (BluetoothDevice nbdev : devicesToTry) {
                if (!connector.cancelled) {
                    break;
                }
                tryCount++;
                // Discovery is cancelled before every connect attempt, and any error from the
                // adapter is ignored.
                try {
                    BluetoothAdapter btadapter = connector.adapter;
                    if (btadapter != null) {
                        btadapter.cancelDiscovery();
                    }
                } catch (Throwable ignored) {}
                Object rawname;
                try {
                    rawname = nbdev.getName();
                } catch (Throwable th) {
                    rawname = new Failure(th);
                }
                // A name lookup that throws is treated like a missing name, so the device is
                // labelled ?(address).
                if (rawname instanceof Failure) {
                    rawname = null;
                }
                String deviceLabel = (String) rawname;
                if (deviceLabel == null) deviceLabel = "?";
                String deviceName = TextFormat.concat(deviceLabel, "(", nbdev.getAddress(), ")");
                connector.deviceName = deviceName;

                // 依次尝试两种 socket 建立方式
                List<Pair<String, ValueSource>> s = SharedHelpers.listOf(new Pair("服务UUID", new SocketSupplier(nbdev, (byte) 0)), new Pair("UUID(不认证)", new SocketSupplier(nbdev, (byte) 1)));
                // Labelled so the response-wait and session loops can leave the strategy loop
                // directly.
                strategyLoop:
                for (Pair socketStrategy : s) {
                    if (!connector.cancelled) {
                        break;
                    }
                    String currv = (String) socketStrategy.first;
                    Object socketObj;
                    try {
                        // Each SocketSupplier only creates the socket. A creation error is caught
                        // and logged with its message, or its class name when there is no message,
                        // and then the next strategy is tried.
                        socketObj = (BluetoothSocket) ((ValueSource) socketStrategy.second).get2();
                    } catch (Throwable th) {
                        socketObj = new Failure(th);
                    }
                    Throwable socketError = Result.exceptionOrNull(socketObj);

                    if (socketError == null) {
                        BluetoothSocket socket = (BluetoothSocket) socketObj;
                        AppLogger.instance.log("I", "投屏", "连接 iPhone iAP2：" + deviceName + "（" + currv + "）", null);
                        long connectStart = System.currentTimeMillis();
                        Object connectError;
                        try {
                            socket.connect();
                            connectError = Unit.INSTANCE;
                        } catch (Throwable th) {
                            connectError = new Failure(th);
                        }
                        // On connect failure, the status text records the socket's isConnected
                        // value (null if that call throws). The elapsed time is logged and the
                        // socket is closed before the next strategy.
                        if (connectError instanceof Failure) {
                            Object isOpen;
                            try {
                                isOpen = socket.isConnected();
                            } catch (Throwable th) {
                                isOpen = new Failure(th);
                            }
                            if (isOpen instanceof Failure) {
                                isOpen = null;
                            }
                            connector.deviceAddress = deviceName + "（" + currv + "）连接失败：" + isOpen;
                            AppLogger.instance.log("W", "投屏", connector.deviceAddress + "，耗时 " + (System.currentTimeMillis() - connectStart) + "ms", null);
                            try {
                                socket.close();
                            } catch (Throwable ignored) {
                            }
                        } else {
                            TextFormat.logError(MessageFormatter.format("蓝牙 iAP2 通道已建立：", deviceName, "，耗时 ", System.currentTimeMillis() - connectStart), "ms", "I", "投屏", null);
                            // On success, the socket is stored on the connector and split into a
                            // write stream (tag 0) and a read stream (tag 1), with the write side
                            // wrapped in SynchronizedLazy. Both go to a new Iap2Controller that
                            // runs on a thread named iap2-session.
                            connector.socket = socket;
                            connector.deviceAddress = null;
                            SocketStream writestream = new SocketStream(socket, (byte) 0);
                            SocketStream readstream = new SocketStream(socket, (byte) 1);
                            MultiServiceHolder multiServiceHolder = new MultiServiceHolder();
                            multiServiceHolder.primary = readstream;
                            multiServiceHolder.secondary = new SynchronizedLazy(writestream);
                            Iap2Controller controller = new Iap2Controller(multiServiceHolder, connector.callback, connector.connectionType, connector.context);
                            connector.listener = controller;
                            AppBootstrap.startNamedThread("iap2-session", new IapSessionTask(controller, (byte) 0));

                            Iap2Controller listener = connector.listener;
                            if (listener != null) {
                                // 6 秒内等待手机回应
                                long socketWaitStart = System.currentTimeMillis();
                                boolean connected = false;
                                // Polls every 200 ms for up to 6000 ms, and a positive
                                // listener.lastSentTime counts as the phone answering. If the flag
                                // clears during the wait, the strategy loop is left at once.
                                while (System.currentTimeMillis() - socketWaitStart < 6000L) {
                                    if (!connector.cancelled) {
                                        break strategyLoop;
                                    }
                                    if (listener.lastSentTime > 0L) {
                                        AppLogger.instance.log("I", "投屏", "第 " + tryCount + " 次尝试：手机有回应，保持这条通道继续会话", null);
                                        connected = true;
                                        break;
                                    }
                                    Thread.sleep(200L);
                                }
                                if (connected) {
                                    // 会话进行中，直到会话结束或 socket 断开
                                    while (connector.cancelled) {
                                        Iap2Controller l2 = connector.listener;
                                        // Holds the channel, checking every 500 ms, until one of
                                        // these happens: the flag clears, the listener is gone,
                                        // its lastSentTime drops to zero or below, or the stored
                                        // socket is null or disconnected.
                                        if (l2 == null || l2.lastSentTime <= 0) {
                                            break;
                                        }
                                        Thread.sleep(500L);
                                        BluetoothSocket mSocket = connector.socket;
                                        if (mSocket == null || !mSocket.isConnected()) {
                                            break;
                                        }
                                    }
                                    break strategyLoop;
                                }
                                AppLogger.instance.log("I", "投屏", "第 " + tryCount + " 次尝试：窗口内手机无回应，断开重连", null);
                            }
                            // Once any socket has connected, the second strategy is not tried,
                            // whether or not the phone answered; the teardown below runs next.
                            break;
                        }

                    } else {
                        String err = socketError.getMessage();
                        if (err == null) err = socketError.getClass().getSimpleName();
                        connector.deviceAddress = MessageFormatter.format(deviceName, " 建立 socket 失败（", currv, "）：", err);
                        String devaddr = connector.deviceAddress;
                        AppLogger.instance.log("W", "投屏", devaddr, null);
                    }
                }

                if (!connector.cancelled) {
                    break;
                }
                // Teardown before the next device resets authCompleted and closes the controller's
                // transport and the socket, ignoring errors. It also nulls both fields so the
                // session loop sees them gone.
                Iap2Controller currolis = connector.listener;
                if (currolis != null) {
                    currolis.authCompleted = false;
                    try {
                        currolis.transport.close();
                    } catch (Throwable ignored) {}
                }
                connector.listener = null;

                try {
                    BluetoothSocket socket = connector.socket;
                    if (socket != null) {
                        socket.close();
                    }
                } catch (Throwable ignored) {}
                connector.socket = null;
                // Keeps consecutive device attempts at least one second apart.
                Thread.sleep(1000L);
            }
            if (!connector.cancelled) {
                break;
            }

            // Logs only when tryCount is a multiple of 20 at the end of a pass. Because tryCount
            // advances once per device, some multiples are stepped over: with three devices per
            // pass starting at 0, it reads 3, 6, …, 18, 21, and first logs at 60.
            if (tryCount % 20 == 0) {
                AppLogger.instance.log("I", "投屏", "仍在等待手机开始 CarPlay（已尝试 " + tryCount + " 次）", null);
            }
        }
        AppLogger.instance.log("I", "投屏", "iAP2 客户端已停止", null);
        return Unit.INSTANCE;
    }

    /**
     * Starts one lamp-flash session per press, or stops the one already running.
     * LampFlashController's static fields, read and written under its lock, hold the shared state,
     * and LightHoldTask and LampWatchdog are given the session id.
     */
    private static Unit flashLight(LightAssistPoller poller) {
        LightAssistConfig2 loaded = LightAssistConfig.loadConfig(poller.context);
        final String LOG_TAG = "灯光辅助";

        final int flashCount = loaded.flashCount;
        final long flashIntervalMs = loaded.flashIntervalMs;
        // Clamps the loaded settings to at least one flash and at least 20 ms between flashes. For
        // example, a stored count of 0 becomes 1 and an interval of 5 ms becomes 20 ms.
        final int flashCountFinal = flashCount < 1 ? 1 : flashCount;
        final long flashIntervalMsFinal = flashIntervalMs < 20L ? 20L : flashIntervalMs;

        final ErrorReportConfig session = new ErrorReportConfig();
        final Object lock = LampFlashController.lock;
        synchronized (lock) {
            // There are three outcomes under the lock. While stopRequested is set, a press clears
            // pressed and sets forceStopRequested. With no flash active, a new session starts.
            // Otherwise the press is skipped. Threads are started only for a new session, after
            // the lock is released.
            if (LampFlashController.stopRequested) {
                LampFlashController.pressed = false;
                LampFlashController.forceStopRequested = true;
                AppLogger.instance.log("I", LOG_TAG, "长按爆闪中再次按下 → 立即停止（会话 #" + LampFlashController.sessionId + "）", null);
                return Unit.INSTANCE;
            } else if (!LampFlashController.flashActive) {
                LampFlashController.stopRequested = true;
                LampFlashController.pressed = true;
                LampFlashController.forceStopRequested = false;
                LampFlashController.cancelReason = null;
                LampFlashController.flashActive = true;
                LampFlashController.watchdogArmed = false;
                // The id comes from an atomic counter, so each session gets a distinct value. It
                // is written both to the local session object and to the shared sessionId field.
                long newSessionId = LampFlashController.sessionCounter.incrementAndGet();
                session.sessionId = newSessionId;
                LampFlashController.sessionId = newSessionId;
            } else {
                AppLogger.instance.log("I", LOG_TAG, "长按爆闪：已有一次在闪，本次跳过", null);
                return Unit.INSTANCE;
            }
        }
        // Both threads are daemons, so neither keeps the process alive.
        Runnable hold = new LightHoldTask(session, flashCountFinal, flashIntervalMsFinal);
        Thread holdThread = new Thread(hold, "acme-light-hold");
        holdThread.setDaemon(true);
        holdThread.start();
        // 独立的看门狗线程，以当前 SystemClock.elapsedRealtime 为起点
        try {
            long sessionId = session.sessionId;
            long startedAt = SystemClock.elapsedRealtime();
            // The watchdog gets a start time from elapsedRealtime, a 10000 ms limit and this
            // session's id. If starting it throws, the failure is only logged and the hold thread
            // keeps running.
            Runnable watchdog = new LampWatchdog(startedAt, 10000L, sessionId);
            Thread watchdogThread = new Thread(watchdog, "acme-light-watchdog");
            watchdogThread.setDaemon(true);
            watchdogThread.start();
        } catch (Throwable e) {
            AppLogger.instance.log("W", LOG_TAG, "爆闪会话 #" + session.sessionId + " 看门狗启动失败（主循环兜底仍有效）", e);
        }
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
