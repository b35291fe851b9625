/*
 * Content function invoked through f with a composer and change flags. On the run path it builds a
 * modifier from by1.a, adding a layer through bx2.b and ak0.d0 only when f is non-null. It
 * combines that modifier with e, sizes it to 280 by 56 through g03.a, and passes it to ym.b with
 * the stored fields and a decoration built from a u82. When N returns false, only Q is called.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class v82 implements Function2 {
    public final Modifier e;
    public final Function2 f;
    public final TextFieldColors g;
    public final String h;
    public final Function1 i;
    public final boolean j;
    public final TextStyle k;
    public final KeyboardOptions l;
    public final KeyboardActions m;
    public final boolean n;
    public final int o;
    public final byte p;
    public final VisualTransformation q;
    public final MutableInteractionSource r;
    public final Function2 s;
    public final Function2 t;
    public final Function2 u;
    public final Shape v;

    public v82(Modifier e, Function2 f, TextFieldColors g, String h, Function1 i, boolean j, TextStyle k, KeyboardOptions l, KeyboardActions m, boolean n, int o, int p, VisualTransformation q,
            MutableInteractionSource r, Function2 s, Function2 t, Function2 u, Shape v) {
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        // Narrowed to byte, so values outside -128 to 127 wrap; for example, 200 is stored as -56.
        this.p = (byte) p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        Composer composerImpl = (Composer) composer;
        // The mask here is 3, so the second argument is false only when changed & 3 equals 2. For
        // example, changed 2 gives false, while 3 and 0 give true.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = Modifier.Companion;
            if (this.f != null) {
                composerImpl.startReplaceGroup(-903490605);
                // The value from K is compared with w80.a. On a match, a new ww1 built with 20 is
                // created and passed to f0 before use. Either way the object is then used as the
                // c51 for bx2.b.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new ww1((byte) 20);
                    composerImpl.updateRememberedValue(remembered);
                }
                modifier = LayoutModifiers.paddingEachDefaults(SemanticsModifierKt.semantics(modifier, true, (Function1) remembered), 0.0f, v22.S(composerImpl), 0.0f, 0.0f, 13);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-903106918);
                composerImpl.endReplaceGroup();
            }
            Modifier combined = this.e.then(modifier);
            w22.w(composerImpl, 2131296269);
            Modifier sized = g03.a(combined, 280.0f, 56.0f);
            TextFieldColors colors = this.g;
            SolidColor cursorBrush = new SolidColor(colors.i);
            // The decoration captures h, j, n, q, r, f, s, t, u, the colors and v at this call.
            ComposableLambda decoration = ComposableLambdaKt.rememberComposableLambda(-1189274459, true, new u82(this.h, this.j, this.n, this.q, this.r, this.f, this.s, this.t, this.u, colors, this.v), composerImpl);
            // ym.b receives the sized modifier rather than combined, and null in its twelfth slot.
            BasicTextFieldKt.BasicTextField(this.h, this.i, sized, this.j, false, this.k, this.l, this.m, this.n, this.o, this.p, this.q, null, this.r, cursorBrush, (Function3) decoration, composerImpl, 0, 196608, 4096);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
