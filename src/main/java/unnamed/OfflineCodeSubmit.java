/*
 * Submits a pasted offline activation code (ActivationAction kinds 3 and 5, moved verbatim): the
 * input is trimmed, an empty one gets the paste-first prompt, otherwise LicenseManager checks the
 * code (Base32 with checksum, signed payload, LicenseCrypto) and its result reaches the page as a
 * success flag and a message. AppScreens.setBooleanState / setBooleanAndString moved here too
 * (the page's result setters).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/** 提交激活码：离线校验并把结果写回页面状态。 */
public final class OfflineCodeSubmit implements Function0 {
    /** The code typed or pasted into the field. */
    public final MutableState stateOne;
    /** The result's success flag. */
    public final MutableState stateTwo;
    /** The result's message. */
    public final MutableState stateThree;

    public OfflineCodeSubmit(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.stateOne = mutableState;
        this.stateTwo = mutableState2;
        this.stateThree = mutableState3;
    }

    public static final void setBooleanState(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final void setBooleanAndString(MutableState flag, MutableState text, boolean value, String message) {
        flag.setValue(value);
        text.setValue(message);
    }

    @Override
    public final Object invoke() {
                MutableState stateFlowWrapper = this.stateOne;
                MutableState mutableState10 = this.stateTwo;
                MutableState mutableState11 = this.stateThree;
                // Whitespace is trimmed first, so input of only spaces counts as empty and gets
                // the paste-first prompt without calling activateOfflineCode.
                String input = StringsKt.trim((CharSequence) (String) stateFlowWrapper.getValue()).toString();
                if (input.length() == 0) {
                    setBooleanAndString(mutableState10, mutableState11, false, "请先粘贴激活码");
                } else {
                    Object outcome;
                    // Any throwable from activateOfflineCode is captured as a Result failure instead of
                    // propagating, so one of the messages below is always shown.
                    try {
                        outcome = LicenseManager.INSTANCE.activateOfflineCode(input);
                    } catch (Throwable th) {
                        outcome = ResultKt.createFailure(th);
                    }
                    Throwable failure = Result.exceptionOrNull(outcome);
                    if (failure != null) {
                        AppLogger.log("W", "许可", "提交激活码异常", failure);
                    }
                    // A failure outcome becomes null here and shows the generic retry message;
                    // otherwise the result's own success flag and message are shown.
                    LicenseResult result = (LicenseResult) (!(outcome instanceof kotlin.Result.Failure) ? outcome : null);
                    if (result == null) {
                        setBooleanAndString(mutableState10, mutableState11, false, "激活码处理异常，请重试");
                    } else {
                        setBooleanAndString(mutableState10, mutableState11, result.success, result.message);
                    }
                }
                return Unit.INSTANCE;
    }
}
