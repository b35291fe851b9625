/*
 * Computes capability bit masks for modifier nodes and elements and uses them to invalidate what
 * the owning layout node must redo when a node is updated (phase 0), inserted (phase 1) or removed
 * (phase 2). nodeKind builds a mask from instanceof tests and caches it per class in kindCache,
 * and aggregateKind ORs the masks across a container's delegates. autoInvalidateUpdatedNode enters
 * autoInvalidateNodeIncludingDelegates with every bit set. That method splits the mask between a
 * container and its delegate chain and calls autoInvalidateNodeSelf for each node, where each bit
 * triggers its own action on the layout node, the owner or the focus invalidation manager.
 */
package unnamed;

/**
 * Helpers that compute the kind bits of modifier nodes and elements, and that
 * invalidate the owning layout node for each kind a node carries.
 */
public abstract class NodeChainUtils {

    /** Per-class cache of computed kind bits. */
    public static final MeasurementMap kindCache;

    static {
        // Keyed by Class, so every instance of a class shares one computed mask; it is consulted
        // only when a node's kindSet is still 0.
        kindCache = new MeasurementMap();
    }

    /**
     * Invalidates a node; for a container node its own kinds are handled first and the
     * remaining kinds are passed on to each of its delegates.
     */
    public static final void autoInvalidateNodeIncludingDelegates(final LayoutModifierNode node, final int remainingSet, final int phase) {
        if (node instanceof ContainerNode) {
            final ContainerNode container = (ContainerNode) node;
            // A container handles only the kinds it declares itself and hands the rest down.
            final int selfKindSet = container.selfKindSet;
            autoInvalidateNodeSelf(node, selfKindSet & remainingSet, phase);
            // Clearing the container's own bits keeps a delegate from repeating a kind the
            // container already handled: remaining 0x85 with self 0x04 gives 0x04 to the container
            // and 0x81 to the delegates.
            final int delegateSet = ~selfKindSet & remainingSet;
            // Walks the delegate chain through child links and recurses, so a nested container
            // splits its share again.
            for (LayoutModifierNode p = container.delegate; p != null; p = p.child) {
                autoInvalidateNodeIncludingDelegates(p, delegateSet, phase);
            }
            return;
        }
        // A plain node only acts on the kinds it carries that are still in the remaining set.
        autoInvalidateNodeSelf(node, remainingSet & node.kindSet, phase);
    }

