/*
 * Draws one of two screensaver settings sections, chosen by kind. Kind 0 is the picture placement
 * section, with a display-mode label, an options row and a playlist hint. Kind 1 is the screen-off
 * behavior section, with four switch rows, a passenger-screen hint, an idle-duration label and an
 * options row. Both read the same settings, options and hasCoDriver, and each change goes through
 * onChange via the lambdas built here.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SettingsPanelLambda implements h51 {
    public final byte kind;
    public final q32 options;
    public final boolean hasCoDriver;
    public final ScreensaverSettings settings;
    public final c51 onChange;

    /**
     * This parameter order sets kind 0, the picture placement section.
     */
    public SettingsPanelLambda(q32 options, boolean hasCoDriver, ScreensaverSettings settings, c51 onChange) {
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
    public SettingsPanelLambda(ScreensaverSettings settings, c51 onChange, boolean hasCoDriver, q32 options) {
        this.kind = 1;
        this.settings = settings;
        this.onChange = onChange;
        this.hasCoDriver = hasCoDriver;
        this.options = options;
    }

    @Override
    public final Object d(Object scope, Object composer, Object flags) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        by1 modifier = Modifier.Companion;
        q32 options = this.options;
        boolean hasCoDriver = this.hasCoDriver;
        c51 onChange = this.onChange;
        ScreensaverSettings settings = this.settings;
        switch (kind) {
            case 0: {
                Composer composerImpl = (Composer) composer;
                int changed = (Integer) flags;
                // The second argument is false only when bits 0 and 4 of flags are exactly 16. For
                // example, 16 gives false, while 17 or 0 give true.
                if (composerImpl.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    gb1 aspectRatioIcon = SettingsComponents.aspectRatioIcon;
                    // The AspectRatio icon is built only while SettingsComponents.aspectRatioIcon
                    // is null, then stored there so later calls reuse it.
                    if (aspectRatioIcon == null) {
                        fb1 build = new fb1("Filled.AspectRatio", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = jn3.a;
                        d33 solidColor = new d33(b50.b);
                        f4 path = new f4((byte) 25);
                        // The points used in the calls below, such as (19,12), (7,9) and (21,3),
                        // fit the 24 by 24 size given to fb1. The calls must run in this order to
                        // form the outline.
                        path.D(19.0f, 12.0f);
                        path.z(-2.0f);
                        path.P(3.0f);
                        path.z(-3.0f);
                        path.P(2.0f);
                        path.z(5.0f);
                        path.P(-5.0f);
                        path.h();
                        path.D(7.0f, 9.0f);
                        path.z(3.0f);
                        path.B(10.0f, 7.0f);
                        path.B(5.0f, 7.0f);
                        path.P(5.0f);
                        path.z(2.0f);
                        path.B(7.0f, 9.0f);
                        path.h();
                        path.D(21.0f, 3.0f);
                        path.B(3.0f, 3.0f);
                        path.l(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.P(14.0f);
                        path.l(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.z(18.0f);
                        path.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.B(23.0f, 5.0f);
                        path.l(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.h();
                        path.D(21.0f, 19.01f);
                        path.B(3.0f, 19.01f);
                        path.B(3.0f, 4.99f);
                        path.z(18.0f);
                        path.P(14.02f);
                        path.h();
                        fb1.a(build, (ArrayList) path.f, solidColor, 14336);
                        aspectRatioIcon = build.b();
                        SettingsComponents.aspectRatioIcon = aspectRatioIcon;
                    }
                    // The header title reads "picture placement". Its extra content is a
                    // ScreensaverSectionLambda of kind 1 over the same settings and options.
                    AppHelpers.sectionHeader("画面铺放", aspectRatioIcon, ScreensaverSingletons.displayHeaderAction, d4.L(-604421200, new ScreensaverSectionLambda(settings, options, (byte) 1), composerImpl), composerImpl, 3462, 0);
                    qf3 textStyle = ((am3) composerImpl.consume(dm3.a_2)).n;
                    // The label reads "display mode" and takes options.n as its third argument and
                    // the composer's text style.
                    ve3.b("显示方式", null, options.n, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 6, 0, 131066);
                    // Lays out the display-mode choices at full width with 8-unit spacing both
                    // ways. The choices come from ScreensaverOptionsLambda of kind 3, which holds
                    // onChange and settings.
                    ur0.j(g03.d(modifier, 1.0f), new xj(8.0f, true, new a((byte) 4)), new xj(8.0f, true, new a((byte) 4)), null, 0, 0, d4.L(2085546130, new ScreensaverOptionsLambda((byte) 3, onChange, settings), composerImpl), composerImpl, 1572870, 56);
                    // When hasCoDriver is false, this hint says the playlist has no images or
                    // videos, so the setting has no effect yet. Each branch opens with W and its
                    // own number and closes with p(false), so both paths make the same pair of
                    // calls.
                    if (!hasCoDriver) {
                        composerImpl.startReplaceGroup(-1910517793);
                        AppHelpers.hintText("当前播放列表中没有图片或视频，此项暂不生效。", composerImpl, 6);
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
                    AppHelpers.sectionHeader("息屏行为", SettingsComponents.screenOffIcon(), ScreensaverSingletons.screenOffHeaderAction, d4.L(808877763, new ScreensaverSectionLambda(settings, options, (byte) 2), composerImpl), composerImpl, 3462, 0);
                    boolean autoScreenOff = settings.autoScreenOff;
                    // The | operator, not ||, makes both f(onChange) and h(settings) always run.
                    // The toggle is rebuilt and passed to f0 when either returns true or when K()
                    // returns the Composer.Companion.getEmpty() marker. Otherwise the object from K() is reused, and the
                    // same pattern repeats for each row below.
                    boolean autoChanged = composerImpl.changed(onChange) | composerImpl.changedInstance(settings);
                    Object autoToggle = composerImpl.rememberedValue();
                    vj empty = Composer.Companion.getEmpty();
                    if (autoChanged || autoToggle == empty) {
                        autoToggle = new ScreensaverToggleLambda((byte) 5, onChange, settings);
                        composerImpl.updateRememberedValue(autoToggle);
                    }
                    // The row is labelled "auto screen off" and passes false in the seventh
                    // position.
                    SettingsComponents.switchRow("自动息屏", autoScreenOff, (c51) autoToggle, null, null, null, false, composerImpl, 6, 120);
                    boolean showOnDriverScreen = settings.showOnDriverScreen;
                    boolean driverChanged = composerImpl.changed(onChange) | composerImpl.changedInstance(settings);
                    Object driverToggle = composerImpl.rememberedValue();
                    if (driverChanged || driverToggle == empty) {
                        driverToggle = new ScreensaverToggleLambda((byte) 6, onChange, settings);
                        composerImpl.updateRememberedValue(driverToggle);
                    }
                    // The driver-screen row passes settings.autoScreenOff in the seventh position,
                    // as the passenger-screen and while-driving rows do. Those three rows
                    // therefore depend on the auto-screen-off value.
                    SettingsComponents.switchRow("主驾屏显示", showOnDriverScreen, (c51) driverToggle, null, null, null, settings.autoScreenOff, composerImpl, 6, 56);
                    boolean showOnPassengerScreen = settings.showOnPassengerScreen;
                    boolean passengerChanged = composerImpl.changed(onChange) | composerImpl.changedInstance(settings);
                    Object passengerToggle = composerImpl.rememberedValue();
                    if (passengerChanged || passengerToggle == empty) {
                        passengerToggle = new ScreensaverToggleLambda((byte) 7, onChange, settings);
                        composerImpl.updateRememberedValue(passengerToggle);
                    }
                    SettingsComponents.switchRow("副驾屏显示", showOnPassengerScreen, (c51) passengerToggle, null, null, null, settings.autoScreenOff, composerImpl, 6, 56);
                    if (!hasCoDriver) {
                        composerImpl.startReplaceGroup(-1108953896);
                        // This hint, shown only when hasCoDriver is false, says no passenger
                        // screen was detected on this vehicle.
                        AppHelpers.hintText("本车未检测到副驾屏。", composerImpl, 6);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1108913534);
                        composerImpl.endReplaceGroup();
                    }
                    boolean showWhileDriving = settings.showWhileDriving;
                    boolean drivingChanged = composerImpl.changed(onChange) | composerImpl.changedInstance(settings);
                    Object drivingToggle = composerImpl.rememberedValue();
                    if (drivingChanged || drivingToggle == empty) {
                        drivingToggle = new ScreensaverToggleLambda((byte) 8, onChange, settings);
                        composerImpl.updateRememberedValue(drivingToggle);
                    }
                    SettingsComponents.switchRow("行车中也显示", showWhileDriving, (c51) drivingToggle, null, null, null, settings.autoScreenOff, composerImpl, 6, 56);
                    qf3 textStyle = ((am3) composerImpl.consume(dm3.a_2)).n;
                    // The label reads "idle duration". Its choices come from the row below, built
                    // by ScreensaverOptionsLambda of kind 4.
                    ve3.b("无操作时长", null, options.n, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 6, 0, 131066);
                    ur0.j(g03.d(modifier, 1.0f), new xj(8.0f, true, new a((byte) 4)), new xj(8.0f, true, new a((byte) 4)), null, 0, 0, d4.L(1729241509, new ScreensaverOptionsLambda((byte) 4, onChange, settings), composerImpl), composerImpl, 1572870, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
