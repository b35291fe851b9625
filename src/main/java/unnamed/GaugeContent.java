/*
 * Builds the composable bodies for the speed-limit and radar-distance settings cards, chosen by
 * caseIndex. Cases 0 and 1 draw collapsible cards whose content is a GaugeContent of case 3 or
 * case 2. Those inner cases draw a stepped slider bound to the value state. Each card and slider
 * is enabled only when flag and the matching AlertSettings switch are both true. Slider callbacks
 * are cached through the composer and rebuilt only when their inputs change.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class GaugeContent implements Function2 {

    public final byte caseIndex;
    public final MutableState value;
    public final boolean flag;
    public final AlertSettings settings;
    public final Context context;
    public final Function0 onChange;

    /**
     * The two constructors differ only in parameter order; both store the same fields.
     */
    public GaugeContent(boolean flag, AlertSettings alertSettings, MutableState mutableState, Context context, Function0 onChange, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.settings = alertSettings;
        this.value = mutableState;
        this.context = context;
        this.onChange = onChange;
    }

    public GaugeContent(MutableState mutableState, boolean flag, AlertSettings alertSettings, Context context, Function0 valueSource, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.value = mutableState;
        this.flag = flag;
        this.settings = alertSettings;
        this.context = context;
        this.onChange = valueSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                int changed = (Integer) obj2;
                Composer composer = (Composer) obj;
                // Content is built only when N returns true; otherwise Q is called and nothing is
                // drawn.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The inner content uses caseIndex 3, which falls through to the default speed
                    // slider.
                    AssistSettingsWidgets.collapsibleCard("车速上限", null, this.flag && this.settings.lowSpeedTrigger, CarHelper.rememberTaskState(-942527435, new GaugeContent(this.value, this.flag, this.settings, this.context, this.onChange, (byte) 3), composer), composer, 3078, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = (Integer) obj2;
                Composer composer = (Composer) obj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The inner content uses caseIndex 2, the radar distance slider.
                    AssistSettingsWidgets.collapsibleCard("雷达距离", null, this.flag && this.settings.radarTrigger, CarHelper.rememberTaskState(-706357612, new GaugeContent(this.value, this.flag, this.settings, this.context, this.onChange, (byte) 2), composer), composer, 3078, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = (Integer) obj2;
                Composer composer = (Composer) obj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ArrayList distanceLabels = AssistSettingsWidgets.distanceLabelsCm;
                    StringBuilder sb2 = new StringBuilder();
                    // The label is the raw state value plus a unit; for example, 80 becomes 80 cm.
                    sb2.append(this.value.getValue());
                    sb2.append(" cm");
                    String modeName = sb2.toString();
                    float distanceCm = ((Number) this.value.getValue()).intValue();
                    // Radar distance spans 30 to 150 cm in steps of 10, labelled by
                    // distanceLabelsCm, with no explicit value list.
                    ClosedFloatingPointRange floatRange = RangesKt.rangeTo(30.0f, 150.0f);
                    boolean enabled = this.flag && this.settings.radarTrigger;
                    boolean stateChanged = composer.changed(this.value);
                    Object capturedKey2 = composer.rememberedValue();
                    // The cached object from K is reused unless the state changed or the slot
                    // still holds SharedKinds.DEFAULT_KIND. In that case a new one is built and
                    // stored with f0.
                    if (stateChanged || capturedKey2 == Composer.Companion.getEmpty()) {
                        capturedKey2 = new StateValueSetter(this.value, (byte) 0);
                        composer.updateRememberedValue(capturedKey2);
                    }
                    Transformer transformer = (Transformer) capturedKey2;
                    // The non-short-circuit | makes all three input checks run every time.
                    boolean inputsChanged = composer.changedInstance(this.context) | composer.changed(this.value) | composer.changed(this.onChange);
                    Object capturedKey3 = composer.rememberedValue();
                    if (inputsChanged || capturedKey3 == Composer.Companion.getEmpty()) {
                        // Tag 1 is used here and tag 0 in the speed slider; the task captures the
                        // context, the state and onChange.
                        capturedKey3 = new ConfigSaveTask(this.context, this.value, this.onChange, (byte) 1);
                        composer.updateRememberedValue(capturedKey3);
                    }
                    AssistSettingsWidgets.sliderWithSteps(modeName, distanceCm, floatRange, 10.0f, enabled, distanceLabels, null, transformer, (Function0) capturedKey3, composer, 0, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int changed = (Integer) obj2;
                Composer composer = (Composer) obj;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(this.value.getValue());
                    sb3.append(" km/h");
                    String modeName2 = sb3.toString();
                    float speedKmh = ((Number) this.value.getValue()).intValue();
                    ArrayList speedLabels = AssistSettingsWidgets.speedLabelsKmh;
                    ArrayList speedValues = AssistSettingsWidgets.speedValuesKmh;
                    // Speed spans 5 to 30 km/h in steps of 5, with both labels and values supplied
                    // by AssistSettingsScreens.
                    ClosedFloatingPointRange floatRange2 = RangesKt.rangeTo(5.0f, 30.0f);
                    boolean enabled = this.flag && this.settings.lowSpeedTrigger;
                    boolean stateChanged = composer.changed(this.value);
                    Object capturedKey4 = composer.rememberedValue();
                    if (stateChanged || capturedKey4 == Composer.Companion.getEmpty()) {
                        capturedKey4 = new StateValueSetter(this.value, (byte) 1);
                        composer.updateRememberedValue(capturedKey4);
                    }
                    Transformer transformer2 = (Transformer) capturedKey4;
                    boolean inputsChanged = composer.changedInstance(this.context) | composer.changed(this.value) | composer.changed(this.onChange);
                    Object capturedKey5 = composer.rememberedValue();
                    if (inputsChanged || capturedKey5 == Composer.Companion.getEmpty()) {
                        capturedKey5 = new ConfigSaveTask(this.context, this.value, this.onChange, (byte) 0);
                        composer.updateRememberedValue(capturedKey5);
                    }
                    AssistSettingsWidgets.sliderWithSteps(modeName2, speedKmh, floatRange2, 5.0f, enabled, speedLabels, speedValues, transformer2, (Function0) capturedKey5, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
