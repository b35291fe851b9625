/*
 * Holds action$delegate, a LazyValue created from a ValueFactory with tag 24.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ActionHolder {

    public static final Lazy action$delegate;

    static {
        ValueFactory factory = new ValueFactory((byte) 24);
        action$delegate = LazyKt.lazy(factory);
    }
}
