/*
 * The remote stop switch ("熔断") in front of the licence check: a feature runs only if
 * LicenseManager2 allows it and AppGate does not block it. The state starts with nothing stopped
 * and is replaced as a whole when a breaker command is applied; collectors of state see each
 * change. A stop of the whole app blocks every key.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class AppGate {
    public static final MutableStateFlow state = StateFlowKt.MutableStateFlow(new AppControlState(false, SetsKt.emptySet()));

    /**
     * The AppControlItem entries of the last breaker command (type 1 for the whole app, type 2 per
     * feature, each with an expiry and a Markdown message); the page router takes a maintenance
     * notice's text from them.
     */
    public static volatile List items = CollectionsKt.emptyList();

    public static AppControlState getState() {
        return (AppControlState) state.getValue();
    }

    /** Replaces the stop state with the one a breaker command carries. */
    public static void apply(AppControlState next) {
        next.getClass();
        state.setValue(next);
    }

    /** True if the feature is stopped remotely, by itself or with the whole app. */
    public static boolean isBlocked(String featureKey) {
        AppControlState s = getState();
        return s.suspended || s.disabledFeatures.contains(featureKey);
    }
}
