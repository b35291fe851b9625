/*
 * The blind-spot "后方来车自动显示" switch row of the settings page: shows the captured settings'
 * enabled flag and saves a toggle through AssistSettingHandler (kind 6, blindspot/enabled), which
 * then calls onChanged. Moved out of ComposeScreenLambda (variant 15).
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BlindSpotAutoShowRow implements Function2 {
    public final BlindSpotSettings settings;
    public final Context context;
    public final Function0 onChanged;

    public BlindSpotAutoShowRow(BlindSpotSettings settings, Context context, Function0 onChanged) {
        this.settings = settings;
        this.context = context;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        BlindSpotSettings blindSpotSettings = this.settings;
        Context context = this.context;
        Function0 onChanged = this.onChanged;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldRun = (changed & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
            boolean enabled = blindSpotSettings.enabled;
            // Here the callback is rebuilt when the context or the onChanged callback
            // changes, unlike the feature cards, which check only the context.
            boolean inputsChanged = composerImpl.changedInstance(context) | composerImpl.changed(onChanged);
            Object onToggle = composerImpl.rememberedValue();
            if (inputsChanged || onToggle == empty) {
                onToggle = new AssistSettingHandler(context, onChanged, (byte) 6);
                composerImpl.updateRememberedValue(onToggle);
            }
            // The switch state comes from the captured settings snapshot. The callback
            // is cached under the two inputs checked above.
            AssistSettingsWidgets.switchRow("\u540e\u65b9\u6765\u8f66\u81ea\u52a8\u663e\u793a", enabled, (Transformer) onToggle,
                    false, null, composerImpl, 6, 24);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return unit;
    }
}
