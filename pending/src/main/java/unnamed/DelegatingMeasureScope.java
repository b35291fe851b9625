/*
 * Implements nw1 by passing every layout, density and unit-conversion call unchanged to the
 * wrapped l63. Results such as layout direction, density and pixel conversions are therefore
 * exactly those of the wrapped scope. The owner is kept alongside, and values derived from it are
 * built once at construction.
 */
package unnamed;

import java.util.Map;

/** Forwards every scope call to the wrapped l63. */
public final class DelegatingMeasureScope implements nw1 {
    public final tk1 owner;
    public final l63 scope;
    public final uk1 holder;
    public final j02 cache;

    public DelegatingMeasureScope(tk1 owner, l63 scope) {
        this.owner = owner;
        this.scope = scope;
        // The cast requires owner.b.a() to return a uk1; any other type makes construction throw
        // ClassCastException.
        this.holder = (uk1) owner.b.a();
        // yd1.a() runs before the j02 is created, fixing the order of these two setup steps.
        yd1.a();
        this.cache = new j02();
    }

    @Override
    public final mw1 T(
            int width,
            int height,
            Map alignmentLines,
            c51 enter,
            c51 exit) {
        return this.scope.T(width, height, alignmentLines, enter, exit);
    }

    @Override
    public final mw1 k0(
            int width,
            int height,
            Map alignmentLines,
            c51 enter) {
        return this.scope.k0(width, height, alignmentLines, enter);
    }

    @Override public final float b() { return this.scope.b(); }
    @Override public final float o() { return this.scope.o(); }
    @Override public final boolean v() { return this.scope.v(); }
    @Override public final uh1 getLayoutDirection() { return this.scope.getLayoutDirection(); }
    @Override public final float C0(float px) { return this.scope.C0(px); }
    @Override public final float O(long size) { return this.scope.O(size); }
    @Override public final float E(float px) { return this.scope.E(px); }
    @Override public final float j0(long size) { return this.scope.j0(size); }
    @Override public final long A(float f) { return this.scope.A(f); }
    @Override public final int U(float f) { return this.scope.U(f); }
    @Override public final long s0(float f) { return this.scope.s0(f); }
    @Override public final long B(long size) { return this.scope.B(size); }
    @Override public final long g0(long size) { return this.scope.g0(size); }

    @Override public final float z0(int value) { return this.scope.z0(value); }
}
