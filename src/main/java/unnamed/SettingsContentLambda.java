/*
 * Renders one settings section per call of f, choosing the section by the kind byte. Kinds 0 to 3
 * draw a titled collapsible card whose content is a nested instance of this same class, built with
 * kind 8, 7, 5 or 4. Kinds 4 to 8 draw a slider bound to the shared state, and any other kind,
 * including the 9 fixed by the third constructor, draws j73.a. Every nested instance gets this
 * instance's state, context and callback, so a card and the slider inside it always work on the
 * same state object. Slider branches keep their change and finish handlers in composer slots and
 * build new ones only when a dependency check or the Composer.Companion.getEmpty() marker calls for it.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * Each instance is a two-argument callback: f expects a composer as its first argument and an
 * Integer flag word as its second, and always returns Unit.INSTANCE whichever branch runs.
 */
public final class SettingsContentLambda implements Function2 {
    /**
     * Selects the branch in f. Values 0 to 8 have their own case, and every other value, including
     * 9 and negative bytes, reaches the default branch.
     */
    public final byte kind;
    /**
     * Shared state that slider branches read as a Number. Card branches do not read it and only
     * hand it to their nested content.
     */
    public final MutableState state;
    /**
     * Passed as the enabled flag to cards and sliders. In the default branch it is passed as the
     * first argument to j73.a.
     */
    public final boolean enabled;
    public final Context context;
    /**
     * Passed to every ConfigSaveTask and ToggleLambda built here, and forwarded unchanged into
     * nested content.
     */
    public final Function0 callback;

    /**
     * Both five-argument constructors set the same five fields and differ only in parameter order.
     * The card branches below use the one that takes the state first.
     */
    public SettingsContentLambda(boolean enabled, MutableState state, Context context, Function0 callback, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.state = state;
        this.context = context;
        this.callback = callback;
    }

