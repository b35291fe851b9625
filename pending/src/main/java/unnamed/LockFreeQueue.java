/*
 * Keeps a chain of QueueSegment objects behind one volatile reference and moves that reference
 * forward with compare-and-swap when the current segment asks for it. enqueue, dequeue and close
 * each read the current segment, try their operation and, on a move-on result, swap in
 * queueSegment.next() and retry without taking locks. size reads the current segment's control
 * word directly.
 */
package unnamed;

public class LockFreeQueue {
    public static final long stateOffset;

    // 偏移量按字段名反射获取，字段名不可改
    private volatile Object _cur$volatile = new QueueSegment(8, false);

    static {
        try {
            // The offset is resolved once at class load; any reflection failure is rethrown
            // unchanged through sneakyThrow, so class initialization fails.
            stateOffset = UnsafeHolder.unsafe.objectFieldOffset(LockFreeQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final boolean enqueue(Runnable runnable) {
        while (true) {
            QueueSegment queueSegment = (QueueSegment) UnsafeHolder.unsafe.getObjectVolatile(this, stateOffset);
            int tryEnqueue = queueSegment.tryEnqueue(runnable);
            // tryEnqueue returning 0 means stored, 1 means advance and retry, 2 means rejected;
            // any other value loops and retries on the segment that is current then.
            if (tryEnqueue == 0) {
                return true;
            }
            if (tryEnqueue != 1) {
                if (tryEnqueue == 2) {
                    return false;
                }
            } else {
                QueueSegment next = queueSegment.next();
                // Spins until this thread's swap succeeds or another thread has already replaced
                // the segment; either way the outer loop reloads the current one.
                do {
                } while (!UnsafeHolder.unsafe.compareAndSwapObject(this, stateOffset, queueSegment, next) && UnsafeHolder.unsafe.getObjectVolatile(this, stateOffset) == queueSegment);
            }
        }
    }

    public final void close() {
        while (true) {
            QueueSegment queueSegment = (QueueSegment) UnsafeHolder.unsafe.getObjectVolatile(this, stateOffset);
            // Returns only once the segment seen as current reports closed; otherwise it advances
            // the reference and checks again.
            if (queueSegment.isClosed()) {
                return;
            }
            QueueSegment next = queueSegment.next();
            while (!UnsafeHolder.unsafe.compareAndSwapObject(this, stateOffset, queueSegment, next) && UnsafeHolder.unsafe.getObjectVolatile(this, stateOffset) == queueSegment) {
            }
        }
    }

    public final int size() {
        QueueSegment queueSegment = (QueueSegment) UnsafeHolder.unsafe.getObjectVolatile(this, stateOffset);
        queueSegment.getClass();
        long longVolatile = UnsafeHolder.unsafe.getLongVolatile(queueSegment, QueueSegment.CONTROL_OFFSET);
        // Subtracts the low 30-bit field from the field at bits 30 to 59 and masks to 30 bits, so
        // a wrapped difference stays non-negative: upper 2 and lower 0x3ffffffe give 4.
        return (((int) ((1152921503533105152L & longVolatile) >> 30)) - ((int) (longVolatile & 0x3fffffffL))) & 0x3fffffff;
    }

    public final Object dequeue() {
        while (true) {
            QueueSegment queueSegment = (QueueSegment) UnsafeHolder.unsafe.getObjectVolatile(this, stateOffset);
            Object tryDequeue = queueSegment.tryDequeue();
            // REMOVED makes it advance to the next segment and retry; any other value, null
            // included, is returned.
            if (tryDequeue != QueueSegment.REMOVED) {
                return tryDequeue;
            }
            QueueSegment next = queueSegment.next();
            while (!UnsafeHolder.unsafe.compareAndSwapObject(this, stateOffset, queueSegment, next) && UnsafeHolder.unsafe.getObjectVolatile(this, stateOffset) == queueSegment) {
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
