/*
 * Builds the main-thread dispatcher once, in the static initializer, by taking the first factory
 * and wrapping a handler for the main Looper.
 */
package unnamed;

import android.os.Looper;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.android.HandlerDispatcherKt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

// 加载主线程调度器：取第一个工厂，绑定主 Looper。
public abstract class MainDispatchers {
    /**
     * Assigned once at class load; it holds the dispatcher backed by the main-thread handler.
     */
    public static final HandlerContext mainDispatcher;

    static {
        HandlerContext didmain = null;
        String glblookup = null;
        try {
            // A SecurityException is swallowed, so restricted environments still get through class
            // loading.
            glblookup = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException ignore) {
        }
        if (glblookup != null) {
            Boolean.parseBoolean(glblookup);
        }
        Iterator svc;
        try {
            // The factory list is a fixed single instance and is not discovered at run time.
            svc = Arrays.asList(new AndroidDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable loadErr) {
            throw new ServiceConfigurationError(loadErr.getMessage(), loadErr);
        }
        Iterator factories = SequencesKt.toList(SequencesKt.asSequence(svc)).iterator();
        AndroidDispatcherFactory factory = null;
        // Only the first factory is kept; any others are iterated past.
        if (factories.hasNext()) {
            factory = (AndroidDispatcherFactory) factories.next();
            while (factories.hasNext()) {
                factories.next();
            }
        }
        // With no factory or no main Looper, AssertUtils.fail is called and mainDispatcher is left
        // null unless that call throws.
        if (factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                didmain = new HandlerContext(HandlerDispatcherKt.asHandler(mainLooper, true), null);
            } else {
                throw new IllegalStateException("The main looper is not available");
            }
        } else {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = didmain;
    }
}
