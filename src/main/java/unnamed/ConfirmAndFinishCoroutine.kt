/*
 * Runs refreshDesktop (DesktopIconPage) with a mutex, a context and nine dialog flags, and calls
 * onDone only when that call returns true, so a false result leaves the caller in place without
 * finishing.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.sync.Mutex

internal class ConfirmAndFinishCoroutine(
  private val onDone: () -> Unit,
  private val sheet: Mutex,
  private val context: Context,
  private val dialogState1: MutableState<Int>,
  private val dialogState2: MutableState<Boolean>,
  private val dialogState3: MutableState<Boolean>,
  private val dialogState4: MutableState<Int>,
  private val dialogState5: MutableState<Set<String>>,
  private val dialogState6: MutableState<String?>,
  private val dialogState7: MutableState<DesktopConfig?>,
  private val dialogState8: MutableState<String?>,
  private val dialogState9: MutableState<String?>,
) {
  suspend operator fun invoke() {
    if (
      refreshDesktop(
        sheet, context, dialogState1, dialogState2, dialogState3,
        dialogState4, dialogState5, dialogState6, dialogState7, dialogState8, dialogState9,
      )
    ) {
      onDone.invoke()
    }
  }
}
