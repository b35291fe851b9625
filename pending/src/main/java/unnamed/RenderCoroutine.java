/*
 * A Function2 that runs Renderer2.render again with ten values captured at construction and the
 * Composer passed as its first argument, and returns Unit.INSTANCE. The captured values are stored
 * under different names from the constructor parameters, such as image into painter and
 * colorFilter into width.
 */
package unnamed;

/** Calls the renderer again with the captured arguments. */
public final class RenderCoroutine implements Function2 {
    public RenderCoroutine(final ComposeWrapper image,
                    final ChainStep contentDescription,
                    final Function2 alignment,
                    final Function2 contentScale,
                    final TextLayoutFactory alpha,
                    final long colorFilter,
                    final long modifier,
                    final long blendMode,
                    final long filterQuality,
                    final long tunedUiToolingExtensionsKt,
                    final int resolver) {
        this.painter = image;
        this.layoutResult = contentDescription;
        this.leadingPainter = alignment;
        this.trailingPainter = contentScale;
        this.shape = alpha;
        this.width = colorFilter;
        this.height = modifier;
        this.paddingStart = blendMode;
        this.paddingTop = filterQuality;
        this.paddingEnd = tunedUiToolingExtensionsKt;
    }

    public final ComposeWrapper painter;
    public final ChainStep layoutResult;
    public final Function2 leadingPainter;
    public final Function2 trailingPainter;
    public final TextLayoutFactory shape;
    public final long width;
    public final long height;
    public final long paddingStart;
    public final long paddingTop;
    public final long paddingEnd;

    @Override
    public final Object apply(final Object p1, final Object p2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw.
        final Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The changed flags handed to render always come from AppUtils.changedFlags(7), not from
        // the second argument.
        final int changed = AppUtils.changedFlags(7);
        Renderer2.render(this.painter, this.layoutResult, this.leadingPainter, this.trailingPainter,
                this.shape, this.width, this.height, this.paddingStart, this.paddingTop,
                this.paddingEnd, composer, changed);
        return Unit.INSTANCE;
    }
}
