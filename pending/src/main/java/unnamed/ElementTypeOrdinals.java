/*
 * Builds a lookup table, indexed by vf ordinal, that gives branch numbers 1 to 7 for Paragraph,
 * Span, VerbatimTts, Url, Link, Clickable and String; any other constant keeps 0.
 */
package unnamed;

public abstract class ElementTypeOrdinals {
    // 枚举序号到 switch 分支号的映射
    public static final int[] $SwitchMap$unnamed$vf;

    static {
        // Each assignment is caught separately, so a constant missing at run time leaves only its
        // own slot at 0 and class initialization still finishes.
        int[] ordinals = new int[vf.values().length];
        try {
            ordinals[vf.Paragraph.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[vf.Span.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[vf.VerbatimTts.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[vf.Url.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[vf.Link.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[vf.Clickable.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[vf.String.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$vf = ordinals;
    }
}
