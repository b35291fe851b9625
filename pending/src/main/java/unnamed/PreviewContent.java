/*
 * Captures the full argument list of one AppHelpers.markdownListItem call so the call can be
 * replayed whenever apply is given a Composer. apply reads only its first argument, converts both
 * stored flag words with AppUtils.interleaveBits and always returns Unit.INSTANCE.
 */
package unnamed;

public final class PreviewContent implements Function2 {
    public final String text;
    public final TextResource primaryText;
    public final TextResource secondaryText;
    public final int iconRes;
    public final int startColor;
    public final int endColor;
    public final AlignmentSpec alignment;
    public final Modifier modifier;
    public final ShapeSpec shape;
    public final Transformer onClick;
    public final Transformer onLongClick;
    public final ComposeWrapper contentPadding;
    /**
     * changed and changed1 are the caller's flag words. They are kept raw here and converted only
     * when apply runs.
     */
    public final int changed;
    public final int changed1;

    public PreviewContent(String text, TextResource primaryText, TextResource secondaryText, int iconRes, int startColor,
            int endColor, AlignmentSpec alignment, Modifier modifier, ShapeSpec shape, Transformer onClick,
            Transformer onLongClick, ComposeWrapper contentPadding, int changed, int changed1) {
        this.text = text;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.iconRes = iconRes;
        this.startColor = startColor;
        this.endColor = endColor;
        this.alignment = alignment;
        this.modifier = modifier;
        this.shape = shape;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit of changed is forced on before conversion, while changed1 is converted as it
        // is.
        int changedFlags = AppUtils.interleaveBits(this.changed | 1);
        int changedFlags1 = AppUtils.interleaveBits(this.changed1);
        AppHelpers.markdownListItem(this.text, this.primaryText, this.secondaryText, this.iconRes, this.startColor, this.endColor, this.alignment, this.modifier, this.shape, this.onClick, this.onLongClick, this.contentPadding, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
