/*
 * Supplies a fixed long. Both branches of getValue return the stored value, so kind never changes
 * the result.
 */
package unnamed;

public final class FixedValueSource implements LongProvider {
    public final byte kind;
    public final long value;

    public FixedValueSource(long j, byte b) {
        this.kind = b;
        this.value = j;
    }

    @Override
    public final long getValue() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }
}
