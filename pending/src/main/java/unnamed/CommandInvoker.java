/*
 * Stores the arguments of one of two composable calls and replays them when f is called with a
 * composer; $id chooses which call.
 */
package unnamed;

public final class CommandInvoker implements g51 {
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
     * e02.U(1).
     */
    public CommandInvoker(String s, ChartBinding args, CalloutType a, String s_, final StyleSpec a2, final long n, final qf3 textStyle, final int n2) {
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
     * Sets $id to 0. n2 is not stored, so f always passes e02.U(7) to renderPanel.
     */
    public CommandInvoker(final ey1 modifier, final long n, final Transformer transformer, final PanelStyle panelStyle, final CalendarModel calendarModel, final FpsRange fpsRange, final PanelTheme panelTheme, final int n2) {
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
    public final Object f(Object p1, Object p2) {
        mm3 unit = mm3.a;
        switch ($id) {
            case 0:
                x80 composer = (x80) p1;
                int changed = e02.U(7);
                PanelRenderer.renderPanel((ey1) arg1, longArg, (Transformer) arg2, (PanelStyle) arg3, (CalendarModel) arg4, (FpsRange) arg5, (PanelTheme) arg6, composer, changed);
                return unit;
            default:
                x80 composer2 = (x80) p1;
                int changed2 = e02.U(1);
                LicenseManager.AlertCallout((String) arg1, (ChartBinding) arg2, (CalloutType) arg3, (String) arg4, (StyleSpec) arg5, longArg, (qf3) arg6, composer2, changed2);
                return unit;
        }
    }
}
