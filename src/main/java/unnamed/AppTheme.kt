/*
 * The app's Material theme root: a dark or light colour scheme whose primary colour is the one the
 * user picked in settings, built from the app palette (Callback4) that it also provides to the
 * screens (ThemeColors.getColors). The file facade is AppThemeKt.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/** 应用主题：深色/浅色配色，主色取用户所选颜色。 */
@Composable
fun AppTheme(darkTheme: Boolean, primary: Color, content: @Composable () -> Unit) {
    // The app palette (ThemeColors.getColors) and the Material scheme built from it.
    val colors = remember(darkTheme, primary) { appColors(darkTheme, primary) }
    val colorScheme = colorScheme(colors, darkTheme)
    CompositionLocalProvider(LocalAppColors provides colors) {
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}
