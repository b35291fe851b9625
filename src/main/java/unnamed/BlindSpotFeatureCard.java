/*
 * The 盲区辅助 feature card of the driving-assist settings page: the blind-spot master switch with
 * its description. A toggle is saved through AssistSettingHandler (kind 6, blindspot/enabled) and
 * then bumps the page's refresh state so the settings are reloaded. Moved out of
 * ComposeScreenLambda (variant 12).
 */
package unnamed;

import android.content.Context;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SensorsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlindSpotFeatureCard implements Function2 {
    public final BlindSpotSettings settings;
    public final Context context;
    public final MutableIntState state;

    public BlindSpotFeatureCard(BlindSpotSettings settings, Context context, MutableIntState state) {
        this.settings = settings;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        BlindSpotSettings blindSpotSettings = this.settings;
        Context context = this.context;
        MutableIntState state = this.state;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldRun = (changed & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
            ImageVector icon = SensorsKt.getSensors(Icons.Filled.INSTANCE);
            boolean enabled = blindSpotSettings.enabled;
            boolean contextChanged = composerImpl.changedInstance(context);
            Object onToggle = composerImpl.rememberedValue();
            if (contextChanged || onToggle == empty) {
                // Rebuilt only on a change of context, like the other feature cards.
                onToggle = new AssistSettingHandler(context, () -> {
                    state.setIntValue(state.getIntValue() + 1);
                    return Unit.INSTANCE;
                }, (byte) 6);
                composerImpl.updateRememberedValue(onToggle);
            }
            AssistSettingsScreens.masterSwitchRow("\u76f2\u533a\u8f85\u52a9", icon, enabled, (Transformer) onToggle,
                    "**\u603b\u5f00\u5173**\uff1a\u5173\u95ed\u540e\u4fa7\u540e\u65b9\u6765\u8f66\u4e0d\u518d\u81ea\u52a8\u663e\u793a\u753b\u9762\u3002\n\n- \u6253\u5f00\u540e\uff1a**\u4fa7\u540e\u65b9\u6709\u8f66\u63a5\u8fd1**\uff08\u540e\u89c6\u955c\u4e0a\u7684\u5c0f\u8f66\u56fe\u6807\u4eae\u8d77\uff09\u65f6\u81ea\u52a8\u663e\u793a\u76f8\u5e94\u4fa7\u753b\u9762\uff1b\n- \u89e6\u53d1\u8f66\u901f\u4e0b\u9650\u5728\u4e0b\u65b9\u300c\u9ad8\u7ea7\u53c2\u6570 \u00b7 \u76f2\u533a\u8f85\u52a9\u300d\u91cc\uff1b\n- \u753b\u9762\u663e\u793a\u53c2\u6570\u4e0e\u53d8\u9053\u8f85\u52a9\u5171\u7528\u4e00\u4efd\u3002",
                    composerImpl, 390);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return unit;
    }
}
