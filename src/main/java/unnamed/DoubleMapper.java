/*
 * Adapts a Transformer to DoubleUnaryOperator by boxing the input and unboxing the result.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleMapper implements DoubleUnaryOperator
{
    public final byte type;
    public final Transformer mapper;

    public DoubleMapper(final Transformer mapper, final byte type) {
        this.type = type;
        this.mapper = mapper;
    }

    @Override
    public final double applyAsDouble(final double n) {
        // Every type takes the same path. The transformer's result must be a non-null Number,
        // otherwise a cast or null error is thrown.
        switch (this.type) {
            default: {
                return ((Number)this.mapper.transform(n)).doubleValue();
            }
            case 0: {
                return ((Number)this.mapper.transform(n)).doubleValue();
            }
        }
    }
}
