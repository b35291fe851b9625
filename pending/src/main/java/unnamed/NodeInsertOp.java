/*
 * Single shared operation that completes a node insertion. It takes slot 1 as a k13 source, slot 0
 * as a v51 location and slot 2 as a k01 fixup list, and runs the list's h operations against a
 * context obtained from the source. Afterwards it calls d, z and j on the outer context.
 */
package unnamed;

public final class NodeInsertOp extends d82 {
    public static final NodeInsertOp INSTANCE = new NodeInsertOp(0, 3, 1);

    @Override
    public final void a(w51 frame2, pj opWriter, n13 execContext, ll2 applyContext, e82 execOptions) {
        k13 slotSource = (k13) frame2.c(1);
        v51 locationInfo = (v51) frame2.c(0);
        k01 fixupList = (k01) frame2.c(2);
        n13 execContext2 = slotSource.d();
        try {
            // A jd1 wrapper exists only when execOptions is non-null; otherwise M receives null.
            jd1 multiServiceHolder = execOptions != null ? new jd1(execOptions, execContext) : null;
            // When fixupList.i.N() is false, the message is passed to z80.a, and execution still
            // continues.
            if (!fixupList.i.N()) {
                z80.a("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            fixupList.h.M(opWriter, execContext2, applyContext, multiServiceHolder);
        } catch (Throwable th) {
            // On failure e is called with false before the error is rethrown; on success it is
            // called with true.
            execContext2.e(false);
            throw th;
        }
        execContext2.e(true);
        execContext.d();
        locationInfo.getClass();
        execContext.z(slotSource, slotSource.a(locationInfo));
        execContext.j();
    }

    public NodeInsertOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
