/*
 * Answer of a recording pre-check: whether recording may start now, and when it may not, the
 * reason that the callers log.
 */
package unnamed;

public final class TriggerDecision {
    public final boolean allowed;
    /**
     * Null when allowed.
     */
    public final String reason;

    public TriggerDecision(boolean allowed, String reason) {
        this.allowed = allowed;
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "TriggerDecision(allowed=" + allowed + ", reason=" + reason + ")";
    }
}
