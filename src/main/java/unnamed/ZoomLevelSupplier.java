/*
 * Supplies one of the owner's two scale values as a Float: variant 0 reads scales.first and any
 * other variant reads scales.second, fresh on every get2 call.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;

/* 按 variant 取两个整数值之一，以 Float 返回 */
public final class ZoomLevelSupplier implements Function0 {

    public ZoomLevelSupplier(ScrollState receiver, byte variant) {
        this.variant = variant;
        this.owner = receiver;
    }

    public final byte variant;

    public final ScrollState owner;

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return (float) owner.getValue();
            default:
                return (float) owner.getMaxValue();
        }
    }
}