    public SettingsContentLambda(MutableState state, boolean enabled, Context context, Function0 callback, byte kind) {
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Fixes kind to 9, which has no case of its own, so instances built this way always take the
     * default branch.
     */
    public SettingsContentLambda(boolean enabled, Context context, Function0 callback, MutableState state) {
        kind = 9;
        this.enabled = enabled;
        this.context = context;
        this.callback = callback;
        this.state = state;
    }

    /**
     * In every branch, p1 is cast to a composer and p2 to an Integer flag word. Content is emitted
     * only when N returns true for the low flag bit and the active test; otherwise Q is called and
     * nothing else happens. For example, flags 2 give active false and bit 0, while flags 0 or 3
     * give active true.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        // Default slider label. It is kept for kinds 4 and 5 when the value is exactly 50, and the
        // other branches overwrite or ignore it.
        String string = "50% 居中";
        // Marker compared with what K returns, to tell that no handler has been stored in that
        // slot yet.
        Object empty = Composer.Companion.getEmpty();
        MutableState mutableState = this.state;
        Function0 callback = this.callback;
        Context context = this.context;
        Unit unit = Unit.INSTANCE;
        // kind selects which settings section this lambda renders
        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                boolean active = (flags & 3) != 2;
                int forceBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(active, forceBit)) {
                    boolean cardEnabled = this.enabled;
                    MutableState mutableState2 = this.state;
                    boolean contentEnabled = this.enabled;
                    // Opacity card. Its content is a nested instance with kind 8, the 20 to 100
                    // slider. The integer passed to d4.L is different for each card.
                    AssistSettingsWidgets.collapsibleCard("画面透明度", null, cardEnabled, CarHelper.rememberTaskState(401129331, new SettingsContentLambda(mutableState2, contentEnabled, this.context, this.callback, (byte) 8), composerImpl), composerImpl, 3078, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) p1;
                int flags2 = (Integer) p2;
                boolean active2 = (flags2 & 3) != 2;
                int forceBit2 = flags2 & 1;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(active2, forceBit2)) {
                    boolean cardEnabled2 = this.enabled;
                    MutableState mutableState3 = this.state;
                    boolean contentEnabled2 = this.enabled;
                    // Width-limit card, the only card that passes a subtitle. The subtitle says
                    // portrait frames are scaled proportionally under this limit so the whole
                    // frame stays visible on the small head-up screen. Its content is kind 7, the
                    // 40 to 100 slider, and its trailing integers differ from the other three
                    // cards.
                    AssistSettingsWidgets.collapsibleCard("画面宽度上限", "抬头显示屏不大，竖画面按这个上限等比收进屏内，保证整幅可见。", cardEnabled2, CarHelper.rememberTaskState(268805586, new SettingsContentLambda(mutableState3, contentEnabled2, this.context, this.callback, (byte) 7), composerImpl2), composerImpl2, 3126, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) p1;
                int flags3 = (Integer) p2;
                boolean active3 = (flags3 & 3) != 2;
                int forceBit3 = flags3 & 1;
                Composer composerImpl3 = (Composer) composer3;
                if (composerImpl3.shouldExecute(active3, forceBit3)) {
                    boolean cardEnabled3 = this.enabled;
                    MutableState mutableState4 = this.state;
                    boolean contentEnabled3 = this.enabled;
                    // Horizontal-position card. Its content is kind 5, a 0 to 100 slider that
                    // shows the centred label at 50.
                    AssistSettingsWidgets.collapsibleCard("水平位置", null, cardEnabled3, CarHelper.rememberTaskState(-1308190489, new SettingsContentLambda(mutableState4, contentEnabled3, this.context, this.callback, (byte) 5), composerImpl3), composerImpl3, 3078, 2);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) p1;
                int flags4 = (Integer) p2;
                boolean active4 = (flags4 & 3) != 2;
                int forceBit4 = flags4 & 1;
                Composer composerImpl4 = (Composer) composer4;
                if (composerImpl4.shouldExecute(active4, forceBit4)) {
                    boolean cardEnabled4 = this.enabled;
                    MutableState mutableState5 = this.state;
                    boolean contentEnabled4 = this.enabled;
                    // Vertical-position card. Its content is kind 4, which matches kind 5 apart
                    // from its handler tags.
                    AssistSettingsWidgets.collapsibleCard("垂直位置", null, cardEnabled4, CarHelper.rememberTaskState(377709446, new SettingsContentLambda(mutableState5, contentEnabled4, this.context, this.callback, (byte) 4), composerImpl4), composerImpl4, 3078, 2);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) p1;
                int flags5 = (Integer) p2;
                boolean active5 = (flags5 & 3) != 2;
                int forceBit5 = flags5 & 1;
                Composer composerImpl5 = (Composer) composer5;
                if (composerImpl5.shouldExecute(active5, forceBit5)) {
                    ArrayList options = AssistSettingsWidgets.percentOptionsFine;
                    // A value of exactly 50 keeps the centred default label; any other value, such
                    // as 35, gives 35%.
                    int percent = ((Number) mutableState.getValue()).intValue();
                    if (percent != 50) {
                        string = mutableState.getValue() + "%";
                    }
                    // The state must hold a Number. Its integer part becomes the slider position,
                    // so a fractional value would be truncated toward zero.
                    float sliderValue = ((Number) mutableState.getValue()).intValue();
                    ClosedFloatingPointRange floatRange = RangesKt.rangeTo(0.0f, 100.0f);
                    // The single bar, unlike a double bar, does not short-circuit, so both checks
                    // run on every pass even when the first already returned true.
                    boolean changedState = composerImpl5.changed(mutableState) | composerImpl5.changedInstance(context);
                    Object rememberedValue = composerImpl5.rememberedValue();
                    // A new SettingsChangeHandler tagged 7 is built and handed to f0 when the
                    // state or context check returns true, or when K returns the empty marker.
                    // Otherwise the stored handler is reused.
                    if (changedState || rememberedValue == empty) {
                        rememberedValue = new HudSliderHandler(mutableState, context, (byte) 7);
                        composerImpl5.updateRememberedValue(rememberedValue);
                    }
                    Transformer onChange = (Transformer) rememberedValue;
                    // The finish handler also depends on the callback, so it has its own slot and
                    // its own check over context, state and callback. The checks run in a fixed
                    // order that the composer relies on.
                    boolean changedState2 = composerImpl5.changedInstance(context) | composerImpl5.changed(mutableState) | composerImpl5.changed(callback);
                    Object rememberedValue2 = composerImpl5.rememberedValue();
                    if (changedState2 || rememberedValue2 == empty) {
                        rememberedValue2 = new ConfigSaveTask(context, mutableState, callback, (byte) 9);
                        composerImpl5.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onFinish = (Function0) rememberedValue2;
                    boolean sliderEnabled = this.enabled;
                    // Range 0 to 100 with 5.0f and the fine option list. Every slider branch
                    // passes null as the seventh argument and 0 and 64 as the last two.
                    AssistSettingsWidgets.sliderWithSteps(string, sliderValue, floatRange, 5.0f, sliderEnabled, options, null, onChange, onFinish, composerImpl5, 0, 64);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) p1;
                int flags6 = (Integer) p2;
                boolean active6 = (flags6 & 3) != 2;
                int forceBit6 = flags6 & 1;
                Composer composerImpl6 = (Composer) composer6;
                if (composerImpl6.shouldExecute(active6, forceBit6)) {
                    ArrayList options2 = AssistSettingsWidgets.percentOptionsFine;
                    // Same steps as kind 4. The only difference is the tags: 8 for
                    // SettingsChangeHandler and 10 for ConfigSaveTask.
                    int percent2 = ((Number) mutableState.getValue()).intValue();
                    if (percent2 != 50) {
                        string = mutableState.getValue() + "%";
                    }
                    float sliderValue2 = ((Number) mutableState.getValue()).intValue();
                    ClosedFloatingPointRange floatRange2 = RangesKt.rangeTo(0.0f, 100.0f);
                    boolean changedState3 = composerImpl6.changed(mutableState) | composerImpl6.changedInstance(context);
                    Object rememberedValue3 = composerImpl6.rememberedValue();
                    if (changedState3 || rememberedValue3 == empty) {
                        rememberedValue3 = new HudSliderHandler(mutableState, context, (byte) 8);
                        composerImpl6.updateRememberedValue(rememberedValue3);
                    }
                    Transformer onChange2 = (Transformer) rememberedValue3;
                    boolean changedContext = composerImpl6.changedInstance(context) | composerImpl6.changed(mutableState) | composerImpl6.changed(callback);
                    Object rememberedValue4 = composerImpl6.rememberedValue();
                    if (changedContext || rememberedValue4 == empty) {
                        rememberedValue4 = new ConfigSaveTask(context, mutableState, callback, (byte) 10);
                        composerImpl6.updateRememberedValue(rememberedValue4);
                    }
                    Function0 onFinish2 = (Function0) rememberedValue4;
                    boolean sliderEnabled2 = this.enabled;
                    AssistSettingsWidgets.sliderWithSteps(string, sliderValue2, floatRange2, 5.0f, sliderEnabled2, options2, null, onChange2, onFinish2, composerImpl6, 0, 64);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) p1;
                int flags7 = (Integer) p2;
                boolean active7 = (flags7 & 3) != 2;
                int forceBit7 = flags7 & 1;
                Composer composerImpl7 = (Composer) composer7;
                if (composerImpl7.shouldExecute(active7, forceBit7)) {
                    int speed = ((Number) mutableState.getValue()).intValue();
                    // Zero or a negative speed shows the unlimited label; 30 shows 30 km/h.
                    if (speed <= 0) {
                        string = "不限";
                    } else {
                        string = mutableState.getValue() + " km/h";
                    }
                    float sliderValue3 = ((Number) mutableState.getValue()).intValue();
                    ArrayList options3 = AssistSettingsWidgets.speedOptionsKmh;
                    // Speed range 0 to 60 with the km/h option list and 5.0f.
                    ClosedFloatingPointRange floatRange3 = RangesKt.rangeTo(0.0f, 60.0f);
                    // This change handler is a StateReaderLambda keyed on the state alone, so a
                    // new context by itself does not rebuild it. The finish handler still checks
                    // context, state and callback.
                    boolean changedState4 = composerImpl7.changed(mutableState);
                    Object rememberedValue5 = composerImpl7.rememberedValue();
                    if (changedState4 || rememberedValue5 == empty) {
                        rememberedValue5 = new StateValueSetter(mutableState, (byte) 0);
                        composerImpl7.updateRememberedValue(rememberedValue5);
                    }
                    Transformer onChange3 = (Transformer) rememberedValue5;
                    boolean changedState5 = composerImpl7.changedInstance(context) | composerImpl7.changed(mutableState) | composerImpl7.changed(callback);
                    Object rememberedValue6 = composerImpl7.rememberedValue();
                    if (changedState5 || rememberedValue6 == empty) {
                        rememberedValue6 = new ConfigSaveTask(context, mutableState, callback, (byte) 7);
                        composerImpl7.updateRememberedValue(rememberedValue6);
                    }
                    Function0 onFinish3 = (Function0) rememberedValue6;
                    boolean sliderEnabled3 = this.enabled;
                    AssistSettingsWidgets.sliderWithSteps(string, sliderValue3, floatRange3, 5.0f, sliderEnabled3, options3, null, onChange3, onFinish3, composerImpl7, 0, 64);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) p1;
                int flags8 = (Integer) p2;
                boolean active8 = (flags8 & 3) != 2;
                int forceBit8 = flags8 & 1;
                Composer composerImpl8 = (Composer) composer8;
                if (composerImpl8.shouldExecute(active8, forceBit8)) {
                    ArrayList options4 = AssistSettingsWidgets.percentOptionsMid;
                    // There is no special case for 50 here: the label is always the value plus a
                    // percent sign, so the default label prepared above goes unused.
                    String label = mutableState.getValue() + "%";
                    float sliderValue4 = ((Number) mutableState.getValue()).intValue();
                    // Range starts at 40, with 15.0f and the mid option list. Handlers are tagged
                    // 6 and 8.
                    ClosedFloatingPointRange floatRange4 = RangesKt.rangeTo(40.0f, 100.0f);
                    boolean changedState6 = composerImpl8.changed(mutableState) | composerImpl8.changedInstance(context);
                    Object rememberedValue7 = composerImpl8.rememberedValue();
                    if (changedState6 || rememberedValue7 == empty) {
                        rememberedValue7 = new HudSliderHandler(mutableState, context, (byte) 6);
                        composerImpl8.updateRememberedValue(rememberedValue7);
                    }
                    Transformer onChange4 = (Transformer) rememberedValue7;
                    boolean changedContext2 = composerImpl8.changedInstance(context) | composerImpl8.changed(mutableState) | composerImpl8.changed(callback);
                    Object rememberedValue8 = composerImpl8.rememberedValue();
                    if (changedContext2 || rememberedValue8 == empty) {
                        rememberedValue8 = new ConfigSaveTask(context, mutableState, callback, (byte) 8);
                        composerImpl8.updateRememberedValue(rememberedValue8);
                    }
                    Function0 onFinish4 = (Function0) rememberedValue8;
                    boolean sliderEnabled4 = this.enabled;
                    AssistSettingsWidgets.sliderWithSteps(label, sliderValue4, floatRange4, 15.0f, sliderEnabled4, options4, null, onChange4, onFinish4, composerImpl8, 0, 64);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) p1;
                int flags9 = (Integer) p2;
                boolean active9 = (flags9 & 3) != 2;
                int forceBit9 = flags9 & 1;
                Composer composerImpl9 = (Composer) composer9;
                if (composerImpl9.shouldExecute(active9, forceBit9)) {
                    ArrayList options5 = AssistSettingsWidgets.percentOptionsCoarse;
                    String label2 = mutableState.getValue() + "%";
                    float sliderValue5 = ((Number) mutableState.getValue()).intValue();
                    // Range 20 to 100 with 10.0f and the coarse list. Handlers are tagged 9 and
                    // 11. This is the content shown inside the kind 0 card.
                    ClosedFloatingPointRange floatRange5 = RangesKt.rangeTo(20.0f, 100.0f);
                    boolean changedState7 = composerImpl9.changed(mutableState) | composerImpl9.changedInstance(context);
                    Object rememberedValue9 = composerImpl9.rememberedValue();
                    if (changedState7 || rememberedValue9 == empty) {
                        rememberedValue9 = new HudSliderHandler(mutableState, context, (byte) 9);
                        composerImpl9.updateRememberedValue(rememberedValue9);
                    }
                    Transformer onChange5 = (Transformer) rememberedValue9;
                    boolean changedContext3 = composerImpl9.changedInstance(context) | composerImpl9.changed(mutableState) | composerImpl9.changed(callback);
                    Object rememberedValue10 = composerImpl9.rememberedValue();
                    if (changedContext3 || rememberedValue10 == empty) {
                        rememberedValue10 = new ConfigSaveTask(context, mutableState, callback, (byte) 11);
                        composerImpl9.updateRememberedValue(rememberedValue10);
                    }
                    Function0 onFinish5 = (Function0) rememberedValue10;
                    boolean sliderEnabled5 = this.enabled;
                    AssistSettingsWidgets.sliderWithSteps(label2, sliderValue5, floatRange5, 10.0f, sliderEnabled5, options5, null, onChange5, onFinish5, composerImpl9, 0, 64);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer10 = (Composer) p1;
                int flags10 = (Integer) p2;
                boolean active10 = (flags10 & 3) != 2;
                int forceBit10 = flags10 & 1;
                Composer composerImpl10 = (Composer) composer10;
                if (composerImpl10.shouldExecute(active10, forceBit10)) {
                    // The ToggleLambda captures the state when it is built, but only context and
                    // callback are checked, so a new state object alone keeps the stored handler.
                    boolean changedContext4 = composerImpl10.changedInstance(context) | composerImpl10.changed(callback);
                    Object rememberedValue11 = composerImpl10.rememberedValue();
                    if (changedContext4 || rememberedValue11 == empty) {
                        // ToggleLambda (missing) kind 15: switching the HUD on first asks for the safety
                        // notice (the page's showWarning state); switching it off is saved at once.
                        rememberedValue11 = (Transformer) checked -> {
                            if ((Boolean) checked) {
                                mutableState.setValue(Boolean.TRUE);
                            } else {
                                ConfigStore2.getInstance(context).putString("driveassist_overlay", "hud_enabled", String.valueOf(false));
                                AssistOverlay.keyHelper.getOverlay(context, 0).updateHud();
                                AssistOverlay.keyHelper.getOverlay(context, 1).updateHud();
                                callback.invoke();
                            }
                            return Unit.INSTANCE;
                        };
                        composerImpl10.updateRememberedValue(rememberedValue11);
                    }
                    Transformer onChange6 = (Transformer) rememberedValue11;
                    // The enabled field goes first and the stored handler second; the remaining
                    // arguments are fixed.
                    SwitchKt.Switch(this.enabled, (Function1<Boolean, Unit>) checked -> {
                        onChange6.transform(checked);
                        return Unit.INSTANCE;
                    }, null, null, false, null, null, composerImpl10, 0, 124);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unit;
        }
    }
}
