/*
 * Gives each thread one ThreadContext of its own, created on that thread's first current() call
 * and reused after that.
 */
package unnamed;

import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

public abstract class ThreadContextHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static EventLoop current() {
        ThreadLocal threadLocal2 = threadLocal;
        EventLoop threadContext = (EventLoop) threadLocal2.get();
        // No locking is needed, because each thread only reads and writes its own ThreadLocal
        // slot.
        if (threadContext == null) {
            threadContext = new BlockingEventLoop(Thread.currentThread());
            threadLocal2.set(threadContext);
        }
        return threadContext;
    }
}
