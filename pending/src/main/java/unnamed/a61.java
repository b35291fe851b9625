/*
 * Pairs a target with a kind and moves one counter on it. When kind is 0, a() decrements and b()
 * increments A on a b61; otherwise they act on k of a w23. A matched pair of b() and a() leaves
 * the counter where it started.
 */
package unnamed;

public final class a61 {
    public final byte a;
    public final Object b;

    public a61(Object target, byte kind) {
        this.a = kind;
        this.b = target;
    }

    public final void a() {
        switch (this.a) {
            case 0:
                ((b61) this.b).A--;
                return;
            default:
                ((w23) this.b).k--;
                return;
        }
    }

    public final void b() {
        switch (this.a) {
            case 0:
                ((b61) this.b).A++;
                return;
            default:
                ((w23) this.b).k++;
                return;
        }
    }
}
