/*
 * A node in a singly linked list of motion entries owned by a MotionState, chained either under an
 * int key in the owner's queue map or in the owner's unkeyed head list. emit turns a bounds
 * rectangle into an Emission, remapping it when the node's chain has a different host, and hands
 * it to the sink. remove unlinks the entry from whichever list holds it.
 */
package unnamed;

public final class ChainedEntry {
    public final MotionState owner;
    public final int key;
    public final MotionTarget target;
    public final Sink sink;
    public long startTime;
    public long endTime;
    public long sortKey;
    public ChainedEntry next;

    public ChainedEntry(MotionState animationState, int key, MotionTarget motionTarget, Sink sink) {
        this.owner = animationState;
        this.key = key;
        this.target = motionTarget;
        this.sink = sink;
        // sortKey starts at Long.MIN_VALUE; startTime, endTime and next start at 0 and null.
        this.sortKey = Long.MIN_VALUE;
    }

    public final void emit(long topLeft, long bottomRight, long windowOffset, long screenOffset, float[] matrix) {
        HostCoordinator host = ComposeRenderKt.hostFor(this.target, 2);

        MotionTarget node = this.target;
        Anchor nodeCoordinator = ComposeRenderKt.anchorOf(node);

        // A detached node produces no emission, and the sink is not called.
        if (!nodeCoordinator.isAttached()) return;

        NodeChain chain = nodeCoordinator.chain;

        Emission corner;
        if (chain.host != host) {
            // Map the position through the chain's host, then add this host's offset for the end corner
            long position = (((long) Float.floatToRawIntBits((int) (topLeft >> 32))) << 32) | (((long) Float.floatToRawIntBits((int) (topLeft & 4294967295L))) & 4294967295L);
            long offset = host.offset;
            HostCoordinator outerHost = chain.host;
            outerHost.getClass();

            long offset1 = Deferred.pack(outerHost.translate(host, position));

            int offsetX = (int) (offset1 >> 32);
            int offsetY = (int) (offset1 & -1);

            int diffX = (int) (offset >> 32);
            int diffY = (int) (offset & -1);

            // The halves are added separately and recombined, with y masked to 32 bits so a
            // negative y cannot spill into x; e.g. translated (10, 20) plus offset (5, -3) gives
            // (15, 17).
            long adjustedOffset = (long) (offsetX + diffX) << 32 | ((long) (offsetY + diffY) & 4294967295L);

            corner = new Emission(offset1, adjustedOffset, windowOffset, screenOffset, owner.packedSizeKey, matrix, node);
        } else {
            // On the same host, the incoming corners are used as given.
            corner = new Emission(topLeft, bottomRight, windowOffset, screenOffset, owner.packedSizeKey, matrix, node);
        }

        if (corner == null) {
            return;
        }

        sink.accept(corner);
    }

    public final void remove() {
        MotionState animationState = this.owner;
        FlagMap nodeMap = animationState.queue;
        int i = this.key;
        ChainedEntry entry = (ChainedEntry) nodeMap.getAt(i);

        search: {
            if (entry != null) {
                // The looked-up head is written back at the key's slot, and it stays in place
                // while the chain behind it is searched.
                if (entry != this) {
                    int slot = nodeMap.insertIndexOf(i);
                    Object[] values = nodeMap.values;
                    Object previous = values[slot];
                    nodeMap.keys[slot] = i;
                    values[slot] = entry;
                    // Walk the keyed chain looking for this entry and splice it out
                    while (true) {
                        ChainedEntry curr = entry.next;
                        if (curr == null) {
                            break search;
                        }
                        if (curr == this) {
                            entry.next = this.next;
                            this.next = null;
                            return;
                        }
                        entry = curr;
                    }
                }
                // This entry heads the chain, so its successor, if any, becomes the key's new
                // head.
                ChainedEntry next = this.next;
                this.next = null;
                if (next != null) {
                    int slot = nodeMap.insertIndexOf(i);
                    Object[] values = nodeMap.values;
                    Object previous = values[slot];
                    nodeMap.keys[slot] = i;
                    values[slot] = next;
                    return;
                }
                // Reached only when this was the sole entry under its key; the rect entry is
                // changed only for a mounted coordinator whose kind is not -4.
                Anchor coordinator = ComposeRenderKt.anchorOf(this.target.node);
                if (coordinator.isMounted()) {
                    RectManager rectManager = ((StateMachine) LocalOwners.getOwner(coordinator)).getRectManager();
                    rectManager.getClass();
                    if (coordinator.kind != -4) {
                        RectStore cache = rectManager.cache;
                        int index = rectManager.slotOf(coordinator);
                        long[] data = (long[]) cache.data;
                        // Clear flag bits 60 and 63 of this node's entry
                        data[index + 2] = data[index + 2] & 0x6fffffffffffffffL;
                        return;
                    }
                }
                return;
            }
        }

        // Not found under its key: look in the owner's unkeyed list
        ChainedEntry head = animationState.head;
        // Also reached when no entry exists under the key.
        if (head == this) {
            animationState.head = head.next;
            this.next = null;
            return;
        }
        ChainedEntry following = head != null ? head.next : null;
        // prev trails head by one so a match can be spliced out; if the entry is absent, nothing
        // changes.
        while (true) {
            ChainedEntry prev = head;
            head = following;
            if (head == null) {
                break;
            }
            if (head == this) {
                if (prev != null) {
                    prev.next = head.next;
                }
                this.next = null;
                return;
            }
            following = head.next;
        }
    }
}
