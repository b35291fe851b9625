/*
 * Runs a task and never returns normally: completion throws WrappedException, and every throwable,
 * including that one, leaves through sneakyThrow unwrapped.
 */
package unnamed;

public final class UndeclaredThrower extends InitStep {
    public final Task task;

    public UndeclaredThrower(Task task) {
        this.task = task;
    }

    @Override
    public final void init() {
        try {
            this.task.run();
            throw new WrappedException((byte) 1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and checked exceptions pass through
        // undeclared.
        throw (T) thrown;
    }
}
