/*
 * The remote stop ("熔断") state that AppGate holds: whether the whole app is stopped and which
 * feature keys are stopped one by one. Immutable; a breaker command replaces it as a whole.
 */
package unnamed;

import java.util.Set;

public final class AppControlState {
    /** The whole app is stopped: every gated feature counts as stopped. */
    public final boolean suspended;
    /** Feature keys stopped individually. */
    public final Set disabledFeatures;

    public AppControlState(boolean suspended, Set disabledFeatures) {
        this.suspended = suspended;
        this.disabledFeatures = disabledFeatures;
    }

    @Override
    public final String toString() {
        return "AppControlState(suspended=" + this.suspended + ", disabledFeatures=" + this.disabledFeatures + ")";
    }
}
