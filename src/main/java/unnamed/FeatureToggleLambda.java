/*
 * Renders one settings switch row per kind inside a composable call: 0 for lowSpeedAutoShow, 1 for
 * radarTrigger and anything else for suppressPanorama. Each branch follows the same pattern. It
 * decides from the change flags whether to run, then reuses or rebuilds a remembered
 * AssistSettingHandler as the row's toggle handler. It then passes the current setting and the
 * enabled flag to switchRow. The three handlers differ only in their kind byte.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class FeatureToggleLambda implements Function2 {
    public final byte kind;
    public final AlertSettings settings;
    public final Context context;
    public final Function0 state;
    /**
     * Passed unchanged to every row as switchRow's fourth argument.
     */
    public final boolean enabled;

    public FeatureToggleLambda(AlertSettings settings, Context context, Function0 state, boolean enabled, byte kind) {
        this.kind = kind;
        this.settings = settings;
        this.context = context;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        boolean b;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // A remembered value identical to this means no handler has been stored yet, so one is
        // created.
        Object arrangementServices = Composer.Companion.getEmpty();
        Function0 valueSource = this.state;
        Context context = this.context;
        AlertSettings settings = this.settings;
        boolean z = this.enabled;
        switch (i) {
            case 0:
                Composer composer = (Composer) p0;
                // The row runs when p1's low two bits are not exactly 2: p1 = 6 gives false and p1
                // = 7 gives true, and bit 0 goes to shouldExecute separately.
                if ((((Integer) p1).intValue() & 3) != 2) {
                    b = true;
                } else {
                    b = false;
                }
                Composer composerImpl = (Composer) composer;
                // When shouldExecute declines, the row's group is skipped instead of emitted.
                if (composerImpl.shouldExecute(b, ((Integer) p1).intValue() & 1)) {
                    boolean z2 = settings.lowSpeedTrigger;
                    // The handler is rebuilt when the context instance or the value source changes
                    // because it captures both; the bitwise | makes both change checks always run.
                    boolean f = composerImpl.changedInstance(context) | composerImpl.changed(valueSource);
                    Object K = composerImpl.rememberedValue();
                    if (f || K == arrangementServices) {
                        K = new AssistSettingHandler(context, valueSource, (byte) 7);
                        composerImpl.updateRememberedValue(K);
                    }
                    AssistSettingsWidgets.switchRow("低速自动显示", z2, (Transformer) K, z, null, composerImpl, 6, 16);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) != 2) {
                    b = true;
                } else {
                    b = false;
                }
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(b, ((Integer) p1).intValue() & 1)) {
                    boolean z3 = settings.radarTrigger;
                    boolean f2 = composerImpl2.changedInstance(context) | composerImpl2.changed(valueSource);
                    Object K2 = composerImpl2.rememberedValue();
                    if (f2 || K2 == arrangementServices) {
                        K2 = new AssistSettingHandler(context, valueSource, (byte) 9);
                        composerImpl2.updateRememberedValue(K2);
                    }
                    AssistSettingsWidgets.switchRow("雷达感应触发", z3, (Transformer) K2, z, null, composerImpl2, 6, 16);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) p0;
                if ((((Integer) p1).intValue() & 3) != 2) {
                    b = true;
                } else {
                    b = false;
                }
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.shouldExecute(b, ((Integer) p1).intValue() & 1)) {
                    boolean z4 = settings.suppressOemPanorama;
                    boolean f3 = composerImpl3.changedInstance(context) | composerImpl3.changed(valueSource);
                    Object K3 = composerImpl3.rememberedValue();
                    if (f3 || K3 == arrangementServices) {
                        K3 = new AssistSettingHandler(context, valueSource, (byte) 8);
                        composerImpl3.updateRememberedValue(K3);
                    }
                    // Unlike the other rows, this one passes a description text and different
                    // trailing arguments, 24582 and 0, to switchRow.
                    AssistSettingsWidgets.switchRow("压制原车全景", z4, (Transformer) K3, z, "本功能显示画面期间不让原车全景弹出，画面收起后自动恢复；倒车影像不受影响。", composerImpl3, 24582, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
