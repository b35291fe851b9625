/*
 * The vehicle status page (车辆状况) as the page router (PageRouter) calls it: the shell's state
 * models, the five page actions the router builds, a landscape flag and the page's status
 * defaults. It draws the page's first-commit root, VehicleDashboardComponents.VehicleScreen.
 */
package unnamed

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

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
        // The first-commit root of the page: it loads the car itself (vehicle info, live battery, trend settings in
        // "vehicle_trend") and draws the overview card, battery grid and tyre card. Its last three actions have no
        // router counterpart.
        VehicleDashboardComponents.VehicleScreen(
            action1, action2, action3, action4, action5, {}, {}, {}, landscape, true, modifier ?: Modifier, currentComposer, 0,
        )
    }
}
