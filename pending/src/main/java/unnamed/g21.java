/*
 * Holds an l21, a y7 and two fresh f12 instances, and adds an invalidateNodes callback to b.u0 at
 * most once per instance.
 */
package unnamed;

public final class g21 {
    public boolean e;
    public final l21 a;
    public final y7 b;
    public final f12 c;
    public final f12 d;

    public g21(l21 a, y7 b) {
        this.a = a;
        this.b = b;
        f12 emptySet = op2.a;
        c = new f12();
        d = new f12();
    }

    /** Registers invalidateNodes once, to run after the current apply-changes pass. */
    public final void a() {
        // e is never reset here, so after the first call every later call does nothing.
        if (!e) {
            t7 invalidateNodes = new t7(0, this, g21.class, "invalidateNodes", "invalidateNodes()V", 0, (byte) 7);
            x02 listeners = b.u0;
            if (!listeners.e(invalidateNodes)) {
                listeners.a(invalidateNodes);
            }
            e = true;
        }
    }
}
