/*
 * The screensaver page (系统屏保) as the page router (PageRouter) calls it, with the window focus
 * state of the shell. The page shows the screensaver settings in cards, one per section of the
 * first-commit section lambdas: screen-off behaviour (SettingsPanelLambda kind 1), picture
 * elements (DisplayOptionsContent 0), picture placement and window (SettingsPanelLambda kind 0,
 * DisplayOptionsContent 5) and the playlist rotation (DisplayOptionsContent 1 and 2). Every edit
 * goes through SelectionHandler2 into the page state and the saved screensaver settings.
 */
package unnamed

import android.content.Context
import android.hardware.display.DisplayManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Slideshow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** 「系统屏保」页面入口。 */
object ScreensaverScreen {
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun show(displayModel: State<Boolean>, modifier: Modifier?) {
        val context = LocalContext.current
        val loader = remember { ScreensaverSettingsLoader.fallbackSpec.getInstance(context) }
        val state: MutableState<Any?> = remember { mutableStateOf(loader.state.value) }
        // Changes saved elsewhere (material import, crops) show on the page as well.
        LaunchedEffect(loader) { loader.state.collect { state.value = it } }
        val settings = state.value as ScreensaverSettings
        val colors = LocalAppColors.current
        val hasPassengerScreen = remember { hasPassengerDisplay(context) }
        val hasMedia = settings.validPlaylistItems().any { it is ImportedMedia }
        val onScreenOffChange = remember(loader) { SelectionHandler2(loader, state, 7.toByte()) }
        val onElementsChange = remember(loader) { SelectionHandler2(loader, state, 6.toByte()) }
        val onPlacementChange = remember(loader) { SelectionHandler2(loader, state, 9.toByte()) }
        val onPlaylistChange = remember(loader) { SelectionHandler2(loader, state, 0.toByte()) }
        val label: @Composable (String) -> Unit = {
            Text(it, color = Color(colors.textSecondary.toULong()), style = MaterialTheme.typography.labelMedium)
        }
        val chips: @Composable (Int, Transformer) -> Unit = { kind, onChange ->
            FlowRow(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                DisplayOptionsContent(kind.toByte(), onChange, settings).invoke(this, currentComposer, 0)
            }
        }
        Column(
            (modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text("系统屏保", style = MaterialTheme.typography.headlineMedium)
            settingsCard {
                SettingsPanelLambda(settings, onScreenOffChange, hasPassengerScreen, colors).invoke(this, currentComposer, 0)
            }
            settingsCard {
                DisplayOptionsContent(0.toByte(), onElementsChange, settings).invoke(this, currentComposer, 0)
            }
            settingsCard {
                SettingsPanelLambda(colors, hasMedia, settings, onPlacementChange).invoke(this, currentComposer, 0)
                label("屏保窗口")
                chips(5, onPlacementChange)
            }
            settingsCard {
                sectionHeader("轮播", Icons.Filled.Slideshow)
                label("播放顺序")
                chips(1, onPlaylistChange)
                label("切换间隔")
                chips(2, onPlaylistChange)
            }
            settingsCard { ScreensaverMaterials.materialCard(loader, state) }
        }
    }

    /** Whether the car has the passenger screen (display 1). */
    private fun hasPassengerDisplay(context: Context): Boolean =
        runCatching {
            (context.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager)?.getDisplay(1) != null
        }.getOrDefault(false)
}
