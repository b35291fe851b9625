/*
 * Runs ScreenBridgeUi.refreshDesktopIcons with a mutex, a context and nine dialog flags, and calls
 * onDone only when that call returns true, so a false result leaves the caller in place without
 * finishing.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.sync.Mutex

internal class ConfirmAndFinishCoroutine(
  private val onDone: ValueSource,
  private val sheet: Mutex,
  private val context: Context,
  private val dialogState1: MutableState<Boolean>,
  private val dialogState2: MutableState<Boolean>,
  private val dialogState3: MutableState<Boolean>,
  private val dialogState4: MutableState<Boolean>,
  private val dialogState5: MutableState<Boolean>,
  private val dialogState6: MutableState<Boolean>,
  private val dialogState7: MutableState<Boolean>,
  private val dialogState8: MutableState<Boolean>,
  private val dialogState9: MutableState<Boolean>,
) {
  suspend operator fun invoke() {
    if (
      ScreenBridgeUi.refreshDesktopIcons(
        sheet, context, dialogState1, dialogState2, dialogState3,
        dialogState4, dialogState5, dialogState6, dialogState7, dialogState8, dialogState9,
      )
    ) {
      onDone.invoke()
    }
  }
}
