@file:JvmName("LicenseOnline")
@file:JvmMultifileClass
/*
 * Licence start-up (R8 had merged it into EnumUtils.kt): initLicense, called once by the
 * telematics core as it starts, wires LicenseManager, the license_config handler (answering
 * through the session's sender) and the launcher-license thread. The online check, verifyLicense
 * and lastLicenseCheckTime, is in LicenseOnlineCheck.kt, the same LicenseOnline facade.
 */
package unnamed

import android.content.Context
import java.util.Objects

/**
 * Set once by initLicense before any setup work; volatile so a second caller on another thread
 * sees the flag without extra locking.
 */
@Volatile
var licenseInitialized = false
/**
 * Holds the config object that initLicense builds from the application context; stays null until
 * initLicense reaches that step.
 */
@Volatile
var licenseConfig: CarPlayRepository? = null
/**
 * Runs its setup at most once per process: the flag is set before any work, so a failure is logged
 * and never retried. Any Throwable is caught and logged, so startup goes on with the license
 * module absent.
 */
fun initLicense(context: Context, host: OutboxClient) {
    if (licenseInitialized) return
    licenseInitialized = true
    try {
        val app = context.applicationContext
        // Uses the application context so the config and LicenseManager don't keep an Activity
        // alive; requireNonNull fails early into the catch if there is none.
        val config = CarPlayRepository(Objects.requireNonNull(app), '\u0000')
        licenseConfig = config
        LicenseManager.initLicense(app, config)
        val handler = LicenseConfigHandler(host)
        // Registers the command handler under "license_config" so that messages with that name
        // reach the host through LicenseConfigHandler.
        BundleFactory.handlers.put("license_config", handler)
        // The background task runs on a daemon thread named "launcher-license", so it never keeps
        // the process from exiting.
        val thread = Thread(LicensePullLoop(), "launcher-license")
        thread.isDaemon = true
        thread.start()
        val status = LicenseManager2.getStatus()
        val visible = LicenseManager2.isActive()
        AppLogger.log("I", "\u8bb8\u53ef", "\u8bb8\u53ef\u88c5\u914d\u5b8c\u6210\uff1a\u72b6\u6001=" + status + "\uff0c\u754c\u9762\u53ef\u89c1=" + visible, null)
    } catch (t: Throwable) {
        AppLogger.log("E", "\u8bb8\u53ef", "\u8bb8\u53ef\u88c5\u914d\u5931\u8d25\uff08\u4e0d\u5f71\u54cd\u5176\u5b83\u529f\u80fd\uff09", t)
    }
}
