/*
 * Reads the page size from its ValueSource on every call and passes the adjusted values to the
 * wrapped calculator, leaving offset untouched.
 */
package unnamed;

/**
 * Shifts the current position and the item size by the page size before handing
 * them to the wrapped calculator. The position is only left unshifted for
 * right-to-left layouts that do not scroll in reverse.
 */
public final class ScrollOffsetAdapter implements OffsetCalculator {
    public ScrollOffsetAdapter(
            final ValueSource pageSize,
            final TextDirection density,
            final boolean reverseScrolling,
            final OffsetCalculator positionalThreshold
    ) {
        this.pageSize = pageSize;
        this.layoutDirection = density;
        this.reverseScrolling = reverseScrolling;
        this.delegate = positionalThreshold;
    }

    public final ValueSource pageSize;
    public final TextDirection layoutDirection;
    public final boolean reverseScrolling;
    public final OffsetCalculator delegate;

    @Override
    public final float computeOffset(float currentPosition, float offset, float itemSize) {
        // The value is read each call, so page size changes take effect at once, and it goes
        // through intValue, which drops any fraction: 300.7 becomes 300.
        final float pageWidth = ((Number) pageSize.get2()).intValue();
        final boolean reverseDirection = layoutDirection == TextDirection.Rtl;
        // Left to right, position 500 with page 300 becomes 200; right to left without reverse
        // scrolling it stays 500.
        final float currentPositionRelativeToStart = (reverseScrolling || !reverseDirection) ? currentPosition - pageWidth : currentPosition;
        // The item size is always reduced by the page size, whatever the direction: 900 becomes
        // 600 with page 300.
        return delegate.computeOffset(currentPositionRelativeToStart, offset, itemSize - pageWidth);
    }


}
