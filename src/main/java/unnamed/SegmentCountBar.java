/*
 * The 录像片段 card's header row: a chip with the number of segments and the 清理 button, which
 * asks for the clean-up dialog (sets clearRequest). The button is disabled while a clean-up runs
 * or when there are no clips. Moved verbatim out of ScreenContent2 variant 3.
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SegmentCountBar implements Function2 {
    public final List segments;
    public final Callback4 palette;
    public final DashcamState dashcamState;
    public final MutableState clearingState;
    public final MutableState clearRequestState;

    public SegmentCountBar(List segments, Callback4 palette, DashcamState dashcamState, MutableState clearingState, MutableState clearRequestState) {
        this.segments = segments;
        this.palette = palette;
        this.dashcamState = dashcamState;
        this.clearingState = clearingState;
        this.clearRequestState = clearRequestState;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        Object empty = Composer.Companion.getEmpty();
        Unit done = Unit.INSTANCE;
                {
                    // Variant 3 composes a row with a segment count chip and a clear button. The
                    // button's label and enabled state follow the clearing flag and the dashcam
                    // clip list.
                    List segments = this.segments;
                    Callback4 palette = this.palette;
                    DashcamState dashcamState = this.dashcamState;
                    MutableState clearing = this.clearingState;
                    MutableState clearRequest = this.clearRequestState;
                    Composer handle = (Composer) receiver;
                    int changed = (Integer) value;
                    boolean mustRender = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    Composer composer = (Composer) handle;
                    if (composer.shouldExecute(mustRender, skipFlag)) {
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // The row spaces its chip and button 8 units apart and centres them
                        // vertically, with an empty modifier and no padding of its own.
                        MeasurePolicy policy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0F), centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        ComposeInterop.setNodeValue(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeInterop.setNodeValue(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Integer keyHash = hashCode;
                        ComposeInterop.setNodeValue(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeInterop.setNodeValue(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // The chip shows the segment list's size through countLabel, using the
                        // palette chip colour.
                        ComposeRenderKt.statusChip(segments.size() + " \u6bb5", palette.accent, false, false, composer, 0, 12);
                        // While clearing is true the label switches to the in-progress string. The
                        // button is enabled only when no clearing is running and the dashcam has
                        // at least one clip, so an empty clip list always disables it.
                        String buttonLabel = ((Boolean) clearing.getValue()).booleanValue() ? "\u6e05\u7406\u4e2d\u2026"
                                : "\u6e05\u7406";
                        boolean enabled = !(Boolean) clearing.getValue() && !dashcamState.clips.isEmpty();
                        Object onClear = composer.rememberedValue();
                        // The clear action is created once, wrapping the clear-request holder, and
                        // is reused on every later composition.
                        if (onClear == empty) {
                            onClear = (Function0) () -> {
                                clearRequest.setValue(Boolean.TRUE);
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(onClear);
                        }
                        // The button is 32 units high with a corner radius of 8, and it runs the
                        // remembered clear action.
                        SpeedTestUi.smallButton(buttonLabel, enabled, 32.0F, (Function0) onClear, 8.0F, composer, 3456, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
    }
}
