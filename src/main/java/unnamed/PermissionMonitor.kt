/*
 * Permission self-heal (权限自愈). The app relies on special accesses that the car's settings
 * cannot grant: overlay, usage stats, screen capture, background running, battery whitelist,
 * writing settings, reading logs and media session control. worker.loop checks them every few
 * minutes and grants the missing ones through the ADB shell (appops set / pm grant / dumpsys
 * deviceidle whitelist), the same channel the rest of the app uses. Nothing runs while every
 * access is in place, and a missing ADB channel is only logged.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * 权限自愈：定期检查本应用需要的特殊权限，缺哪个就经 ADB shell 补哪个。
 */
class PermissionMonitor private constructor(context: Context) {
    val worker = Worker(context.applicationContext ?: context)

    class Worker(private val context: Context) {
        /** The running loop; the Application starts a new one only when this is null or done. */
        @Volatile
        var current: Job? = null

        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        /** Checks once shortly after start, then every 5 minutes, until the job is cancelled. */
        suspend fun loop() {
            delay(FIRST_CHECK_DELAY_MS)
            while (currentCoroutineContext().isActive) {
                try {
                    healOnce()
                } catch (e: Throwable) {
                    AppLogger.log("W", TAG, "权限自愈一轮失败（下轮再试）", e)
                }
                delay(CHECK_INTERVAL_MS)
            }
        }

        /** Grants whatever is missing now; returns how many grants worked. */
        fun healOnce(): Int {
            val pkg = context.packageName
            val user = Process.myUid() / PER_USER_RANGE
            val userArg = if (user == 0) "" else "--user $user "
            val missing = ArrayList<Pair<String, String>>()
            if (!Settings.canDrawOverlays(context)) {
                missing += "悬浮窗" to "appops set $userArg$pkg SYSTEM_ALERT_WINDOW allow"
            }
            if (!opAllowed("android:get_usage_stats")) {
                missing += "使用情况访问" to "appops set $userArg$pkg GET_USAGE_STATS allow"
            }
            if (!opAllowed("android:project_media")) {
                missing += "录屏授权" to "appops set $userArg$pkg PROJECT_MEDIA allow"
            }
            if (!opAllowed("android:run_in_background") || !opAllowed("android:run_any_in_background")) {
                missing += "后台运行" to
                    "appops set $userArg$pkg RUN_IN_BACKGROUND allow && appops set $userArg$pkg RUN_ANY_IN_BACKGROUND allow"
            }
            val power = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
            if (power != null && !power.isIgnoringBatteryOptimizations(pkg)) {
                missing += "电池白名单" to "dumpsys deviceidle whitelist +$pkg"
            }
            if (!Settings.System.canWrite(context)) {
                missing += "修改系统设置" to "appops set $userArg$pkg WRITE_SETTINGS allow"
            }
            if (context.checkSelfPermission("android.permission.READ_LOGS") != PackageManager.PERMISSION_GRANTED) {
                missing += "读取日志" to "pm grant $userArg$pkg android.permission.READ_LOGS"
            }
            if (context.checkSelfPermission("android.permission.MEDIA_CONTENT_CONTROL") != PackageManager.PERMISSION_GRANTED) {
                missing += "媒体会话" to "pm grant $userArg$pkg android.permission.MEDIA_CONTENT_CONTROL"
            }
            if (missing.isEmpty()) {
                return 0
            }
            val adb = AdbManager.getInstance(context)
            if (!adb.ensureConnected()) {
                AppLogger.log("W", TAG, "缺少 ${missing.joinToString("、") { it.first }}，但 ADB 通道未连上，暂不能补", null)
                return 0
            }
            var granted = 0
            for ((name, command) in missing) {
                val marker = "NS_PERM_" + System.nanoTime().toString(16)
                val output = adb.exec("$command 2>&1; echo $marker:\$?", 10000L, marker)
                val ok = output != null && output.substringAfter(marker, "").trim() == ":0"
                if (ok) {
                    granted++
                    AppLogger.log("I", TAG, "已补上：$name", null)
                } else {
                    val detail = output?.substringBefore(marker)?.trim()?.take(120) ?: "无响应"
                    AppLogger.log("W", TAG, "补权限失败：$name（$detail）", null)
                }
            }
            return granted
        }

        private fun opAllowed(op: String): Boolean {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager ?: return true
            return try {
                @Suppress("DEPRECATION")
                appOps.checkOpNoThrow(op, Process.myUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
            } catch (e: Throwable) {
                // An op this system does not know cannot be granted either.
                true
            }
        }
    }

    companion object {
        private const val TAG = "权限自愈"
        private const val FIRST_CHECK_DELAY_MS = 10_000L
        private const val CHECK_INTERVAL_MS = 5 * 60_000L
        private const val PER_USER_RANGE = 100_000

        @Volatile
        private var instance: PermissionMonitor? = null

        @JvmStatic
        fun getInstance(context: Context): PermissionMonitor =
            instance ?: synchronized(this) {
                instance ?: PermissionMonitor(context).also { instance = it }
            }
    }
}
