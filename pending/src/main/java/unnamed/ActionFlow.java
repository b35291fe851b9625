/*
 * Adapts one of three settings renderers to a two-argument callback taking a Composer and an
 * Integer. The kind byte fixed at construction picks the renderer, and the stored flow, action and
 * scope are passed through unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ActionFlow implements Function2 {
    public final byte kind;
    public final ScreensaverSettings flow;
    public final Transformer action;
    public final Modifier scope;

    public ActionFlow(ScreensaverSettings flow, Transformer action, Modifier scope, int arity, byte kind) {

        this.kind = kind;
        this.flow = flow;
        this.action = action;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte currentKind = this.kind;
        Unit unitInstance = Unit.INSTANCE;

        Modifier scopeVal = this.scope;
        Transformer actionVal = this.action;
        ScreensaverSettings flowVal = this.flow;

        Composer composer = (Composer) p1;
        Integer bits = (Integer) p2;
        int rawBits = bits.intValue();
        // Every renderer receives RecomposeScopeImplKt.updateChangedFlags(1) as its last argument, whatever
        // Integer the caller passed.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(1);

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
