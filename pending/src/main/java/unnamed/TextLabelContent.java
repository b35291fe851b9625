/*
 * Composable text label with two modes: mode 0 draws the text through a modifier built from a
 * remembered transform, and any other mode draws the plain text.
 */
package unnamed;

public final class TextLabelContent implements Function2 {

    public final byte mode;
    public final String text;

    public TextLabelContent(String str, byte b) {
        this.mode = b;
        this.text = str;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return apply(a, b);
    }

    public Object apply(Object a, Object b) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) a;
                // The changed flags arrive as a Number and are narrowed to int; when the composer
                // reports no work, the label is skipped.
                int flags = ((Number) b).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // MappingFunction is created once on first composition and kept, so the
                    // modifier receives the same transform object on every recomposition.
                    Object transform = composer.rememberedValue();
                    if (transform == ArrangementServices.DEFAULT_SENTINEL) {
                        transform = new MappingFunction((byte) 4);
                        composer.updateRememberedValue(transform);
                    }
                    ChainStep modifier = ModifierExtensions.withTransform(ModifierCompanion.INSTANCE, (Transformer) transform);
                    TextKt.renderText(this.text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) a;
                int flags = ((Number) b).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Draws the text with no modifier and with default colours and style.
                    TextKt.renderText(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
