/*
 * An abstract base that is both a continuation interceptor and Closeable.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableResource extends ContinuationInterceptorBase implements Closeable, AutoCloseable {
    // 确保父类的键在加载本类时已初始化
    static {
        ContinuationInterceptorBase.KEY.getClass();
    }
}
