/*
 * Runs one of eight license-activation UI steps, chosen by kind, each working on three state
 * objects. Kinds 2 and 4 set a busy flag, show a checking message and pass a new ActivationAction
 * of kind 6 or 7 to TaskRunner. That child runs the online license check and then clears the busy
 * flag. Kinds 3 and 5 submit a pasted activation code offline. Kind 0 switches to the privacy
 * settings page, and kind 1 clears three states and stops the LAN export server. Outcomes reach
 * the UI through OfflineCodeSubmit.setBooleanAndString as a success flag and a message.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ActivationAction implements Function0 {
    public final byte kind;
    public final MutableState stateOne;
    public final MutableState stateTwo;
    public final MutableState stateThree;

    /**
     * What each of the three states means depends on kind, and the children built in kinds 2 and 4
     * take them in a different order.
     */
    public ActivationAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, byte b) {
        this.kind = b;
        this.stateOne = mutableState;
        this.stateTwo = mutableState2;
        this.stateThree = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.stateOne;
                MutableState mutableState2 = this.stateTwo;
                MutableState mutableState3 = this.stateThree;
                // Kind 0 clears the second state's flag, selects the privacy page and sets the
                // title text to the app-settings label.
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue(SettingsPage.PRIVACY);
                mutableState3.setValue("应用设置");
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState4 = this.stateOne;
                MutableState mutableState5 = this.stateTwo;
                MutableState mutableState6 = this.stateThree;
                mutableState4.setValue(null);
                mutableState5.setValue(null);
                mutableState6.setValue(null);
                // stop is called only when a server exists, and the static reference is cleared
                // either way, so a second call finds null and does nothing.
                LanExportServer lanExportServer = VideoExportUtil.handle;
                if (lanExportServer != null) {
                    lanExportServer.stop();
                }
                VideoExportUtil.handle = null;
                return Unit.INSTANCE;
            case 2:
                // Online check start, moved to OnlineLicenseCheck
                return new OnlineLicenseCheck(this.stateOne, this.stateTwo, this.stateThree, (byte) 2).invoke();
            case 3:
                // Offline code submit, moved to OfflineCodeSubmit
                return new OfflineCodeSubmit(this.stateOne, this.stateTwo, this.stateThree).invoke();
            case 4:
                MutableState mutableState12 = this.stateOne;
                MutableState mutableState13 = this.stateTwo;
                MutableState mutableState14 = this.stateThree;
                mutableState12.setValue(Boolean.TRUE);
                OfflineCodeSubmit.setBooleanAndString(mutableState13, mutableState14, true, "正在联网校验…");
                ActivationAction child = new ActivationAction(mutableState13, mutableState14, mutableState12, (byte) 7);
                BackgroundTasks.submit(child::invoke);
                return Unit.INSTANCE;
            case 5:
                // Same flow as kind 3, moved to OfflineCodeSubmit
                return new OfflineCodeSubmit(this.stateOne, this.stateTwo, this.stateThree).invoke();
            case 6:
                // Online check, moved to OnlineLicenseCheck
                return new OnlineLicenseCheck(this.stateOne, this.stateTwo, this.stateThree, (byte) 6).invoke();
            default:
                // Same steps as kind 6; kind 4 schedules this child.
                MutableState mutableState20 = this.stateOne;
                MutableState mutableState21 = this.stateTwo;
                MutableState mutableState22 = this.stateThree;
                Object outcome4;
                try {
                    DeviceState deviceState = DeviceState.instance;
                    if (deviceState == null) {
                        outcome4 = new VerificationResult("车联网尚未启动，稍后再试", false);
                    } else {
                        outcome4 = LicenseOnline.verifyLicense(deviceState);
                    }
                } catch (Throwable th4) {
                    outcome4 = ResultKt.createFailure(th4);
                }
                Throwable failure4 = Result.exceptionOrNull(outcome4);
                if (failure4 != null) {
                    AppLogger.log("W", "许可", "在线校验异常", failure4);
                }
                VerificationResult result4 = (VerificationResult) (!(outcome4 instanceof kotlin.Result.Failure) ? outcome4 : null);
                if (result4 == null) {
                    OfflineCodeSubmit.setBooleanAndString(mutableState20, mutableState21, false, "在线校验异常，请稍后重试");
                } else {
                    OfflineCodeSubmit.setBooleanAndString(mutableState20, mutableState21, result4.valid, result4.message);
                }
                mutableState22.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
