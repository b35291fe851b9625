/*
 * Wraps a float as a value source; each get2 call passes it to MathUtils.coerceInFloat with bounds
 * 0 and 1.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import kotlin.jvm.functions.Function0;

public final class ClampedFloatProvider implements Function0 {
    public final float value;

    public ClampedFloatProvider(float value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return RangesKt.coerceIn(value, 0f, 1f);
    }
}
