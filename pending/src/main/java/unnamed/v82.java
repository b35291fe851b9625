/*
 * Content function invoked through f with a composer and change flags. On the run path it builds a
 * modifier from by1.a, adding a layer through bx2.b and ak0.d0 only when f is non-null. It
 * combines that modifier with e, sizes it to 280 by 56 through g03.a, and passes it to ym.b with
 * the stored fields and a decoration built from a u82. When N returns false, only Q is called.
 */
package unnamed;

public final class v82 implements g51 {
    public final ey1 e;
    public final g51 f;
    public final oc3 g;
    public final String h;
    public final c51 i;
    public final boolean j;
    public final qf3 k;
    public final qg1 l;
    public final pg1 m;
    public final boolean n;
    public final int o;
    public final byte p;
    public final as3 q;
    public final l02 r;
    public final g51 s;
    public final g51 t;
    public final g51 u;
    public final cz2 v;

    public v82(ey1 e, g51 f, oc3 g, String h, c51 i, boolean j, qf3 k, qg1 l, pg1 m, boolean n, int o, int p, as3 q,
            l02 r, g51 s, g51 t, g51 u, cz2 v) {
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        // Narrowed to byte, so values outside -128 to 127 wrap; for example, 200 is stored as -56.
        this.p = (byte) p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        x80 composer = (x80) obj;
        int changed = ((Number) obj2).intValue();
        b61 composerImpl = (b61) composer;
        // The mask here is 3, so the second argument is false only when changed & 3 equals 2. For
        // example, changed 2 gives false, while 3 and 0 give true.
        if (composerImpl.N(changed & 1, (changed & 3) != 2)) {
            ey1 modifier = by1.a;
            if (this.f != null) {
                composerImpl.W(-903490605);
                // The value from K is compared with w80.a. On a match, a new ww1 built with 20 is
                // created and passed to f0 before use. Either way the object is then used as the
                // c51 for bx2.b.
                Object remembered = composerImpl.K();
                if (remembered == w80.a) {
                    remembered = new ww1((byte) 20);
                    composerImpl.f0(remembered);
                }
                modifier = ak0.d0(bx2.b(modifier, true, (c51) remembered), 0.0f, v22.S(composerImpl), 0.0f, 0.0f, 13);
                composerImpl.p(false);
            } else {
                composerImpl.W(-903106918);
                composerImpl.p(false);
            }
            ey1 combined = this.e.d(modifier);
            w22.w(composerImpl, 2131296269);
            ey1 sized = g03.a(combined, 280.0f, 56.0f);
            oc3 colors = this.g;
            d33 cursorBrush = new d33(colors.i);
            // The decoration captures h, j, n, q, r, f, s, t, u, the colors and v at this call.
            p70 decoration = d4.L(-1189274459, new u82(this.h, this.j, this.n, this.q, this.r, this.f, this.s, this.t, this.u, colors, this.v), composerImpl);
            // ym.b receives the sized modifier rather than combined, and null in its twelfth slot.
            ym.b(this.h, this.i, sized, this.j, this.k, this.l, this.m, this.n, this.o, this.p, this.q, null, this.r, cursorBrush, decoration, composerImpl, 0, 196608, 4096);
        } else {
            composerImpl.Q();
        }
        return mm3.a;
    }
}
