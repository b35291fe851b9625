/*
 * Draws one of two screensaver settings sections, chosen by kind. Kind 0 is the picture placement
 * section, with a display-mode label, an options row and a playlist hint. Kind 1 is the screen-off
 * behavior section, with four switch rows, a passenger-screen hint, an idle-duration label and an
 * options row. Both read the same settings, options and hasCoDriver, and each change goes through
 * onChange via the lambdas built here.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AspectRatioKt;
import androidx.compose.material.icons.filled.BedtimeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SettingsPanelLambda implements Function3 {
    public final byte kind;
    public final Callback4 options;
    public final boolean hasCoDriver;
    public final ScreensaverSettings settings;
    public final Transformer onChange;

    /**
     * This parameter order sets kind 0, the picture placement section.
     */
    public SettingsPanelLambda(Callback4 options, boolean hasCoDriver, ScreensaverSettings settings, Transformer onChange) {
        this.kind = 0;
        this.options = options;
        this.hasCoDriver = hasCoDriver;
        this.settings = settings;
        this.onChange = onChange;
    }

    /**
     * The same four values in a different order set kind 1, which the default branch of d draws as
     * the screen-off section.
     */
    public SettingsPanelLambda(ScreensaverSettings settings, Transformer onChange, boolean hasCoDriver, Callback4 options) {
        this.kind = 1;
        this.settings = settings;
        this.onChange = onChange;
        this.hasCoDriver = hasCoDriver;
        this.options = options;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = Modifier.Companion;
        Callback4 options = this.options;
        boolean hasCoDriver = this.hasCoDriver;
        Transformer onChange = this.onChange;
        ScreensaverSettings settings = this.settings;
        switch (kind) {
            case 0: {
                Composer composerImpl = (Composer) composer;
                int changed = (Integer) flags;
                // The second argument is false only when bits 0 and 4 of flags are exactly 16. For
                // example, 16 gives false, while 17 or 0 give true.
                if (composerImpl.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The AspectRatio icon of the material icon set.
                    ImageVector aspectRatioIcon = AspectRatioKt.getAspectRatio(Icons.Filled.INSTANCE);
                    // The header title reads "picture placement". Its extra content is a
                    // ScreensaverSectionLambda of kind 1 over the same settings and options.
                    ComposeRenderKt.sectionHeader("画面铺放", aspectRatioIcon, (Function2<Composer, Integer, Unit>) (c, ch) -> { ComposeRenderKt.renderHelp("裁剪铺满：画面铺满屏幕，超出部分裁掉；完整显示：整幅显示，四周可能留黑边。只对播放列表中的图片与视频生效。", null, null, null, 0.0f, null, c, 0, 62); return Unit.INSTANCE; }, (Function2) CarHelper.rememberTaskState(-604421200, (Function2<Composer, Integer, Unit>) (c, ch) -> { ComposeRenderKt.statusChip(ScreensaverSettings.displayModeLabel(settings.displayMode), options.accent, true, false, c, 0, 0); return Unit.INSTANCE; }, composerImpl), composerImpl, 3462, 0);
                    TextStyle textStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                    // The label reads "display mode" and takes options.n as its third argument and
                    // the composer's text style.
                    TextComposables.text("显示方式", null, options.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 6, 0, 131066);
                    // Lays out the display-mode choices at full width with 8-unit spacing both
                    // ways. The choices come from ScreensaverOptionsLambda of kind 3, which holds
                    // onChange and settings.
                    SettingsWidgets.flowRow(SizeKt.fillMaxWidth(modifier, 1.0f), LayoutModifiers.spacedBy(8.0f), LayoutModifiers.spacedBy(8.0f), null, 0, 0, (Function3) CarHelper.rememberTaskState(2085546130, new DisplayOptionsContent((byte) 3, onChange, settings), composerImpl), composerImpl, 1572870, 56);
                    // When hasCoDriver is false, this hint says the playlist has no images or
                    // videos, so the setting has no effect yet. Each branch opens with W and its
                    // own number and closes with p(false), so both paths make the same pair of
                    // calls.
                    if (!hasCoDriver) {
                        composerImpl.startReplaceGroup(-1910517793);
                        ComposeRenderKt.hintText("当前播放列表中没有图片或视频，此项暂不生效。", composerImpl, 6);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1910465899);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composerImpl = (Composer) composer;
                int changed = (Integer) flags;
                if (composerImpl.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The header title reads "screen-off behavior" and nests a
                    // ScreensaverSectionLambda of kind 2.
                    ComposeRenderKt.sectionHeader("息屏行为", BedtimeKt.getBedtime(Icons.Filled.INSTANCE), (Function2<Composer, Integer, Unit>) (c, ch) -> { ComposeRenderKt.renderHelp("开启自动息屏后，无操作达到所选时长时在所选屏幕上显示屏保；点按屏保即关闭。", null, null, null, 0.0f, null, c, 0, 62); return Unit.INSTANCE; }, (Function2) CarHelper.rememberTaskState(808877763, (Function2<Composer, Integer, Unit>) (c, ch) -> { ComposeRenderKt.statusChip(settings.enabled ? "已开启" : "已关闭", settings.enabled ? options.success : options.textMuted, true, false, c, 0, 0); return Unit.INSTANCE; }, composerImpl), composerImpl, 3462, 0);
                    boolean autoScreenOff = settings.enabled;
                    // The | operator, not ||, makes both f(onChange) and h(settings) always run.
                    // The toggle is rebuilt and passed to f0 when either returns true or when K()
                    // returns the Composer.Companion.getEmpty() marker. Otherwise the object from K() is reused, and the
                    // same pattern repeats for each row below.
                    boolean autoChanged = composerImpl.changed(onChange) | composerImpl.changedInstance(settings);
                    Object autoToggle = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (autoChanged || autoToggle == empty) {
                        autoToggle = (Transformer) checked -> onChange.transform(ScreensaverSettings.copyWith(settings, (Boolean) checked, 0L, false, false, false, false, false, false, false, null, false, null, false, null, null, 0, null, null, 1048574));
                        composerImpl.updateRememberedValue(autoToggle);
                    }
                    // The row is labelled "auto screen off" and passes false in the seventh
                    // position.
                    SettingsWidgets.switchRow("自动息屏", autoScreenOff, (Transformer) autoToggle, null, null, null, false, composerImpl, 6, 120);
                    boolean showOnDriverScreen = settings.driverEnabled;
                    boolean driverChanged = composerImpl.changed(onChange) | composerImpl.changedInstance(settings);
                    Object driverToggle = composerImpl.rememberedValue();
                    if (driverChanged || driverToggle == empty) {
                        driverToggle = (Transformer) checked -> onChange.transform(ScreensaverSettings.copyWith(settings, false, 0L, (Boolean) checked, false, false, false, false, false, false, null, false, null, false, null, null, 0, null, null, 1048571));
                        composerImpl.updateRememberedValue(driverToggle);
                    }
                    // The driver-screen row passes settings.enabled in the seventh position,
                    // as the passenger-screen and while-driving rows do. Those three rows
                    // therefore depend on the auto-screen-off value.
                    SettingsWidgets.switchRow("主驾屏显示", showOnDriverScreen, (Transformer) driverToggle, null, null, null, settings.enabled, composerImpl, 6, 56);
                    boolean showOnPassengerScreen = settings.passengerEnabled;
                    boolean passengerChanged = composerImpl.changed(onChange) | composerImpl.changedInstance(settings);
                    Object passengerToggle = composerImpl.rememberedValue();
                    if (passengerChanged || passengerToggle == empty) {
                        passengerToggle = (Transformer) checked -> onChange.transform(ScreensaverSettings.copyWith(settings, false, 0L, false, (Boolean) checked, false, false, false, false, false, null, false, null, false, null, null, 0, null, null, 1048567));
                        composerImpl.updateRememberedValue(passengerToggle);
                    }
                    SettingsWidgets.switchRow("副驾屏显示", showOnPassengerScreen, (Transformer) passengerToggle, null, null, null, settings.enabled, composerImpl, 6, 56);
                    if (!hasCoDriver) {
                        composerImpl.startReplaceGroup(-1108953896);
                        // This hint, shown only when hasCoDriver is false, says no passenger
                        // screen was detected on this vehicle.
                        ComposeRenderKt.hintText("本车未检测到副驾屏。", composerImpl, 6);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1108913534);
                        composerImpl.endReplaceGroup();
                    }
                    boolean showWhileDriving = settings.allowWhileDriving;
                    boolean drivingChanged = composerImpl.changed(onChange) | composerImpl.changedInstance(settings);
                    Object drivingToggle = composerImpl.rememberedValue();
                    if (drivingChanged || drivingToggle == empty) {
                        drivingToggle = (Transformer) checked -> onChange.transform(ScreensaverSettings.copyWith(settings, false, 0L, false, false, (Boolean) checked, false, false, false, false, null, false, null, false, null, null, 0, null, null, 1048559));
                        composerImpl.updateRememberedValue(drivingToggle);
                    }
                    SettingsWidgets.switchRow("行车中也显示", showWhileDriving, (Transformer) drivingToggle, null, null, null, settings.enabled, composerImpl, 6, 56);
                    TextStyle textStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                    // The label reads "idle duration". Its choices come from the row below, built
                    // by ScreensaverOptionsLambda of kind 4.
                    TextComposables.text("无操作时长", null, options.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 6, 0, 131066);
                    SettingsWidgets.flowRow(SizeKt.fillMaxWidth(modifier, 1.0f), LayoutModifiers.spacedBy(8.0f), LayoutModifiers.spacedBy(8.0f), null, 0, 0, (Function3) CarHelper.rememberTaskState(1729241509, new DisplayOptionsContent((byte) 4, onChange, settings), composerImpl), composerImpl, 1572870, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
