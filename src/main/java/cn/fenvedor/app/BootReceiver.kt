/*
 * Handles broadcasts for boot completion, replacement of this app's package, or the in-app start
 * action, and ignores every other action. It then checks the stored autostart flag, which defaults
 * to on, and starts CoreEngine with the application context. A failed engine start is logged as a
 * warning and not thrown out of onReceive.
 */
package cn.fenvedor.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.AppLogger
import unnamed.ConfigStore2
import unnamed.CoreEngine

/**
 * 开机自启广播接收器。
 * 监听：开机完成、应用替换、启动引擎动作。
 * 收到后若自启开启，拉起 [CoreEngine]。
 */
class BootReceiver : BroadcastReceiver() {

    companion object {
        /** 应用内启动引擎的动作 */
        const val ACTION_START_CORE = "cn.fenvedor.action.START_CORE"
        private const val TAG = "自启"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent or a missing action returns without logging anything.
        val action = intent?.action ?: return
        if (
            action != Intent.ACTION_BOOT_COMPLETED &&
            action != Intent.ACTION_MY_PACKAGE_REPLACED &&
            action != ACTION_START_CORE
        ) return

        if (!ConfigStore2.getInstance(context).getBoolean("app_autostart", "enabled", true)) {
            AppLogger.log("I", TAG, "自启已关闭，忽略 $action", null)
            return
        }

        AppLogger.log("I", TAG, "收到广播 ${action}，确保车联网已拉起", null)
        runCatching {
            CoreEngine.ensureStarted(context.applicationContext)
        }.onFailure { e ->
            AppLogger.log("W", TAG, "自启失败", e)
        }
    }
}
