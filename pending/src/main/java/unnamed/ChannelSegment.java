/*
 * One fixed-size segment of a channel's slot list, with each slot's element and state stored next
 * to each other in one AtomicReferenceArray. cleanSlot cancels a parked slot by a CAS on its
 * state, then clears the element. On the sender side it also hands the slot's global index to the
 * channel through finishSlot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * 通道的一段：共 [ChannelConstants.SEGMENT_SIZE] 个槽位，每个槽位占两个元素（元素值 + 状态），
 * 槽位状态通过 CAS 推进。
 */
public final class ChannelSegment extends ConcurrentSegment {

    public final ChannelImpl queue;

    // 槽位缓冲面：每槽两元素（2i 元素值 / 2i+1 状态）
    public final AtomicReferenceArray slots;

    /**
     * The id, the predecessor and the int go to ConcurrentSegment, and the array is twice
     * SEGMENT_SIZE long.
     */
    public ChannelSegment(long j, ChannelSegment channelSegment, ChannelImpl channelImpl, int i) {
        super(j, channelSegment, i);
        this.queue = channelImpl;
        this.slots = new AtomicReferenceArray(2 * ChannelConstants.SEGMENT_SIZE);
    }

    // 槽位数恒为 SEGMENT_SIZE
    @Override
    public final int slotCount() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    // 取消槽位；索引不小于 SEGMENT_SIZE 时表示接收方一侧
    @Override
    public final void cleanSlot(int i, ModifierChain coroutineContext) {
        int i2 = ChannelConstants.SEGMENT_SIZE;
        // Indices from SEGMENT_SIZE upward mark the receiver side and are folded back; with a size
        // of 32, index 35 becomes receiver slot 3.
        boolean z = i >= i2;
        if (z) {
            i -= i2;
        }
        this.slots.get(i * 2);
        int i3 = i;
        while (true) {
            Object state = getState(i3);
            ChannelImpl channel = this.queue;
            // For a parked waiter, the state moves by CAS to DONE for a receiver or INTERRUPTED
            // for a sender, and the loop rereads the state if another thread changed it first.
            if ((state instanceof OnEventListener) || (state instanceof Waiter)) {
                if (!compareAndSetState(i3, state, z ? ChannelConstants.DONE : ChannelConstants.INTERRUPTED)) {
                    continue;
                }
                setItem(i3, null);
                // Only the sender side passes true, so only that side enqueues the global slot
                // index.
                finishSlot(i3, !z);
                if (z) {
                    channel.getClass();
                }
                return ;
            }
            // A slot that has already finished only needs its element dropped.
            if (state == ChannelConstants.DONE || state == ChannelConstants.INTERRUPTED) {
                setItem(i3, null);
                if (z) {
                    channel.getClass();
                }
                return ;
            }
            // PENDING and BUSY are transient states, so the loop spins until they settle.
            if (state == ChannelConstants.PENDING || state == ChannelConstants.BUSY) {
                continue;
            }
            // WAITING, EMPTY and BUFFERED need no cleanup; any other state fails the assertion.
            if (state != ChannelConstants.WAITING && state != ChannelConstants.EMPTY && state != ChannelConstants.BUFFERED) {
                AssertUtils.fail(state, "unexpected state: ");
            }
            return ;
        }
    }

    // CAS 更新槽位状态；当前状态已不是期望值时返回 false
    public final boolean compareAndSetState(int i, Object obj, Object obj2) {
        int i2 = (i * 2) + 1;
        // The loop retries only on a spurious CAS failure while the slot still holds the expected
        // value, and returns false once the value differs.
        while (!this.slots.compareAndSet(i2, obj, obj2)) {
            if (this.slots.get(i2) != obj) {
                return false;
            }
        }
        return true;
    }

    public final Object getState(int i) {
        return this.slots.get((i * 2) + 1);
    }

    // 槽位完成：需要时把全局槽位索引交给通道，再通知本段
    public final void finishSlot(int i, boolean z) {
        long j = this.id;
        if (z) {
            ChannelImpl channel = this.queue;
            channel.getClass();
            // The global index is id * SEGMENT_SIZE + i, so with a size of 32, slot 3 of segment 2
            // is 67.
            channel.enqueueSlot((ChannelConstants.SEGMENT_SIZE * j) + i);
        }
        acquirePointer();
    }

    public final void setItem(int i, Object obj) {
        this.slots.set(i * 2, obj);
    }

    public final void setState(int i, Object obj) {
        this.slots.set((i * 2) + 1, obj);
    }
}
