package unnamed;

public final class LayoutCoordinatesWrapper implements th1 {
    public final ws1 wrapped;

    public LayoutCoordinatesWrapper(ws1 delegate) {
        this.wrapped = delegate;
    }

    @Override
    public final boolean F() {
        return this.wrapped.y.Z0().r;
    }

    @Override
    public final void H(float[] matrix) {
        this.wrapped.y.H(matrix);
    }

    /**
     * When both sides are wrappers, the other coordinator's j1 runs before V0 looks for the common
     * ancestor. If that ancestor has an X0 wrapper, each side is measured into it with Q0, and the
     * measurements are combined with zd1 as integer pairs.
     */
    @Override
    public final long I(th1 sourceCoordinates, long relativeToSource) {
        if (sourceCoordinates instanceof LayoutCoordinatesWrapper) {
            ws1 otherWrapper = ((LayoutCoordinatesWrapper) sourceCoordinates).wrapped;
            d42 otherCoord = otherWrapper.y;
            otherCoord.j1();
            d42 commonAncestor = this.wrapped.y.V0(otherCoord);
            ws1 ancestorWrapper = commonAncestor.X0();
            if (ancestorWrapper != null) {
                long offsetInAncestor = otherWrapper.Q0(ancestorWrapper, false);
                long inAncestor = zd1.c(offsetInAncestor, rt0.S(relativeToSource));
                long ancestor = this.wrapped.Q0(ancestorWrapper, false);
                long diff = zd1.b(inAncestor, ancestor);
                // repack the integer pair as a pair of float bit patterns
                return (long) Float.floatToRawIntBits((int) (diff >> 32)) << 32 | Float.floatToRawIntBits((int) (diff & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
            }
            ws1 otherRoot = ur0.I(otherWrapper);
            long rootPos = otherRoot.z;
            long offset = otherWrapper.Q0(otherRoot, false);
            long absToOther = zd1.c(zd1.c(offset, rootPos), rt0.S(relativeToSource));
            ws1 root = ur0.I(this.wrapped);
            long rootAbs = root.z;
            long srcAbs = this.wrapped.Q0(root, false);
            long absToSrc = zd1.b(absToOther, zd1.c(srcAbs, rootAbs));
            long highBits = Float.floatToRawIntBits((int) (absToSrc >> 32));
            long absPosition = Float.floatToRawIntBits((int) (absToSrc & 0xFFFFFFFFL)) & 0xFFFFFFFFL | highBits << 32;
            d42 otherRootCoord = root.y.A;
            otherRootCoord.getClass();
            d42 srcRootCoord = otherRoot.y.A;
            srcRootCoord.getClass();
            return otherRootCoord.I(srcRootCoord, absPosition);
        } else {
            // A source that is not a wrapper is resolved by taking the root wrapper's B
            // coordinates and the root's z converted to floats. The result is then set against
            // what the topmost coordinator reports for the source at origin.
            ws1 commonAncestor2 = ur0.I(this.wrapped);
            d42 ancestorCoord = commonAncestor2.y;
            long ancestorLocalTarget = I(commonAncestor2.B, relativeToSource);
            long rootTopLeftInAncestor = commonAncestor2.z;
            long absPosition = n52.d(ancestorLocalTarget, (((long) Float.floatToRawIntBits((int) (rootTopLeftInAncestor >> 32))) << 32) | (((long) Float.floatToRawIntBits((int) (rootTopLeftInAncestor & 0xFFFFFFFFL))) & 0xFFFFFFFFL));
            if (!ancestorCoord.Z0().r) {
                ad1.b("LayoutCoordinate operations are only valid when isAttached is true");
            }
            ancestorCoord.j1();
            d42 rootCoordinator = ancestorCoord.A;
            // When A is null, the ancestor coordinator serves as its own root.
            if (rootCoordinator == null) {
                rootCoordinator = ancestorCoord;
            }
            return n52.e(absPosition, rootCoordinator.I(sourceCoordinates, 0L));
        }
    }

    @Override
    public final void L(th1 sourceCoordinates, float[] matrix) {
        this.wrapped.y.L(sourceCoordinates, matrix);
    }

    @Override
    public final tk2 N(th1 sourceCoordinates, boolean clipBounds) {
        return this.wrapped.y.N(sourceCoordinates, clipBounds);
    }

    /**
     * e goes in the high 32 bits and f in the low 32. f is masked so a negative value cannot fill
     * the high half with sign bits; for example, e=3 and f=4 give 0x0000000300000004.
     */
    @Override
    public final long P() {
        fe2 placeable = this.wrapped;
        return (long) placeable.e << 32 | placeable.f & 0xFFFFFFFFL;
    }

    @Override
    public final long R(long relativeToWindow) {
        d42 coordinator = this.wrapped.y;
        long rootOffset = rootOffset();
        return coordinator.R(n52.e(relativeToWindow, rootOffset));
    }

    /**
     * Combines, with n52.d, the position of the root's B seen from this wrapper and this
     * coordinator's origin seen from the root coordinator. Each transform below applies n52.e with
     * the result.
     */
    public final long rootOffset() {
        ws1 rootNodeWrapper = ur0.I(this.wrapped);
        d42 rootCoordinator = rootNodeWrapper.y;
        long rootInWrapped = I(rootNodeWrapper.B, 0L);
        long wrappedInRoot = this.wrapped.y.I(rootCoordinator, 0L);
        long rootOffset = n52.d(rootInWrapped, wrappedInRoot);
        return rootOffset;
    }

    @Override
    public final long c(long relativeToLocal) {
        d42 coordinator = this.wrapped.y;
        long rootOffset = rootOffset();
        return coordinator.c(n52.e(relativeToLocal, rootOffset));
    }

    /**
     * i and z call the coordinator first and shift its result, whereas R, c and k shift the input
     * before delegating.
     */
    @Override
    public final long i(long relativeToLocal) {
        d42 coordinator = this.wrapped.y;
        return n52.e(coordinator.i(relativeToLocal), rootOffset());
    }

    @Override
    public final long k(long relativeToAncestor) {
        d42 coordinator = this.wrapped.y;
        return coordinator.k(n52.e(relativeToAncestor, rootOffset()));
    }

    /**
     * Walks wrapped.y.y.J.d.A and returns the B of its X0 wrapper, or null when either link is
     * missing.
     */
    @Override
    public final th1 m() {
        if (!F()) {
            ad1.b("LayoutCoordinate operations are only valid when isAttached is true");
        }
        d42 parent = this.wrapped.y.y.J.d.A;
        if (parent != null) {
            ws1 parentLookaheadDelegate = parent.X0();
            if (parentLookaheadDelegate != null) {
                return parentLookaheadDelegate.B;
            }
            return null;
        }
        return null;
    }

    @Override
    public final long u(th1 parent, long relativeToParent) {
        return I(parent, relativeToParent);
    }

    @Override
    public final long z(long relativeToLocal) {
        d42 coordinator = this.wrapped.y;
        long screenPos = coordinator.z(relativeToLocal);
        return n52.e(screenPos, rootOffset());
    }
}
