/*
 * Runs one of eight license-activation UI steps, chosen by kind, each working on three state
 * objects. Kinds 2 and 4 set a busy flag, show a checking message and pass a new ActivationAction
 * of kind 6 or 7 to TaskRunner. That child runs the online license check and then clears the busy
 * flag. Kinds 3 and 5 submit a pasted activation code offline. Kind 0 switches to the privacy
 * settings page, and kind 1 clears three states and stops the LAN export server. Outcomes reach
 * the UI through OfflineCodeSubmit.setBooleanAndString as a success flag and a message.
 */
package unnamed;

public final class ActivationAction implements ValueSource {
    public final byte kind;
    public final k12 stateOne;
    public final k12 stateTwo;
    public final k12 stateThree;

    /**
     * What each of the three states means depends on kind, and the children built in kinds 2 and 4
     * take them in a different order.
     */
    public ActivationAction(k12 mutableState, k12 mutableState2, k12 mutableState3, byte b) {
        this.kind = b;
        this.stateOne = mutableState;
        this.stateTwo = mutableState2;
        this.stateThree = mutableState3;
    }

    @Override // unnamed.ValueSource
    public final Object get() {
        switch (this.kind) {
            case 0:
                k12 mutableState = this.stateOne;
                k12 mutableState2 = this.stateTwo;
                k12 mutableState3 = this.stateThree;
                // Kind 0 clears the second state's flag, selects the privacy page and sets the
                // title text to the app-settings label.
                mutableState2.setValue(Boolean.FALSE);
                mutableState.setValue(SettingsPage.PRIVACY);
                mutableState3.setValue("应用设置");
                return mm3.a;
            case 1:
                k12 mutableState4 = this.stateOne;
                k12 mutableState5 = this.stateTwo;
                k12 mutableState6 = this.stateThree;
                mutableState4.setValue(null);
                mutableState5.setValue(null);
                mutableState6.setValue(null);
                // stop is called only when a server exists, and the static reference is cleared
                // either way, so a second call finds null and does nothing.
                LanExportServer lanExportServer = VideoExportUtil.helper;
                if (lanExportServer != null) {
                    lanExportServer.stop();
                }
                VideoExportUtil.helper = null;
                return mm3.a;
            case 2:
                // Online check start, moved to OnlineLicenseCheck (H111)
                return new OnlineLicenseCheck(this.stateOne, this.stateTwo, this.stateThree, (byte) 2).invoke();
            case 3:
                // Offline code submit, moved to OfflineCodeSubmit (H94)
                return new OfflineCodeSubmit(this.stateOne, this.stateTwo, this.stateThree).invoke();
            case 4:
                k12 mutableState12 = this.stateOne;
                k12 mutableState13 = this.stateTwo;
                k12 mutableState14 = this.stateThree;
                mutableState12.setValue(Boolean.TRUE);
                OfflineCodeSubmit.setBooleanAndString(mutableState13, mutableState14, true, "正在联网校验…");
                TaskRunner.run(new ActivationAction(mutableState13, mutableState14, mutableState12, (byte) 7));
                return mm3.a;
            case 5:
                // Same flow as kind 3, moved to OfflineCodeSubmit (H94)
                return new OfflineCodeSubmit(this.stateOne, this.stateTwo, this.stateThree).invoke();
            case 6:
                // Online check, moved to OnlineLicenseCheck (H111)
                return new OnlineLicenseCheck(this.stateOne, this.stateTwo, this.stateThree, (byte) 6).invoke();
            default:
                // Same steps as kind 6; kind 4 schedules this child.
                k12 mutableState20 = this.stateOne;
                k12 mutableState21 = this.stateTwo;
                k12 mutableState22 = this.stateThree;
                Object outcome4;
                try {
                    DeviceState deviceState = DeviceState.instance;
                    if (deviceState == null) {
                        outcome4 = new VerificationResult("车联网尚未启动，稍后再试", false);
                    } else {
                        outcome4 = AppHelpers.verifyLicense(deviceState);
                    }
                } catch (Throwable th4) {
                    outcome4 = new im2(th4);
                }
                Throwable failure4 = jm2.a(outcome4);
                if (failure4 != null) {
                    AppLogger appLogger4 = AppLogger.instance;
                    AppLogger.log("W", "许可", "在线校验异常", failure4);
                }
                VerificationResult result4 = (VerificationResult) (!(outcome4 instanceof im2) ? outcome4 : null);
                if (result4 == null) {
                    OfflineCodeSubmit.setBooleanAndString(mutableState20, mutableState21, false, "在线校验异常，请稍后重试");
                } else {
                    OfflineCodeSubmit.setBooleanAndString(mutableState20, mutableState21, result4.valid, result4.message);
                }
                mutableState22.setValue(Boolean.FALSE);
                return mm3.a;
        }
    }
}
