/*
 * Forwards any Throwable given to n to the held c51 through h. m always returns false.
 */
package unnamed;

public final class kf1 extends sf1 {
    public final c51 i;

    public kf1(c51 i) {
        this.i = i;
    }

    @Override
    public final boolean m() {
        return false;
    }

    @Override
    public final void n(Throwable e) {
        i.h(e);
    }
}
