/*
 * The 变道辅助 feature card of the driving-assist settings page: the master switch (drivingassist/lane_change_enabled) with its
 * description. A toggle is saved to the settings store and then bumps the page's refresh state so
 * the settings are reloaded. Moved out of ComposeScreenLambda (variant 11).
 */
package unnamed;

import android.content.Context;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SwapHorizKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LaneChangeFeatureCard implements Function2 {
    public final DrivingAssistConfig settings;
    public final Context context;
    public final MutableIntState state;

    public LaneChangeFeatureCard(DrivingAssistConfig settings, Context context, MutableIntState state) {
        this.settings = settings;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        DrivingAssistConfig settings = this.settings;
        Context context = this.context;
        MutableIntState state = this.state;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldRun = (changed & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
            ImageVector icon = SwapHorizKt.getSwapHoriz(Icons.Filled.INSTANCE);
            boolean enabled = settings.laneChangeEnabled;
            // The toggle callback is rebuilt only when the context instance changes.
            // The captured IntState comes from the first build.
            boolean contextChanged = composerImpl.changedInstance(context);
            Object onToggle = composerImpl.rememberedValue();
            if (contextChanged || onToggle == empty) {
                // Variants 11, 12 and 13 build the same callback type. They differ
                // only in the byte passed to FeatureToggleLambda and in the settings,
                // icon and texts they show.
                onToggle = (Transformer) value -> {
                    ConfigStore2.getInstance(context).putBoolean("drivingassist", "lane_change_enabled", (Boolean) value);
                    state.setIntValue(state.getIntValue() + 1);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(onToggle);
            }
            // The card's enabled value comes from the captured settings snapshot, so
            // it updates only when this lambda is recreated or re-executed with new
            // settings.
            AssistSettingsScreens.masterSwitchRow("\u53d8\u9053\u8f85\u52a9", icon, enabled, (Transformer) onToggle,
                    "**\u603b\u5f00\u5173**\uff1a\u5173\u95ed\u540e\u8f6c\u5411\u706f\u3001\u65b9\u5411\u76d8\u4e24\u4e2a\u89e6\u53d1**\u90fd\u505c\u7528**\uff08\u5e95\u90e8\u300c\u9ad8\u7ea7\u53c2\u6570 \u00b7 \u53d8\u9053\u8f85\u52a9\u300d\u91cc\u7684\u4e24\u4e2a\u5f00\u5173\u4fdd\u6301\u539f\u503c\uff0c\u91cd\u65b0\u6253\u5f00\u603b\u5f00\u5173\u65f6\u6062\u590d\uff09\u3002\n\n- \u6253\u5f00\u540e\uff1a\u6253\u5de6 / \u53f3\u8f6c\u5411\u706f\u6216\u65b9\u5411\u76d8\u8f6c\u89d2\u8d85\u8fc7\u9608\u503c\u65f6\u663e\u793a\u5bf9\u5e94\u4fa7\u753b\u9762\uff0c**\u53cc\u95ea\u4e0d\u89e6\u53d1**\uff1b\n- \u89d2\u5ea6\u9608\u503c\u3001\u56de\u6b63\u8fdf\u6ede\u3001\u89e6\u53d1\u8f66\u901f\u5728\u4e0b\u65b9\u300c\u9ad8\u7ea7\u53c2\u6570 \u00b7 \u53d8\u9053\u8f85\u52a9\u300d\u91cc\uff1b\n- \u753b\u9762\u5c3a\u5bf8 / \u65b9\u5411 / \u663e\u793a\u65f6\u957f\u662f\u4e09\u4e2a\u529f\u80fd**\u5171\u7528**\u7684\u4e00\u4efd\uff08\u89c1\u300c\u663e\u793a\u8bbe\u7f6e\u300d\uff09\u3002",
                    composerImpl, 390);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return unit;
    }
}
