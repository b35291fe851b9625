/*
 * The vehicle status page (车辆状况) as the page router (PageRouter) calls it: the shell's state
 * models, the five page actions the router builds, a landscape flag and the page's status
 * defaults. Until the page's root composable from its first-commit files lands, the page shows its
 * title and the root's range section over the sampled vehicle state.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** 「车辆状况」页面入口。 */
object VehicleStatusScreen {
    @JvmStatic
    @Composable
    fun show(
        displayModel: State<Boolean>,
        mainModel: MutableState<String>,
        secondaryModel: WindowSizeClass,
        action1: () -> Unit,
        action2: () -> Unit,
        action3: () -> Unit,
        action4: () -> Unit,
        action5: () -> Unit,
        landscape: Boolean,
        defaults: Any?,
        modifier: Modifier?,
    ) {
        // TODO(page): VehicleDashboardComponents.VehicleScreen(action1, action2, action3, action4, action5, {}, {}, {}, landscape, true, modifier ?: Modifier, currentComposer, 0) (H36)
        // Until the root lands: its range section (combined range, temperatures, range chips) over the sampled state (H44).
        Column((modifier ?: Modifier).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("车辆状况", style = MaterialTheme.typography.headlineMedium)
            val vehicle = rememberVehicleState()
            LoadingContainer.content(vehicle.value == null) {
                VehicleRangeSection.RangeSection(vehicle.value ?: VehicleSnapshot(), !landscape, withAlpha(0.78F, LocalAppColors.current.textPrimary), currentComposer, 0)
            }
        }
    }
}
