/*
 * Holds per-owner drawing tasks and a one-shot scheduling flag for an AndroidView, plus a static
 * depth-first walk over a node tree. scheduleOnce sets the flag before posting a TaskDispatcher2
 * to the owner's update queue, so repeated calls post nothing more. visitSubtree uses explicit
 * stacks instead of recursion, filters entries on bit 32 of their masks, and lets the visitor cut
 * short each popped branch.
 */
package unnamed;

public final class TreeVisitor {
    public x02 commitTask;
    public x02 drawTask;
    public x02 postDrawTask;
    public x02 preDrawTask;
    public final AndroidView owner;
    public boolean scheduled;

    public TreeVisitor(AndroidView androidView) {
        this.owner = androidView;
    }

    /**
     * A gy1 entry is handed to the visitor through k().i; a true result jumps to the next popped
     * node, so the current node2 never reaches pushNode.
     */
    public static void visitSubtree(dy1 node, NodeVisitor visitor) {
        boolean isAttached = node.e.r;
        if (!isAttached) {
            ad1.b("visitSubtreeIf called on an unattached node");
        }
        NodeList stack = new NodeList(new dy1[16]);
        dy1 head = node.e;
        dy1 child = head.j;
        // When head has no j entry, pushNode seeds the stack from head itself; otherwise the walk
        // starts from that first entry.
        if (child == null) {
            ComposeRenderKt.pushNode(stack, head);
        } else {
            stack.add(child);
        }
        outer:
        while (true) {
            int size = stack.size;
            if (size == 0) {
                return;
            }
            size--;
            dy1 node2 = (dy1) stack.removeAt(size);
            // When bit 32 is clear in h, the j chain is not scanned and node2 goes straight to
            // pushNode.
            if ((node2.h & 32) != 0) {
                dy1 current = node2;
                // The scan stops at the first entry whose r flag is false, so entries after it in
                // the chain are not examined.
                while (current != null && current.r) {
                    if ((current.g & 32) != 0) {
                        dy1 currNode = current;
                        NodeList stack2 = null;
                        while (currNode != null) {
                            if (currNode instanceof gy1) {
                                // A match stops the descent into this node's children
                                if (((gy1) currNode).k().i(visitor)) {
                                    continue outer;
                                }
                            } else if ((currNode.g & 32) != 0 && currNode instanceof ContainerNode) {
                                ContainerNode containerNode = (ContainerNode) currNode;
                                int count = 0;
                                dy1 delegate = containerNode.children;
                                while (delegate != null) {
                                    if ((delegate.g & 32) != 0) {
                                        count++;
                                        if (count == 1) {
                                            currNode = delegate;
                                        } else {
                                            if (stack2 == null) {
                                                stack2 = new NodeList(new dy1[16]);
                                            }
                                            if (currNode != null) {
                                                stack2.add(currNode);
                                                currNode = null;
                                            }
                                            stack2.add(delegate);
                                        }
                                    }
                                    delegate = delegate.j;
                                }
                                // Example: children A(32), B(0), C(32) move A and then C into
                                // stack2 with count 2, so currNode is refilled by pollNode. With a
                                // single match, the poll is skipped.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            currNode = ComposeRenderKt.pollNode(stack2);
                        }
                    }
                    current = current.j;
                }
            }
            ComposeRenderKt.pushNode(stack, node2);
        }
    }

    /**
     * The flag is set before the task is queued, and the task is passed to a only when e(task)
     * returns false.
     */
    public final void scheduleOnce() {
        if (!this.scheduled) {
            this.scheduled = true;
            TaskDispatcher2 task = new TaskDispatcher2(this, (byte) 26);
            x02 updateQueue = this.owner.updateQueue;
            if (!updateQueue.e(task)) {
                updateQueue.a(task);
            }
        }
    }
}
