/*
 * A segment of a concurrent linked list whose removal is driven by one packed int holding holder
 * and cleaned-slot counts. The segment counts as removed when no holder remains, every slot is
 * cleaned and it has a next segment: the int equals slotCount() and getNext() is non-null. The
 * updater and the Unsafe offset both address that same field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

public abstract class ConcurrentSegment extends ListNode implements NotCompletedMarker {

	public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(ConcurrentSegment.class, "cleanedAndPointers$volatile");

	public static final long cleanedAndPointersOffset;

	public final long id;

	// 高 16 位为指针计数，低 16 位为已清理的槽位数
	private volatile int cleanedAndPointers$volatile;

	static {
		try {
			cleanedAndPointersOffset = UnsafeAccess.unsafe.objectFieldOffset(ConcurrentSegment.class.getDeclaredField("cleanedAndPointers$volatile"));
		} catch (Throwable e) {
			// sneakyThrow rethrows any Throwable without wrapping it, so a reflection failure
			// surfaces from the static initializer as is.
			throw sneakyThrow(e);
		}
	}

	public ConcurrentSegment(long id, ConcurrentSegment previous, int pointers) {
		super(previous);
		this.id = id;
		// Starts with the given holders and no cleaned slots; for example, pointers 2 stores 2 <<
		// 16 = 131072.
		this.cleanedAndPointers$volatile = pointers << 16;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
		throw (T) e;
	}

	public abstract int slotCount();

	public abstract void cleanSlot(int index, ModifierChain context);

	public final void acquirePointer() {
		// Adding 1 counts one more cleaned slot; when the value then equals slotCount(), meaning
		// no holders and every slot cleaned, the segment calls remove().
		if (cleanedAndPointersUpdater.incrementAndGet(this) == slotCount()) {
			remove();
		}
	}

	public final boolean releasePointer() {
		// Subtracting 65536 drops one holder. With slotCount() 32 and one holder left, 65536 + 32
		// becomes 32, and true is returned if a next segment exists.
		return cleanedAndPointersUpdater.addAndGet(this, -65536) == slotCount() && getNext() != null;
	}

	public final boolean tryAcquirePointer() {
		int intVolatile;
		Unsafe unsafe;
		long offset;
		do {
			unsafe = UnsafeAccess.unsafe;
			offset = cleanedAndPointersOffset;
			intVolatile = unsafe.getIntVolatile(this, offset);
			// Refuses once the segment counts as removed; otherwise it retries the
			// compare-and-swap until one holder is added on top of the value just read.
			if (intVolatile == slotCount() && getNext() != null) {
				return false;
			}
		} while (!unsafe.compareAndSwapInt(this, offset, intVolatile, intVolatile + 65536));
		return true;
	}

	@Override
	public final boolean isRemoved() {
		return UnsafeAccess.unsafe.getIntVolatile(this, cleanedAndPointersOffset) == slotCount() && getNext() != null;
	}
}
