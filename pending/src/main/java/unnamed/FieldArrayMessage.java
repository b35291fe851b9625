/*
 * Message type whose encoded size is a fixed header plus the sizes of all its elements, and whose
 * writing is handed to f4.V with tag 49.
 */
package unnamed;

import java.io.IOException;

public final class FieldArrayMessage extends v {

    public FieldArrayMessage(g descriptor) {
        super(descriptor);
    }

    @Override
    public final int i(boolean tagged) {
        // The header is 3, or 4 when tagged. For example, two elements of tagged size 5 each give
        // 3 + 10 = 13 untagged, or 14 tagged.
        int size = tagged ? 3 + 1 : 3;
        for (f m : this.e) {
            // Each element is sized as tagged no matter what flag this call received.
            size += m.b().i(/* tagged= */ true);
        }
        return size;
    }

    @Override
    public final void g(f4 para, boolean tagged) throws IOException {
        para.V(tagged, 49, e);
    }
}
