/*
 * Runs one composition pass for a text field. Unless the composer allows the pass to be skipped,
 * it emits a single layout node driven by a MeasurePolicyImpl built from the captured fields. It
 * then composes the selection handles and, in cursor mode, the cursor handle. Every input comes
 * from the constructor's fields, so one instance always recomposes with the same values.
 */
package unnamed;

/**
 * Composable lambda that emits a layout node and then the selection handles and cursor of a
 * text field.
 */
public final class ComposeLambdaBlock implements Function2 {

    public final ae3 state;
    public final rm1 layout;
    public final boolean enabled;
    public final ss3 focusManager;
    public final rc0 modifierHolder;
    public final Transformer colors;
    public final ValueState interactionSource;
    public final q52 scope;
    public final nm0 density;
    public final PipelineRunner shape;
    public final int flags;

    public ComposeLambdaBlock(ae3 state, rm1 layout, boolean enabled, ss3 focusManager,
                               rc0 modifierHolder, Transformer colors,
                               ValueState interactionSource, q52 scope,
                               nm0 density, PipelineRunner shape, int flags) {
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
        ComposerImpl composer = (ComposerImpl) composerObj;
        int i = (Integer) changed;

        // Bit 0, and whether the low two bits equal 2, are passed to composer.N to decide whether
        // this pass runs; when it returns false, the else branch calls composer.Q and nothing is
        // emitted.
        if (composer.N(i & 1, (i & 3) != 2)) {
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

            int compositeKeyHash = Long.hashCode(composer.T);
            NodeOwner layoutAccessor = composer.l();
            ChainStep chainStep = NodeFactory.resolveModifierWithGroup(composer, ModifierCompanion.instance);

            composer.Z();
            if (composer.S) {
                // Create a new node while inserting, otherwise reuse the current one
                composer.k(li1.W);
            } else {
                composer.i0();
            }
            // The node's measure policy, node owner, key hash and resolved modifier are written
            // through fk3.r under four VehicleAssistService keys, and composer.p(true) then closes
            // the node.
            fk3.r(composer, VehicleAssistService.SIGNAL_MODE_16, measurePolicy);
            fk3.r(composer, VehicleAssistService.SIGNAL_MODE_15, layoutAccessor);
            fk3.r(composer, VehicleAssistService.SIGNAL_MODE_17, Integer.valueOf(compositeKeyHash));
            fk3.p(composer);
            fk3.r(composer, VehicleAssistService.SIGNAL_MODE_14, chainStep);
            composer.p(true);

            // Selection handles, then the cursor when the handle state is Cursor and enabled
            g81 a2 = layout.a();
            boolean enabled2 = enabled;
            boolean flag1;
            if (a2 != g81.None && layout.c() != null) {
                th1 coords = layout.c();
                coords.getClass();
                // Handles are shown only when the handle state is not None, layout coordinates
                // exist, coords.F() is true and the field is enabled; if any of these fails, false
                // is passed.
                flag1 = coords.F() && enabled2;
            } else {
                flag1 = false;
            }
            Checks.selectionHandles(state, flag1, composer, 0);

            if (layout.a() == g81.Cursor && enabled2) {
                // Each branch passes its own key to composer.W and closes with composer.p(false),
                // so both paths leave the composer balanced and only the Cursor branch composes
                // the cursor.
                composer.W(-713510518);
                Checks.cursorHandle(state, composer, 0);
                composer.p(false);
            } else {
                composer.W(-713433638);
                composer.p(false);
            }
        } else {
            composer.Q();
        }

        return Unit.a;
    }
}
