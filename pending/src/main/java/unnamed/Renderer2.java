/*
 * Builds nested content through a composer that arrives as x80 and is cast to b61. renderPanel and
 * renderSlot wrap their lambda arguments into p70 content with d4.L. renderPanel hands that
 * content to renderDispatch, which builds a ja2 and passes it to the dk0 looked up through
 * NODE_FACTORY. Every method follows the same order: build per-argument flag bits, let N choose
 * between running the body and calling Q, then store a restart object holding all arguments on the
 * result of r().
 */
package unnamed;

public abstract class Renderer2 {
    /**
     * Equal 24f on all four sides, whereas PADDING_16 and PADDING_24 set only the fourth argument
     * of ak0.H.
     */
    public static final da2 DEFAULT_PADDING = new da2(24.0f, 24.0f, 24.0f, 24.0f);
    public static final da2 PADDING_16;
    public static final da2 PADDING_24;
    /**
     * Serves as the lookup key in renderDispatch, where composerImpl.j(NODE_FACTORY) is cast to
     * dk0 and receives each new ja2.
     */
    public static final du0 NODE_FACTORY;

    static {
        ak0.H(0.0f, 0.0f, 0.0f, 16.0f, 7);
        PADDING_16 = ak0.H(0.0f, 0.0f, 0.0f, 16.0f, 7);
        PADDING_24 = ak0.H(0.0f, 0.0f, 0.0f, 24.0f, 7);
        u3 u = new u3((byte) 3);
        NODE_FACTORY = new du0(u, (byte) 0);
    }

