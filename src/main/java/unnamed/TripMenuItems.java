/*
 * Items of the trip selector menu (the LicenseScreenContent default branch, which drew them under
 * the name "versions"): one menu item per trip group in list order, labelled with the group's
 * start time, distance and part count. Choosing one reports the group trip's start time to
 * onSelect and closes the menu. An empty list emits nothing.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TripMenuItems implements Function3 {
    public final List groups;
    public final Transformer onSelect;
    public final MutableState expanded;

    public TripMenuItems(List groups, Transformer onSelect, MutableState expanded) {
        this.groups = groups;
        this.onSelect = onSelect;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedFlags) {
        Unit done = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        // Default branch: one tile per AppVersionInfo in list order. An empty list
        // emits nothing.
        Iterable versions = this.groups;
        Transformer onSelect = this.onSelect;
        MutableState targetState = this.expanded;
        Composer composer = (Composer) composerObject;
        int flags = (Integer) changedFlags;
        boolean shouldRun = (flags & 0x11) != 16;
        if (composer.shouldExecute(shouldRun, flags & 1)) {
            // Each item takes its own remembered slots in iteration order. If the list
            // shifts, the changedInstance check finds a different item at that
            // position and rebuilds the selection action.
            for (TripGroup appVersionInfo : (Iterable<TripGroup>) versions) {
                ComposableLambdaImpl label = CarHelper.rememberTaskState(-1912106792,
                        (Function2) (c, f) -> {
                            Trip trip = appVersionInfo.trip;
                            String startText = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(trip.startedAtMs));
                            String countText = appVersionInfo.count > 1 ? " \u00b7 " + appVersionInfo.count + " \u6bb5" : "";
                            TextComposables.text(String.format(startText + " \u00b7 %.1f km%s", Arrays.copyOf(new Object[]{Float.valueOf(trip.distanceKm), countText}, 2)),
                                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
                            return Unit.INSTANCE;
                        }, composer);
                boolean selectChanged = composer.changed(onSelect) | composer.changedInstance(appVersionInfo);
                Object selectValue = composer.rememberedValue();
                if (selectChanged || selectValue == empty) {
                    // The selection action captures the callback, the item and the
                    // target-version state.
                    selectValue = (Function0) () -> {
                        onSelect.transform(Long.valueOf(appVersionInfo.trip.startedAtMs));
                        targetState.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(selectValue);
                }
                AndroidMenu_androidKt.DropdownMenuItem((Function2) label, (Function0) selectValue, null, null, null, false, null, null, null, composer,
                        6, 508);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return done;
    }
}
