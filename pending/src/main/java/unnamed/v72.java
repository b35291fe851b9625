/*
 * The shared instance c is built with 0, 1 and 1; a casts slot 0 of args to r41 and passes it to
 * manager.g.b.
 */
package unnamed;

public final class v72 extends d82 {
    public static final v72 c = new v72(0, 1, 1);

    public v72(int ints, int objects, int extra) {
        super(ints, objects, extra);
    }

    @Override
    public final void a(w51 args, pj applier, n13 writer, ll2 manager, e82 context) {
        r41 value = (r41) args.c(0);
        manager.g.b(value);
    }
}
