/*
 * Gives each thread one ThreadContext of its own, created on that thread's first current() call
 * and reused after that.
 */
package unnamed;

public abstract class ThreadContextHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static ThreadContextApi current() {
        ThreadLocal threadLocal2 = threadLocal;
        ThreadContextApi threadContext = (ThreadContextApi) threadLocal2.get();
        // No locking is needed, because each thread only reads and writes its own ThreadLocal
        // slot.
        if (threadContext == null) {
            threadContext = new ThreadContext(Thread.currentThread());
            threadLocal2.set(threadContext);
        }
        return threadContext;
    }
}
