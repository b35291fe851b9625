/*
 * Pointer filter of kind 16 that walks modifier node trees, visiting only nodes whose aggregate
 * mask has bit 16. Both walks follow one scheme. A ConnectionListener is handled and its subtree
 * is not entered. A ContainerNode's matching children are visited. A lazily made NodeList holds
 * the pending nodes. hitTestDescendants starts from the node found on the anchor's host.
 */
package unnamed;

public final class NodeTraversal implements PointerFilter {
    @Override
    public final boolean interceptChildEvents(LayoutModifierNode node) {
        // The stack is allocated only when a container has two or more matching children, so a
        // plain chain needs none.
        NodeList nodeList = null;
        while (true) {
            int i = 0;
            // The loop leaves only here, when nothing is left to visit, so the method always
            // returns false after notifying every reachable ConnectionListener.
            if (node == null) {
                return false;
            }
            if (node instanceof ConnectionListener) {
                ((ConnectionListener) node).interceptOutOfBoundsEvents();
            } else if ((node.aggregateMask & 16) != 0 && (node instanceof ContainerNode)) {
                // Children without bit 16 in their aggregate mask are passed over together with
                // their subtrees.
                for (LayoutModifierNode child = ((ContainerNode) node).child; child != null; child = child.next) {
                    if ((child.aggregateMask & 16) != 0) {
                        i++;
                        // For matching children A and C, A becomes the current node. On reaching
                        // C, the held A and then C are pushed and the current node is cleared.
                        // Because the count is 2, the next node is then popped.
                        if (i == 1) {
                            node = child;
                        } else {
                            if (nodeList == null) {
                                nodeList = new NodeList(new LayoutModifierNode[16]);
                            }
                            if (node != null) {
                                nodeList.add(node);
                                node = null;
                            }
                            nodeList.add(child);
                        }
                    }
                }
                // A single matching child is visited directly without using the stack.
                if (i == 1) {
                    continue;
                }
            }
            // Reached after a listener, a node that does not match, or a container with zero or
            // several matching children.
            node = ComposeRenderKt.pop(nodeList);
        }
    }

    @Override
    public final int getKind() {
        return 16;
    }

    @Override
    public final boolean shouldHitTest(Anchor anchor) {
        return true;
    }

    @Override
    public final void hitTestChildren(Anchor anchor, long j, HitTestResult hitTestResult, int i, boolean z) {
        anchor.hitTest(j, hitTestResult, i, z);
    }

    @Override
    public final boolean hitTestDescendants(HitTestResult hitTestResult, Anchor anchor) {
        Host host = anchor.holder.host;
        host.getClass();
        // Without an attached node of kind 16 on the host there is nothing to test, and the result
        // is false.
        LayoutModifierNode findNode = host.findNode(NodeChainUtils.isVisualInvalidating(16));
        if (findNode != null && findNode.attached) {
            // An attached node whose coordinator is not attached fails here before any walk.
            if (!findNode.coordinator.attached) {
                Preconditions.fail("visitLocalDescendants called on an unattached node");
            }
            LayoutModifierNode layoutModifierNode = findNode.coordinator;
            // When childMask lacks bit 16, no node along the chain can match and the walk is
            // skipped.
            if ((layoutModifierNode.childMask & 16) != 0) {
                while (layoutModifierNode != null) {
                    if ((layoutModifierNode.aggregateMask & 16) != 0) {
                        LayoutModifierNode layoutModifierNode2 = layoutModifierNode;
                        NodeList nodeList = null;
                        while (layoutModifierNode2 != null) {
                            if (layoutModifierNode2 instanceof ConnectionListener) {
                                if (((ConnectionListener) layoutModifierNode2).canRetry()) {
                                    // The first listener whose canRetry is true points the
                                    // result's index at its last entry and ends the search with
                                    // true.
                                    hitTestResult.index = hitTestResult.list.size - 1;
                                    return true;
                                }
                            } else if ((layoutModifierNode2.aggregateMask & 16) != 0 && (layoutModifierNode2 instanceof ContainerNode)) {
                                int i = 0;
                                for (LayoutModifierNode layoutModifierNode3 = ((ContainerNode) layoutModifierNode2).child; layoutModifierNode3 != null; layoutModifierNode3 = layoutModifierNode3.next) {
                                    if ((layoutModifierNode3.aggregateMask & 16) != 0) {
                                        i++;
                                        if (i == 1) {
                                            layoutModifierNode2 = layoutModifierNode3;
                                        } else {
                                            if (nodeList == null) {
                                                nodeList = new NodeList(new LayoutModifierNode[16]);
                                            }
                                            if (layoutModifierNode2 != null) {
                                                nodeList.add(layoutModifierNode2);
                                                layoutModifierNode2 = null;
                                            }
                                            nodeList.add(layoutModifierNode3);
                                        }
                                    }
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            layoutModifierNode2 = ComposeRenderKt.pop(nodeList);
                        }
                    }
                    // Each node along the coordinator chain is tried in turn, and each subtree
                    // gets its own stack.
                    layoutModifierNode = layoutModifierNode.next;
                }
                return false;
            }
            return false;
        }
        return false;
    }
}
