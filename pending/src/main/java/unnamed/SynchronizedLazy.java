/*
 * Computes a value once, on the first getValue, using double-checked locking, with
 * PolicyTag.PAIRED_POLICY marking the uncomputed state.
 */
package unnamed;

import java.io.Serializable;

public final class SynchronizedLazy implements Lazy, Serializable {
    public ValueSource initializer;
    /**
     * volatile lets the unlocked first read see a fully published result.
     */
    public volatile Object value;
    public final Object lock;

    public SynchronizedLazy(ValueSource initializer) {
        this.initializer = initializer;
        this.value = PolicyTag.PAIRED_POLICY;
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object r = value;
        PolicyTag policy = PolicyTag.PAIRED_POLICY;
        if (r != policy) {
            return r;
        }

        synchronized (lock) {
            Object r2 = value;
            if (r2 == policy) {
                ValueSource i = initializer;
                i.getClass();
                // If get2 throws, value keeps the sentinel and the initializer is kept, so a later
                // call retries. On success the initializer is dropped.
                r2 = i.get2();
                value = r2;
                this.initializer = null;
            }

            return r2;
        }
    }

    @Override
    public final String toString() {
        // Tests the sentinel directly, so printing never runs the initializer.
        if (value != PolicyTag.PAIRED_POLICY) {
            return String.valueOf(getValue());
        } else {
            return ("Lazy value not initialized yet.");
        }
    }
}
