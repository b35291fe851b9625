/*
 * Transparent bridge activity of the remote desktop: asks the system for MediaProjection consent
 * (屏幕采集授权) and passes the granted result to DesktopService, together with the push_url it
 * was started with, then removes its own task. A refusal is logged and nothing is started.
 * projectionGranted records that the consent came back, so the consent timeout
 * (DesktopConsentTimeout, after 15 s) leaves the activity alone.
 */
package cn.fenvedor.app.ui.desktop

import android.app.Activity
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import cn.fenvedor.desktop.DesktopService
import unnamed.AppLogger
import unnamed.DesktopConsentTimeout

class ScreenBridgeActivity : Activity() {

    /** Set once the consent result came back as granted. */
    @JvmField @Volatile var projectionGranted = false

    private val handler = Handler(Looper.getMainLooper())
    private val timeout = DesktopConsentTimeout(this)

    companion object {
        const val REQUEST_PROJECTION = 7301
        const val CONSENT_TIMEOUT_MS = 15_000L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mpm = getSystemService(MediaProjectionManager::class.java)
        if (mpm == null) {
            AppLogger.log("W", "远程桌面", "没有 MediaProjection 服务，无法远程桌面", null)
            finishAndRemoveTask()
            return
        }
        if (savedInstanceState == null) {
            AppLogger.log("I", "远程桌面", "请求屏幕采集授权", null)
            @Suppress("DEPRECATION")
            startActivityForResult(mpm.createScreenCaptureIntent(), REQUEST_PROJECTION)
            handler.postDelayed(timeout, CONSENT_TIMEOUT_MS)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PROJECTION) return
        handler.removeCallbacks(timeout)
        if (resultCode == RESULT_OK && data != null) {
            projectionGranted = true
            val service = Intent(this, DesktopService::class.java)
                .putExtra(DesktopService.EXTRA_RESULT_CODE, resultCode)
                .putExtra(DesktopService.EXTRA_RESULT_DATA, data)
                .putExtra(DesktopService.EXTRA_PUSH_URL, intent?.getStringExtra(DesktopService.EXTRA_PUSH_URL))
            try {
                if (Build.VERSION.SDK_INT >= 26) startForegroundService(service) else startService(service)
            } catch (e: Throwable) {
                AppLogger.log("E", "远程桌面", "启动远程桌面服务失败", e)
            }
        } else {
            AppLogger.log("I", "远程桌面", "屏幕采集授权被拒绝，远程桌面未启动", null)
        }
        finishAndRemoveTask()
    }
}
