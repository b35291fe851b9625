/*
 * The app's Material theme root: a dark or light colour scheme whose primary colour is the one the
 * user picked in settings. The file facade is AppThemeKt, so a palette class named AppTheme can
 * stand beside this function in the same package.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** 应用主题：深色/浅色配色，主色取用户所选颜色。 */
@Composable
fun AppTheme(darkTheme: Boolean, primary: Color, content: @Composable () -> Unit) {
    val colorScheme = if (darkTheme) {
        darkColorScheme(primary = primary)
    } else {
        lightColorScheme(primary = primary)
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}
