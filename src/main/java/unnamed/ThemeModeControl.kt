/*
 * The theme mode choice as the pages below MainScreen see it: the current mode and the callback
 * that switches it (MainActivity applies the new mode at once and saves it under settings
 * "theme"/"mode"). MainScreen provides it; the settings page shows its theme mode section from it.
 */
package unnamed

import androidx.compose.runtime.compositionLocalOf

/** 主题模式：当前值与切换回调。 */
class ThemeModeControl(
    @JvmField val mode: ThemeMode,
    @JvmField val onModeChange: (ThemeMode) -> Unit,
)

/** The theme mode control of the surrounding MainScreen; null outside it. */
val LocalThemeModeControl = compositionLocalOf<ThemeModeControl?> { null }
