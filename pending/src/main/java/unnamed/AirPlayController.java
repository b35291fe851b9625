/*
 * Runs one receiver per process, held in static fields. startReceiver loads the credentials,
 * applies any local overrides, starts the RTSP/HTTP server and publishes a ServerState through
 * stateHolder. It then registers USB and Bluetooth broadcast receivers and asks ensureHotspot for
 * a network. restart tears down only the Bluetooth, hotspot-server and discovery sessions, keeps
 * the stream server and calls ensureHotspot again with its port. stopReceiver tears everything
 * down, releases CarHotspot and rewrites the state. All three check ServerState.running first, and
 * only ensureHotspot takes a lock (CarHotspot.lock); the other methods read and write the static
 * fields without synchronization.
 */
package unnamed;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.nsd.NsdManager;
import android.os.Build;

import cn.fenvedor.airplay.iap2.BluetoothEventLogger;
import cn.fenvedor.airplay.iap2.UsbCarPlayProbe;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

public abstract class AirPlayController {

    /**
     * The single source of receiver status, starting with port 0, status 511, no path and no
     * identity. startReceiver, restart and stopReceiver read its running flag and replace its
     * value through j.
     */
    public static final MutableState2 stateHolder = MathUtil.h(new ServerState(0, 511, null, false));

    /**
     * A read-only view built from stateHolder by AppUtils2.createStateHolder, so observers see
     * every value written through j.
     */
    public static final qj2 stateFlow = AppUtils2.createStateHolder(stateHolder);

    /**
     * Credentials loaded by startReceiver; they may be null, and the server is still started
     * without them, with hasIdentity reported as false.
     */
    public static AccessoryCredentials identity;
    /**
     * Assigned only after startHttpServer succeeded without a startError, so restart and
     * stopReceiver only ever see a server that was started.
     */
    public static RtspStreamServer receiverSession;

    /**
     * startReceiver stores the probe even when registering it failed; stopReceiver then tries to
     * unregister it and swallows the resulting exception.
     */
    public static UsbCarPlayProbe usbCarPlayProbe;
    public static BluetoothEventLogger bluetoothEventLogger;
    /**
     * restart and stopReceiver both shut this down and set it to null, along with hotspotServer
     * and hotspotDiscovery below.
     */
    public static BluetoothConnector bluetoothSession;
    public static LinkSession hotspotServer;
    public static NsdDiscovery hotspotDiscovery;

    public static File identityDirectory(Context context) {
        File filesDir = context.getFilesDir();
        // getClass() works as a null check: a null filesDir throws a NullPointerException here
        // rather than being passed to the File constructor.
        filesDir.getClass();
        return new File(filesDir, "airplay-identity");
    }

    /**
     * Returns the private identity folder only when both certificate.p7b and identity.pk8 are
     * regular files in it, and otherwise the fallback folder in shared Download storage, without
     * checking that the fallback exists. This matches the order startReceiver uses to load
     * credentials, so the path stored in ServerState names the place the credentials were most
     * likely read from.
     */
    public static String identityPath(File storedIdentity) {
        boolean identityFilesPresent = new File(storedIdentity, "certificate.p7b").isFile() &&
                new File(storedIdentity, "identity.pk8").isFile();
        File identityDir;
        if (identityFilesPresent) {
            identityDir = storedIdentity;
        } else {
            identityDir = new File("/sdcard/Download", "airplay-identity");
        }
        String result = identityDir.getAbsolutePath();
        result.getClass();
        return result;
    }

