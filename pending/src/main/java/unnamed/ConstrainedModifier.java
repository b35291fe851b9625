/*
 * Layout modifier node that tracks whether its placement changed and, during lookahead, computes a
 * rectangle clipped to its own bounds. runLookahead waits on a suspending runner, and
 * lookaheadPlace yields a rect only after onStateChanged has set invalidated.
 */
package unnamed;

public final class ConstrainedModifier extends LayoutModifierNode implements Lookahead, FrameCallback {
    public boolean invalidated;
    public LayoutCache cachedLayout;

    @Override
    public final boolean isRemovable() {
        return false;
    }

    @Override
    public final void onStateChanged(LayoutCoordinates coordinates) {
        // Until this runs, lookaheadPlace always returns null.
        this.invalidated = true;
    }

    @Override
    public final Object runLookahead(Host measureScope, ReceiverTask rect, ContinuationImpl continuation) {
        OpcodeTask callback = new OpcodeTask(this, measureScope, rect, (byte) 3);
        Object result = BundleFactory.awaitSuspend(new SuspendTaskRunner(this, measureScope, rect, callback, null), continuation);
        
        // A suspended result is passed back unchanged so the caller suspends; any other result
        // completes with Unit.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static final Rect2 lookaheadPlace(ConstrainedModifier node, Host scope, ReceiverTask lookaheadRectProvider) {
        // Null is returned when the node is detached or not invalidated, the scope's root is not
        // ready, or the provider has no rect. Otherwise the rect is clipped to the scope's bounds
        // located from the lookahead root.
        if (!node.attached || !node.invalidated) {
            return null;
        }

        Host lookaheadRoot = ComposeRenderKt.lookaheadRoot(node);
        Host coordinates = scope.rootState().ready ? scope : null;
        
        if (coordinates == null) {
            return null;
        }

        Rect2 lookaheadRect = (Rect2) lookaheadRectProvider.get();
        if (lookaheadRect == null) {
            return null;
        }

        Rect2 intersection = lookaheadRect.clipTo(lookaheadRoot.locate(coordinates, false).bounds());
        return intersection;
    }
}