    /**
     * Performs the invalidation for each kind bit in {@code kinds}. Phase 0 is an update
     * (only when the node auto-invalidates), 1 is an insertion and 2 a removal.
     */
    public static final void autoInvalidateNodeSelf(final LayoutModifierNode node, final int kinds, final int phase) {
        // Updates (phase 0) invalidate only when the node asks for it; insertions and removals
        // always go through.
        if (phase != 0 || node.shouldAutoInvalidate()) {
            // Bit 2 invalidates measurement, and on removal it also releases the coordinator found
            // for kind 2.
            if ((kinds & 2) != 0 && node instanceof SourceFactory) {
                DefaultImageVector.invalidateMeasurement((SourceFactory) node);
                if (phase == 2) {
                    NodeHelpers.requireCoordinator(node, 2).onRelease();
                }
            }
            // Placement and relayout requests (bits 0x80 and 0x400000) are skipped on removal.
            if ((kinds & 0x80) != 0 && phase != 2) {
                NodeHelpers.requireLayoutNode(node).invalidatePlacement();
            }
            if ((0x400000 & kinds) != 0 && phase != 2) {
                NodeHelpers.requireLayoutNode(node).requestRelayout(false);
            }
            // Bit 0x100 keeps awareNodeCount in step: plus one on insertion, minus one on removal,
            // unchanged on update.
            if ((kinds & 0x100) != 0 && node instanceof GlobalPositionNode) {
                if (phase != 1) {
                    if (phase == 2) {
                        final UiNode layoutNode = NodeHelpers.requireLayoutNode(node);
                        layoutNode.setAwareNodeCount(layoutNode.awareNodeCount - 1);
                    }
                } else {
                    final UiNode layoutNode = NodeHelpers.requireLayoutNode(node);
                    layoutNode.setAwareNodeCount(layoutNode.awareNodeCount + 1);
                }
                if (phase != 2) {
                    final UiNode layoutNode = NodeHelpers.requireLayoutNode(node);
                    // After an insertion or update, a node that has aware nodes, is neither placed
                    // nor deactivated and is not already pending gets a measure-and-layout
                    // request; pendingPositionDispatch keeps it from being queued twice.
                    if (layoutNode.awareNodeCount != 0 && !layoutNode.isPlaced() && !layoutNode.isDeactivated() && !layoutNode.pendingPositionDispatch) {
                        final OwnerView owner = (OwnerView) OwnerLookup.requireOwner(layoutNode);
                        final CallbackQueue queue = owner.measureAndLayout.positionedCallbacks;
                        // Only a positive count puts the node on the positioned-callback queue; a
                        // negative count passes the outer test, so the request below still goes
                        // out but nothing is queued.
                        if (layoutNode.awareNodeCount > 0) {
                            ((NodeVector) queue.nodes).add(layoutNode);
                            layoutNode.pendingPositionDispatch = true;
                        }
                        owner.requestMeasureAndLayout(null);
                    }
                }
            }
            if ((kinds & 4) != 0 && node instanceof ValueListener) {
                DrawHelpers.invalidateDraw((ValueListener) node);
            }
            // Bit 8 only sets a flag on the layout node, which is read elsewhere.
            if ((kinds & 8) != 0 && node instanceof SemanticsNode) {
                NodeHelpers.requireLayoutNode(node).semanticsInvalidated = true;
            }
            // Bit 0x40 marks parent data dirty on the measure pass and, when a lookahead pass
            // exists, on that pass too.
            if ((kinds & 0x40) != 0 && node instanceof ValueTransform) {
                final LayoutState layoutState = NodeHelpers.requireLayoutNode((ValueTransform) node).layoutState;
                layoutState.measurePass.parentDataDirty = true;
                final LookaheadPass lookahead = layoutState.lookaheadPass;
                if (lookahead != null) {
                    lookahead.parentDataDirty = true;
                }
            }
            // Bit 0x800 clears FocusProbe.result, lets the node write its properties into the
            // shared collector, and walks the children for focus targets only when that leaves a
            // non-null result.
            if ((kinds & 0x800) != 0 && node instanceof FocusPropertiesNode) {
                final FocusPropertiesNode propertiesNode = (FocusPropertiesNode) node;
                FocusProbe.result = null;
                propertiesNode.applyFocusProperties(FocusProbe.collector);
                if (FocusProbe.result != null) {
                    final LayoutModifierNode start = (LayoutModifierNode) propertiesNode;
                    // The unattached case is reported through Checks.reportError before the walk
                    // reads the node's links.
                    if (!start.node.isAttached) {
                        Checks.reportError("visitChildren called on an unattached node");
                    }
                    // Depth-first walk over the children looking for focus targets
                    final NodeVector stack = new NodeVector(new LayoutModifierNode[16]);
                    final LayoutModifierNode self = start.node;
                    final LayoutModifierNode first = self.child;
                    // With no child, the node's children are pushed through addChildren; otherwise
                    // the first child starts the walk.
                    if (first == null) {
                        NodeHelpers.addChildren(stack, self);
                    } else {
                        stack.add(first);
                    }
                    while (true) {
                        int size = stack.size;
                        if (size == 0) {
                            break;
                        }
                        size--;
                        LayoutModifierNode current = (LayoutModifierNode) stack.removeAt(size);
                        // A position whose aggregateChildKindSet lacks 0x400 has no focus target
                        // further along its chain, so the walk descends into its children instead.
                        if ((current.aggregateChildKindSet & 0x400) == 0) {
                            NodeHelpers.addChildren(stack, current);
                            continue;
                        }
                        for (; current != null; current = current.child) {
                            // Only the first node along the chain that carries 0x400 is handled;
                            // the break below ends the chain scan after it.
                            if ((current.kindSet & 0x400) != 0) {
                                NodeVector pending = null;
                                while (current != null) {
                                    // Targets go into a set and scheduleInvalidation runs only
                                    // when add reports a new member, so a target seen twice
                                    // schedules once.
                                    if (current instanceof FocusTargetNode) {
                                        final FocusTargetNode target = (FocusTargetNode) current;
                                        final FocusInvalidationManager manager = ((FocusOwnerImpl) ((OwnerView) NodeHelpers.requireOwner(target)).getFocusOwner()).invalidationManager;
                                        if (manager.targetNodes.add(target)) {
                                            manager.scheduleInvalidation();
                                        }
                                    } else if ((current.kindSet & 0x400) != 0 && current instanceof ContainerNode) {
                                        // A container's delegates that carry 0x400 are gathered: a
                                        // single one replaces current directly, and with several,
                                        // all of them go to pending. For delegates A and B,
                                        // current becomes A, then pending holds A and B with
                                        // current null, and they are popped B first, then A.
                                        LayoutModifierNode delegateNode = ((ContainerNode) current).delegate;
                                        int count = 0;
                                        for (; delegateNode != null; delegateNode = delegateNode.child) {
                                            if ((delegateNode.kindSet & 0x400) != 0) {
                                                if (++count == 1) {
                                                    current = delegateNode;
                                                } else {
                                                    if (pending == null) {
                                                        pending = new NodeVector(new LayoutModifierNode[16]);
                                                    }
                                                    if (current != null) {
                                                        pending.add(current);
                                                        current = null;
                                                    }
                                                    pending.add(delegateNode);
                                                }
                                            }
                                        }
                                        // With exactly one matching delegate, the loop goes on
                                        // with it without touching pending.
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    // popOrNull gives null when pending is null or empty, which
                                    // ends the loop.
                                    current = NodeHelpers.popOrNull(pending);
                                }
                                break;
                            }
                        }
                    }
                }
            }
            // Bit 0x1000 registers the node with the focus invalidation manager's event nodes,
            // scheduling only on first add.
            if ((kinds & 0x1000) != 0 && node instanceof Callback5) {
                final Callback5 eventNode = (Callback5) node;
                final FocusInvalidationManager manager = ((FocusOwnerImpl) ((OwnerView) NodeHelpers.requireOwner(eventNode)).getFocusOwner()).invalidationManager;
                if (manager.eventNodes.add(eventNode)) {
                    manager.scheduleInvalidation();
                }
            }
            // Bit 0x200000 acts only on removal, calling onDetached.
            if ((kinds & 0x200000) != 0 && node instanceof DetachAwareNode && phase == 2) {
                ((DetachAwareNode) node).onDetached();
            }
        }
    }

    /** Invalidates every kind of an attached node after it was updated. */
    public static final void autoInvalidateUpdatedNode(final LayoutModifierNode node) {
        // Invalidation after an update expects an attached node; otherwise the error is reported
        // first.
        if (!node.isAttached) {
            Checks.reportError("autoInvalidateUpdatedNode called on unattached node");
        }
        // A remaining set of -1 has every bit on, so each node acts on all its kinds, and phase 0
        // marks an update.
        autoInvalidateNodeIncludingDelegates(node, -1, 0);
    }

    /** Whether the kind set contains bit 0x80 or bit 0x400000. */
    public static final boolean isVisualInvalidating(final int kind) {
        return (0x0080 & kind) != 0 || (0x400000 & kind) != 0;
    }

    /** OR-s the kinds of a node and, for container nodes, of all its delegates. */
    public static final int aggregateKind(final LayoutModifierNode $this$aggregateKind) {
        if ($this$aggregateKind instanceof ContainerNode) {
            // Starts from selfKindSet rather than kindSet, then ORs in each delegate's aggregate,
            // recursing through nested containers.
            int accumulator = ((ContainerNode) $this$aggregateKind).selfKindSet;
            for (LayoutModifierNode p = ((ContainerNode) $this$aggregateKind).delegate; p != null; p = p.child) {
                accumulator |= aggregateKind(p);
            }
            return accumulator;
        }
        return nodeKind($this$aggregateKind);
    }

    /** Computes the kind bits of a modifier element. */
    public static final int elementKind(final ModifierElement $this$elementKind) {
        // Bit 1 is always set and layout elements add bit 2 (value 3), so an element's kind is
        // never 0.
        int kind = $this$elementKind instanceof LayoutModifierElement ? 3 : 1;
        if ($this$elementKind instanceof DrawModifierElement) kind |= 4;
        if ($this$elementKind instanceof SemanticsModifierElement) kind |= 8;
        if ($this$elementKind instanceof StateHolder) kind |= 0x10;
        if ($this$elementKind instanceof LocalModifierElement) kind |= 0x20;
        if ($this$elementKind instanceof Provider3) kind |= 0x40;
        if ($this$elementKind instanceof RequesterNode) kind |= 0x80000;
        return kind;
    }

    /**
     * Returns a bit-mask of all capabilities the given node implements. A non-zero
     * {@code kindSet} is returned as is; otherwise the result is cached per class.
     */
    public static final int nodeKind(final LayoutModifierNode $this$nodeKind) {
        int i = $this$nodeKind.kindSet;
        // A zero kindSet means not yet computed; this works because every computed mask has bit 1
        // set.
        if (i != 0) return i;

        final Class<?> clazz = $this$nodeKind.getClass();
        final MeasurementMap cache = kindCache;
        // indexOf returns a negative number when the class is absent, otherwise a slot into
        // values.
        final int cached = cache.indexOf(clazz);
        if (cached >= 0) return cache.values[cached];

        // ── Build the bit-mask (probe each role interface once) ──────────────

        final int draw           = $this$nodeKind instanceof SourceFactory ? (1 | 2) : 1;
        // Bit 1 is set for every node and SourceFactory adds bit 2, just as layout elements do in
        // elementKind.
        final int layout         = $this$nodeKind instanceof ValueListener ? 4 : 0;
        final int ignoreModifier = $this$nodeKind instanceof SemanticsNode ? 8 : 0;
        final int semantics      = $this$nodeKind instanceof ConnectionListener ? 0x10 : 0;
        final int focus          = $this$nodeKind instanceof LocalModifierNode ? 0x20 : 0;
        final int local          = $this$nodeKind instanceof ValueTransform ? 0x40 : 0;
        // The tests run in order: PositionObserverNode yields only 0x400000 even if the class is
        // also a FrameCallback, FrameCallback yields both 0x400000 and 0x80, and
        // PlacementAwareNode yields 0x80.
        final int escape         = $this$nodeKind instanceof PositionObserverNode ? 0x400000 : $this$nodeKind instanceof FrameCallback ? (0x400000 | 0x80) : $this$nodeKind instanceof PlacementAwareNode ? 0x80 : 0;
        final int layoutAware    = $this$nodeKind instanceof GlobalPositionNode ? 0x100 : 0;
        final int focusTarget    = $this$nodeKind instanceof FocusTargetNode ? 0x400 : 0;
        final int focusRequester = $this$nodeKind instanceof FocusPropertiesNode ? 0x800 : 0;
        final int focusProperties= $this$nodeKind instanceof Callback5 ? 0x1000 : 0;
        final int keyInput       = $this$nodeKind instanceof KeyHandler ? 0x2000 : 0;
        final int pointerInput   = $this$nodeKind instanceof RotaryInputNode ? 0x4000 : 0;
        final int semanticsModNode = $this$nodeKind instanceof Stateful ? 0x8000 : 0;
        final int relocation     = $this$nodeKind instanceof ValueSource2 ? 0x40000 : 0;
        final int compositionLocal = $this$nodeKind instanceof RequesterNode ? 0x80000 : 0;
        final int recompositionObs = $this$nodeKind instanceof TraversalNode ? 0x100000 : 0;
        final int approach = $this$nodeKind instanceof DetachAwareNode ? 0x200000 : 0;
        final int canFocus = $this$nodeKind instanceof SoftKeyNode ? 0x800000 : 0;

        // A node that implements none of the tested interfaces ends up as 1.
        final int totalKind   = draw | layout | ignoreModifier | semantics | focus | local | escape
                | layoutAware | focusTarget | focusRequester | focusProperties | keyInput | pointerInput
                | semanticsModNode | relocation | compositionLocal | recompositionObs | approach | canFocus;

        // Stored per class, so later nodes of the same class with kindSet 0 skip all the
        // instanceof tests.
        cache.set(totalKind, clazz);
        return totalKind;
    }

}
