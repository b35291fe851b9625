/*
 * Immutable snapshot of a telematics client's state. It covers running and registration flags,
 * device id and kid, base URL, websocket status, clock offset, last heartbeat, policy version,
 * last errors, sequence number, registration-code flag, reconnect delay, canonical signature
 * string and its self-check, offline queue size and certificate expiry. equals compares all
 * eighteen fields, hashCode folds them in declaration order with multiplier 31, and toString lists
 * them all.
 */
package unnamed;

public final class TelematicsStatus {
    public final boolean running;
    public final boolean registered;
    public final long deviceId;
    public final String kid;
    public final String baseUrl;
    public final boolean wsOnline;
    public final long clockOffsetSec;
    public final long lastHeartbeatAtMs;
    public final int policyVersion;
    public final String lastError;
    public final String lastRegisterError;
    public final long seq;
    public final boolean registerCodeConfigured;
    public final long reconnectDelayMs;
    public final String signatureCanonical;
    public final boolean signatureSelfVerified;
    public final int offlineQueueSize;
    public final long certValidUntilMs;

    public TelematicsStatus(boolean running, boolean registered, long deviceId, String kid, String baseUrl, boolean wsOnline,
                            long clockOffsetSec, long lastHeartbeatAtMs, int policyVersion, String lastError, String lastRegisterError, long seq,
                            boolean registerCodeConfigured, long reconnectDelayMs, String signatureCanonical, boolean signatureSelfVerified, int offlineQueueSize, long certValidUntilMs) {
        // Only lastError, lastRegisterError and signatureCanonical are null-checked here; a null
        // value throws NullPointerException. kid and baseUrl are stored as passed.
        lastError.getClass();
        lastRegisterError.getClass();
        signatureCanonical.getClass();
        this.running = running;
        this.registered = registered;
        this.deviceId = deviceId;
        this.kid = kid;
        this.baseUrl = baseUrl;
        this.wsOnline = wsOnline;
        this.clockOffsetSec = clockOffsetSec;
        this.lastHeartbeatAtMs = lastHeartbeatAtMs;
        this.policyVersion = policyVersion;
        this.lastError = lastError;
        this.lastRegisterError = lastRegisterError;
        this.seq = seq;
        this.registerCodeConfigured = registerCodeConfigured;
        this.reconnectDelayMs = reconnectDelayMs;
        this.signatureCanonical = signatureCanonical;
        this.signatureSelfVerified = signatureSelfVerified;
        this.offlineQueueSize = offlineQueueSize;
        this.certValidUntilMs = certValidUntilMs;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof TelematicsStatus) {
            TelematicsStatus other = (TelematicsStatus) object;
            // The fields are compared in declaration order, and the first difference ends the
            // check. kid and baseUrl are compared by calling equals on this instance's values, so
            // a status holding a null kid or baseUrl throws NullPointerException when it is the
            // receiver. The other strings go through ObjectUtils.areEqual.
            if (this.running != other.running || this.registered != other.registered || this.deviceId != other.deviceId || !this.kid.equals(other.kid) || !this.baseUrl.equals(other.baseUrl) || this.wsOnline != other.wsOnline || this.clockOffsetSec != other.clockOffsetSec || this.lastHeartbeatAtMs != other.lastHeartbeatAtMs || this.policyVersion != other.policyVersion || !java.util.Objects.equals(this.lastError, other.lastError) || !java.util.Objects.equals(this.lastRegisterError, other.lastRegisterError) || this.seq != other.seq || this.registerCodeConfigured != other.registerCodeConfigured || this.reconnectDelayMs != other.reconnectDelayMs || !java.util.Objects.equals(this.signatureCanonical, other.signatureCanonical) || this.signatureSelfVerified != other.signatureSelfVerified || this.offlineQueueSize != other.offlineQueueSize || this.certValidUntilMs != other.certValidUntilMs) {
                return false;
            }
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from running times 31. Each step adds one field's hash to the running
        // total and multiplies by 31, in the same order equals checks them.
        int result =
                Boolean.hashCode(this.running) * 31;
        result = (result + Boolean.hashCode(this.registered)) * 31;
        result = (result + Long.hashCode(this.deviceId)) * 31;
        result = (result + this.kid.hashCode()) * 31;
        result = (result + this.baseUrl.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.wsOnline)) * 31;
        result = (result + Long.hashCode(this.clockOffsetSec)) * 31;
        result = (result + Long.hashCode(this.lastHeartbeatAtMs)) * 31;
        result = (result + Integer.hashCode(this.policyVersion)) * 31;
        // lastError, lastRegisterError and signatureCanonical always take part in the hash as
        // non-null strings, because the constructor rejects null for them.
        result = (result + this.lastError.hashCode()) * 31;
        result = (result + this.lastRegisterError.hashCode()) * 31;
        result = (result + Long.hashCode(this.seq)) * 31;
        result = (result + Boolean.hashCode(this.registerCodeConfigured)) * 31;
        result = (result + Long.hashCode(this.reconnectDelayMs)) * 31;
        result = (result + this.signatureCanonical.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.signatureSelfVerified)) * 31;
        result = (result + Integer.hashCode(this.offlineQueueSize)) * 31;
        // certValidUntilMs is added last with no further multiply, so it is the lowest-order term
        // of the hash.
        return Long.hashCode(this.certValidUntilMs) + result;
    }

    @Override
    public final String toString() {
        // Every field is printed verbatim, including all strings, with no escaping or truncation.
        StringBuilder builder = new StringBuilder("TelematicsStatus(running=").append(this.running).append(", registered=").append(this.registered).append(", deviceId=");
        builder.append(this.deviceId);
        builder.append(", kid=");
        builder.append(this.kid);
        builder.append(", baseUrl=");
        builder.append(this.baseUrl);
        builder.append(", wsOnline=");
        builder.append(this.wsOnline);
        // The label for the next field is appended together with clockOffsetSec, so the labels
        // here must stay in step with the plain append calls that follow.
        builder.append(", clockOffsetSec=").append(this.clockOffsetSec).append(", lastHeartbeatAtMs=");
        builder.append(this.lastHeartbeatAtMs);
        builder.append(", policyVersion=");
        builder.append(this.policyVersion);
        builder.append(", lastError=").append(this.lastError).append(", lastRegisterError=").append(this.lastRegisterError);
        builder.append(", seq=").append(this.seq).append(", registerCodeConfigured=");
        builder.append(this.registerCodeConfigured);
        builder.append(", reconnectDelayMs=");
        builder.append(this.reconnectDelayMs);
        builder.append(", signatureCanonical=");
        builder.append(this.signatureCanonical);
        builder.append(", signatureSelfVerified=");
        builder.append(this.signatureSelfVerified);
        builder.append(", offlineQueueSize=");
        builder.append(this.offlineQueueSize);
        builder.append(", certValidUntilMs=");
        // The closing parenthesis is appended with certValidUntilMs.
        return builder.append(this.certValidUntilMs).append(")").toString();
    }
}
