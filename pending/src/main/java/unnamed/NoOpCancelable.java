/*
 * Shared stateless CancelHandle whose complete and cancel do nothing; use INSTANCE.
 */
package unnamed;

/** 两个方法都不做任何事的 CancelHandle 实现。 */
public final class NoOpCancelable implements CancelHandle {
    public static final NoOpCancelable INSTANCE = new NoOpCancelable();

    @Override
    public final void complete() {
    }

    @Override
    public final void cancel() {
    }
}
