/*
 * Renders a row when invoked as an h51 with scope, composer and boxed flags. The row holds a
 * leading icon, then a weighted column with a title and subtitle in the primary and muted colors
 * from strings, then a status chip built from enabledCount and totalCount, then a trailing icon.
 * When N rejects the flags, only Q is called. The result is always Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class PrivacyCollectionContent implements h51 {

    public final int enabledCount;
    public final int totalCount;
    public final Callback4 strings;

    public PrivacyCollectionContent(int enabledCount, int totalCount, Callback4 strings) {
        this.enabledCount = enabledCount;
        this.totalCount = totalCount;
        this.strings = strings;
    }

    public final Object d(Object scopeArg, Object composerArg, Object flagsArg) {
        int flags = ((Integer) flagsArg).intValue();
        // For example, flags 16 gives 16 & 0x11 = 16, so the value is false, while flags 17 or 0
        // give true. N also receives bit 0 of flags.
        boolean shouldCompose = (flags & 0x11) != 16;
        b61 composer = (b61) composerArg;

        if (composer.N(flags & 1, shouldCompose)) {
            // Row: leading icon, title column, status chip and chevron
            ey1 rowModifier = g03.d(by1.a, 1.0F);
            wn verticalAlignment = u4.u;
            sn2 rowPolicy = rn2.a(new xj(12.0F, true, new AssertUtils((byte) 4)), verticalAlignment, composer, 48);
            // Read from composer.T before the row's locals and modifier are taken, and later
            // applied through the u4.M setter.
            int rowKeyHash = Long.hashCode(composer.T);
            uc2 rowLocals = composer.l();
            ey1 rowMaterialized = q1.P(composer, rowModifier);
            q80.c.getClass();
            composer.Z();
            boolean inserting = composer.S;
            sd1 nodeFactory = li1.W;
            // When S is set, k receives the li1.W factory, and otherwise i0 is called. Either way
            // the same setters follow in the order policy, locals, key hash, modifier.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            b80 setPolicy = u4.L;
            fk3.r(composer, setPolicy, rowPolicy);
            b80 setLocals = u4.K;
            fk3.r(composer, setLocals, rowLocals);
            Integer rowKeyHashValue = rowKeyHash;
            b80 setKeyHash = u4.M;
            fk3.r(composer, setKeyHash, rowKeyHashValue);
            fk3.p(composer);
            b80 setModifier = u4.J;
            fk3.r(composer, setModifier, rowMaterialized);
            CardWidgets.leadingIcon(AppUtils.privacyIcon(), null, 0L, 36.0F, null, composer, 3072, 54);

            // Column with title and subtitle, filling the remaining width
            bj1 columnWeight = new bj1(1.0F, true);
            s50 columnPolicy = q50.a(ye1.d, u4.w, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            uc2 columnLocals = composer.l();
            ey1 columnMaterialized = q1.P(composer, columnWeight);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.i0();
            }
            fk3.r(composer, setPolicy, columnPolicy);
            fk3.r(composer, setLocals, columnLocals);
            TextFormat.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
            fk3.r(composer, setModifier, columnMaterialized);
            du0 typographyLocal = dm3.a_2;
            qf3 titleStyle = ((am3) composer.j(typographyLocal)).j;
            Callback4 strings = this.strings;
            ve3.b("\u9690\u79c1\u4e0e\u91c7\u96c6", null, strings.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0,
                    131066);
            qf3 subtitleStyle = ((am3) composer.j(typographyLocal)).l;
            ve3.b("\u6570\u636e\u91c7\u96c6\u4e0e\u8fdc\u7a0b\u670d\u52a1\u6388\u6743", null, strings.textMuted, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 131066);
            // Matches the column's Z, so the chip and trailing icon that follow come after the
            // column as later children of the row.
            composer.p(true);

            int enabled = this.enabledCount;
            // For example, enabled 3 of 8 shows "3 / 8 " plus a fixed suffix in strings.accent.
            // Enabled 0 shows a fixed text in strings.textDisabled whatever totalCount is.
            CardWidgets.statusChip(enabled == 0 ? "\u5168\u90e8\u5173\u95ed" : enabled + " / " + totalCount + " \u9879\u5df2\u5f00\u542f", enabled == 0 ? strings.textDisabled : strings.accent,
                    false, false, composer, 0, 12);
            ab1.a(xp0.v(), null, null, strings.textMuted, composer, 48, 4);
            // Matches the row's Z at the start of this branch.
            composer.p(true);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
