/*
 * Where a Car Play connection stands: the SetupStep, when the flow and the current step started
 * (elapsed-realtime ms), the negotiation deadline and when the channels came up (0 when not in
 * that step), a free-text detail for the current step, whether the optional step is on, the four
 * check results, and the error code and message of a failed flow. Instances never change.
 */
package unnamed;

import java.util.Objects;

public final class CarPlayFlow {
    public final SetupStep state;
    public final long startedAt;
    public final long stageSince;
    public final long deadlineAt;
    public final long channelsSince;
    public final String detail;
    public final boolean optionalEnabled;
    public final CheckState readyCheck;
    public final CheckState firstCheck;
    public final CheckState secondCheck;
    public final CheckState optionalCheck;
    public final String errorCode;
    public final String errorMessage;

    /** An idle flow: nothing started, every check pending, the optional step on. */
    public CarPlayFlow() {
        this(SetupStep.Idle, 0L, 0L, 0L, 0L, "", true, CheckState.Pending, CheckState.Pending,
                CheckState.Pending, CheckState.Pending, null, "");
    }

    public CarPlayFlow(SetupStep state, long startedAt, long stageSince, long deadlineAt, long channelsSince,
                       String detail, boolean optionalEnabled, CheckState readyCheck, CheckState firstCheck,
                       CheckState secondCheck, CheckState optionalCheck, String errorCode, String errorMessage) {
        this.state = state;
        this.startedAt = startedAt;
        this.stageSince = stageSince;
        this.deadlineAt = deadlineAt;
        this.channelsSince = channelsSince;
        this.detail = detail;
        this.optionalEnabled = optionalEnabled;
        this.readyCheck = readyCheck;
        this.firstCheck = firstCheck;
        this.secondCheck = secondCheck;
        this.optionalCheck = optionalCheck;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CarPlayFlow)) return false;
        CarPlayFlow that = (CarPlayFlow) o;
        return state == that.state && startedAt == that.startedAt && stageSince == that.stageSince
                && deadlineAt == that.deadlineAt && channelsSince == that.channelsSince
                && Objects.equals(detail, that.detail) && optionalEnabled == that.optionalEnabled
                && readyCheck == that.readyCheck && firstCheck == that.firstCheck && secondCheck == that.secondCheck
                && optionalCheck == that.optionalCheck && Objects.equals(errorCode, that.errorCode)
                && Objects.equals(errorMessage, that.errorMessage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(state, startedAt, stageSince, deadlineAt, channelsSince, detail, optionalEnabled,
                readyCheck, firstCheck, secondCheck, optionalCheck, errorCode, errorMessage);
    }

    @Override
    public String toString() {
        return "CarPlayFlow(state=" + state + ", startedAt=" + startedAt + ", stageSince=" + stageSince
                + ", deadlineAt=" + deadlineAt + ", channelsSince=" + channelsSince + ", detail=" + detail
                + ", optionalEnabled=" + optionalEnabled + ", readyCheck=" + readyCheck + ", firstCheck=" + firstCheck
                + ", secondCheck=" + secondCheck + ", optionalCheck=" + optionalCheck + ", errorCode=" + errorCode
                + ", errorMessage=" + errorMessage + ")";
    }
}
