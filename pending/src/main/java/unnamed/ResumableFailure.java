/*
 * Failure state carrying a resumed flag. The flag's field offset is resolved once, when the class
 * loads, and a failed lookup makes class initialization fail.
 */
package unnamed;

public final class ResumableFailure extends FailureState {
    public static final long resumedFieldOffset;
    private volatile int _resumed$volatile;

    static {
        try {
            // offset of the resumed flag, used for atomic updates
            resumedFieldOffset = UnsafeAccess.UNSAFE.objectFieldOffset(ResumableFailure.class.getDeclaredField("_resumed$volatile"));
        } catch (Throwable th) {
            // rethrow lets a checked exception from getDeclaredField leave the static block
            // unwrapped.
            throw rethrow(th);
        }
    }

    public ResumableFailure(Throwable th, boolean z) {
        super(th, z);
    }

    /**
     * The cast goes to an erased type variable, so any Throwable, checked or not, propagates
     * unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
