/*
 * Callback taking two arguments, also extending Kotlin's Function0 interface.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface PairCallback extends Function0 {
    Object apply(Object first, Object second);
}
