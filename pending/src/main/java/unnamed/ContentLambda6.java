/*
 * Captures every argument of one DefaultImageVector.render call, so that the call can be repeated
 * later with only a Composer supplied. The sources, colour, typography, shape, dimension, icon,
 * link and spacing sets, plus the three content functions, are fixed at construction. Each apply
 * call forwards all of them unchanged, together with the given Composer, and always returns Unit.
 */
package unnamed;

public final class ContentLambda6 implements Function2 {
    public final SessionSource source;
    public final DefaultMarkdownColors colors;
    public final MarkdownTypography typography;
    public final ChainStep chainStep;
    public final MarkdownShapes shapes;
    public final MarkdownDimens dimens;
    public final EmptyGroupEmitter groupEmitter;
    public final ValueWrapper valueWrapper;
    public final MarkdownIcons icons;
    public final MarkdownLinks links;
    public final MarkdownSpacing spacing;
    public final FunctionKey key;
    public final TriFunction leadingContent;
    public final FiveArgFunction invoker;
    public final TriFunction trailingContent;
    /**
     * These bits are combined with 1 on every invocation before they are passed on.
     */
    public final int flags;

    public ContentLambda6(SessionSource sessionSource, DefaultMarkdownColors colors, MarkdownTypography typography, ChainStep chainStep, MarkdownShapes shapes, MarkdownDimens dimens, EmptyGroupEmitter groupEmitter, ValueWrapper valueWrapper, MarkdownIcons icons, MarkdownLinks links, MarkdownSpacing spacing, FunctionKey functionKey, TriFunction triFunction, FiveArgFunction fiveArgFunction, TriFunction triFunction2, int i) {
        this.source = sessionSource;
        this.colors = colors;
        this.typography = typography;
        this.chainStep = chainStep;
        this.shapes = shapes;
        this.dimens = dimens;
        this.groupEmitter = groupEmitter;
        this.valueWrapper = valueWrapper;
        this.icons = icons;
        this.links = links;
        this.spacing = spacing;
        this.key = functionKey;
        this.leadingContent = triFunction;
        this.invoker = fiveArgFunction;
        this.trailingContent = triFunction2;
        this.flags = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags | 1 always sets the lowest bit, so flags 4 becomes 5 before
        // AppUtils.interleaveBits is applied.
        DefaultImageVector.render(this.source, this.colors, this.typography, this.chainStep, this.shapes, this.dimens, this.groupEmitter, this.valueWrapper, this.icons, this.links, this.spacing, this.key, this.leadingContent, this.invoker, this.trailingContent, composer, AppUtils.interleaveBits(this.flags | 1));
        return Unit.INSTANCE;
    }
}
