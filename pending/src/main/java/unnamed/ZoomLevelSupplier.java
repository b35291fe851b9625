/*
 * Supplies one of the owner's two scale values as a Float: variant 0 reads scales.first and any
 * other variant reads scales.second, fresh on every get2 call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/* 按 variant 取两个整数值之一，以 Float 返回 */
public final class ZoomLevelSupplier implements Function0 {

    public ZoomLevelSupplier(ScaleController receiver, byte variant) {
        this.variant = variant;
        this.owner = receiver;
    }

    public final byte variant;

    public final ScaleController owner;

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return (float) owner.scales.first.getIntValue();
            default:
                return (float) owner.scales.second.getIntValue();
        }
    }
}
