/*
 * Captures every argument of one renderContent call so that it can be replayed. apply takes a
 * composer and reruns the render with the stored values. Mode is narrowed to a byte and option to
 * a boolean, and option is re-expanded to 0 or 1 on replay.
 */
package unnamed;

import java.util.Map;

public final class RecomposeInvoker implements Lambda2 {
    public final StyledText text;
    public final LayoutModifier modifier;
    public final TextStyleSpec style;
    public final Callback1 onLayout;
    public final byte mode;
    public final boolean softWrap;
    public final int maxLines;
    public final boolean option;
    public final Map extras;
    public final ColorSource color;
    public final int changed;

    public RecomposeInvoker(StyledText text, LayoutModifier modifier, TextStyleSpec style, Callback1 onLayout, int mode, boolean softWrap, int maxLines, int option, Map extras, ColorSource color, int changed) {
       this.text = text;
       this.modifier = modifier;
       this.style = style;
       this.onLayout = onLayout;
       // Narrowed to a byte, so only the low eight bits survive; 258 becomes 2.
       this.mode = (byte)mode;
       this.softWrap = softWrap;
       this.maxLines = maxLines;
       // Any non-zero option is stored as true and replayed as 1, so an option of 5 comes back as
       // 1.
       this.option = option != 0;
       this.extras = extras;
       this.color = color;
       this.changed = changed;
    }

    @Override
    public final Object apply(Object composer, Object changedArg) {
       ComposerHandle handle = (ComposerHandle)composer;
       // Sets bit 0 of the saved changed flags before passing them through updateChangedFlags. The
       // changedArg parameter is not read.
       int flags = RecompositionHandler.updateChangedFlags(this.changed | 1);
       ComposeRenderKt.renderContent(this.text, this.modifier, this.style, this.onLayout, this.mode, this.softWrap,
             this.maxLines, this.option ? 1 : 0, this.extras, this.color, handle, flags);
       return UnitValue.INSTANCE;
    }
}
