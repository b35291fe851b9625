/*
 * The launcher-license loop (moved verbatim out of BackgroundTask2, its case 9), started by
 * LicenseOnline.initLicense on a daemon thread: every 30 s, while the telematics session is up
 * and a day has passed since the last online check, it checks the licence with the licence server
 * (LicenseOnline.verifyLicense) on the device's signed URL. It runs until its thread is
 * interrupted.
 */
package unnamed;

/** 上线后定期在线校验许可。 */
public final class LicensePullLoop implements Runnable {
    @Override
    public final void run() {
                while (true) {
                    try {
                        DeviceState deviceState = DeviceState.instance;
                        // A check runs only while a device state exists and reports connected, and
                        // at least 86,400,000 ms (24 h) have passed since the last one; a check 25
                        // hours ago, for example, logs 1500 minutes and verifies again.
                        boolean connected = deviceState != null && deviceState.getState().connected;
                        boolean due = System.currentTimeMillis() - LicenseOnline.getLastLicenseCheckTime() >= 86400000;
                        if (connected && due) {
                            AppLogger.log("I", "许可", "上线后主动拉取许可（距上次 " + ((System.currentTimeMillis() - LicenseOnline.getLastLicenseCheckTime()) / 60000) + " 分钟）", null);
                            LicenseOnline.verifyLicense(deviceState);
                        }
                    } catch (Throwable th) {
                        AppLogger.log("W", "许可", "许可拉取循环异常（继续下一轮）", th);
                    }
                    try {
                        Thread.sleep(30000L);
                    } catch (InterruptedException unused) {
                        return;
                    }
                }
    }
}
