/*
 * 立即在线校验 on the licence page (ActivationAction kinds 2 and 6, moved verbatim; both delegate
 * here). Kind 2 sets the busy flag, shows the checking message and hands a kind-6 check to a
 * background thread; kind 6 runs LicenseOnline.verifyLicense on the telematics device object
 * (DeviceState.instance: "车联网尚未启动，稍后再试" while the core has not started), shows its answer
 * as a success flag and a message, and clears the busy flag. What the licence server answers is
 * the only way to a licence here: a refusal stays a refusal.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** 在线校验许可：后台向平台拉取许可，结果写回页面状态。 */
public final class OnlineLicenseCheck implements Function0 {
    public final byte kind;
    public final MutableState stateOne;
    public final MutableState stateTwo;
    public final MutableState stateThree;

    /**
     * Kind 2: (busy flag, message flag, message text); kind 6: (message flag, message text, busy
     * flag), the order kind 2 builds its child in.
     */
    public OnlineLicenseCheck(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, byte b) {
        this.kind = b;
        this.stateOne = mutableState;
        this.stateTwo = mutableState2;
        this.stateThree = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                MutableState mutableState7 = this.stateOne;
                MutableState mutableState8 = this.stateTwo;
                MutableState mutableState9 = this.stateThree;
                mutableState7.setValue(Boolean.TRUE);
                OfflineCodeSubmit.setBooleanAndString(mutableState8, mutableState9, true, "正在联网校验…");
                // The child receives (message flag, message text, busy flag). For states A, B, C
                // here, it is built as (B, C, A), so it writes the result into B and C and resets
                // A to false when done.
                OnlineLicenseCheck child = new OnlineLicenseCheck(mutableState8, mutableState9, mutableState7, (byte) 6);
                BackgroundTasks.submit(child::invoke);
                return Unit.INSTANCE;
            default:
                MutableState mutableState17 = this.stateOne;
                MutableState mutableState18 = this.stateTwo;
                MutableState mutableState19 = this.stateThree;
                Object outcome3;
                // If DeviceState has no instance yet, a failed result with a try-again-later
                // message is made and verifyLicense is not called.
                try {
                    DeviceState deviceState = DeviceState.instance;
                    if (deviceState == null) {
                        outcome3 = new VerificationResult("车联网尚未启动，稍后再试", false);
                    } else {
                        outcome3 = LicenseOnline.verifyLicense(deviceState);
                    }
                } catch (Throwable th3) {
                    outcome3 = ResultKt.createFailure(th3);
                }
                Throwable failure3 = Result.exceptionOrNull(outcome3);
                if (failure3 != null) {
                    AppLogger.log("W", "许可", "在线校验异常", failure3);
                }
                VerificationResult result3 = (VerificationResult) (!(outcome3 instanceof kotlin.Result.Failure) ? outcome3 : null);
                if (result3 == null) {
                    OfflineCodeSubmit.setBooleanAndString(mutableState17, mutableState18, false, "在线校验异常，请稍后重试");
                } else {
                    OfflineCodeSubmit.setBooleanAndString(mutableState17, mutableState18, result3.valid, result3.message);
                }
                // The busy flag is cleared on every path, including when the check threw.
                mutableState19.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
