/*
 * Lays out the screenshot screen inside a padded, spaced container: version section, header,
 * capture toggle, status indicator, recent-shot history and a usage note. invoke receives a scope,
 * a composer and an int of flags; it runs the body only when N(...) returns true, and calls Q()
 * otherwise. Each callback is taken from K() and rebuilt only on first use or, for onStart, when
 * the capture state or context is reported changed. State values are read from the MutableState holders on
 * each pass, so every pass reflects the latest capture phase, list and flags.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ScreenshotButton implements TriFunction {
    public final MutableState recentShots;
    public final MutableState dragState;
    public final MutableState hideState;
    public final MutableState sizeState;
    public final Context context;
    public final MutableState captureState;
    public final MutableState loadingFlag;
    public final MutableState onSave;
    public final MutableState floatingVisible;
    public final Function0 onCapture;
    public final Function0 onDismiss;
    public final ClockSource clock;

    public ScreenshotButton(Function0 type, MutableState state, Context context, Function0 type2, MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6, ClockSource type3, MutableState state7, MutableState state8) {
        this.onCapture = type;
        this.captureState = state;
        this.context = context;
        this.onDismiss = type2;
        this.floatingVisible = state2;
        this.dragState = state3;
        this.hideState = state4;
        this.recentShots = state5;
        this.loadingFlag = state6;
        this.clock = type3;
        this.sizeState = state7;
        this.onSave = state8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        lp scope = (lp) obj;
        final Composer composer2 = (Composer) obj2;
        int n2 = (Integer) obj3;
        // When bits 0x6 of the flags are clear, it ORs in 4 or 2 depending on f(scope); for
        // example, flags 0 with f true becomes 4.
        if ((n2 & 0x6) == 0) {
            n2 |= (((Composer) composer2).f(scope) ? 4 : 2);
        }
        // Stays true unless the masked bits are exactly 0x12.
        final boolean paramsChanged = (n2 & 0x13) != 0x12;
        final Composer composerImpl = (Composer) composer2;
        if (composerImpl.shouldExecute(paramsChanged, n2 & 0x1)) {
            // True when jp0.a(scope.b(), 900.0f) is at least zero; it becomes the third argument
            // of HistoryList.
            final boolean b2 = jp0.a(scope.b(), 900.0f) >= 0;
            // An outer padding of 16 is applied around the filled area.
            final Modifier extracted = Spacing.padding(jv3.f0(AndroidI18nGlue.fillBoth, jv3.c0(composerImpl), true), 16.0f);
            // The children are spaced 12 apart and start from VehicleAssistService.EDGE_START.
            final s50 policy = LayoutOrientationKt.measurePolicy(new Padding(12.0f, true, new AssertUtils((byte) 4)), VehicleAssistService.EDGE_START, composerImpl, 0);
            final int int10 = Long.hashCode(composerImpl.getCompoundKeyHash());
            final NodeOwner l = composerImpl.getCurrentCompositionLocalMap();
            final Modifier compose = SharedHelpers.materializeModifier(composerImpl, extracted);
            composerImpl.startReusableNode();
            // Takes one of two paths depending on S: k(SystemTypeKt.CONSTRUCTOR) or i0().
            if (composerImpl.getInserting()) {
                composerImpl.createNode(SystemTypeKt.CONSTRUCTOR);
            }
            else {
                composerImpl.useNode();
            }
            // The policy, l, the hash and the modifier are set in this order before any child is
            // emitted.
            FocusSearchHelper.set(composerImpl, VehicleAssistService.SIGNAL_MODE_16, policy);
            FocusSearchHelper.set(composerImpl, VehicleAssistService.SIGNAL_MODE_15, l);
            final Integer value = int10;
            FocusSearchHelper.set(composerImpl, VehicleAssistService.SIGNAL_MODE_17, value);
            FocusSearchHelper.updateKeyHash(composerImpl);
            FocusSearchHelper.set(composerImpl, VehicleAssistService.SIGNAL_MODE_14, compose);
            AppScreens.VersionSection(this.onCapture, composerImpl, 0);
            nActivityResultContracts.header("截屏", "截取车机整屏画面（含导航、音乐等其它页面）；本地保留最近 100 张。", composerImpl, 6);
            final PhaseState value2 = (PhaseState) this.captureState.getValue();
            // Treated as busy while the phase is PREPARING or CAPTURING; READY is tested
            // separately just below.
            final boolean b3 = value2.phase == CaptureState.PREPARING || value2.phase == CaptureState.CAPTURING;
            final PhaseState value3 = (PhaseState) this.captureState.getValue();
            final boolean b4 = value3.phase == CaptureState.READY;
            final boolean booleanValue = (Boolean) this.floatingVisible.getValue();
            final boolean value4 = composerImpl.changed(this.captureState);
            final Context context = this.context;
            // The non-short-circuit | makes both change checks run on every pass.
            final boolean value5 = value4 | composerImpl.changedInstance(context);
            final ArrangementServices empty = SharedKinds.DEFAULT_KIND;
            Object onStart = composerImpl.rememberedValue();
            if (value5 || onStart == empty) {
                // The rebuilt start action captures the current context, capture state and drag
                // state.
                onStart = new OpcodeTask(context, this.captureState, this.dragState, (byte) 21);
                composerImpl.updateRememberedValue(onStart);
            }
            Object onHide = composerImpl.rememberedValue();
            // Built once, since it depends only on hideState.
            if (onHide == empty) {
                onHide = new FlagResetAction(this.hideState, (byte) 7);
                composerImpl.updateRememberedValue(onHide);
            }
            AppScreens.ToggleSection(b3, b4, booleanValue, (Function0) onStart, (Function0) onHide, this.onDismiss, composerImpl, 24576);
            AppScreens.CaptureStatusIndicator((PhaseState) this.captureState.getValue(), composerImpl, 0);
            final List list = (List) this.recentShots.getValue();
            final boolean booleanValue2 = (Boolean) this.loadingFlag.getValue();
            // The clock is read on every pass and handed to the history list.
            final long g = this.clock.now();
            final Integer n4 = (Integer) this.sizeState.getValue();
            final boolean booleanValue3 = (Boolean) this.floatingVisible.getValue();
            Object onSelect = composerImpl.rememberedValue();
            if (onSelect == empty) {
                // Built once; it wraps onSave.
                onSelect = new StateValueSetter(this.onSave, (byte) 24);
                composerImpl.updateRememberedValue(onSelect);
            }
            AppScreens.HistoryList(list, booleanValue2, b2, g, n4, booleanValue3, (Transformer) onSelect, composerImpl, 1572864);
            nActivityResultContracts.note("点「截屏」后屏幕上会出现悬浮按钮：切到要截的页面，再点按钮即可。截完自动收起；悬浮按钮可拖动，位置会被记住。", composerImpl, 0);
            // p(true) must stay after the last child, since every call above it belongs to this
            // container.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
