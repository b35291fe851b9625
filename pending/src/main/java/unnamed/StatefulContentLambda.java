/*
 * One lambda class serves two composable bodies, selected by variant. Variant 0 provides
 * enabled=true and passes a remembered variant-1 instance of this class, sharing the same state,
 * to CarHelper.buildIcon. Every other variant emits one layout node. That node carries a
 * remembered semantics block, a position callback rebuilt whenever positionState changes, an alpha
 * tied to whether a position can be calculated, and a column measure policy. The content state's
 * current lambda is then invoked inside the node as its children.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

public final class StatefulContentLambda implements Function2 {
    public final byte variant;
    public final PopupPositionState positionState;
    public final MutableState content;

    public StatefulContentLambda(PopupPositionState positionState, MutableState mutableState, byte variant) {
        this.variant = variant;
        this.positionState = positionState;
        this.content = mutableState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState content = this.content;
        PopupPositionState positionState = this.positionState;
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        switch (variant) {
            case 0: {
                // The skip check uses the low two bits of changed. For example, changed = 2 gives
                // shouldRun false and forced 0, and the composer may skip the body. changed = 3
                // gives true and 1.
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, forced)) {
                    // The inner instance is built with variant 1, so it takes the default branch
                    // and emits the positioned node.
                    CarHelper.buildIcon(CompositionLocals.enabled.provide(Boolean.TRUE), CarHelper.rememberTaskState(1022273628, new StatefulContentLambda(positionState, content, (byte) 1), composerImpl), composerImpl, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, forced)) {
                    // On the first pass the slot holds DEFAULT_KIND, so the semantics block is
                    // created and stored. Later passes get the same stored object back.
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = new ActionDispatcher((byte) 14);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Transformer semanticsBlock = (Transformer) remembered;
                    Modifier semantics = SemanticsModifierKt.semantics(Modifier.Companion, false, (Function1) semanticsBlock);
                    boolean stateChanged = composerImpl.changed(positionState);
                    Object callback = composerImpl.rememberedValue();
                    // The callback is rebuilt when positionState differs from the previous
                    // composition, so it never keeps an old state instance.
                    if (stateChanged || callback == empty) {
                        callback = new PositionCallback(positionState, (byte) 1);
                        composerImpl.updateRememberedValue(callback);
                    }
                    // Alpha is 0 until a position can be calculated, which keeps the content
                    // invisible instead of drawing it at a wrong place.
                    Modifier modifier = AlphaKt.alpha(OnRemeasuredModifierKt.onSizeChanged(semantics, (Function1) callback), positionState.getCanCalculatePosition() ? 1.0f : 0.0f);
                    Function2 value = (Function2) content.getValue();
                    Object policy = composerImpl.rememberedValue();
                    if (policy == empty) {
                        policy = MeasurePolicies.columnMeasure;
                        composerImpl.updateRememberedValue(policy);
                    }
                    MeasurePolicy measurePolicy = (MeasurePolicy) policy;
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier resolved = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    ComposeUiNode.Companion.getClass();
                    // When inserting, the node is created from NODE_FACTORY. Otherwise the
                    // existing node is reused. The measure policy, locals and group hash are then
                    // set, the key is finished, and the resolved modifier is applied.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeInterop.setNodeValue(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.setNodeValue(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Integer integer = hashCode;
                    ComposeInterop.setNodeValue(composerImpl, integer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeInterop.setNodeValue(composerImpl, resolved, ComposeUiNode.Companion.getSetModifier());
                    // The content runs with changed flags 0, between startNode and endNode, so
                    // whatever it emits becomes children of this node.
                    value.invoke(composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
