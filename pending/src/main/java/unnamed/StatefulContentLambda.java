/*
 * One lambda class serves two composable bodies, selected by variant. Variant 0 provides
 * enabled=true and passes a remembered variant-1 instance of this class, sharing the same state,
 * to CarHelper.buildIcon. Every other variant emits one layout node. That node carries a
 * remembered semantics block, a position callback rebuilt whenever positionState changes, an alpha
 * tied to whether a position can be calculated, and a column measure policy. The content state's
 * current lambda is then invoked inside the node as its children.
 */
package unnamed;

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
    public final Object apply(Object object, Object object2) {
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
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldRun(forced, shouldRun)) {
                    // The inner instance is built with variant 1, so it takes the default branch
                    // and emits the positioned node.
                    CarHelper.buildIcon(CompositionLocals.enabled.provide(Boolean.TRUE), CarHelper.rememberTaskState(1022273628, new StatefulContentLambda(positionState, content, (byte) 1), composerImpl), composerImpl, 56);
                } else {
                    composerImpl.skip();
                }
                return unit;
            }
            default: {
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldRun(forced, shouldRun)) {
                    // On the first pass the slot holds DEFAULT_KIND, so the semantics block is
                    // created and stored. Later passes get the same stored object back.
                    Object remembered = composerImpl.nextSlot();
                    SlotKind empty = SharedKinds.DEFAULT_KIND;
                    if (remembered == empty) {
                        remembered = new ActionDispatcher((byte) 14);
                        composerImpl.updateSlot(remembered);
                    }
                    Transformer semanticsBlock = (Transformer) remembered;
                    ChainStep semantics = SemanticsModifiers.withSemantics(ModifierCompanion.EMPTY, false, semanticsBlock);
                    boolean stateChanged = composerImpl.changed(positionState);
                    Object callback = composerImpl.nextSlot();
                    // The callback is rebuilt when positionState differs from the previous
                    // composition, so it never keeps an old state instance.
                    if (stateChanged || callback == empty) {
                        callback = new PositionCallback(positionState, (byte) 1);
                        composerImpl.updateSlot(callback);
                    }
                    // Alpha is 0 until a position can be calculated, which keeps the content
                    // invisible instead of drawing it at a wrong place.
                    ChainStep modifier = CredentialParser.withAlpha(CanvasUtil.attach(semantics, (Transformer) callback), positionState.getCanCalculatePosition() ? 1.0f : 0.0f);
                    Function2 value = (Function2) content.getValue();
                    Object policy = composerImpl.nextSlot();
                    if (policy == empty) {
                        policy = MeasurePolicies.columnMeasure;
                        composerImpl.updateSlot(policy);
                    }
                    IntrinsicMeasurePolicy2 measurePolicy = (IntrinsicMeasurePolicy2) policy;
                    int hashCode = Long.hashCode(composerImpl.groupKey);
                    LocalMap locals = composerImpl.currentLocals();
                    ChainStep resolved = SharedHelpers.resolveModifierWithGroup(composerImpl, modifier);
                    Defaults3.DEFAULT_SPEC.getClass();
                    // When inserting, the node is created from NODE_FACTORY. Otherwise the
                    // existing node is reused. The measure policy, locals and group hash are then
                    // set, the key is finished, and the resolved modifier is applied.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(Anchor.NODE_FACTORY);
                    } else {
                        composerImpl.useNode();
                    }
                    FocusSearchHelper.set(composerImpl, VehicleAssistService.SIGNAL_MODE_16, measurePolicy);
                    FocusSearchHelper.set(composerImpl, VehicleAssistService.SIGNAL_MODE_15, locals);
                    Integer integer = hashCode;
                    FocusSearchHelper.set(composerImpl, VehicleAssistService.SIGNAL_MODE_17, integer);
                    FocusSearchHelper.finishKey(composerImpl);
                    FocusSearchHelper.set(composerImpl, VehicleAssistService.SIGNAL_MODE_14, resolved);
                    // The content runs with changed flags 0, between startNode and endNode, so
                    // whatever it emits becomes children of this node.
                    value.apply(composerImpl, 0);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skip();
                }
                return unit;
            }
        }
    }
}
