/*
 * Adapts one of three settings renderers to a two-argument callback taking a Composer and an
 * Integer. The kind byte fixed at construction picks the renderer, and the stored flow, action and
 * scope are passed through unchanged.
 */
package unnamed;

public final class ActionFlow implements Function2 {
    public final byte kind;
    public final ScreensaverSettings flow;
    public final Transformer action;
    public final ChainStep scope;

    public ActionFlow(ScreensaverSettings flow, Transformer action, ChainStep scope, int arity, byte kind) {

        this.kind = kind;
        this.flow = flow;
        this.action = action;
        this.scope = scope;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        byte currentKind = this.kind;
        Unit unitInstance = Unit.INSTANCE;

        ChainStep scopeVal = this.scope;
        Transformer actionVal = this.action;
        ScreensaverSettings flowVal = this.flow;

        Composer composer = (Composer) p1;
        Integer bits = (Integer) p2;
        int rawBits = bits.intValue();
        // Every renderer receives AppUtils.interleaveBits(1) as its last argument, whatever
        // Integer the caller passed.
        int changedBits = AppUtils.interleaveBits(1);

        // Kind 0 draws the card, 1 the row and any other value the section; each path returns
        // Unit.
        switch (currentKind) {
            case 0:
                MathUtil.renderSettingsCard(flowVal, actionVal, scopeVal, composer, changedBits);
                return unitInstance;

            case 1:
                MathUtil.renderSettingsRow(flowVal, actionVal, scopeVal, composer, changedBits);
                return unitInstance;

            default:
                MathUtil.renderSettingsSection(flowVal, actionVal, scopeVal, composer, changedBits);
                return unitInstance;
        }
    }
}
