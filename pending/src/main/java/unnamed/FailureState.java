/*
 * Holds a failure cause and a handled flag stored as 1 or 0. The static initializer looks up the
 * flag's field offset once through UnsafeHolder, and a missing field aborts class initialization.
 */
package unnamed;

public class FailureState {
    public static final long handledOffset;
    public final Throwable cause;
    private volatile int _handled$volatile;

    static {
        try {
            handledOffset = UnsafeHolder.UNSAFE.objectFieldOffset(FailureState.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable th) {
            throw new ExceptionInInitializerError(th);
        }
    }

    public FailureState(Throwable th, boolean z) {
        this.cause = th;
        this._handled$volatile = z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }
}