    public static void restart(Context context) {
        // A stopped receiver has nothing to renegotiate, and this check also keeps restart from
        // starting a hotspot for a receiver that is not running.
        if (!((ServerState) stateHolder.getValue()).running) {
            return;
        }
        AppLogger.log("I", "\u6295\u5c4f", "\u753b\u9762\u957f\u65f6\u95f4\u65e0\u8f93\u51fa\uff0c\u91cd\u65b0\u53d1\u8d77 iAP2 \u534f\u5546\uff08\u4e0d\u52a8\u70ed\u70b9\uff09", null);
        BluetoothConnector bluetoothConnector = bluetoothSession;
        if (bluetoothConnector != null) {
            bluetoothConnector.cancelled = false;
            Iap2Controller iap2Controller = bluetoothConnector.listener;
            if (iap2Controller != null) {
                iap2Controller.authCompleted = false;
                // Shutdown and close failures are swallowed so that the remaining sessions are
                // always torn down; the listener and socket are set to null even when closing them
                // threw.
                try {
                    iap2Controller.transport.shutdown();
                } catch (Throwable th) {
                    // Ignored
                }
            }
            bluetoothConnector.listener = null;
            try {
                BluetoothSocket socket = bluetoothConnector.socket;
                if (socket != null) {
                    socket.close();
                }
            } catch (Throwable th2) {
                // Ignored
            }
            bluetoothConnector.socket = null;
        }

        bluetoothSession = null;

        // Unlike stopReceiver, this leaves receiverSession running, so the phone reconnects to the
        // same HTTP port.
        LinkSession hotspotServerController = hotspotServer;
        if (hotspotServerController != null) {
            hotspotServerController.stop();
        }
        hotspotServer = null;

        NsdDiscovery nsdDiscovery = hotspotDiscovery;
        if (nsdDiscovery != null) {
            nsdDiscovery.discovering = false;
            NsdManager nsdManager = nsdDiscovery.nsdManager;
            if (nsdManager != null) {
                // Discovery is stopped only when both the manager and the callback exist. The
                // callback is cleared so a later stop does not unregister it a second time.
                CarPlayDiscoveryListener listener = nsdDiscovery.callback;
                if (listener != null) {
                    try {
                        nsdManager.stopServiceDiscovery(listener);
                    } catch (Throwable th3) {
                        // Ignored
                    }
                }
                nsdDiscovery.callback = null;
            }
        }
        hotspotDiscovery = null;

        RtspStreamServer rtspStreamServer = receiverSession;
        // 7000 is used only when no stream server exists; otherwise the running server's port is
        // reused.
        int portNum = 7000;
        if (rtspStreamServer != null) {
            portNum = rtspStreamServer.httpPort;
        }
        // The retry count starts at 0 and the deadline is 90 seconds away; for example, a clock of
        // 1,000,000 ms gives a deadline of 1,090,000 ms.
        ensureHotspot(portNum, 0, System.currentTimeMillis() + 90000, context);
    }

