/*
 * Runs one composition pass for a text field. Unless the composer allows the pass to be skipped,
 * it emits a single layout node driven by a MeasurePolicyImpl built from the captured fields. It
 * then composes the selection handles and, in cursor mode, the cursor handle. Every input comes
 * from the constructor's fields, so one instance always recomposes with the same values.
 */
package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Composable lambda that emits a layout node and then the selection handles and cursor of a
 * text field.
 */
public final class ComposeLambdaBlock implements Function2 {

    public final TextFieldSelectionManager state;
    public final LegacyTextFieldState layout;
    public final boolean enabled;
    public final ss3 focusManager;
    public final CoroutineScope modifierHolder;
    public final Transformer colors;
    public final TextFieldValue interactionSource;
    public final OffsetMapping scope;
    public final Density density;
    public final PipelineRunner shape;
    public final int flags;

    public ComposeLambdaBlock(TextFieldSelectionManager state, LegacyTextFieldState layout, boolean enabled, ss3 focusManager,
                               CoroutineScope modifierHolder, Transformer colors,
                               TextFieldValue interactionSource, OffsetMapping scope,
                               Density density, PipelineRunner shape, int flags) {
        this.state = state;
        this.layout = layout;
        this.enabled = enabled;
        this.focusManager = focusManager;
        this.modifierHolder = modifierHolder;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.scope = scope;
        this.density = density;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        int i = (Integer) changed;

        // Bit 0, and whether the low two bits equal 2, are passed to composer.N to decide whether
        // this pass runs; when it returns false, the else branch calls composer.Q and nothing is
        // emitted.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            MeasurePolicyImpl measurePolicy = new MeasurePolicyImpl(
                    layout,
                    state,
                    focusManager,
                    modifierHolder,
                    colors,
                    interactionSource,
                    scope,
                    density,
                    shape,
                    this.flags
            );

            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap layoutAccessor = composer.getCurrentCompositionLocalMap();
            Modifier chainStep = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);

            composer.startReusableNode();
            if (composer.getInserting()) {
                // Create a new node while inserting, otherwise reuse the current one
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The node's measure policy, node owner, key hash and resolved modifier are written
            // through fk3.r under four VehicleAssistService keys, and composer.p(true) then closes
            // the node.
            ComposeInterop.setNodeValue(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composer, layoutAccessor, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeInterop.setNodeValue(composer, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeInterop.setNodeValue(composer, chainStep, ComposeUiNode.Companion.getSetModifier());
            composer.endNode();

            // Selection handles, then the cursor when the handle state is Cursor and enabled
            HandleState a2 = layout.getHandleState();
            boolean enabled2 = enabled;
            boolean flag1;
            if (a2 != HandleState.None && layout.getLayoutCoordinates() != null) {
                LayoutCoordinates coords = layout.getLayoutCoordinates();
                coords.getClass();
                // Handles are shown only when the handle state is not None, layout coordinates
                // exist, coords.isAttached() is true and the field is enabled; if any of these fails, false
                // is passed.
                flag1 = coords.isAttached() && enabled2;
            } else {
                flag1 = false;
            }
            Checks.selectionHandles(state, flag1, composer, 0);

            if (layout.getHandleState() == HandleState.Cursor && enabled2) {
                // Each branch passes its own key to composer.W and closes with composer.p(false),
                // so both paths leave the composer balanced and only the Cursor branch composes
                // the cursor.
                composer.startReplaceGroup(-713510518);
                CoreTextFieldKt.TextFieldCursorHandle(state, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-713433638);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
