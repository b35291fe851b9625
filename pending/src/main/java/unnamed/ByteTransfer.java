/*
 * Single-method contract producing a long from a LayoutScope, a LayoutDirection and two longs.
 */
package unnamed;

public interface ByteTransfer {

    public long transferBytes(
            unnamed.LayoutScope kind, long l, unnamed.LayoutDirection layoutDirection, long l2
    );
}
