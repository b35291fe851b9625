/*
 * Hands out slot objects from a growable array and counts how many are held in inUse. All
 * bookkeeping happens under the pool's own lock. acquire scans from a rotating cursor until some
 * slot's isSupported(this) accepts it, and release gives a slot back. After leaving the lock, each
 * moves an optional SubscriptionCounter by the same step of one. getItem creates that counter
 * lazily, seeded with the current inUse. release also resumes every continuation the released slot
 * returns from createRenderers(this).
 */
package unnamed;

import java.util.Arrays;

// 可增长的槽位表：按游标循环分配槽位，并把占用数同步给计数器。
public abstract class ObjectPool {
    /**
     * ownerIndex given to every slot that createMarker builds.
     */
    public static final long NO_OWNER_MARKER = -1L;

    /**
     * Lazily created by getItem; while it is null, acquire and release skip the counter step.
     */
    public SubscriptionCounter item;
    public TrackSelector[] pool;
    public int inUse;
    /**
     * Index where the next acquire scan begins; it is always kept inside the array bounds.
     */
    public int acquireCursor;

    /**
     * Fills empty slots during the acquire scan; every fresh PooledItem starts with ownerIndex set
     * to NO_OWNER_MARKER.
     */
    public TrackSelector createMarker() {
        PooledItem marker = new PooledItem();
        marker.ownerIndex = NO_OWNER_MARKER;
        return marker;
    }

    /**
     * Initial array of two empty slots, used the first time acquire finds pool null.
     */
    public TrackSelector[] createItems() {
        TrackSelector[] items = new PooledItem[2];
        return items;
    }

    public final TrackSelector acquire() {
        TrackSelector trackSelector;
        SubscriptionCounter subscriptionCounter;
        synchronized (this) {
            TrackSelector[] trackSelectorArr = this.pool;
            if (trackSelectorArr == null) {
                trackSelectorArr = createItems();
                this.pool = trackSelectorArr;
            } else if (this.inUse >= trackSelectorArr.length) {
                Object[] copied = Arrays.copyOf(trackSelectorArr, trackSelectorArr.length * 2);
                this.pool = (TrackSelector[]) copied;
                trackSelectorArr = (TrackSelector[]) copied;
            }
            int i = this.acquireCursor;
            // Walks forward from the cursor and wraps to 0 past the end. It stops only when a
            // slot's isSupported(this) returns true, so with length 4 and cursor 3 it tries slot 3
            // and then slot 0.
            do {
                trackSelector = trackSelectorArr[i];
                if (trackSelector == null) {
                    trackSelector = createMarker();
                    trackSelectorArr[i] = trackSelector;
                }
                i++;
                if (i >= trackSelectorArr.length) {
                    i = 0;
                }
            } while (!trackSelector.isSupported(this));
            // Leaves the cursor just past the chosen slot, so the next acquire starts its scan
            // after it.
            this.acquireCursor = i;
            this.inUse++;
            subscriptionCounter = this.item;
        }
        // The counter step runs after the lock is released, so the counter's own work never
        // happens while this pool is locked.
        if (subscriptionCounter != null) {
            subscriptionCounter.adjust(1);
        }
        return trackSelector;
    }

    public final void release(TrackSelector key) {
        SubscriptionCounter subscriptionCounter;
        Continuation[] renderers;
        synchronized (this) {
            int i = this.inUse - 1;
            this.inUse = i;
            subscriptionCounter = this.item;
            // Once nothing is held, the next scan starts again from slot 0.
            if (i == 0) {
                this.acquireCursor = 0;
            }
            // The continuations are collected under the lock but resumed after leaving it.
            renderers = key.createRenderers(this);
        }
        for (Continuation continuation : renderers) {
            if (continuation != null) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
        if (subscriptionCounter != null) {
            subscriptionCounter.adjust(-1);
        }
    }

    public final SubscriptionCounter getItem() {
        SubscriptionCounter subscriptionCounter;
        synchronized (this) {
            subscriptionCounter = this.item;
            if (subscriptionCounter == null) {
                int inUseCount = this.inUse;
                // The counter is seeded with the inUse value read under the same lock, so it
                // starts in step with acquisitions that happened before it existed.
                subscriptionCounter = new SubscriptionCounter(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
                subscriptionCounter.setCount(inUseCount);
                this.item = subscriptionCounter;
            }
        }
        return subscriptionCounter;
    }

}
