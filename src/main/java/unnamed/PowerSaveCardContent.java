/*
 * Content of the 锁车保电（实验） card (CarHelper.powerSavingCard; moved verbatim out of
 * LicenseScreenContent kind 5): two notes on what it does and when, the rows 开关 / 车辆 / 保电 /
 * 已接管 / 最近 from the status PowerSaveLock last published, and a row with the switch
 * (PowerSaveSwitch) and the buttons 预置保电 (CarActionTask 1) and 立即恢复 (CarActionTask 2).
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PowerSaveCardContent implements Function3 {
    /** Label of the 立即预置 button (the first commit's Frame.defaultTransition = ActionDispatcher3 case 5). */
    public static final Function3 defaultTransition = new PowerSaveLabel((byte) 5);
    /** Label of the 立即恢复 button (the first commit's Frame.dismissTransition = ActionDispatcher3 case 6). */
    public static final Function3 dismissTransition = new PowerSaveLabel((byte) 6);

    /** The palette. */
    public final Object palette;
    /** The collected PowerSaveLock status (State of PowerSaveLock.Status). */
    public final Object licenseInfo;
    /** The Context the switch and the buttons act with. */
    public final Object payload;

    public PowerSaveCardContent(Object palette, Object licenseInfo, Object payload) {
        this.palette = palette;
        this.licenseInfo = licenseInfo;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedFlags) {
        // Default status text for kinds 4 and 5. Each of those branches overwrites it only for the
        // states it recognises, so unrecognised states keep this text.
        String statusText = "\u4e0d\u53ef\u7528";
        // Sentinel returned by rememberedValue for a slot never written. Every remember step below
        // compares against it to build its value on first use.
        Object empty = Composer.Companion.getEmpty();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifierBase = Modifier.Companion;
        Unit done = Unit.INSTANCE;
        Object payload = this.payload;
        Object palette = this.palette;
        Object licenseInfo = this.licenseInfo;
                {
                    Callback4 appTheme = (Callback4) palette;
                    // Every row below calls getValue again rather than keeping one VehicleStatus.
                    // getValue must not return null here, since each read is dereferenced
                    // directly.
                    State vehicleState = (State) licenseInfo;
                    Context context = (Context) payload;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) changedFlags;
                    boolean shouldRun = (flags & 0x11) != 16;
                    if (composer.shouldExecute(shouldRun, flags & 1)) {
                        ComposeRenderKt.hintText(
                                "\u9501\u8f66\u540e\u8ba9\u6574\u8f66\u4fdd\u6301\u4f9b\u7535\uff0c\u5e76\u628a\u80fd\u5173\u7684\u90fd\u5173\u6389\uff08\u4e3b/\u526f\u9a7e\u5c4f\u3001\u540e\u89c6\u955c\u3001\u6c1b\u56f4\u706f\u3001\u96fe\u706f\u3001HUD\u3001\u4eea\u8868\u4eae\u5ea6\u3001\u8f66\u5916\u706f\u5149\u3001\u7a7a\u8c03\u4e0e\u5ea7\u6905\u901a\u98ce/\u52a0\u70ed\u7b49\uff09\uff1b\u89e3\u9501\u81ea\u52a8\u6062\u590d\u539f\u6837\u3002",
                                composer, 0);
                        ComposeRenderKt.hintText(
                                "\u53ea\u5728 P \u6321 + \u9759\u6b62 + \u5df2\u9501\u8f66\u5e76\u6301\u7eed 10 \u79d2\u540e\u6267\u884c\uff1b\u884c\u9a76\u4e2d\u81ea\u52a8\u843d\u9501\u4e0d\u4f1a\u89e6\u53d1\u3002\u5173\u95ed\u5f00\u5173\u6216\u70b9\u300c\u7acb\u5373\u6062\u590d\u300d\u4f1a\u7acb\u523b\u8fd8\u539f\u5e76\u89e3\u9664\u4fdd\u7535\u3002",
                                composer, 0);
                        // Both the text and the colour of the switch row follow the enabled flag:
                        // active colour when on, muted when off.
                        StatusRows.statusRow("\u5f00\u5173",
                                ((PowerSaveLock.Status) vehicleState.getValue()).enabled ? "\u5df2\u5f00\u542f" : "\u5df2\u5173\u95ed",
                                ((PowerSaveLock.Status) vehicleState.getValue()).enabled ? appTheme.accent
                                        : appTheme.textMuted,
                                composer, 6, 0);
                        // Vehicle text: parked wins over locked, and locked-but-not-parked and
                        // unlocked each get their own text.
                        StatusRows.statusRow("\u8f66\u8f86",
                                ((PowerSaveLock.Status) vehicleState.getValue()).lowBatteryParked ? "\u9a7b\u8f66\u9501\u8f66"
                                : ((PowerSaveLock.Status) vehicleState.getValue()).locked ? "\u5df2\u9501\u8f66\uff08\u672a\u9a7b\u8f66\uff09"
                                : "\u672a\u9501\u8f66", 0L, composer, 6, 4);
                        // powerSaving is tri-state: 1 and 0 set their own text, while null or any
                        // other value keeps the default. The colour maps 1 to active, 0 to muted
                        // and anything else to inactive.
                        Integer powerSaving = ((PowerSaveLock.Status) vehicleState.getValue()).keepPower;
                        if (powerSaving == null || powerSaving.intValue() != 1) {
                            if (powerSaving != null && powerSaving.intValue() == 0) {
                                statusText = "\u672a\u751f\u6548";
                            }
                        } else {
                            statusText = "\u5df2\u751f\u6548";
                        }
                        Integer powerSavingNow = ((PowerSaveLock.Status) vehicleState.getValue()).keepPower;
                        StatusRows.statusRow("\u4fdd\u7535", statusText,
                                powerSavingNow == null || powerSavingNow.intValue() != 1
                                        ? powerSavingNow == null || powerSavingNow.intValue() != 0 ? appTheme.textMuted
                                        : appTheme.textMuted
                                        : appTheme.accent,
                                composer, 6, 0);
                        StatusRows.statusRow("\u5df2\u63a5\u7ba1",
                                ((PowerSaveLock.Status) vehicleState.getValue()).pendingTargets + " \u9879", 0L,
                                composer, 6, 4);
                        StatusRows.statusRow("\u6700\u8fd1", ((PowerSaveLock.Status) vehicleState.getValue()).message, 0L,
                                composer, 6, 4);
                        // Control row holding the toggle and two buttons, closed by the
                        // endNode at the end of the branch.
                        Modifier rowModifier = SizeKt.fillMaxWidth(modifierBase, 1.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                                LayoutModifiers.spacedBy(12.0F), Alignment.Companion.getCenterVertically(), composer, 54);
                        int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rowValues = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.setNodeValue(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeInterop.setNodeValue(composer, rowValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Integer rowKey = rowKeyHash;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                            composer.updateRememberedValue(rowKey);
                            composer.apply(rowKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        }
                        ComposeInterop.setNodeValue(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                        // The toggle shows the enabled flag and stays interactive in both states.
                        // Its callback is remembered and rebuilt only for a new Context instance.
                        boolean toggleEnabled = ((PowerSaveLock.Status) vehicleState.getValue()).enabled;
                        boolean toggleContextChanged = composer.changedInstance(context);
                        Object toggleValue = composer.rememberedValue();
                        if (toggleContextChanged || toggleValue == empty) {
                            toggleValue = new PowerSaveSwitch(context);
                            composer.updateRememberedValue(toggleValue);
                        }
                        Transformer onToggle = (Transformer) toggleValue;
                        SwitchKt.Switch(toggleEnabled, (Function1) value -> onToggle.transform(value), null, null, false, null, null, composer, 0,
                                124);
                        // Both buttons are enabled only while the feature is on. Each has its own
                        // remembered CarActionTask, built with byte 1 and 2 respectively.
                        boolean sheetEnabled = ((PowerSaveLock.Status) vehicleState.getValue()).enabled;
                        boolean sheetContextChanged = composer.changedInstance(context);
                        Object sheetValue = composer.rememberedValue();
                        if (sheetContextChanged || sheetValue == empty) {
                            sheetValue = new CarActionTask(context, (byte) 1);
                            composer.updateRememberedValue(sheetValue);
                        }
                        SpeedTestUi.button((Function0) sheetValue, null, sheetEnabled, null, null, null, null,
                                defaultTransition, composer, 805306368, 506);
                        boolean switchEnabled = ((PowerSaveLock.Status) vehicleState.getValue()).enabled;
                        boolean switchContextChanged = composer.changedInstance(context);
                        Object switchValue = composer.rememberedValue();
                        if (switchContextChanged || switchValue == empty) {
                            switchValue = new CarActionTask(context, (byte) 2);
                            composer.updateRememberedValue(switchValue);
                        }
                        SpeedTestUi.button((Function0) switchValue, null, switchEnabled, null, null, null, null,
                                dismissTransition, composer, 805306368, 506);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
    }
}
