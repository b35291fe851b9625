/*
 * Modifier node that tracks one rectangle for a node and keeps the last one the lookup produced.
 * While attached, it registers itself in the holder's primary slot and marks the holder Attached;
 * detaching clears the slot. A detached node or a null lookup result returns the cached rectangle
 * instead of a new one.
 */
package unnamed;

public final class LayoutDelegate extends ContainerNode implements Stateful, Source {
    public ErrorReportingHandler lookaheadScope;
    public MultiServiceHolder node;
    public Transformer forwardProvider;
    public Transformer reverseProvider;
    public Transformer lookup;
    public final DerivedStateImpl lazyScope;
    public Rect2 cachedValue;

    public LayoutDelegate(MultiServiceHolder scaleNode, Transformer forwardProvider, Transformer reverseProvider, Transformer lookup) {
        this.node = scaleNode;
        this.forwardProvider = forwardProvider;
        this.reverseProvider = reverseProvider;
        this.lookup = lookup;
        // The owner is a derived state, so getOwner recomputes it only when its inputs change.
        this.lazyScope = DerivedStates.createDerived(new BoundAction(this, (byte) 17));
        this.cachedValue = Rect2.EMPTY;
    }

    @Override
    public final NodeProperties getOwner() {
        return (NodeProperties) this.lazyScope.getValue();
    }

    @Override
    public final void onAttach() {
        MultiServiceHolder scaleNode = this.node;
        scaleNode.secondary = AttachState.Attached;
        scaleNode.primary = this;
    }

    @Override
    public final void onDetach() {
        MultiServiceHolder scaleNode = this.node;
        scaleNode.secondary = AttachState.Detached;
        scaleNode.primary = null;
    }

    @Override
    public final long getLength(NodeCoordinates coordinates) {
        // The length is the resolved rectangle packed into one long.
        return this.resolveConfig(coordinates).toPackedLong();
    }

    @Override
    public final Rect2 resolveConfig(NodeCoordinates coordinates) {
        Rect2 rect2;
        // A detached node never calls lookup and returns the last rectangle, which is EMPTY before
        // any success.
        if (!this.attached) {
            return this.cachedValue;
        }
        rect2 = (Rect2) this.lookup.transform(coordinates);
        if (rect2 == null) {
            return this.cachedValue;
        }
        // Only a non-null result replaces the cache, so a failed lookup keeps the previous
        // rectangle.
        this.cachedValue = rect2;
        return rect2;
    }
}
