/*
 * Stores the arguments of one of two composable calls and replays them when f is called with a
 * composer; $id chooses which call.
 */
package unnamed;

import kotlin.ranges.IntRange;
import org.intellij.markdown.ast.ASTNode;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CommandInvoker implements Function2 {
    public final byte $id;
    public final Object arg1;
    public final long longArg;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;

    /**
     * Sets $id to 1, which runs the default branch of f. n2 is not stored, so f always passes
     * RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public CommandInvoker(String s, ASTNode args, CalloutType a, String s_, final ImageVector a2, final long n, final TextStyle textStyle, final int n2) {
        this.$id = 1;
        this.arg1 = s;
        this.arg2 = args;
        this.arg3 = a;
        this.arg4 = s_;
        this.arg5 = a2;
        this.longArg = n;
        this.arg6 = textStyle;
    }

    /**
     * Sets $id to 0. n2 is not stored, so f always passes RecomposeScopeImplKt.updateChangedFlags(7) to renderPanel.
     */
    public CommandInvoker(final Modifier modifier, final long n, final Transformer transformer, final PanelStyle panelStyle, final CalendarModel calendarModel, final IntRange fpsRange, final PanelTheme panelTheme, final int n2) {
        this.$id = 0;
        this.arg1 = modifier;
        this.longArg = n;
        this.arg2 = transformer;
        this.arg3 = panelStyle;
        this.arg4 = calendarModel;
        this.arg5 = fpsRange;
        this.arg6 = panelTheme;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch ($id) {
            case 0:
                Composer composer = (Composer) p1;
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                PanelRenderer.renderPanel((Modifier) arg1, longArg, (Transformer) arg2, (PanelStyle) arg3, (CalendarModel) arg4, (IntRange) arg5, (PanelTheme) arg6, composer, changed);
                return unit;
            default:
                Composer composer2 = (Composer) p1;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                LicenseManager.AlertCallout((String) arg1, (ASTNode) arg2, (CalloutType) arg3, (String) arg4, (ImageVector) arg5, longArg, (TextStyle) arg6, composer2, changed2);
                return unit;
        }
    }
}
