/*
 * The 窄路辅助 feature card of the driving-assist settings page: the master switch (narrowassist/master_enabled) with its
 * description. A toggle is saved to the settings store and then bumps the page's refresh state so
 * the settings are reloaded. Moved out of ComposeScreenLambda (variant 13).
 */
package unnamed;

import android.content.Context;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.UnfoldLessKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NarrowFeatureCard implements Function2 {
    public final AlertSettings settings;
    public final Context context;
    public final MutableIntState state;

    public NarrowFeatureCard(AlertSettings settings, Context context, MutableIntState state) {
        this.settings = settings;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        AlertSettings settings = this.settings;
        Context context = this.context;
        MutableIntState state = this.state;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldRun = (changed & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
            ImageVector icon = UnfoldLessKt.getUnfoldLess(Icons.Filled.INSTANCE);
            boolean enabled = settings.enabled;
            boolean contextChanged = composerImpl.changedInstance(context);
            Object onToggle = composerImpl.rememberedValue();
            if (contextChanged || onToggle == empty) {
                // The toggle callback is cached on the context only, the same as in
                // the other two feature cards.
                onToggle = (Transformer) value -> {
                    ConfigStore2.getInstance(context).putBoolean("narrowassist", "master_enabled", (Boolean) value);
                    state.setIntValue(state.getIntValue() + 1);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(onToggle);
            }
            AssistSettingsScreens.masterSwitchRow("\u7a84\u8def\u8f85\u52a9", icon, enabled, (Transformer) onToggle,
                    "**\u603b\u5f00\u5173**\uff1a\u5173\u95ed\u540e\u300c\u4f4e\u901f\u81ea\u52a8\u663e\u793a\u300d\u4e0e\u300c\u96f7\u8fbe\u611f\u5e94\u300d**\u90fd\u505c\u7528**\uff08\u5e95\u90e8\u4e24\u4e2a\u5f00\u5173\u4fdd\u6301\u539f\u503c\uff0c\u91cd\u65b0\u6253\u5f00\u603b\u5f00\u5173\u65f6\u6062\u590d\uff09\u3002\n\n- \u6253\u5f00\u540e\uff1a\u8f66\u901f\u4f4e\u4e8e\u8bbe\u5b9a\u4e0a\u9650\u3001\u6216\u4fa7\u9762\u96f7\u8fbe\u6d4b\u5230\u969c\u788d\u7269\u65f6\u81ea\u52a8\u663e\u793a\u753b\u9762\uff1b\n- \u672c\u529f\u80fd**\u56fa\u5b9a\u5782\u76f4\u753b\u9762\u3001\u56fa\u5b9a\u53cc\u89c6\u89d2**\uff08\u5de6\u53f3\u5e76\u6392\uff09\uff0c\u4e0d\u53c2\u4e0e\u300c\u753b\u9762\u65b9\u5411\u300d\uff0c\u4e5f\u4e0d\u6295\u62ac\u5934\u663e\u793a\uff1b\n- \u8f66\u901f\u4e0a\u9650\u3001\u96f7\u8fbe\u8ddd\u79bb\u5728\u4e0b\u65b9\u300c\u9ad8\u7ea7\u53c2\u6570 \u00b7 \u7a84\u8def\u8f85\u52a9\u300d\u91cc\u3002",
                    composerImpl, 390);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return unit;
    }
}