    /**
     * Returns true when already running or when the server started, and false only when
     * startHttpServer reported startError. In the false case the error is written into the state
     * and no receivers or hotspot are started.
     */
    public static boolean startReceiver(Context context) {
        File persistentIdentity;
        Object readResult;
        DisplayMode2 selectedMode;

        if (((ServerState) stateHolder.getValue()).running) {
            return true;
        }
        short pixelWidthBucket = DayNightModeToggle.initMarker;
        // Display preferences are read at most once per process. loaded is set only when the
        // preferences could be opened, so a failed read is retried on the next start.
        boolean needsPrefsRead = !DayNightModeToggle.loaded;
        if (needsPrefsRead) {
            readResult = null;
            // A failure to open the preferences leaves readResult null, and the whole display
            // block is skipped.
            try {
                readResult = context.getSharedPreferences("airplay", 0);
            } catch (Throwable t) {
                // Ignore exception, readResult stays null
            }
            SharedPreferences sharedPreferences = (SharedPreferences) readResult;
            if (sharedPreferences != null) {
                String currentRecordingMode = sharedPreferences.getString("display.mode", null);
                int width = sharedPreferences.getInt("display.width", 0);
                int height = sharedPreferences.getInt("display.height", 0);
                // The stored size is applied only when both dimensions are positive; the 0
                // defaults for missing keys keep the size DayNightModeToggle already has.
                if (width > 0 && height > 0) {
                    DayNightModeToggle.width = width;
                    DayNightModeToggle.height = height;
                }

                selectedMode = null;
                // Picks the first enum entry for which ObjectUtils.C(entry name, stored value)
                // holds. A missing or unknown stored value falls back to Fullscreen.
                for (DisplayMode2 mode : DisplayMode2.getEntries()) {
                    if (ObjectUtils.C(mode.name(), currentRecordingMode)) {
                        selectedMode = mode;
                        break;
                    }
                }
                if (selectedMode == null) {
                    selectedMode = DisplayMode2.Fullscreen;
                }
                DayNightModeToggle.mode = selectedMode;
                DayNightModeToggle.secondary = sharedPreferences.getBoolean("display.secondary", false);
                DayNightModeToggle.loaded = true;

                AppLogger.log("I", "\u6295\u5c4f", "\u753b\u9762\u5c3a\u5bf8\uff08\u5df2\u4fdd\u5b58\uff09\uff1a" + DayNightModeToggle.sizeLabel() + " \u526f\u9a7e\u5c4f=" + DayNightModeToggle.secondary, null);
            }
        }

        RecordingMode audioRecordingMode = AudioConfig.mode;
        // An optional override file in the app's private files directory; when it is absent, all
        // audio settings keep their current values.
        File externalFile = new File(context.getFilesDir(), "carplay-debug.properties");

        if (externalFile.isFile()) {
            try {
                Charset charset = yz.a;
                charset.getClass();

                ArrayList<String> linesList = new ArrayList<>();
                ListAppender collector = new ListAppender(linesList, (byte) 3);
                // All lines are collected into linesList through ListAppender. Any open or read
                // failure is wrapped in im2 and then treated as if there were no lines.
                AppBootstrap.forEachReaderLine(new BufferedReader(new InputStreamReader(new FileInputStream(externalFile), charset)), collector);

                readResult = linesList;
            } catch (Throwable t) {
                readResult = new im2(t);
            }
            List<String> lines = (List<String>) (readResult instanceof im2 ? null : readResult);
            if (lines != null) {
                for (String line : lines) {
                    // Each line is cut with V0 on '#' and passed through b1. Only non-empty
                    // results in which x0 finds '=' go on to be split into a key and a value.
                    String trimmedLine = StringUtils2.b1(StringUtils2.V0(line, '#')).toString();
                    if (trimmedLine.length() != 0 && StringUtils2.x0(trimmedLine, '=')) {
                        // The key is lowercased with Locale.ROOT, so key matching ignores case and
                        // does not depend on the device locale; the case labels below are all
                        // lowercase.
                        String key = StringUtils2.b1(StringUtils2.V0(trimmedLine, '=')).toString().toLowerCase(Locale.ROOT);
                        key.getClass();
                        String value = StringUtils2.b1(StringUtils2.S0(trimmedLine, '=', trimmedLine)).toString();

                        char[] delimiters;
                        try {
                            // Unknown keys are ignored. Each entry has its own try, so a bad value
                            // skips only that entry and not the lines after it.
                            switch (key) {
                                case "extrasessionfeatures":
                                    AudioConfig.extraSessionFeature = Boolean.parseBoolean(value);
                                    break;
                                case "latencymicros":
                                    // Non-numeric values (t0 null) leave the latency unchanged.
                                    // Numbers are clamped to 0..1,000,000, so 2,500,000 becomes
                                    // 1,000,000 and -5 becomes 0.
                                    Number t0 = StringUtils.t0(value);
                                    if (t0 != null) {
                                        AudioConfig.latencyUs = DashcamUtils.coerceInInt(t0.intValue(), 0, 1000000);
                                    }
                                    break;
                                case "audiomode":
                                    RecordingMode.Companion.getClass();
                                    // A mode the parser does not recognise returns null and keeps
                                    // the current AudioConfig.mode.
                                    RecordingMode newMode = RecordingModeParser.parse(value);
                                    if (newMode != null) {
                                        AudioConfig.mode = newMode;
                                    }
                                    break;
                                case "echofeatures":
                                    delimiters = new char[]{','};
                                    // The value is split on commas, each part is passed through b1
                                    // and empty results are dropped, so a blank entry between two
                                    // commas does not appear in echoCancelList.
                                    Iterable<String> parts = StringUtils2.R0(value, delimiters, 6);
                                    ArrayList<String> trimmedParts = new ArrayList<>(CollectionCopiesKt.h0(parts));
                                    for (String part : parts) {
                                        trimmedParts.add(StringUtils2.b1(part).toString());
                                    }
                                    ArrayList<String> filteredParts = new ArrayList<>();
                                    int i = 0;
                                    int size = trimmedParts.size();
                                    while (i < size) {
                                        Object item = trimmedParts.get(i);
                                        i++;
                                        if (((String) item).length() > 0) {
                                            filteredParts.add((String) item);
                                        }
                                    }
                                    AudioConfig.echoCancelList = filteredParts;
                                    break;
                            }
                        } catch (Throwable t) {
                            // Ignored
                        }
                    }
                }
                // Logged only when the file was read successfully, and it shows the settings that
                // result after all overrides.
                AppLogger.log("I", "\u6295\u5c4f", "\u5df2\u8bfb\u73b0\u573a\u8986\u76d6 carplay-debug.properties\uff1a" + AudioConfig.describe(), null);
            }
        }

        // The private folder is tried first and the shared Download folder second; if both fail,
        // identity stays null.
        persistentIdentity = identityDirectory(context);
        AccessoryCredentials accessoryCredentials = ImageVectors.loadCredentials(persistentIdentity);
        if (accessoryCredentials == null) {
            accessoryCredentials = ImageVectors.loadCredentials(new File("/sdcard/Download", "airplay-identity"));
        }
        identity = accessoryCredentials;

        AnimationController accessoryIdentity = AnimationController.DEFAULT_SEED.forContext(context);
        // The address may be null. The server is still built with it, and the hotspot path below
        // is expected to supply a network.
        String localIpAddress = CarHotspot.getLocalIpAddress();
        String status = "\u70ed\u70b9\u7f51\u5361\u5730\u5740\uff1a" + (localIpAddress != null ? localIpAddress : "\u672a\u627e\u5230\uff08\u5c06\u5c1d\u8bd5 LocalOnlyHotspot\uff09");
        AppLogger.log("I", "\u6295\u5c4f", status, null);

        RtspStreamServer streamServer = new RtspStreamServer(identity, accessoryIdentity, localIpAddress);
        streamServer.startHttpServer();

        // startHttpServer reports failure through startError instead of throwing. The state copy
        // records the error, the identity flag and the path.
        if (streamServer.startError != null) {
            MutableState2 state = stateHolder;
            ServerState currentState = (ServerState) state.getValue();
            boolean hasIdentity = identity != null;

            File storedIdentity = identityDirectory(context);
            String path = identityPath(storedIdentity);
            state.j(null, ServerState.copy(currentState, 0, hasIdentity, path, null, 0, streamServer.startError, 354));
            return false;
        }

        // Assigned only after success, so a failed start leaves no session for stopReceiver to
        // stop.
        receiverSession = streamServer;

        MutableState2 state = stateHolder;
        int serverStatus = 256;
        int port = streamServer.httpPort;

        boolean hasIdentity = identity != null;
        File storedIdentity = identityDirectory(context);
        String path = identityPath(storedIdentity);
        // A fresh ServerState with the port the server actually bound, rather than a copy of the
        // previous value.
        ServerState newState = new ServerState(port, serverStatus, path, hasIdentity);
        state.getClass();
        state.j(null, newState);

        UsbCarPlayProbe usbProbe = new UsbCarPlayProbe(context);
        IntentFilter usbFilter = new IntentFilter();
        usbFilter.addAction("android.hardware.usb.action.USB_DEVICE_ATTACHED");
        usbFilter.addAction("android.hardware.usb.action.USB_DEVICE_DETACHED");
        usbFilter.addAction("cn.fenvedor.airplay.USB_PERMISSION");

        Object usbRegisterResult;
        try {
            int exportFlag = Build.VERSION.SDK_INT >= 33 ? 4 : 0;  // 4 is Context.RECEIVER_NOT_EXPORTED
            Context appContext = usbProbe.context.getApplicationContext();
            usbRegisterResult = appContext.registerReceiver(usbProbe, usbFilter, exportFlag);
        } catch (Throwable t) {
            usbRegisterResult = new im2(t);
        }
        // im2 marks a failed registration: success is logged as information, and jm2.a extracts
        // the failure so it can be logged as a warning.
        if (!(usbRegisterResult instanceof im2)) {
            AppLogger.log("I", "\u6295\u5c4f", "USB \u4e8b\u4ef6\u89c2\u5bdf\u5df2\u5f00\u542f\uff08\u63d2\u4e0a iPhone \u4f1a\u6253\u5370\u63a5\u53e3\u4fe1\u606f\uff09", null);
        }
        Throwable usbError = jm2.a(usbRegisterResult);
        if (usbError != null) {
            AppLogger.log("W", "\u6295\u5c4f", "\u6ce8\u518c USB \u4e8b\u4ef6\u89c2\u5bdf\u5931\u8d25", usbError);
        }
        usbCarPlayProbe = usbProbe;

        BluetoothEventLogger btEventLogger = new BluetoothEventLogger(context);
        Context logContext = btEventLogger.context;
        // enabled prevents a second registration and is set only when registration succeeded, so
        // stopReceiver unregisters only a receiver that was really registered.
        if (!btEventLogger.enabled) {
            IntentFilter btFilter = new IntentFilter();
            btFilter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
            btFilter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
            btFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
            btFilter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");

            Context appContext = logContext.getApplicationContext();
            if (appContext == null) {
                // Falls back to the logger's own context when getApplicationContext returns null.
                appContext = logContext;
            }

            Object btRegisterResult;
            try {
                btRegisterResult = appContext.registerReceiver(btEventLogger, btFilter);
            } catch (Throwable t) {
                btRegisterResult = new im2(t);
            }
            if (!(btRegisterResult instanceof im2)) {
                btEventLogger.enabled = true;
                AppLogger.log("I", "\u6295\u5c4f", "\u84dd\u7259\u4e8b\u4ef6\u89c2\u5bdf\u5df2\u5f00\u542f", null);
            }
            Throwable btError = jm2.a(btRegisterResult);
            if (btError != null) {
                AppLogger.log("W", "\u6295\u5c4f", "\u6ce8\u518c\u84dd\u7259\u4e8b\u4ef6\u89c2\u5bdf\u5931\u8d25", btError);
            }
        }
        bluetoothEventLogger = btEventLogger;

        long deadline = System.currentTimeMillis() + 90000;
        int port2 = streamServer.httpPort;
        // Requested after the server is up, so AirPlayStartTask receives the port that was
        // actually bound.
        ensureHotspot(port2, 0, deadline, context);

        try {
            // Lists the interfaces that are up and not loopback, joined with "; ". Any failure is
            // swallowed because the list is only logged.
            Enumeration<NetworkInterface> networkInterface = NetworkInterface.getNetworkInterfaces();
            networkInterface.getClass();

            ArrayList<NetworkInterface> interfaceList = Collections.list(networkInterface);
            interfaceList.getClass();

            ArrayList<NetworkInterface> validInterfaces = new ArrayList<>();
            int i = 0;
            int size = interfaceList.size();
            while (i < size) {
                Object item = interfaceList.get(i);
                i++;
                NetworkInterface ni = (NetworkInterface) item;
                if (ni.isUp() && !ni.isLoopback()) {
                    validInterfaces.add((NetworkInterface) item);
                }
            }

            String string = CollectionUtils.x0(validInterfaces, "; ", null, null, new ActionDispatcher((byte) 5), 30);

            AppLogger.log("I", "\u6295\u5c4f", "\u53ef\u7528\u7f51\u5361\uff08\u70ed\u70b9\u5e94\u5728\u8fd9\u91cc\u9762\uff0c\u901a\u5e38\u662f wlan1\uff09\uff1a" + string, null);
        } catch (Throwable t) {
            // Ignored
        }

        String name = "name=\u793a\u4f8b\u8f66\u673a";
        int port3 = streamServer.httpPort;
        boolean hasIdentity2 = identity != null;
        String logMsg = "\u63a5\u6536\u7aef\u5df2\u542f\u52a8\uff1a" + name + " port=" + port3 + " identity=" + hasIdentity2;
        AppLogger.log("I", "\u6295\u5c4f", logMsg, null);

        return true;
    }

