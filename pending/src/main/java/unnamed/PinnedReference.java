/*
 * Reference-counted pin: while pinned, the item sits in its pool's item list and keeps its parent
 * pinned for the same span. Every pin must be matched by one release.
 */
package unnamed;

public final class PinnedReference {
    public final Object key;
    public PinnedReference parent;
    public int pinCount;
    public int index;
    public final ReferencePool pool;
    public boolean disposed;
    public final ParcelableMutableState parentState;

    public PinnedReference(Object key, ReferencePool pool) {
        this.key = key;
        this.pool = pool;
        this.index = -1;
        this.parentState = Key3.mutableStateOf(null);
    }

    public final PinnedReference pin() {
        if (this.disposed) {
            DebugLog.warn("Pin should not be called on an already disposed item ");
        }

        // Only the first pin registers the item and pins the parent read from parentState. That
        // parent is saved in parent, so release unpins the same object even if parentState changes
        // later.
        if (this.pinCount == 0) {
            this.pool.items.add(this);
            PinnedReference parentValue = (PinnedReference)this.parentState.getValue();
            if (parentValue != null) {
                parentValue.pin();
            } else {
                parentValue = null;
            }

            this.parent = parentValue;
        }

        ++this.pinCount;
        return this;
    }

    public final void release() {
        if (!this.disposed) {
            if (this.pinCount <= 0) {
                DebugLog.warn("Release should only be called once");
            }

            // Pinning twice and releasing once leaves count 1 and the item still listed; the
            // second release removes the item and releases the parent. A disposed item ignores
            // release.
            if (--this.pinCount == 0) {
                this.pool.items.remove(this);
                PinnedReference parentRef = this.parent;
                if (parentRef != null) {
                    parentRef.release();
                }

                this.parent = null;
            }
        }
    }
}
