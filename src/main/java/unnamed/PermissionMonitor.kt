/*
 * Permission self-heal (权限自愈), the loop of the permission engine (权限引擎). The app relies on
 * special accesses that the car's settings cannot grant: overlay, usage stats, screen capture,
 * background running, battery whitelist, writing settings, reading logs and media session control,
 * and it asks for no runtime permission itself. worker.loop checks them every few minutes with the
 * engine's first-commit checks (SpecialAccessCheck, PermissionUtils' runtime entries) and grants
 * the missing ones with their commands (GrantCommand: appops set / pm grant / dumpsys deviceidle
 * whitelist; RuntimeGrantCommand: pm grant) through the ADB shell, the same channel the rest of the
 * app uses. Nothing runs while every access is in place, and a missing ADB channel is only logged.
 */
package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.os.Process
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

        /**
         * The engine's table: the special accesses, each a first-commit check (SpecialAccessCheck)
         * paired with its grant command (GrantCommand), then the app's runtime permissions
         * (PermissionUtils.toPermissionGroup: check and pm grant).
         */
        @Suppress("UNCHECKED_CAST")
        fun entries(): List<Triple<String, () -> Boolean, (Any?, Any?) -> Any?>> {
            fun check(kind: Int): () -> Boolean = { SpecialAccessCheck(kind.toByte()).invoke(context) == true }
            fun grant(kind: Int) = GrantCommand(kind.toByte()) as (Any?, Any?) -> Any?
            val table = arrayListOf(
                Triple("悬浮窗", check(7), grant(18)),
                Triple("使用情况访问", check(9), grant(17)),
                Triple("录屏授权", check(4), grant(13)),
                Triple("后台运行", { !opAllowed("android:run_in_background") || !opAllowed("android:run_any_in_background") }, grant(12)),
                Triple("电池白名单", check(5), grant(14)),
                Triple("修改系统设置", check(10), grant(19)),
                Triple("读取日志", check(6), grant(15)),
                Triple("媒体会话", check(8), grant(16)),
            )
            for (item in runtimePermissions()) {
                table += Triple(
                    item.value + "（" + item.group + "）",
                    { item.isMissing.invoke(context) == true },
                    item.command as (Any?, Any?) -> Any?,
                )
            }
            return table
        }

        /** The dangerous (runtime) permissions the app's manifest requests, as engine entries. */
        private fun runtimePermissions(): List<PermissionItem> {
            val pm = context.packageManager
            val requested = try {
                @Suppress("DEPRECATION")
                pm.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
            } catch (e: Throwable) {
                null
            } ?: return emptyList()
            return requested.filter { name ->
                // A permission the system does not describe is not treated as a runtime one.
                runCatching {
                    pm.getPermissionInfo(name, 0).protectionLevel and PermissionInfo.PROTECTION_MASK_BASE ==
                        PermissionInfo.PROTECTION_DANGEROUS
                }.getOrDefault(false)
            }.map { PermissionUtils.toPermissionGroup(it, it.substringAfterLast('.')) }
        }

        /** Grants whatever is missing now; returns how many grants worked. */
        fun healOnce(): Int {
            val pkg = context.packageName
            val user = Process.myUid() / PER_USER_RANGE
            // A check that throws cannot tell; its access is left alone this round.
            val missing = entries().filter { runCatching { it.second() }.getOrDefault(false) }
            if (missing.isEmpty()) {
                return 0
            }
            val adb = AdbManager.getInstance(context)
            if (!adb.ensureConnected()) {
                AppLogger.log("W", TAG, "缺少 ${missing.joinToString("、") { it.first }}，但 ADB 通道未连上，暂不能补", null)
                return 0
            }
            var granted = 0
            for ((name, _, grant) in missing) {
                val command = grant.invoke(pkg, user) as String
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
