/*
 * Holds every argument of a content-rendering call so the call can run later as a two-argument
 * function. apply casts its first argument to a UiComposer and ignores the second. It then
 * forwards all stored content slots, the enabled flag, style, colors, body and padding to
 * Key3.render, together with the converted change flags, and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ContentFunction implements BiTransformer {
    public final BiTransformer firstContent;
    public final BiTransformer secondContent;
    public final TriFunction scopedContent;
    public final BiTransformer thirdContent;
    public final BiTransformer fourthContent;
    public final BiTransformer fifthContent;
    public final BiTransformer sixthContent;
    public final boolean enabled;
    public final ContentStyle style;
    public final ContentColors colors;
    public final ComposeWrapper body;
    public final BiTransformer seventhContent;
    public final ContentPadding padding;
    /**
     * changed and changedDefault are raw flag words; apply converts them with interleaveBits every
     * time it runs.
     */
    public final int changed;
    public final int changedDefault;

    public ContentFunction(final BiTransformer firstContent, final BiTransformer secondContent, final TriFunction scopedContent, final BiTransformer thirdContent, final BiTransformer fourthContent, final BiTransformer fifthContent, final BiTransformer sixthContent, final boolean enabled, final ContentStyle style, final ContentColors colors, final ComposeWrapper body, final BiTransformer seventhContent, final ContentPadding padding, final int changed, final int changedDefault) {
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.scopedContent = scopedContent;
        this.thirdContent = thirdContent;
        this.fourthContent = fourthContent;
        this.fifthContent = fifthContent;
        this.sixthContent = sixthContent;
        this.enabled = enabled;
        this.style = style;
        this.colors = colors;
        this.body = body;
        this.seventhContent = seventhContent;
        this.padding = padding;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object apply(final Object o, final Object o2) {
        final UiComposer x = (UiComposer) o;
        // The lowest bit of changed is forced on before interleaving, while changedDefault is
        // interleaved as stored.
        final int changedFlags = AppUtils.interleaveBits(this.changed | 0x1);
        final int defaultFlags = AppUtils.interleaveBits(this.changedDefault);
        Key3.render(
                this.firstContent, this.secondContent, this.scopedContent, this.thirdContent, this.fourthContent, this.fifthContent, this.sixthContent, this.enabled, this.style, this.colors, this.body, this.seventhContent, this.padding, x, changedFlags, defaultFlags
        );
        return UnitValue.INSTANCE;
    }
}
