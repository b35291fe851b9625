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

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ScreenshotButton implements Function3 {
    public final MutableState recentShots;
    public final MutableState dragState;
    public final MutableState hideState;
    public final MutableState sizeState;
    public final Context context;
    public final State captureState;
    public final MutableState loadingFlag;
    public final MutableState onSave;
    public final MutableState floatingVisible;
    public final Function0 onCapture;
    public final Function0 onDismiss;
    public final MutableLongState clock;

    public ScreenshotButton(Function0 type, State state, Context context, Function0 type2, MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6, MutableLongState type3, MutableState state7, MutableState state8) {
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
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        final Composer composer2 = (Composer) obj2;
        int n2 = (Integer) obj3;
        // When bits 0x6 of the flags are clear, it ORs in 4 or 2 depending on f(scope); for
        // example, flags 0 with f true becomes 4.
        if ((n2 & 0x6) == 0) {
            n2 |= (((Composer) composer2).changed(scope) ? 4 : 2);
        }
        // Stays true unless the masked bits are exactly 0x12.
        final boolean paramsChanged = (n2 & 0x13) != 0x12;
        final Composer composerImpl = (Composer) composer2;
        if (composerImpl.shouldExecute(paramsChanged, n2 & 0x1)) {
            // True when jp0.a(scope.b(), 900.0f) is at least zero; it becomes the third argument
            // of HistoryList.
            final boolean b2 = ScreenshotUi.maxWidthAtLeast(scope, 900.0f);
            // An outer padding of 16 is applied around the filled area.
            final Modifier extracted = LayoutModifiers.paddingAll(ScreenshotUi.scrollingFill(Modifier.Companion, composerImpl, 6), 16.0f);
            // The children are spaced 12 apart and start from VehicleAssistService.EDGE_START.
            final MeasurePolicy policy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(12.0f), Alignment.Companion.getStart(), composerImpl, 0);
            final int int10 = Long.hashCode(composerImpl.getCompoundKeyHash());
            final CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
            final Modifier compose = ComposedModifierKt.materializeModifier(composerImpl, extracted);
            composerImpl.startReusableNode();
            // Takes one of two paths depending on S: k(SystemTypeKt.CONSTRUCTOR) or i0().
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerImpl.useNode();
            }
            // The policy, l, the hash and the modifier are set in this order before any child is
            // emitted.
            ComposeInterop.setNodeValue(composerImpl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composerImpl, l, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            final Integer value = int10;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), value)) {
                composerImpl.updateRememberedValue(value);
                composerImpl.apply(value, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            ComposeInterop.setNodeValue(composerImpl, compose, ComposeUiNode.Companion.getSetModifier());
            ScreenshotScreens.VersionSection(this.onCapture, composerImpl, 0);
            ScreenshotUi.pageHeader("截屏", "截取车机整屏画面（含导航、音乐等其它页面）；本地保留最近 100 张。", composerImpl, 54);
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
            final Object empty = Composer.Companion.getEmpty();
            Object onStart = composerImpl.rememberedValue();
            if (value5 || onStart == empty) {
                // The rebuilt start action captures the current context, capture state and drag
                // state.
                onStart = new ScreenshotRequestAction(context, this.captureState, this.dragState);
                composerImpl.updateRememberedValue(onStart);
            }
            Object onHide = composerImpl.rememberedValue();
            // Built once, since it depends only on hideState.
            if (onHide == empty) {
                onHide = new FlagRaiseAction(this.hideState);
                composerImpl.updateRememberedValue(onHide);
            }
            ScreenshotScreens.ToggleSection(b3, b4, booleanValue, (Function0) onStart, (Function0) onHide, this.onDismiss, composerImpl, 24576);
            ScreenshotScreens.CaptureStatusIndicator((PhaseState) this.captureState.getValue(), composerImpl, 0);
            final List list = (List) this.recentShots.getValue();
            final boolean booleanValue2 = (Boolean) this.loadingFlag.getValue();
            // The clock is read on every pass and handed to the history list.
            final long g = this.clock.getLongValue();
            final Integer n4 = (Integer) this.sizeState.getValue();
            final boolean booleanValue3 = (Boolean) this.floatingVisible.getValue();
            Object onSelect = composerImpl.rememberedValue();
            if (onSelect == empty) {
                // Built once; it wraps onSave.
                onSelect = (Function1) new StateValueSetter(this.onSave, (byte) 24)::transform;
                composerImpl.updateRememberedValue(onSelect);
            }
            ScreenshotScreens.HistoryList(list, booleanValue2, b2, g, n4, booleanValue3, (Function1) onSelect, composerImpl, 1572864);
            ComposeRenderKt.hintText("点「截屏」后屏幕上会出现悬浮按钮：切到要截的页面，再点按钮即可。截完自动收起；悬浮按钮可拖动，位置会被记住。", composerImpl, 0);
            // p(true) must stay after the last child, since every call above it belongs to this
            // container.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
