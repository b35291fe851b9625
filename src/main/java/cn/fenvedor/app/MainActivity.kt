/*
 * Starts the app's UI: it logs the time elapsed since the recorded startup time, runs app
 * bootstrap, re-enables autostart if needed, then builds the Compose tree. Theme mode and primary
 * color are read from AppSettings once, held as Compose state, and written back through MainScreen
 * callbacks. The content is scaled by screen width and wrapped in AppTheme, with AppOverlays
 * composed after MainScreen. When the activity stops, the settings are flushed.
 */
package cn.fenvedor.app

import android.os.Bundle
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalWindowInfo
import unnamed.AppBootstrap
import unnamed.AppLogger
import unnamed.AppOverlays
import unnamed.ConfigStore2
import unnamed.AppTheme
import unnamed.CarHelper
import unnamed.MainScreen
import unnamed.MainScreenConfig
import unnamed.ScaledContent
import unnamed.ScreensaverIdleTimer
import unnamed.StartupClock
import unnamed.ThemeMode

/**
 * 主界面 Activity：
 *  - 应用初始化
 *  - 手动打开 → 恢复自启
 *  - Compose 主题根入口
 */
class MainActivity : ComponentActivity() {

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appMainStart = StartupClock.startedAt
        // A zero start time skips the timing log; otherwise the log shows the milliseconds since
        // that start, e.g. start 1000 and now 1350 gives +350ms.
        if (appMainStart != 0L) {
            val mainDuration = SystemClock.elapsedRealtime() - appMainStart
            AppLogger.log("I", "启动", "启动阶段 MainActivity.onCreate 开始：+${mainDuration}ms", null)
        }

        val app = applicationContext

        // Bootstrap runs before any settings read or autostart change below.
        AppBootstrap.initialize(app)

        // 手动打开 → 恢复自启
        if (ConfigStore2.getInstance(app).getBoolean(
                "app_autostart", "closed_by_user", false
            )
        ) {
            AppLogger.log(
                "I", "自启", "检测到手动打开：恢复自启", null
            )
            // A stored closed_by_user flag, which defaults to false, means this manual launch
            // turns autostart back on.
            CarHelper.setAutostartEnabled(app, true)
        }

        setContent {
            val settings = remember { ConfigStore2.getInstance(applicationContext) }
            val themeModeName = remember { settings.getString("theme", "mode", "SYSTEM") }
            val primaryColorArgb = remember {
                settings.getInt("theme", Color(0xFF2563EB).toArgb(), "primary")
            }
            // An unknown or stale stored mode name falls back to SYSTEM; the remembered values are
            // read only once per composition.
            var appThemeMode by remember {
                mutableStateOf(
                    ThemeMode.entries.find { it.name == themeModeName } ?: ThemeMode.SYSTEM
                )
            }
            var selectedPrimary by remember { mutableStateOf(Color(primaryColorArgb)) }
            val windowSizeClass = calculateWindowSizeClass(this@MainActivity)

            // 根据主题模式决定深色/浅色
            val isDarkTheme = when (appThemeMode) {
                ThemeMode.SYSTEM -> isSystemInDarkTheme()
                ThemeMode.LIGHT -> false
                ThemeMode.DARK -> true
            }

            // 按屏幕宽度（以 1280dp 为基准）放大界面，限制在 1.0～1.6 倍
            ScaledContent(
                (LocalConfiguration.current.screenWidthDp / 1280f).coerceIn(1f, 1.6f)
            ) {
                // Scale example: a 1600dp wide screen gives 1.25, a 960dp screen is raised to 1.0,
                // and a 2560dp screen is capped at 1.6.
                AppTheme(isDarkTheme, selectedPrimary) {
                    // Focus starts as false and is copied from the window info each time it
                    // changes, then passed into MainScreen.
                    var windowFocused by remember { mutableStateOf(false) }
                    val focused = LocalWindowInfo.current.isWindowFocused
                    LaunchedEffect(focused) {
                        windowFocused = focused
                    }
                    MainScreen(
                        windowSizeClass,
                        appThemeMode,
                        { mode ->
                            appThemeMode = mode
                            // Each callback updates the Compose state first, so the UI recomposes,
                            // then stores the value in settings, which onStop flushes.
                            settings.putString("theme", "mode", mode.name)
                        },
                        selectedPrimary,
                        { color ->
                            selectedPrimary = color
                            settings.putInt("theme", "primary", color.toArgb())
                        },
                        windowFocused,
                        MainScreenConfig.DEFAULT,
                    )
                    AppOverlays()
                }
            }
        }
    }

    /** The screensaver's idle count runs while this window is in front; every touch restarts it. */
    override fun onResume() {
        super.onResume()
        ScreensaverIdleTimer.start(this)
    }

    override fun onPause() {
        ScreensaverIdleTimer.stop()
        super.onPause()
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        ScreensaverIdleTimer.onUserActivity()
    }

    /**
     * 应用退到后台时，把内存中的配置写入磁盘。
     */
    override fun onStop() {
        super.onStop()
        // A failed flush is only logged, so stopping the activity continues.
        runCatching {
            ConfigStore2
                .getInstance(applicationContext)
                .flush()
        }.onFailure { e ->
            AppLogger.log("W", "应用", "退后台落盘配置失败", e)
        }
    }
}
