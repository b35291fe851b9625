/*
 * Replayable composable call holding two strings and an int. Depending on which constructor built
 * it, it renders either the update header or a settings title.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ColumnLambda implements Function2 {
    public final byte scopes;
    public final int showText;
    public final String stringtextUpdate;
    public final String text;

    // The second int argument is not used.
    public ColumnLambda(int i, int i2, String str, String str2) {
        this.scopes = 0;
        this.text = str;
        this.showText = i;
        this.stringtextUpdate = str2;
    }

    /**
     * Branch 0 always passes interleaveBits(1) and hands i to showUpdateHeader as a separate
     * argument. Branch 1 instead folds i into the flags as interleaveBits(i | 1). The Integer
     * argument is only null-checked.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.scopes;
        Unit unit = Unit.INSTANCE;
        String update = this.stringtextUpdate;
        int i = this.showText;
        String str = this.text;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (b) {
            case 0:
                UpdateScreensKt.showUpdateHeader(i, RecomposeScopeImplKt.updateChangedFlags(1), composer, str, update);
                return unit;
            default:
                AssistSettingsWidgets.titleText(str, update, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }

    public ColumnLambda(String str, int i, String str2) {
        this.scopes = 1;
        this.text = str;
        this.stringtextUpdate = str2;
        this.showText = i;
    }
}
