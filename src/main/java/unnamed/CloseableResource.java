/*
 * An abstract base that is both a continuation interceptor and Closeable.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import java.io.Closeable;

public abstract class CloseableResource extends CoroutineDispatcher implements Closeable, AutoCloseable {
    // 确保父类的键在加载本类时已初始化
    static {
        CoroutineDispatcher.Key.getClass();
    }
}
