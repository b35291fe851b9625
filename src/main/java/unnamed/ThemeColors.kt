/*
 * The app palette in the composition: AppTheme derives a Callback4 from the dark/light choice and
 * the user's primary colour and provides it here; screens read it with getColors. The Material
 * colour scheme that AppTheme installs is built from the same palette, so Material components and
 * the app's own texts and cards agree.
 */
@file:JvmName("ThemeColors")

package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext

/** Primary colour the app starts with before the user picks one (the settings default). */
private val DEFAULT_PRIMARY = Color(0xFF2563EB)

/** The palette of the nearest AppTheme; outside any AppTheme the dark palette with the default primary. */
val LocalAppColors: ProvidableCompositionLocal<Callback4> = staticCompositionLocalOf { appColors(true, DEFAULT_PRIMARY) }

/** The current palette, read on the caller's composer. */
@OptIn(InternalComposeApi::class)
fun getColors(composer: Composer): Callback4 = composer.consume(LocalAppColors)

/**
 * AppTheme with the user's saved choice, for content composed outside MainActivity's theme (an
 * overlay window, a preview): the theme mode under settings "theme"/"mode" and the primary colour
 * under "theme"/"primary", as MainActivity stores them.
 */
@Composable
fun savedAppTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val settings = remember { ConfigStore2.getInstance(context) }
    val modeName = remember { settings.getString("theme", "mode", "SYSTEM") }
    val primaryArgb = remember { settings.getInt("theme", DEFAULT_PRIMARY.toArgb(), "primary") }
    val darkTheme = when (ThemeMode.entries.find { it.name == modeName } ?: ThemeMode.SYSTEM) {
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
    }
    AppTheme(darkTheme, Color(primaryArgb), content)
}

/** 按深色/浅色与用户主色生成应用配色。 */
fun appColors(darkTheme: Boolean, primary: Color): Callback4 {
    val surface = if (darkTheme) Color(0xFF171A20) else Color(0xFFFFFFFF)
    val secondary = if (darkTheme) Color(0xFF14B8A6) else Color(0xFF0D9488)
    // Content on the accent is black or white, whichever reads on the chosen primary.
    val onAccent = if (primary.luminance() > 0.5f) Color.Black else Color.White
    val onAccentContainer = if (darkTheme) lerp(primary, Color.White, 0.6f) else lerp(primary, Color.Black, 0.5f)
    return if (darkTheme) {
        Callback4(
            0xFF0F1115.packed(), surface.packed(), 0xFF22262E.packed(), 0xFF1C2027.packed(),
            0xFFF1F3F5.packed(), 0xFFB4BAC3.packed(), 0xFF858C96.packed(), 0xFF5C626B.packed(),
            primary.packed(), onAccent.packed(), lerp(surface, primary, 0.25f).packed(), onAccentContainer.packed(),
            secondary.packed(), Color.White.packed(), lerp(surface, secondary, 0.25f).packed(), 0xFFA855F7.packed(),
            0xFFEF4444.packed(), 0xFFF59E0B.packed(), 0xFF22C55E.packed(), 0xFF343A44.packed(), 0xFF2A2F37.packed(),
        )
    } else {
        Callback4(
            0xFFF5F6F8.packed(), surface.packed(), 0xFFEDEFF2.packed(), 0xFFFFFFFF.packed(),
            0xFF111827.packed(), 0xFF4B5563.packed(), 0xFF6B7280.packed(), 0xFF9CA3AF.packed(),
            primary.packed(), onAccent.packed(), lerp(surface, primary, 0.18f).packed(), onAccentContainer.packed(),
            secondary.packed(), Color.White.packed(), lerp(surface, secondary, 0.18f).packed(), 0xFF9333EA.packed(),
            0xFFDC2626.packed(), 0xFFD97706.packed(), 0xFF16A34A.packed(), 0xFFD1D5DB.packed(), 0xFFE5E7EB.packed(),
        )
    }
}

/**
 * The Material colour scheme of a palette: primary roles from the accent, secondary roles from
 * the secondary colour, texts on background and surface from textPrimary, variant content from
 * textSecondary; the other roles keep the Material defaults.
 */
fun colorScheme(colors: Callback4, darkTheme: Boolean): ColorScheme {
    fun c(value: Long) = Color(value.toULong())
    return if (darkTheme) {
        darkColorScheme(
            primary = c(colors.accent), onPrimary = c(colors.onAccent),
            primaryContainer = c(colors.accentContainer), onPrimaryContainer = c(colors.onAccentContainer),
            secondary = c(colors.secondary), onSecondary = c(colors.onSecondary),
            secondaryContainer = c(colors.secondaryContainer), onSecondaryContainer = c(colors.onAccentContainer),
            background = c(colors.background), onBackground = c(colors.textPrimary),
            surface = c(colors.surface), onSurface = c(colors.textPrimary),
            surfaceVariant = c(colors.surfaceVariant), onSurfaceVariant = c(colors.textSecondary),
            surfaceTint = c(colors.accent), error = c(colors.error),
            outline = c(colors.outline), outlineVariant = c(colors.outlineVariant),
        )
    } else {
        lightColorScheme(
            primary = c(colors.accent), onPrimary = c(colors.onAccent),
            primaryContainer = c(colors.accentContainer), onPrimaryContainer = c(colors.onAccentContainer),
            secondary = c(colors.secondary), onSecondary = c(colors.onSecondary),
            secondaryContainer = c(colors.secondaryContainer), onSecondaryContainer = c(colors.onAccentContainer),
            background = c(colors.background), onBackground = c(colors.textPrimary),
            surface = c(colors.surface), onSurface = c(colors.textPrimary),
            surfaceVariant = c(colors.surfaceVariant), onSurfaceVariant = c(colors.textSecondary),
            surfaceTint = c(colors.accent), error = c(colors.error),
            outline = c(colors.outline), outlineVariant = c(colors.outlineVariant),
        )
    }
}

private fun Color.packed(): Long = value.toLong()

private fun Long.packed(): Long = Color(this).value.toLong()
