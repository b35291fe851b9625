/*
 * The 驾驶辅助 page as the page router (PageRouter) calls it: the driving assist page (lane change, narrow road, blind spot, light assist, HUD).
 * Until the page's root composable from its first-commit files lands, the page shows its title, the
 * 功能开关 section (FeatureSwitchSection: lane change, blind spot, narrow road) and the blind-spot chips (BlindSpotPanel).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** 「驾驶辅助」页面入口。 */
object DrivingAssistScreen {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier?) {
        // The page root (AssistSettingsScreens.cameraAssistSection, tabs 画面辅助 / 灯光辅助) is still pending;
        // until it lands the page shows its title and the landed sections. A change saved by the
        // section bumps refresh, which reloads the settings (as the sections' mode controller does).
        val context = LocalContext.current
        val refresh = remember { mutableIntStateOf(0) }
        val blindSpot = remember(refresh.intValue) { BlindSpotSettings.load(context) }
        // As in the root's 画面辅助 tab: a camera capability message replaces the camera sections.
        val unsupportedMessage = CameraCapability.checkCameraCapability(context)
        Column(
            (modifier ?: Modifier).fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text("驾驶辅助", style = MaterialTheme.typography.headlineMedium)
            if (unsupportedMessage != null) {
                Text(unsupportedMessage, style = MaterialTheme.typography.bodyLarge)
            } else {
                FeatureSwitchSection.blindSpotEnabledSection(true, currentComposer, 0)
                BlindSpotPanel.blindSpotPanel(blindSpot, { refresh.intValue++ }, true, currentComposer, 0)
            }
        }
    }
}
