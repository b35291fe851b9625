/*
 * Transparent bridge activity of the screenshot tool (OpcodeTask starts it from the screenshot
 * page): asks the system for MediaProjection consent (屏幕采集授权) and passes the granted result
 * to ScreenshotCaptureService, which shows the floating 「截屏」 button. A refusal puts the capture
 * phase into ERROR. projectionGranted records that the consent came back, so the consent timeout
 * (TaskRunner2 kind 28, 15 s) leaves the activity alone; otherwise the timeout reports the error.
 */
package cn.fenvedor.feature.utility

import android.app.Activity
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import unnamed.AppLogger
import unnamed.CaptureState
import unnamed.DriveStateHolder
import unnamed.ScreenshotConsentTimeout

class ScreenshotBridgeActivity : Activity() {

    /** Set once the consent result came back as granted. */
    @JvmField @Volatile var projectionGranted = false

    private val handler = Handler(Looper.getMainLooper())
    private val timeout = ScreenshotConsentTimeout(this)

    companion object {
        const val REQUEST_PROJECTION = 7302
        const val CONSENT_TIMEOUT_MS = 15_000L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mpm = getSystemService(MediaProjectionManager::class.java)
        if (mpm == null) {
            AppLogger.log("W", "截屏授权", "没有 MediaProjection 服务，无法截屏", null)
            DriveStateHolder.setState(CaptureState.ERROR, "系统没有屏幕采集服务，无法截屏", 0)
            finish()
            return
        }
        if (savedInstanceState == null) {
            AppLogger.log("I", "截屏授权", "请求屏幕采集授权", null)
            DriveStateHolder.setState(CaptureState.PREPARING, "等待屏幕采集授权…", 0)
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
            val service = Intent(this, ScreenshotCaptureService::class.java)
                .putExtra(ScreenshotCaptureService.EXTRA_RESULT_CODE, resultCode)
                .putExtra(ScreenshotCaptureService.EXTRA_RESULT_DATA, data)
            try {
                if (Build.VERSION.SDK_INT >= 26) startForegroundService(service) else startService(service)
            } catch (e: Throwable) {
                AppLogger.log("E", "截屏授权", "启动截屏服务失败", e)
                DriveStateHolder.setState(CaptureState.ERROR, "启动截屏服务失败", 0)
            }
        } else {
            AppLogger.log("I", "截屏授权", "屏幕采集授权被拒绝", null)
            DriveStateHolder.setState(CaptureState.ERROR, "没有授权屏幕采集，无法截屏", 0)
        }
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacks(timeout)
        super.onDestroy()
    }
}
