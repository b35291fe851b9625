/*
 * Start point of the telematics core (车联网). Boot, package replacement, the 15-minute fallback
 * alarm and the app's own start may all call ensureStarted, on any thread and any number of
 * times; only the first call starts the core, later calls return at once. The core keeps the
 * application context, makes the device object (DeviceState.instance, through which the signed
 * device API calls go), switches licensing on first (LicenseOnline.initLicense with the device's
 * sender, before any network wait), loads the message sequence counter and logs the platform and
 * the device registration it will use. It then starts the platform session (SessionSwitchTask:
 * reuse the stored registration or register, then connect), with the handlers of the pushed
 * notices and releases and of the remote live camera and desktop commands, and the uploads that
 * go through the session's sender: notice and update acknowledgements, trip events
 * (EnergyTracker's TripUploader) and the drive telemetry; each upload keeps its own checks. The
 * app update rides on the core (the check is signed with the device registration, its
 * acknowledgements go up the core's channel): ensureStarted hands
 * UpdateManager the context and the P-gear install gate, restores the saved update choices and
 * starts the automatic check (UpdatePollTask) on its own thread. The feedback outbox goes up the
 * same signed platform API: the core starts its upload loop (FeedbackUploader.startPolling, a pass
 * at once and then every 60 s).
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 车联网核心：进程内只拉起一次。
 */
public final class CoreEngine {

    private static final AtomicBoolean started = new AtomicBoolean(false);

    /** The application context the core runs on, set by the first ensureStarted. */
    public static volatile Context appContext;

    private CoreEngine() {}

    public static void ensureStarted(Context context) {
        if (!started.compareAndSet(false, true)) {
            return;
        }
        Context app = context.getApplicationContext();
        Context ctx = app != null ? app : context;
        appContext = ctx;
        DeviceState deviceState = DeviceState.start(ctx);
        LicenseOnline.initLicense(ctx, deviceState.outbox);
        TelematicsStore.loadSeq(ctx);
        // For example "车联网核心已拉起：平台 https://telematics-test.example/gateway（test），设备 42".
        String baseUrl = TelematicsStore.getBaseUrl(ctx);
        String device = TelematicsStore.isRegistered(ctx)
                ? "设备 " + TelematicsStore.getDeviceId(ctx)
                : "设备未注册";
        AppLogger.log("I", "车联网", "车联网核心已拉起：平台 " + baseUrl + "（"
                + TelematicsStore.resolveEnvironment(baseUrl) + "），" + device, null);
        startUpdates(ctx);
        FeedbackUploader.INSTANCE.startPolling(ctx);
        startSession(ctx, deviceState);
    }

    /** 车联网会话：装配下发处理与上行，再注册/连接。 */
    private static void startSession(Context ctx, DeviceState device) {
        OutboxClient sender = device.outbox;
        BundleFactory.handlers.put("notice", new NoticeHandler());
        BundleFactory.handlers.put("app_update", new UpdatePushHandler());
        for (String type : RemoteCommandHandler.TYPES) {
            BundleFactory.handlers.put(type, new RemoteCommandHandler(ctx, type));
        }
        NoticeStore.listener = sender;
        UpdateManager.uplink = (type, payload) -> sender.send((String) type, (String) payload);
        EnergyTracker.lock.getInstance(ctx).uploader = new TripUploader(sender, ctx);
        new DriveTelemetry(ctx, sender, new CarPlayRepository(ctx, '\0')).start();
        device.started = true;
        device.executor.execute(new SessionSwitchTask(device, true));
    }

    /** 版本更新：装配 UpdateManager，恢复已存的选择，拉起自动检查。 */
    private static void startUpdates(Context ctx) {
        UpdateManager.appContext = ctx;
        // 安装前提：允许本应用安装更新包；安装时机：挂入 P 档（挡位 1）。
        UpdateManager.preInstallGate = () -> ctx.getPackageManager().canRequestPackageInstalls();
        UpdateManager.installGate = () -> {
            Integer gear = VehicleConfigReader.getGear();
            return gear != null && gear == 1;
        };
        ConfigStore2 settings = ConfigStore2.getInstance(ctx);
        ValuePair version = AppVersion.of(ctx);
        int versionCode = ((Number) version.second).intValue();
        UpdateManager.mutableState.setValue(UpdateState.copyWith((UpdateState) UpdateManager.mutableState.getValue(), null, null,
                ReleaseNotes.load(ctx, versionCode, (String) version.first), storedInt(settings, "ignoredVersionCode"), 0, 0L, 0L,
                0L, null, storedLong(settings, "lastCheckAt"), (String) version.first, versionCode, 0,
                !"false".equals(settings.getString("appUpdate", "autoUpdate", "true")), false, 0x51F3));
        Thread poll = new Thread(new UpdatePollTask(), "fenvedor-update-poll");
        poll.setDaemon(true);
        poll.start();
    }

    private static int storedInt(ConfigStore2 settings, String key) {
        return (int) storedLong(settings, key);
    }

    private static long storedLong(ConfigStore2 settings, String key) {
        try {
            return Long.parseLong(settings.getString("appUpdate", key, "0"));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
