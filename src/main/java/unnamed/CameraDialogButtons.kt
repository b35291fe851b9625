/*
 * The buttons of the camera-unavailable dialog the page router raises. Both hide the dialog for
 * the event's camera id by adding the id to the router's remembered set; the confirm button also
 * opens 应用设置 → 相机标定, where the dialog text sends the user to pick another id. The labels
 * (去相机标定 / 稍后处理) are the first commit's, in CameraDialogLabel.
 */
package unnamed

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

/** 摄像头不可用对话框的按钮。 */
object CameraDialogButtons {
    /** Hides the dialog for the event's camera id from now on. */
    @JvmStatic
    fun dismiss(event: CameraUnavailableEvent, dismissed: MutableState<Set<String>>) {
        dismissed.value = dismissed.value + event.cameraId
    }

    @JvmStatic
    @Composable
    fun confirm(event: CameraUnavailableEvent, dismissed: MutableState<Set<String>>, screenState: ScreenState) {
        TextButton(onClick = {
            dismiss(event, dismissed)
            screenState.settingsHandler.transform(SettingsPage.CALIBRATION)
        }) { CameraDialogLabel(5).invoke(this, currentComposer, 0) }
    }

    @JvmStatic
    @Composable
    fun close(event: CameraUnavailableEvent, dismissed: MutableState<Set<String>>) {
        TextButton(onClick = { dismiss(event, dismissed) }) { CameraDialogLabel(6).invoke(this, currentComposer, 0) }
    }
}