    /**
     * Wraps function2, function22, j2 to j5 and composeWrapper into an i6 content lambda, then
     * passes it with textLayoutFactory and j to u63.a, using by1.a as the chain argument.
     */
    public static final void renderSlot(p70 composeWrapper, ey1 chainStep, g51 function2, g51 function22, cz2 textLayoutFactory, long j, long j2, long j3, long j4, long j5, x80 composer, int changed) {
        ey1 chainStep2;
        b61 composerImpl = (b61) composer;
        composerImpl.X(1378716401);
        // Each argument sets one of two bits in its own slot, depending on what composerImpl.h, f,
        // e or c returns for it; 48 is always set, the h(null) and c(0.0f) slots test constants,
        // and j4 and j5 go into the separate mask i2.
        int i = changed | 48 | (composerImpl.h(null) ? 256 : 128) | (composerImpl.h(function2) ? 2048 : 1024) | (composerImpl.h(function22) ? 16384 : 8192) | (composerImpl.f(textLayoutFactory) ? 131072 : 65536) | (composerImpl.e(j) ? 1048576 : 524288) | (composerImpl.c(0.0f) ? 8388608 : 4194304) | (composerImpl.e(j2) ? 67108864 : 33554432) | (composerImpl.e(j3) ? 536870912 : 268435456);
        int i2 = (composerImpl.e(j4) ? 4 : 2) | (composerImpl.e(j5) ? 32 : 16);
        // N gets the low bit of i and whether any masked flag differs from the expected pattern;
        // on false the body is skipped and Q is called, and chainStep itself is kept for the
        // restart object.
        if (!composerImpl.N(i & 1, (i & 306783379) != 306783378 || (i2 & 19) != 18)) {
            composerImpl.Q();
            chainStep2 = chainStep;
        } else {
            p70 content = d4.L(-652798794, new i6(function2, function22, j3, j4, j5, j2, composeWrapper), composerImpl);
            int i3 = i >> 12;
            by1 modifierCompanion = by1.a;
            u63.a(modifierCompanion, textLayoutFactory, j, 0L, 0.0f, null, content, composerImpl, (i >> 9 & 57344) | (i3 & 896) | (i3 & 112) | 12582918, 104);
            chainStep2 = modifierCompanion;
        }
        // When r() returns an object, its d field gets an e6 holding every argument plus the
        // caller's original changed value, not the widened i.
        sj2 endRestartGroup = composerImpl.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new e6(composeWrapper, chainStep2, function2, function22, textLayoutFactory, j, j2, j3, j4, j5, changed);
        }
    }

    /**
     * Emits one node through the composer and writes into it, through fk3.r and l4.r, the k6, the
     * current locals, the composite key hash and the by1.a chain resolved by q1.P; it then invokes
     * composeWrapper inside that node.
     */
    public static final void renderSpacer(float f, float f2, p70 composeWrapper, x80 composer, int i) {
        b61 composerImpl = (b61) composer;
        composerImpl.X(-917637668);
        if (!composerImpl.N(i & 1, (i & 147) != 146)) {
            composerImpl.Q();
        } else {
            // A new k6 is built and stored with f0 when K() returns the w80.a sentinel or when f
            // or f2 changed; otherwise the stored value is reused as is.
            boolean sizesChanged = composerImpl.c(f) | composerImpl.c(f2);
            Object rememberedValue = composerImpl.K();
            if (sizesChanged || rememberedValue == w80.a) {
                rememberedValue = new k6(f, f2);
                composerImpl.f0(rememberedValue);
            }
            lw1 measurePolicy = (lw1) rememberedValue;
            int compositeKeyHash = n4.y(composerImpl);
            uc2 currentLocals = composerImpl.l();
            ey1 resolved = q1.P(composerImpl, by1.a);
            q80.c.getClass();
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(li1.W);
            } else {
                composerImpl.i0();
            }
            fk3.r(composerImpl, u4.L, measurePolicy);
            fk3.r(composerImpl, u4.K, currentLocals);
            b80 keyHashSetter = u4.M;
            if (composerImpl.S || !ye1.C(composerImpl.K(), Integer.valueOf(compositeKeyHash))) {
                l4.r(compositeKeyHash, composerImpl, compositeKeyHash, keyHashSetter);
            }
            fk3.r(composerImpl, u4.J, resolved);
            composeWrapper.f(composerImpl, 6);
            composerImpl.p(true);
        }
        sj2 endRestartGroup = composerImpl.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new g6(f, f2, composeWrapper, i);
        }
    }

    /**
     * Flags are computed only for arguments whose two-bit slot in i or i2 is still zero, so bits
     * supplied by the caller win; the remaining arguments are wrapped in an m6 lambda that becomes
     * renderDispatch's content.
     */
    public static final void renderPanel(r41 valueSource, p70 composeWrapper, ey1 chainStep, g51 function2, g51 function22, g51 function23, cz2 textLayoutFactory, long j, long j2, long j3, long j4, mn0 contentSlot, x80 composer, int i, int i2) {
        b61 composerImpl = (b61) composer;
        composerImpl.X(-867616355);
        int i3 = (i & 6) == 0 ? i | (composerImpl.h(valueSource) ? 4 : 2) : i;
        if ((i & 48) == 0) {
            i3 |= composerImpl.h(composeWrapper) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerImpl.f(chainStep) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerImpl.h(function2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composerImpl.h(null) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i3 |= composerImpl.h(function22) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i3 |= composerImpl.h(function23) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i3 |= composerImpl.f(textLayoutFactory) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i3 |= composerImpl.e(j) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i3 |= composerImpl.e(j2) ? 536870912 : 268435456;
        }
        int i4 = (i2 & 6) == 0 ? (composerImpl.e(j3) ? 4 : 2) | i2 : i2;
        if ((i2 & 48) == 0) {
            i4 |= composerImpl.e(j4) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composerImpl.c(0.0f) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i4 |= composerImpl.f(contentSlot) ? 2048 : 1024;
        }
        if (!composerImpl.N(i3 & 1, (i3 & 306783379) != 306783378 || (i4 & 1171) != 1170)) {
            composerImpl.Q();
        } else {
            // The last argument repacks flags into renderDispatch's parameter order: valueSource's
            // bits stay, chainStep's move down by 3, contentSlot's come from i4 shifted by 3, and
            // 3072 fills composeWrapper's slot.
            renderDispatch(valueSource, chainStep, contentSlot, d4.L(527420759, new m6(function22, function23, textLayoutFactory, j, j2, j3, j4, function2, composeWrapper), composerImpl), composerImpl, (i3 & 14) | 3072 | (i3 >> 3 & 112) | (i4 >> 3 & 896));
        }
        sj2 endRestartGroup = composerImpl.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new d6(valueSource, composeWrapper, chainStep, function2, function22, function23, textLayoutFactory, j, j2, j3, j4, contentSlot, i, i2);
        }
    }

    /**
     * Each run of the body creates a fresh ja2 holding the four arguments and passes it to the dk0
     * obtained through NODE_FACTORY, with 0 as its flag argument.
     */
    public static final void renderDispatch(r41 valueSource, ey1 chainStep, mn0 contentSlot, p70 composeWrapper, x80 composer, int i) {
        b61 composerImpl = (b61) composer;
        composerImpl.X(24925658);
        int i2 = (i & 6) == 0 ? i | (composerImpl.h(valueSource) ? 4 : 2) : i;
        if ((i & 48) == 0) {
            i2 |= composerImpl.f(chainStep) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.f(contentSlot) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.h(composeWrapper) ? 2048 : 1024;
        }
        if (!composerImpl.N(i2 & 1, (i2 & 1171) != 1170)) {
            composerImpl.Q();
        } else {
            dk0 host = (dk0) composerImpl.j(NODE_FACTORY);
            ja2 delegateNode = new ja2();
            delegateNode.e = valueSource;
            delegateNode.f = chainStep;
            delegateNode.g = contentSlot;
            delegateNode.h = composeWrapper;
            host.a(delegateNode, composerImpl, 0);
        }
        sj2 endRestartGroup = composerImpl.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new f6(valueSource, chainStep, contentSlot, composeWrapper, i, (byte) 0);
        }
    }
}
