/*
 * Wraps content in one of two ways around colour f, chosen by e. Kind 0 builds an mn lambda from
 * payload and block and passes it to w22.g with typography style m. Any other kind passes payload
 * as a qf3 style and block as g51 content directly to v22.c. Callers must pass the payload and
 * block types that the chosen kind casts to.
 */
package unnamed;

public final class gr implements g51 {

    public final byte e;
    public final long f;
    public final Object g;
    public final o51 h;

    public gr(long color, Object payload, o51 block, byte kind) {
        e = kind;
        f = color;
        g = payload;
        h = block;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        byte kind = this.e;
        mm3 unit = mm3.a;
        o51 block = this.h;
        Object payload = this.g;
        switch (kind) {
            case 0: {
                x80 composer = (x80) p1;
                int intValue = ((Number) p2).intValue();
                boolean changed = (intValue & 3) != 2;
                int forceBit = intValue & 1;
                b61 composer2 = (b61) composer;
                if (composer2.N(forceBit, changed)) {
                    qf3 labelStyle = ((am3) composer2.j(dm3.a_2)).m;
                    // payload must be a ba2 and block an h51 here, or the cast throws a
                    // ClassCastException.
                    p70 rowContent = d4.L(417635459, new mn((ba2) payload, (h51) block, (byte) 1), composer2);
                    w22.g(f, labelStyle, rowContent, composer2, 384);
                } else {
                    composer2.Q();
                }
                return unit;
            }
            default: {
                x80 composer = (x80) p1;
                int intValue = ((Number) p2).intValue();
                boolean changed = (intValue & 3) != 2;
                int forceBit = intValue & 1;
                b61 composer2 = (b61) composer;
                if (composer2.N(forceBit, changed)) {
                    // Here payload must be a qf3 and block a g51.
                    qf3 style = (qf3) payload;
                    g51 content = (g51) block;
                    v22.c(f, style, content, composer2, 0);
                } else {
                    composer2.Q();
                }
                return unit;
            }
        }
    }
}
