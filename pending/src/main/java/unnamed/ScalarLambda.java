/*
 * Runs one of three lambda bodies chosen by kind through the shared six-argument o. Kinds 0 and 1
 * build change bits per argument, ask the composer whether to call iv1.c or iv1.d with the
 * captured pl, and otherwise call composer.Q(). Any other kind reuses the same parameters to
 * update a kw2 from two n52 positions.
 */
package unnamed;

public final class ScalarLambda implements k51 {
    public final Object captured;
    public final byte kind;

    public ScalarLambda(Object captured, byte b) {
        this.kind = b;
        this.captured = captured;
    }

    @Override
    public final Object o(Object first, Object second, jp0 third, Object modifier, b61 composer, Integer changed) {
        byte kind = this.kind;
        mm3 unit = mm3.a;

        int dirty1_0003 = 2;
        int dirty1_0300 = 16;
        int dirty1_1300 = 128;
        Object captures = this.captured;
        switch (kind) {
            case 0:
                pl tint = (pl) captures;
                String str = (String) first;
                b0 chart = (b0) second;
                qf3 scale = (qf3) modifier;
                int $changed = changed;
                // getClass() on a null reference throws NullPointerException, so both values must
                // be non-null before the composer is consulted.
                str.getClass();
                scale.getClass();

                // Each argument owns a bit pair in $changed: 6 for the string, 48 for b0, 384 for
                // third.e and 3072 for qf3. A zero pair means the caller gave no answer, so the
                // composer is asked and the differs bit (4, 32, 256, 2048) or same bit (2, 16,
                // 128, 1024) is set.
                int $dirty = $changed;
                if ((6 & $changed) == 0) {
                    $dirty |= composer.f(str) ? 4 : dirty1_0003;
                }
                if ((48 & $changed) == 0) {
                    $dirty |= composer.f(chart) ? 32 : dirty1_0300;
                }
                if ((384 & $changed) == 0) {
                    $dirty |= composer.c(third.e) ? 256 : dirty1_1300;
                }
                if ((3072 & $changed) == 0) {
                    $dirty |= composer.f(scale) ? 2048 : 1024;
                }
                // 9362 is the five "same" bits 2, 16, 128, 1024 and 8192, where 8192 can only come
                // from the caller. When all five are set, N's second argument is false. $dirty &
                // 8190 passes bits 1 to 12 on and drops bit 0.
                if (composer.N($dirty & 1, (9362 & $dirty) != 9362)) {
                    iv1.c(str, chart, third.e, scale, null, 0, 0, tint, composer, $dirty & 8190);
                    return unit;
                }

                composer.Q();
                return unit;
            case 1:
                pl tint1 = (pl) captures;

                String str0 = (String) first;
                b0 chart1 = (b0) second;
                qf3 scale1 = (qf3) modifier;
                int $changed1 = changed;
                str0.getClass();
                scale1.getClass();
                int $dirty1 = $changed1;
                if ((6 & $changed1) == 0) {
                    $dirty1 |= composer.f(str0) ? 4 : dirty1_0003;
                }
                if ((48 & $changed1) == 0) {
                    $dirty1 |= composer.f(chart1) ? 32 : dirty1_0300;
                }
                if ((384 & $changed1) == 0) {
                    $dirty1 |= composer.c(third.e) ? 256 : dirty1_1300;
                }
                if ((3072 & $changed1) == 0) {
                    $dirty1 |= composer.f(scale1) ? 2048 : 1024;
                }
                if (composer.N($dirty1 & 1, (9362 & $dirty1) != 9362)) {
                    iv1.d(str0, chart1, third.e, scale1, 0, null, 0, 0, tint1, composer, $dirty1 & 8190);
                    return unit;
                }

                composer.Q();
                return unit;
            default:
                kw2 manager = (kw2) captures;
                boolean active = (Boolean) first;
                th1 coordinates = (th1) second;
                // The signature is reused with other types: third, composer and changed are cast
                // through Object to n52, Boolean and iv2. Both n52 positions are converted by
                // manager.a against the same coordinates before n and s run.
                n52 from = (n52) (Object) third;
                n52 to = (n52) modifier;
                boolean extend = (Boolean) (Object) composer;
                iv2 mode = (iv2) (Object) changed;
                long startOffset = manager.a(coordinates, from.a);
                long endOffset = manager.a(coordinates, to.a);
                manager.n(active);
                return manager.s(startOffset, endOffset, extend, mode);
        }
    }
}
