/*
 * Describes a long-indexed cursor over headers, segments and payloads. isAtEnd treats any index at
 * or beyond the estimated length as the end.
 */
package unnamed;

public interface Cursor3 {
    Object advanceChildIndex(long j);

    long getEstimatedLength();

    FrameHeader getHeader();

    Object getPayload();

    FrameInfo getSegment(long j);

    boolean isEmpty();

    default boolean isAtEnd(long j) {
        return j >= getEstimatedLength();
    }
}
