/*
 * The switch inside the 画面裁剪 card of the 显示设置 section: it shows whether lane-change views are
 * cropped to the calibrated frame and stores a change under camera_crop_usage (FeatureGate), then
 * bumps the section's mode controller. Moved out of ActionLambda2 (kind 4, the switch) and
 * ContinuationDispatcher (kind 22 / recordLaneChangeUsage, its change handler).
 */
package unnamed;

import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CropUsageSwitch implements Function2 {
    public final boolean flag;
    public final FeatureGate useCase;
    public final MutableIntState cameraController;

    public CropUsageSwitch(boolean flag, FeatureGate useCase, MutableIntState cameraController) {
        this.flag = flag;
        this.useCase = useCase;
        this.cameraController = cameraController;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object empty = Composer.Companion.getEmpty();
        boolean flag = this.flag;
        MutableIntState cameraController = this.cameraController;
        FeatureGate useCase = this.useCase;
        int changed = (Integer) changedArg;
        boolean shouldRecompose = (changed & 3) != 2;
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute(shouldRecompose, changed & 1)) {
            boolean controllerChanged = composer.changedInstance(cameraController);
            Object onCheckedChange = composer.rememberedValue();
            // Keyed on cameraController alone, so a different useCase with the same
            // controller reuses the stored ContinuationDispatcher.
            if (controllerChanged || onCheckedChange == empty) {
                onCheckedChange = (Function1) enabled -> recordLaneChangeUsage(useCase, cameraController, (Boolean) enabled);
                composer.updateRememberedValue(onCheckedChange);
            }
            // flag is the switch state, and the cached ContinuationDispatcher is its
            // change callback.
            SwitchKt.Switch(flag, (Function1) onCheckedChange, null, null, false, null, null, composer, 0, 124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Object recordLaneChangeUsage(
            FeatureGate featureGate,
            MutableIntState dashcamManager,
            Boolean enabled
    ) {
        SourceMode mode = SourceMode.LANE_CHANGE;
        featureGate.getClass();
        mode.getClass();
        ConfigStore2 configStore2 = featureGate.store;
        // Locale.ROOT keeps the key's lowercasing the same on every device locale.
        String modeKey = mode.name().toLowerCase(Locale.ROOT);
        modeKey.getClass();
        // Stores the flag as the text "true" or "false" under the lowercased mode name.
        configStore2.putString(
                "camera_crop_usage", modeKey, String.valueOf(
                        enabled.booleanValue()
                )
        );
        // Bumps the controller's version by one after the setting has been stored.
        dashcamManager.setIntValue(dashcamManager.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
