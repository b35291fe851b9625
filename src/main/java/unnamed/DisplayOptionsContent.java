/*
 * Builds one of six screensaver settings sections, chosen by kind: 0 the screen element switches,
 * 1 the playlist order chips, 2 the switch interval chips, 3 the display mode chips, 4 the idle
 * timeout chips, and any other value the screen mode chips. Each branch reads the current values
 * from settings. It emits a switch row or one option chip per choice, and pairs each one with a
 * handler built from callback and settings so a choice can be acted on. Every branch reuses or
 * rebuilds its handlers through the same K/f0 pattern on the composer, and all paths return Unit.INSTANCE.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class DisplayOptionsContent implements Function3 {
    /**
     * Selects the branch in invoke; any value other than 0 to 4, negative bytes included, falls
     * through to the screen mode list.
     */
    public final byte kind;
    /**
     * Read on each invoke for the current flags and selections, and handed to every handler built
     * here together with callback.
     */
    public final ScreensaverSettings settings;
    /**
     * Never called directly here; it is passed into each DisplayToggleHandler, ParamsUpdateAction,
     * BackgroundTask and ScreenshotSaver created below.
     */
    public final Transformer callback;

    /**
     * The constructor takes kind, callback, settings in that order, which differs from the field
     * order, so call sites must match this signature.
     */
    public DisplayOptionsContent(byte b, Transformer transformer, ScreensaverSettings screensaverSettings) {
        this.kind = b;
        this.settings = screensaverSettings;
        this.callback = transformer;
    }

    @Override
    public final Object invoke(Object animatedContentScope, Object composer, Object value) {
        boolean z = true;
        byte b = this.kind;
        final Transformer transformer = this.callback;
        final ScreensaverSettings screensaverSettings = this.settings;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ColumnScope factoryHolder = (ColumnScope) animatedContentScope;
                Composer composer1 = (Composer) composer;
                int i = ((Integer) value).intValue();
                factoryHolder.getClass();
                // z is cleared only when i & 17 equals 16; e.g. i = 16 gives false, while i = 17
                // or i = 0 gives true. N(i & 1, z) then decides between emitting the rows and
                // calling Q().
                if ((i & 17) == 16) {
                    z = false;
                }
                if (composer1.shouldExecute(z, i & 1)) {
                    ComposeRenderKt.sectionHeader("画面元素", AirconControl.getTuneIcon(), (Function2<Composer, Integer, Unit>) (c, ch) -> { ComposeRenderKt.renderHelp("信息卡显示时钟与车辆信息；关闭信息卡时只播放播放列表中的图片或视频。", null, null, null, 0.0f, null, c, 0, 62); return Unit.INSTANCE; }, null, composer1, 390, 8);
                    // z2 and z3 are captured once, so every row in this pass sees the same
                    // showInfoCard and enabled values.
                    final boolean z2 = screensaverSettings.showCard;
                    final boolean z3 = screensaverSettings.enabled;
                    // A new handler is built and stored with f0 only when f reports a changed
                    // callback, h reports changed settings, or K() returns the DEFAULT_KIND
                    // sentinel; otherwise the object from K() is reused. The DisplayToggleHandler
                    // byte follows the row: 0 info card, 1 clock, 2 vehicle info, 3 dimming, 4
                    // video sound.
                    boolean infoCardChanged = composer1.changed(transformer) | composer1.changedInstance(screensaverSettings);
                    Object infoCardHandler = composer1.rememberedValue();
                    if (infoCardChanged || infoCardHandler == Composer.Companion.getEmpty()) {
                        infoCardHandler = (Transformer) checked -> transformer.transform(ScreensaverSettings.copyWith(screensaverSettings, false, 0L, false, false, false, (Boolean) checked, false, false, false, null, false, null, false, null, null, 0, null, null, 1048543));
                        composer1.updateRememberedValue(infoCardHandler);
                    }
                    Transformer transformer2 = (Transformer) infoCardHandler;
                    // The info card row passes settings.enabled as its seventh argument.
                    SettingsWidgets.switchRow("显示信息卡", z2, transformer2, null, null, null, z3, composer1, 6, 56);
                    // The hint is shown only when the info card is off and the playlist is empty.
                    // Otherwise the else branch makes the same W and p(false) pair with a
                    // different key and emits no text.
                    if (!z2 && screensaverSettings.playlist.isEmpty()) {
                        composer1.startReplaceGroup(-342429691);
                        ComposeRenderKt.hintText("播放列表为空，信息卡关闭时将仅显示黑屏。", composer1, 6);
                        composer1.endReplaceGroup();
                    } else {
                        composer1.startReplaceGroup(-342379719);
                        composer1.endReplaceGroup();
                    }
                    final boolean z4 = screensaverSettings.showClock;
                    boolean clockChanged = composer1.changed(transformer) | composer1.changedInstance(screensaverSettings);
                    Object clockHandler = composer1.rememberedValue();
                    if (clockChanged || clockHandler == Composer.Companion.getEmpty()) {
                        clockHandler = (Transformer) checked -> transformer.transform(ScreensaverSettings.copyWith(screensaverSettings, false, 0L, false, false, false, false, (Boolean) checked, false, false, null, false, null, false, null, null, 0, null, null, 1048511));
                        composer1.updateRememberedValue(clockHandler);
                    }
                    // The clock and vehicle info rows pass enabled && showInfoCard, so with
                    // showInfoCard false this argument is false even when enabled is true.
                    SettingsWidgets.switchRow("叠加大时钟", z4, (Transformer) clockHandler, null, null, null, z3 && z2, composer1, 6, 56);
                    final boolean z5 = screensaverSettings.showVehicleInfo;
                    boolean vehicleInfoChanged = composer1.changed(transformer) | composer1.changedInstance(screensaverSettings);
                    Object vehicleInfoHandler = composer1.rememberedValue();
                    if (vehicleInfoChanged || vehicleInfoHandler == Composer.Companion.getEmpty()) {
                        vehicleInfoHandler = (Transformer) checked -> transformer.transform(ScreensaverSettings.copyWith(screensaverSettings, false, 0L, false, false, false, false, false, (Boolean) checked, false, null, false, null, false, null, null, 0, null, null, 1048447));
                        composer1.updateRememberedValue(vehicleInfoHandler);
                    }
                    SettingsWidgets.switchRow("显示车辆信息", z5, (Transformer) vehicleInfoHandler, null, null, null, z3 && z2, composer1, 6, 56);
                    final boolean z6 = screensaverSettings.dimWindow;
                    boolean dimChanged = composer1.changed(transformer) | composer1.changedInstance(screensaverSettings);
                    Object dimHandler = composer1.rememberedValue();
                    if (dimChanged || dimHandler == Composer.Companion.getEmpty()) {
                        dimHandler = (Transformer) checked -> transformer.transform(ScreensaverSettings.copyWith(screensaverSettings, false, 0L, false, false, false, false, false, false, (Boolean) checked, null, false, null, false, null, null, 0, null, null, 1048319));
                        composer1.updateRememberedValue(dimHandler);
                    }
                    // The dimming row, like the info card row, depends on enabled alone.
                    SettingsWidgets.switchRow("压低屏幕亮度", z6, (Transformer) dimHandler, null, null, null, z3, composer1, 6, 56);
                    final boolean z7 = screensaverSettings.videoSound;
                    boolean soundChanged = composer1.changed(transformer) | composer1.changedInstance(screensaverSettings);
                    Object soundHandler = composer1.rememberedValue();
                    if (soundChanged || soundHandler == Composer.Companion.getEmpty()) {
                        soundHandler = (Transformer) checked -> transformer.transform(ScreensaverSettings.copyWith(screensaverSettings, false, 0L, false, false, false, false, false, false, false, null, (Boolean) checked, null, false, null, null, 0, null, null, 1047551));
                        composer1.updateRememberedValue(soundHandler);
                    }
                    // The video sound row passes a constant false there and 120 instead of 56 as
                    // its last argument, unlike the other four rows.
                    SettingsWidgets.switchRow("视频声音", z7, (Transformer) soundHandler, null, null, null, false, composer1, 6, 120);
                    break;
                } else {
                    composer1.skipToGroupEnd();
                    break;
                }
            case 1:
                FlowRowScope contentScope = (FlowRowScope) animatedContentScope;
                Composer composer2 = (Composer) composer;
                int i6 = ((Integer) value).intValue();
                contentScope.getClass();
                if ((i6 & 17) == 16) {
                    z = false;
                }
                if (composer2.shouldExecute(z, i6 & 1)) {
                    // There are two fixed choices. The label is "随机" for "random" and "顺序" for any
                    // other mode, and a chip is marked when playlistMode equals the mode string
                    // exactly.
                    for (String mode : (List<String>) CollectionsKt.listOf(new String[]{"sequential", "random"})) {
                        List list = ScreensaverSettings.IDLE_TIMEOUT_OPTIONS_MS;
                        mode.getClass();
                        String stringValue = mode.equals("random") ? "随机" : "顺序";
                        boolean z8 = screensaverSettings.playlistMode.equals(mode);
                        // The change check also covers mode, so a handler built for one chip is
                        // not reused for the other. ParamsUpdateAction gets kind 2 here, 0 for
                        // display mode and 1 for screen mode.
                        boolean changed = composer2.changed(transformer) | composer2.changedInstance(screensaverSettings) | composer2.changed(mode);
                        Object handler = composer2.rememberedValue();
                        if (changed || handler == Composer.Companion.getEmpty()) {
                            handler = new ParamsUpdateAction(transformer, screensaverSettings, mode, (byte) 2);
                            composer2.updateRememberedValue(handler);
                        }
                        SettingsWidgets.optionChip(stringValue, z8, (Function0) handler, null, false, composer2, 0);
                    }
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                FlowRowScope contentScope2 = (FlowRowScope) animatedContentScope;
                Composer composer3 = (Composer) composer;
                int i7 = ((Integer) value).intValue();
                contentScope2.getClass();
                if ((i7 & 17) == 16) {
                    z = false;
                }
                if (composer3.shouldExecute(z, i7 & 1)) {
                    // Options are read as Number, so any numeric element type in
                    // switchIntervalOptionsSec works.
                    for (Object seconds : ScreensaverSettings.SWITCH_INTERVAL_OPTIONS_SEC) {
                        int secondsValue = ((Number) seconds).intValue();
                        List list2 = ScreensaverSettings.IDLE_TIMEOUT_OPTIONS_MS;
                        // Whole minutes are shown in minutes, anything else in seconds
                        String stringValue2 = secondsValue >= 60 && secondsValue % 60 == 0
                                ? secondsValue / 60 + " 分钟"
                                : secondsValue + " 秒";
                        // Worked labels: 120 takes the minutes branch with 2; 90 stays in seconds
                        // because 90 % 60 = 30; 30 stays in seconds because it is below 60. A chip
                        // is marked only when switchIntervalSec equals the option exactly.
                        boolean z9 = screensaverSettings.switchIntervalSec == secondsValue;
                        // d(secondsValue) adds the interval itself to the change check, so each
                        // chip's BackgroundTask carries its own value.
                        boolean changed = composer3.changed(transformer) | composer3.changedInstance(screensaverSettings) | composer3.changed(secondsValue);
                        Object handler = composer3.rememberedValue();
                        if (changed || handler == Composer.Companion.getEmpty()) {
                            handler = (Function0) () -> transformer.transform(ScreensaverSettings.copyWith(screensaverSettings, false, 0L, false, false, false, false, false, false, false, null, false, null, false, null, null, secondsValue, null, null, 1015807));
                            composer3.updateRememberedValue(handler);
                        }
                        SettingsWidgets.optionChip(stringValue2, z9, (Function0) handler, null, false, composer3, 0);
                    }
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                FlowRowScope contentScope3 = (FlowRowScope) animatedContentScope;
                Composer composer4 = (Composer) composer;
                int i8 = ((Integer) value).intValue();
                contentScope3.getClass();
                if ((i8 & 17) == 16) {
                    z = false;
                }
                if (composer4.shouldExecute(z, i8 & 1)) {
                    for (String mode2 : (List<String>) ScreensaverSettings.DISPLAY_MODES) {
                        List list3 = ScreensaverSettings.IDLE_TIMEOUT_OPTIONS_MS;
                        String stringValue3 = ScreensaverSettings.displayModeLabel(mode2);
                        boolean z10 = screensaverSettings.displayMode.equals(mode2);
                        boolean changed = composer4.changed(transformer) | composer4.changedInstance(screensaverSettings) | composer4.changed(mode2);
                        Object handler = composer4.rememberedValue();
                        if (changed || handler == Composer.Companion.getEmpty()) {
                            handler = new ParamsUpdateAction(transformer, screensaverSettings, mode2, (byte) 0);
                            composer4.updateRememberedValue(handler);
                        }
                        SettingsWidgets.optionChip(stringValue3, z10, (Function0) handler, null, false, composer4, 0);
                    }
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                FlowRowScope contentScope4 = (FlowRowScope) animatedContentScope;
                Composer composer5 = (Composer) composer;
                int i9 = ((Integer) value).intValue();
                contentScope4.getClass();
                if ((i9 & 17) == 16) {
                    z = false;
                }
                if (composer5.shouldExecute(z, i9 & 1)) {
                    // Idle timeout options are milliseconds, and value2 / 60000L truncates: 300000
                    // shows 5 and 90000 shows 1. Selection compares idleTimeoutMs with the exact
                    // millisecond value, not the rounded minute.
                    List list4 = ScreensaverSettings.IDLE_TIMEOUT_OPTIONS_MS;
                    Iterator iterator = list4.iterator();
                    while (iterator.hasNext()) {
                        long value2 = ((Number) iterator.next()).longValue();
                        List list5 = ScreensaverSettings.IDLE_TIMEOUT_OPTIONS_MS;
                        String stringValue4 = value2 / 60000L + " 分钟";
                        boolean z11 = screensaverSettings.idleTimeoutMs == value2;
                        // e(value2) adds the long option to the change check. A new
                        // ScreenshotSaver with kind 2 is stored with f0 first and then used as the
                        // handler.
                        boolean changed = composer5.changed(transformer) | composer5.changedInstance(screensaverSettings) | composer5.changed(value2);
                        Object handler = composer5.rememberedValue();
                        if (changed || handler == Composer.Companion.getEmpty()) {
                            Function0 saver = () -> transformer.transform(ScreensaverSettings.copyWith(screensaverSettings, false, value2, false, false, false, false, false, false, false, null, false, null, false, null, null, 0, null, null, 1048573));
                            composer5.updateRememberedValue(saver);
                            handler = saver;
                        }
                        SettingsWidgets.optionChip(stringValue4, z11, (Function0) handler, null, false, composer5, 0);
                    }
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            default:
                FlowRowScope contentScope5 = (FlowRowScope) animatedContentScope;
                Composer composer6 = (Composer) composer;
                int i10 = ((Integer) value).intValue();
                contentScope5.getClass();
                if ((i10 & 17) == 16) {
                    z = false;
                }
                if (composer6.shouldExecute(z, i10 & 1)) {
                    // Mirrors the display mode branch, but labels come from ScreensaverSettings.screenModeLabel,
                    // selection compares screenMode, and ParamsUpdateAction gets kind 1.
                    for (String mode3 : (List<String>) ScreensaverSettings.SCREEN_MODES) {
                        List list6 = ScreensaverSettings.IDLE_TIMEOUT_OPTIONS_MS;
                        String stringValue5 = ScreensaverSettings.screenModeLabel(mode3);
                        boolean z12 = screensaverSettings.screenMode.equals(mode3);
                        boolean changed = composer6.changed(transformer) | composer6.changedInstance(screensaverSettings) | composer6.changed(mode3);
                        Object handler = composer6.rememberedValue();
                        if (changed || handler == Composer.Companion.getEmpty()) {
                            handler = new ParamsUpdateAction(transformer, screensaverSettings, mode3, (byte) 1);
                            composer6.updateRememberedValue(handler);
                        }
                        SettingsWidgets.optionChip(stringValue5, z12, (Function0) handler, null, false, composer6, 0);
                    }
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
        }
        // Every branch returns Unit.INSTANCE, including those that call Q() instead of emitting content.
        return unit;
    }
}
