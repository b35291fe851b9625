/*
 * The telematics client's device object (车联网设备): one per process, made by the telematics core
 * when it starts (CoreEngine.ensureStarted, from the boot receiver or the Application's
 * telematics-boot thread) and found afterwards through DeviceState.instance; before the core has
 * started it is null, and callers answer "车联网尚未启动" themselves. It carries the application
 * context and builds the signed platform URLs the device API calls use (privacy save, privacy and
 * bind-code fetch, online licence check): buildUrl gives null while the car is not registered
 * (no device id or no VIN), which callers report as "车机尚未注册". The platform session itself
 * (registration, WebSocket, heartbeats) is not part of this object yet.
 */
package unnamed;

import android.content.Context;

/**
 * 车联网设备：进程内唯一，由车联网核心拉起时创建。
 */
public final class DeviceState {

    /** The device object of the running core; null until CoreEngine has started it. */
    public static volatile DeviceState instance;

    /** The application context the core runs on. */
    public final Context context;

    private DeviceState(Context context) {
        this.context = context;
    }

    /** Makes the process's device object on the application context; a second call keeps the first. */
    public static synchronized DeviceState start(Context context) {
        if (instance == null) {
            instance = new DeviceState(context);
        }
        return instance;
    }

    /**
     * The signed platform URL for a device API path (base URL + path + vehicleId, vinHash,
     * timestamp and signature), or null while the car is not registered.
     */
    public String buildUrl(String path) {
        return SignedUrlBuilder.buildSignedUrl(this.context, path, null);
    }
}
