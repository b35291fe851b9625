/*
 * Stores eighteen text-field arguments and on every invocation passes them unchanged to
 * DashcamUtils.TextFieldDecoration, along with the composer and two flag words built from minLines
 * and maxLines. The incoming changed argument is ignored, so the flag words depend only on those
 * two fields.
 */
package unnamed;

/**
 * Composable lambda that forwards its captured arguments to DashcamUtils.TextFieldDecoration.
 */
public final class TextLayoutContent implements Function2 {
    public final FillMode textStyle;
    public final CharSequence text;
    public final TriFunction visualTransformation;
    public final Function2 label;
    public final hd3 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final EventChannel keyboardOptions;
    public final ba2 keyboardActions;
    public final ColorSpec interactionSource;
    public final ComposeWrapper colors;
    public final int minLines;
    public final int maxLines;

    /**
     * The parameter order differs from the field order: label and placeholder come before
     * visualTransformation, matching the positional order of the call in invoke.
     */
    public TextLayoutContent(
        FillMode textStyle,
        CharSequence text,
        Function2 label,
        hd3 placeholder,
        TriFunction visualTransformation,
        Function2 leadingIcon,
        Function2 trailingIcon,
        Function2 prefix,
        Function2 suffix,
        boolean enabled,
        boolean readOnly,
        boolean singleLine,
        EventChannel keyboardOptions,
        ba2 keyboardActions,
        ColorSpec interactionSource,
        ComposeWrapper colors,
        int minLines,
        int maxLines
    ) {
        super();
        this.textStyle = textStyle;
        this.text = text;
        this.label = label;
        this.placeholder = placeholder;
        this.visualTransformation = visualTransformation;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // minLines | 1 forces bit 0 on before interleaveBits while maxLines is passed as is, and
        // the two results fill the two trailing int parameters of TextFieldDecoration.
        int changedFlags = AppUtils.interleaveBits(this.minLines | 1);
        int changedFlags1 = AppUtils.interleaveBits(this.maxLines);
        DashcamUtils.TextFieldDecoration(
            this.textStyle,
            this.text,
            this.label,
            this.placeholder,
            this.visualTransformation,
            this.leadingIcon,
            this.trailingIcon,
            this.prefix,
            this.suffix,
            this.enabled,
            this.readOnly,
            this.singleLine,
            this.keyboardOptions,
            this.keyboardActions,
            this.interactionSource,
            this.colors,
            composer,
            changedFlags,
            changedFlags1
        );
        return Unit.a;
    }
}