    /**
     * Creates an AirPlayStartTask for the port, retry count and deadline. If a credential with an
     * IP address exists and a local address is found, the task runs at once with TRUE. Otherwise
     * it joins CarHotspot.waiters, and at most one background thread is started, tracked by
     * CarHotspot.pending.
     */
    public static void ensureHotspot(int port, int retryCount, long deadline, Context context) {
        HotspotLogger cred = CarHotspot.credential;
        AirPlayStartTask callback = new AirPlayStartTask(retryCount, port, deadline, context);
        boolean startHotspot = false;

        // stopping is cleared before the locked check. The else branch below is therefore reached
        // only if another thread sets stopping in between, and that branch always queues the task.
        CarHotspot.stopping = false;
        CarHotspot.context = context.getApplicationContext();

        // Check cached credentials if not already available
        HotspotLogger currentCred = CarHotspot.credential;
        String password = currentCred != null ? currentCred.password : null;
        // The cached credential is read only when no password is held in memory. One with a blank
        // ssid (E0) is discarded, and one is adopted only when a local IP exists, copied with that
        // IP as its address. The log shows only the password's length.
        if (password == null || password.length() == 0) {
            HotspotLogger readCred = CarHotspot.readCachedCredential(context);
            if (readCred != null) {
                if (StringUtils2.E0(readCred.ssid)) {
                    readCred = null;
                }
                if (readCred != null) {
                    String localIp = CarHotspot.getLocalIpAddress();
                    if (localIp != null) {
                        CarHotspot.credential = HotspotLogger.copy(readCred, null, localIp, 15);
                        String logMsg = "\u91cd\u8fde\u590d\u7528\u672c\u5730\u8bb0\u5f55\u7684\u70ed\u70b9\uff1assid=[" + readCred.ssid + "] \u5bc6\u7801\u957f\u5ea6=" + readCred.password.length();
                        AppLogger.log("I", "\u6295\u5c4f", logMsg, null);
                    }
                }
            }
        }

        Object lock = CarHotspot.lock;
        // The lock makes checking the credential and updating waiters and pending one atomic step
        // for concurrent callers.
        synchronized (lock) {
            HotspotLogger credCheck = CarHotspot.credential;
            if (!CarHotspot.stopping) {
                // Despite its name, this holds the credential's ipAddress; a live credential needs
                // both that address and a current local address.
                String password2 = credCheck != null ? credCheck.ipAddress : null;
                if (password2 != null && CarHotspot.getLocalIpAddress() != null) {
                    // Runs on the calling thread while the lock is held.
                    callback.transform(Boolean.TRUE);
                    // Fall through to bottom
                } else {
                    ArrayList<AirPlayStartTask> callbacks = CarHotspot.waiters;
                    callbacks.add(callback);
                    // While a start is already pending, the task only waits. For example, a second
                    // caller during a start leaves two waiters and no new thread.
                    if (CarHotspot.pending) {
                        AppLogger.log("I", "\u6295\u5c4f", "\u70ed\u70b9\u6b63\u5728\u542f\u52a8\uff0c\u767b\u8bb0\u7b49\u5f85\uff08\u5171 " + callbacks.size() + " \u4e2a\uff09", null);
                    } else {
                        CarHotspot.pending = true;
                        startHotspot = true;
                    }
                }
            } else {
                ArrayList<AirPlayStartTask> callbacks = CarHotspot.waiters;
                callbacks.add(callback);
                if (CarHotspot.pending) {
                    AppLogger.log("I", "\u6295\u5c4f", "\u70ed\u70b9\u6b63\u5728\u542f\u52a8\uff0c\u767b\u8bb0\u7b49\u5f85\uff08\u5171 " + callbacks.size() + " \u4e2a\uff09", null);
                } else {
                    CarHotspot.pending = true;
                    startHotspot = true;
                }
            }
        }

        // The thread is started outside the lock. It is a daemon, so it does not keep the JVM
        // alive.
        if (startHotspot) {
            Thread thread = new Thread(new DashcamTaskRunnable(context, (byte) 3), "carplay-hotspot-ensure");
            thread.setDaemon(true);
            thread.start();
        }
    }

