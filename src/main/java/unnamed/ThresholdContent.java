/*
 * Renders angle-setting cards and sliders as composable bodies, and the byte variant selects which
 * body apply emits. Variants 0 and 1 each draw a collapsible card whose content is a new
 * ThresholdContent with the same state, config, context and key, but with variant 2 or 3. Variant
 * 2 draws a slider over 15 to 60, and variant 3 or any other value draws one over 5 to 30. The
 * shared MutableState feeds the slider label and is passed to both remembered handlers, and
 * ConfigSaveTask also receives the context and key.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class ThresholdContent
implements Function2 {
    // Selects which composable body this instance renders
    public final byte variant;
    /**
     * Holds the current angle; its value is formatted into the slider label and it is a change key
     * for both remembered handlers.
     */
    public final MutableState $steerAngle$delegate;
    /**
     * ANDed with params.c; both must be true for the card flag and for the slider to be enabled.
     */
    public final boolean $steer_enabled;
    public final DrivingAssistConfig $steer_params;
    public final Context $steer_persistCtx;
    /**
     * Handed, together with persistCtx and the angle state, to the ConfigSaveTask built in
     * variants 2 and 3.
     */
    public final Function0 $steer_persistKey;

    /**
     * Both constructors store the same six fields and differ only in parameter order, so either
     * one can build any variant.
     */
    public ThresholdContent(boolean enabled, DrivingAssistConfig drivingAssistConfig, MutableState mutableState, Context context, Function0 valueSource, byte variant) {
        this.variant = variant;
        this.$steer_enabled = enabled;
        this.$steer_params = drivingAssistConfig;
        this.$steerAngle$delegate = mutableState;
        this.$steer_persistCtx = context;
        this.$steer_persistKey = valueSource;
    }

    public ThresholdContent(MutableState mutableState, boolean enabled, DrivingAssistConfig drivingAssistConfig, Context context, Function0 valueSource, byte variant) {
        this.variant = variant;
        this.$steerAngle$delegate = mutableState;
        this.$steer_enabled = enabled;
        this.$steer_params = drivingAssistConfig;
        this.$steer_persistCtx = context;
        this.$steer_persistKey = valueSource;
    }

    /**
     * The body runs only when shouldExecute accepts the low flag bit and the check of whether
     * flags & 3 differs from 2; otherwise skipToGroupEnd skips this group. Unit is returned either
     * way.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        byte variant = this.variant;
        Object empty = Composer.Companion.getEmpty();
        Function0 persistKey = this.$steer_persistKey;
        Context persistCtx = this.$steer_persistCtx;
        DrivingAssistConfig params = this.$steer_params;
        boolean enabled = this.$steer_enabled;
        MutableState steerAngle = this.$steerAngle$delegate;
        Unit unit = Unit.INSTANCE;
        // active is never reassigned, so each card flag reduces to cardEnabled && cardParams.c.
        boolean active = true;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) object;
                int flags = (Integer) object2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceFlag)) {
                    boolean cardEnabled = this.$steer_enabled;
                    DrivingAssistConfig cardParams = this.$steer_params;
                    // The nested instance with variant 2 supplies this card's slider body.
                    AssistSettingsWidgets.collapsibleCard("\u89d2\u5ea6\u9608\u503c", null, !cardEnabled || !cardParams.steerTrigger ? false : active,
                            CarHelper.rememberTaskState(-1494053893, new ThresholdContent(this.$steerAngle$delegate, cardEnabled, cardParams, this.$steer_persistCtx, this.$steer_persistKey, (byte) 2), composerImpl), composerImpl, 3078, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) object;
                int flags = (Integer) object2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceFlag)) {
                    boolean cardEnabled = this.$steer_enabled;
                    DrivingAssistConfig cardParams = this.$steer_params;
                    // Same card as variant 0, but the nested instance uses variant 3 and so draws
                    // the 5 to 30 slider.
                    AssistSettingsWidgets.collapsibleCard("\u56de\u6b63\u8fdf\u6ede", null, !cardEnabled || !cardParams.steerTrigger ? false : active,
                            CarHelper.rememberTaskState(-915287748, new ThresholdContent(this.$steerAngle$delegate, cardEnabled, cardParams, this.$steer_persistCtx, this.$steer_persistKey, (byte) 3), composerImpl), composerImpl, 3078, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) object;
                int flags = (Integer) object2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceFlag)) {
                    ArrayList options = AssistSettingsWidgets.degreeOptionsWide;
                    // The label appends a degree sign to the state's value, so 30 becomes "30°";
                    // the slider position is that value's intValue widened to float.
                    String label = steerAngle.getValue() + "\u00b0";
                    float value = ((Number) steerAngle.getValue()).intValue();
                    ClosedFloatingPointRange range = RangesKt.rangeTo(15.0f, 60.0f);
                    boolean sliderEnabled = enabled && params.steerTrigger;
                    boolean angleChanged = composerImpl.changed(steerAngle);
                    Object onChange = composerImpl.rememberedValue();
                    // The change handler is rebuilt only when the angle state changed or the slot
                    // still holds the EMPTY sentinel; otherwise recompositions reuse the stored
                    // one.
                    if (angleChanged || onChange == empty) {
                        onChange = (Transformer) v -> {
                            steerAngle.setValue((int) ((Float) v).floatValue());
                            return Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(onChange);
                    }
                    Transformer transformer = (Transformer) onChange;
                    // The non-short-circuit | makes all three change checks run on every pass, and
                    // the save handler is rebuilt if any of them reports a change.
                    boolean saveChanged = composerImpl.changedInstance(persistCtx) | composerImpl.changed(steerAngle) | composerImpl.changed(persistKey);
                    // rememberedValue takes no key and reads slots in call order, so this read
                    // must stay after the change-handler pair to get the save handler back.
                    Object onSave = composerImpl.rememberedValue();
                    if (saveChanged || onSave == empty) {
                        onSave = new ConfigSaveTask(persistCtx, steerAngle, persistKey, (byte) 13);
                        composerImpl.updateRememberedValue(onSave);
                    }
                    AssistSettingsWidgets.sliderWithSteps(label, value, range, 5.0f, sliderEnabled, options, null, transformer, (Function0) onSave, composerImpl, 3072, 64);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) object;
                int flags = (Integer) object2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(changed, forceFlag)) {
                    // Reached by variant 3 and by any value other than 0, 1 and 2. It differs from
                    // variant 2 only in its narrow option list, its 5 to 30 range, its
                    // StateValueSetter in place of StateTransformer and the byte it passes to
                    // ConfigSaveTask.
                    ArrayList options = AssistSettingsWidgets.degreeOptionsNarrow;
                    String label = steerAngle.getValue() + "\u00b0";
                    float value = ((Number) steerAngle.getValue()).intValue();
                    ClosedFloatingPointRange range = RangesKt.rangeTo(5.0f, 30.0f);
                    boolean sliderEnabled = enabled && params.steerTrigger;
                    boolean angleChanged = composerImpl.changed(steerAngle);
                    Object onChange = composerImpl.rememberedValue();
                    if (angleChanged || onChange == empty) {
                        onChange = new StateValueSetter(steerAngle, (byte) 0);
                        composerImpl.updateRememberedValue(onChange);
                    }
                    Transformer transformer = (Transformer) onChange;
                    boolean saveChanged = composerImpl.changedInstance(persistCtx) | composerImpl.changed(steerAngle) | composerImpl.changed(persistKey);
                    Object onSave = composerImpl.rememberedValue();
                    if (saveChanged || onSave == empty) {
                        onSave = new ConfigSaveTask(persistCtx, steerAngle, persistKey, (byte) 14);
                        composerImpl.updateRememberedValue(onSave);
                    }
                    AssistSettingsWidgets.sliderWithSteps(label, value, range, 5.0f, sliderEnabled, options, null, transformer, (Function0) onSave, composerImpl, 3072, 64);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
