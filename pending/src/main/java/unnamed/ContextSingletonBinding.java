/*
 * A constructor that R8 merged into EnergyStore (its three Object fields) although it belongs to
 * another class: it keeps the application context, a ContextBinding and the process-wide
 * ContextSingleton, which also serves as the lock. Nothing in the first commit calls it; moved
 * here verbatim from EnergyStore. Waits in pending/ until ContextConfig, ContextBinding and
 * ContextSingleton exist.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class ContextSingletonBinding {
    public final Object historyFile;
    public final Object sampleDir;
    public final Object lock;

    /** 此构造下三个字段依次持有应用 Context、ContextBinding 与 ContextSingleton 单例。 */
    public ContextSingletonBinding(Context context, ContextConfig config) {
        historyFile = context.getApplicationContext();
        this.sampleDir = new ContextBinding((Context) historyFile, (byte) 1);
        SingletonLock singletonLock = ContextSingleton.LOCK;
        ContextSingleton instance = ContextSingleton.instance;
        // Double-checked creation: the unsynchronized read avoids locking once the singleton
        // exists, and the second read inside the block stops two threads from each creating one.
        if (instance == null) {
            synchronized (singletonLock) {
                instance = ContextSingleton.instance;
                if (instance == null) {
                    instance = new ContextSingleton(Objects.requireNonNull(((Context) historyFile).getApplicationContext()));
                    ContextSingleton.instance = instance;
                }
            }
        }
        // From here on, the shared singleton instance is the monitor that every synchronized block
        // in this class uses.
        lock = instance;
    }
}
