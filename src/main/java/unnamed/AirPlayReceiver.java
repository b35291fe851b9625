/*
 * The receiver as CarPlayBackend drives it (registered in CarPlayStatusHolder by the Application):
 * start stores the display the session is for (DisplayPrefs, the "airplay" preferences
 * AirPlayController reads) and starts the RTSP/pairing server on the hotspot address, the way
 * AirPlayController.startReceiver does (identity from files/airplay-identity, else
 * /sdcard/Download/airplay-identity; the pairing key from PairingStore). While it runs, a reporter
 * thread publishes the server's ReceiverStatus to CarPlayStatusHolder every 250 ms: the phone's
 * session after pair-verify, the event and screen channels, the first picture, audio, touch.
 * AirPlayController itself (hotspot wait, mDNS, iAP2 over Bluetooth) is not in the app yet; once
 * it lands, start/stop/reconcile call its startReceiver/stopReceiver/restart.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class AirPlayReceiver implements CarPlayStatusHolder.Receiver {
    public static final AirPlayReceiver INSTANCE = new AirPlayReceiver();

    /** The running server, null while stopped. */
    public volatile RtspStreamServer server;
    public volatile Thread reporter;

    public static DisplayMode2 toReceiverMode(DisplayMode mode) {
        switch (mode) {
            case MainWindowed:
                return DisplayMode2.Windowed;
            case Passenger:
                return DisplayMode2.Passenger;
            default:
                return DisplayMode2.Fullscreen;
        }
    }

    @Override
    public synchronized boolean start(Context context, DisplayMode mode, int width, int height) {
        DisplayMode2 receiverMode = toReceiverMode(mode);
        DisplayPrefs.save(context, receiverMode, width, height, receiverMode == DisplayMode2.Passenger);
        DisplayPrefs.loaded = true;
        RtspStreamServer current = server;
        if (current != null && current.running) {
            return true;
        }
        File identityDir = new File(context.getFilesDir(), "airplay-identity");
        AccessoryCredentials identity = AccessoryCredentials.load(identityDir);
        if (identity == null) {
            identity = AccessoryCredentials.load(new File("/sdcard/Download", "airplay-identity"));
        }
        String address = CarHotspot.getLocalIpAddress();
        RtspStreamServer started = new RtspStreamServer(identity, PairingStore.forContext(context), address);
        started.startHttpServer();
        if (started.lastError != null) {
            AppLogger.log("W", "投屏", "接收端没能启动：" + started.lastError, null);
            return false;
        }
        server = started;
        AppLogger.log("I", "投屏", "接收端已启动：name=示例车机 port=" + started.listenPort + " identity=" + (identity != null)
                + " 画面=" + DisplayPrefs.sizeLabel(), null);
        report();
        Thread thread = new Thread(() -> {
            while (server == started && started.running) {
                report();
                try {
                    Thread.sleep(250L);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "carplay-receiver-status");
        thread.setDaemon(true);
        thread.start();
        reporter = thread;
        return true;
    }

    @Override
    public synchronized void stop() {
        RtspStreamServer current = server;
        server = null;
        if (current != null) {
            current.stop();
        }
        Thread thread = reporter;
        reporter = null;
        if (thread != null) {
            thread.interrupt();
        }
        // The cast windows close with the session.
        CarPlayWindowManager.closeWindows("接收端已停止");
        report();
    }

    @Override
    public void setDisplayMode(DisplayMode mode) {
        DisplayPrefs.mode = toReceiverMode(mode);
        DisplayPrefs.secondary = mode == DisplayMode.Passenger;
    }

    @Override
    public void reconcile(Context context) {
        RtspStreamServer current = server;
        // Without the iAP2 client (AirPlayController.restart) the receiver can only keep waiting
        // for the phone on its port.
        AppLogger.log("I", "投屏", "重新协商：接收端" + (current != null && current.running ? "在 " + current.listenPort + " 端口等待手机" : "未运行"), null);
    }

    /** Publishes the server's state as CarPlayStatusHolder.status. */
    public void report() {
        RtspStreamServer current = server;
        if (current == null || !current.running) {
            CarPlayStatusHolder.setStatus(new ReceiverStatus(false, false, false, false, false, false, false, 0));
            return;
        }
        boolean session = current.session != null && current.sharedSecret != null;
        boolean events = current.eventSocket != null;
        boolean screen = !current.screenStreams.isEmpty();
        boolean audio = !AudioStreamRegistry.streams.isEmpty() || !AudioSyncCommands.sessions.isEmpty();
        CarPlayStatusHolder.setStatus(new ReceiverStatus(true, session, session && events && screen,
                session && current.sessionFlag, audio, events, false, current.counter.get()));
    }
}
