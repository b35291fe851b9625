/*
 * Runs one of three startup jobs, chosen by kind, for its target and int argument. Kind 0 starts
 * mDNS discovery of the phone's control port and a Bluetooth client session, storing both in
 * static fields of AirPlayController. Kind 1 passes arg to an IntConsumer. Any other kind shows
 * the blind-spot assist for a DrivingAssistService and logs a warning if that throws. Each case
 * casts target to its own type, so kind and target must match.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.nsd.NsdManager;

import cn.fenvedor.feature.drivingassist.DrivingAssistService;

import java.util.function.IntConsumer;

public final class StartupTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final int arg;

    public StartupTask(Object target, int arg, byte kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.target;
                int arg = this.arg;
                // Runs only while the server state reports running and no Bluetooth session is
                // stored yet. A repeated run after a session exists does nothing.
                if (((ServerState) AirPlayController.stateHolder.getValue()).running && AirPlayController.bluetoothSession == null) {
                    ServerConfig serverConfig = AirPlayController.identity;
                    // Falls back to a fixed device id when no identity has been set.
                    NsdDiscovery nsdDiscovery = new NsdDiscovery(context, serverConfig != null ? serverConfig.deviceId : "000000000000");
                    NsdManager nsdManager = nsdDiscovery.nsdManager;
                    if (nsdManager == null) {
                        AppLogger.log("W", "投屏", "没有 mDNS 服务，无法发现手机的 CarPlay 控制端口", null);
                    } else if (!nsdDiscovery.discovering) {
                        nsdDiscovery.discovering = true;
                        CarPlayDiscoveryListener carPlayDiscoveryListener = new CarPlayDiscoveryListener(nsdDiscovery, nsdManager);
                        nsdDiscovery.callback = carPlayDiscoveryListener;
                        Object result;
                        try {
                            // Protocol 1 is NsdManager.PROTOCOL_DNS_SD. A throw becomes an im2
                            // result, which jm2.a turns back into the failure to log.
                            nsdManager.discoverServices("_carplay-ctrl._tcp.", 1, carPlayDiscoveryListener);
                            result = mm3.a;
                        } catch (Throwable th) {
                            result = new im2(th);
                        }
                        Throwable failure = jm2.a(result);
                        if (failure != null) {
                            nsdDiscovery.discovering = false;
                            String message = failure.getMessage();
                            if (message == null) {
                                // A failure with no message is logged by its simple class name
                                // instead.
                                message = failure.getClass().getSimpleName();
                            }
                            AppLogger.log("W", "投屏", "discoverServices 调用失败：" + message, null);
                        }
                    }
                    // The discovery object is stored even when mDNS is missing or discovery
                    // failed.
                    AirPlayController.hotspotDiscovery = nsdDiscovery;
                    BluetoothConnector bluetoothConnector = new BluetoothConnector(context, AirPlayController.identity, arg);
                    // The client thread starts only when cancelled is false and an enabled adapter
                    // exists. In that case cancelled is set to true just before the thread
                    // launches.
                    if (!bluetoothConnector.cancelled) {
                        BluetoothAdapter bluetoothAdapter = bluetoothConnector.adapter;
                        if (bluetoothAdapter == null) {
                            // The failure text is kept in deviceAddress, so it is logged here and
                            // also becomes the label in the startup log line below.
                            bluetoothConnector.deviceAddress = "没有蓝牙适配器";
                            String status = bluetoothConnector.deviceAddress;
                            status.getClass();
                            AppLogger.log("W", "投屏", status, null);
                        } else if (!bluetoothAdapter.isEnabled()) {
                            bluetoothConnector.deviceAddress = "蓝牙未开启";
                            String status = bluetoothConnector.deviceAddress;
                            status.getClass();
                            AppLogger.log("W", "投屏", status, null);
                        } else {
                            bluetoothConnector.cancelled = true;
                            AppLogger.log("I", "投屏", "准备主动连接 iPhone（等待已配对设备）", null);
                            AppBootstrap.startNamedThread("iap2-client", new TaskDispatcher2(bluetoothConnector, (byte) 16));
                        }
                    }
                    // The session is stored in every case, so later kind-0 runs skip this block
                    // even when Bluetooth was missing or turned off.
                    AirPlayController.bluetoothSession = bluetoothConnector;
                    String label = bluetoothConnector.deviceName;
                    // The label prefers deviceName, then deviceAddress, then a fixed waiting text.
                    if (label == null && (label = bluetoothConnector.deviceAddress) == null) {
                        label = "等待已配对的 iPhone";
                    }
                    AppLogger.log("I", "投屏", "iAP2 客户端已启动：" + label, null);
                    return;
                }
                return;
            }
            case 1:
                ((IntConsumer) this.target).accept(this.arg);
                return;
            default: {
                DrivingAssistService drivingAssistService = (DrivingAssistService) this.target;
                int arg = this.arg;
                int defaultMode = DrivingAssistService.DEFAULT_MODE;
                try {
                    // Any Throwable from showing the assist is caught and logged as a warning, so
                    // it never leaves run. The log text names the overlay permission as the usual
                    // cause.
                    u4.MODE_15.showBlindSpotAssist(drivingAssistService, arg);
                    return;
                } catch (Throwable e) {
                    AppLogger.log("W", "驾驶辅助服务", "盲区辅助自动显示失败（多半是没授予「显示在其他应用上层」）", e);
                    return;
                }
            }
        }
    }
}
