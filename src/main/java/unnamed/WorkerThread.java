/*
 * Holds a dispatcher, a thread slot and a running flag that is volatile, so reads on other threads
 * see its latest value without locking.
 */
package unnamed;

public final class WorkerThread {
    public final ActionDispatcher2 handler;
    public Thread thread;
    public volatile boolean running;

    public WorkerThread(ActionDispatcher2 handler) {
        this.handler = handler;
    }

}
