/*
 * The effect MaintenanceNotice starts for the feature it shows (keyed on the feature key): logs
 * that the page is showing the maintenance notice instead of the feature. Runs once per key and
 * finishes without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaintenanceNoticeEffect implements Function2 {
    public final String featureKey;
    public final String title;

    public MaintenanceNoticeEffect(String featureKey, String title) {
        this.featureKey = featureKey;
        this.title = title;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AppLogger.log("I", "熔断", "显示维护提示：「" + this.title + "」（" + this.featureKey + "）", null);
        return Unit.INSTANCE;
    }
}