    /**
     * Tears down in this order: broadcast receivers, Bluetooth, discovery, hotspot server, stream
     * server, then CarHotspot.release and the state reset. Each step tolerates a null field and
     * nulls the field even when closing threw, so a repeated call only releases CarHotspot again
     * and rewrites the state.
     */
    public static void stopReceiver() {
        UsbCarPlayProbe usbProbe = usbCarPlayProbe;
        if (usbProbe != null) {
            try {
                usbProbe.context.getApplicationContext().unregisterReceiver(usbProbe);
            } catch (Throwable t) {
                // Ignored
            }
        }
        usbCarPlayProbe = null;

        BluetoothEventLogger btEventLogger = bluetoothEventLogger;
        // The flag is cleared before unregistering, so a failed unregister is not retried on a
        // later stop.
        if (btEventLogger != null && btEventLogger.enabled) {
            btEventLogger.enabled = false;
            try {
                Context context = btEventLogger.context.getApplicationContext();
                if (context == null) {
                    context = btEventLogger.context;
                }
                context.unregisterReceiver(btEventLogger);
            } catch (Throwable t) {
                // Ignored
            }
        }
        bluetoothEventLogger = null;

        BluetoothConnector bluetoothConnector = bluetoothSession;
        if (bluetoothConnector != null) {
            bluetoothConnector.cancelled = false;
            Iap2Controller iap2Controller = bluetoothConnector.listener;
            if (iap2Controller != null) {
                iap2Controller.authCompleted = false;
                try {
                    iap2Controller.transport.shutdown();
                } catch (Throwable th) {
                    // Ignored
                }
            }
            bluetoothConnector.listener = null;
            try {
                BluetoothSocket socket = bluetoothConnector.socket;
                if (socket != null) {
                    socket.close();
                }
            } catch (Throwable th2) {
                // Ignored
            }
            bluetoothConnector.socket = null;
        }

        bluetoothSession = null;

        NsdDiscovery nsdDiscovery = hotspotDiscovery;
        if (nsdDiscovery != null) {
            nsdDiscovery.discovering = false;
            NsdManager nsdManager = nsdDiscovery.nsdManager;
            if (nsdManager != null) {
                CarPlayDiscoveryListener listener = nsdDiscovery.callback;
                if (listener != null) {
                    try {
                        nsdManager.stopServiceDiscovery(listener);
                    } catch (Throwable th3) {
                        // Ignored
                    }
                }
                nsdDiscovery.callback = null;
            }
        }
        hotspotDiscovery = null;

        LinkSession hotspotServerController = hotspotServer;
        if (hotspotServerController != null) {
            hotspotServerController.stop();
        }
        hotspotServer = null;

        RtspStreamServer rtspStreamServer = receiverSession;
        if (rtspStreamServer != null) {
            rtspStreamServer.stop();
        }
        receiverSession = null;

        // The hotspot is released only after every session that uses it has been stopped.
        CarHotspot.release();

        MutableState2 state = stateHolder;
        ServerState currentState = (ServerState) state.getValue();
        // Passes false and null where startReceiver passes the identity flag, path and error.
        state.j(null, ServerState.copy(currentState, 0, false, null, null, 0, null, 414));

        AppLogger.log("I", "\u6295\u5c4f", "\u63a5\u6536\u7aef\u5df2\u505c\u6b62", null);
    }
}
