/*
 * The 功能开关 section of the driving-assist settings page: one card holding FeatureToggleContent
 * (the lane-change, blind-spot and narrow-road feature cards) over the configs it loads. The
 * remembered refresh state plays the mode controller: a saved switch bumps it and the configs are
 * reloaded. Moved out of AssistSettingsScreens (blindSpotEnabledSection).
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class FeatureSwitchSection {
    private FeatureSwitchSection() {
    }

    /**
     * Loads and caches the same values as blindSpotSection: controller, DrivingAssistConfig,
     * AlertSettings and BlindSpotSettings, refreshed on mode change. It keeps no expansion flags
     * and hands enabled with those values to FeatureToggleContent in a single card.
     */
    public static final void blindSpotEnabledSection(boolean enabled, Composer composer, int z) {
        Composer b = (Composer) composer;
        b.startRestartGroup(1496551539);
        // A flipped enabled sets 4, which leaves bit 1 clear, so (i1 & 3) != 2 holds and the body
        // runs. An unchanged value sets 2, and then the body can be skipped unless bit 0 is set.
        int i1 = (b.changed(enabled) ? 4 : 2) | z;
        if (b.shouldExecute((i1 & 3) != 2, i1 & 1)) {
            Context context = (Context) b.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ThemeColors.getColors(b);
            Object o = b.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (o == empty) {
                o = SnapshotIntStateKt.mutableIntStateOf(0);
                b.updateRememberedValue(o);
            }
            MutableIntState controller = (MutableIntState) o;
            boolean d = b.changed(controller.getIntValue());
            Object o1 = b.rememberedValue();
            if (d || o1 == empty) {
                o1 = DrivingAssistConfigLoader.load(context);
                b.updateRememberedValue(o1);
            }
            DrivingAssistConfig bs = (DrivingAssistConfig) o1;
            boolean d2 = b.changed(controller.getIntValue());
            Object o2 = b.rememberedValue();
            if (d2 || o2 == empty) {
                o2 = NarrowAssistConfigLoader.load(context);
                b.updateRememberedValue(o2);
            }
            AlertSettings h = (AlertSettings) o2;
            boolean d3 = b.changed(controller.getIntValue());
            Object o3 = b.rememberedValue();
            if (d3 || o3 == empty) {
                ConfigStore2 store = ConfigStore2.getInstance(context);
                OverlayPrefs overlay = OverlaySettingsLoader.load(context);
                boolean blindSpotEnabled = store.getBoolean("blindspot", "enabled", true);
                // Clamped the same way as in blindSpotSection, so a stored 90 is read as 60.
                int minSpeed = RangesKt.coerceIn(store.getInt("blindspot", 0, "speed_min_kmh"), 0, 60);
                // milliseconds rounded up to whole seconds
                int holdSeconds = (int) ((overlay.lingerMs + 999L) / 1000L);
                int displayMode = overlay.sizeLevel;
                // Built with the same argument order as in blindSpotSection, so both sections
                // derive equal settings from the same storage.
                o3 = new BlindSpotSettings(minSpeed, holdSeconds, displayMode, blindSpotEnabled);
                b.updateRememberedValue(o3);
            }
            BlindSpotSettings blindSpotSettings = (BlindSpotSettings) o3;
            SettingsCards.settingsCard(
                    null,
                    false,
                    null,
                    null,
                    (Function3) CarHelper.rememberTaskState(
                            -988701773,
                            new FeatureToggleContent(enabled, bs, context, controller, blindSpotSettings, h),
                            b),
                    b,
                    24576,
                    15
            );
        } else {
            b.skipToGroupEnd();
        }
        ScopeUpdateScope sj = b.endRestartGroup();
        if (sj != null) {
            sj.updateScope((c, x) -> {
                blindSpotEnabledSection(enabled, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(z | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
