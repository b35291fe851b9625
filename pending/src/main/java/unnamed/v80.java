/*
 * Stores the h51 block passed to the constructor in the final field i.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class v80 extends ur0 implements cy1 {
    public final Function3 i;

    public v80(Function3 block) {
        this.i = block;
    }
}
