/*
 * Builds a fixed set of text styles once, when the class is first initialized, by calling qf3.a
 * thirty times with the same shape of arguments. Only the size, weight, family, feature settings
 * and spacing change from call to call, each taken from one named group in TextStyleTokens.
 * DefaultConfig.DEFAULT_STYLE, the two 0L values, the three nulls and 16645977 are repeated in
 * every call. Fifteen results are kept as public static final fields, and the fifteen calls in the
 * static block run after them, in source order.
 */
package unnamed;

/**
 * Being abstract with only static members, the class is never instantiated; callers read its
 * fields directly, and the first such read runs every initializer below, including the static
 * block.
 */
public abstract class TextStyles {
    /**
     * Baseline built from the default token group; every other call differs from this one only in
     * its five token arguments, so comparing against it shows what a variant overrides.
     */
    public static final qf3 defaultStyle = qf3.a(
        DefaultConfig.DEFAULT_STYLE,
        0L,
        TextStyleTokens.defaultSize,
        TextStyleTokens.defaultWeight,
        null,
        TextStyleTokens.defaultFamily,
        TextStyleTokens.defaultFeatureSettings,
        0L,
        TextStyleTokens.defaultSpacing,
        null,
        null,
        16645977);

    /**
     * Built after defaultStyle, because static field initializers run in textual order; if this
     * call fails, italicStyle and everything after it is never built.
     */
    public static final qf3 boldStyle = qf3.a(
        DefaultConfig.DEFAULT_STYLE,
        0L,
        TextStyleTokens.boldSize,
        TextStyleTokens.boldWeight,
        null,
        TextStyleTokens.boldFamily,
        TextStyleTokens.boldFeatureSettings,
        0L,
        TextStyleTokens.boldSpacing,
        null,
        null,
        16645977);

    /**
     * Argument positions are fixed: third is size, fourth weight, sixth family, seventh feature
     * settings and ninth spacing; swapping two token arguments of the same type still compiles, so
     * keep this order when adding a style.
     */
    public static final qf3 italicStyle = qf3.a(
        DefaultConfig.DEFAULT_STYLE,
        0L,
        TextStyleTokens.italicSize,
        TextStyleTokens.italicWeight,
        null,
        TextStyleTokens.italicFamily,
        TextStyleTokens.italicFeatureSettings,
        0L,
        TextStyleTokens.italicSpacing,
        null,
        null,
        16645977);

    /**
     * If any qf3.a call here throws, the first access raises ExceptionInInitializerError and later
     * accesses to TextStyles fail with NoClassDefFoundError, so every field depends on every call
     * succeeding.
     */
    public static final qf3 underlineStyle = qf3.a(
        DefaultConfig.DEFAULT_STYLE,
        0L,
        TextStyleTokens.underlineSize,
        TextStyleTokens.underlineWeight,
        null,
        TextStyleTokens.underlineFamily,
        TextStyleTokens.underlineFeatureSettings,
        0L,
        TextStyleTokens.underlineSpacing,
        null,
        null,
        16645977);

    /**
     * Takes only the strike group's tokens; the fifth, tenth and eleventh arguments stay null, as
     * they do in every call.
     */
    public static final qf3 strikeStyle = qf3.a(
        DefaultConfig.DEFAULT_STYLE,
        0L,
        TextStyleTokens.strikeSize,
        TextStyleTokens.strikeWeight,
        null,
        TextStyleTokens.strikeFamily,
        TextStyleTokens.strikeFeatureSettings,
        0L,
        TextStyleTokens.strikeSpacing,
        null,
        null,
        16645977);

    /**
     * The shared arguments are written out in full in each call, so changing a 0L, a null or
     * 16645977 for all styles means editing all thirty calls the same way.
     */
    public static final qf3 headingStyle = qf3.a(
        DefaultConfig.DEFAULT_STYLE,
        0L,
        TextStyleTokens.headingSize,
        TextStyleTokens.headingWeight,
        null,
        TextStyleTokens.headingFamily,
        TextStyleTokens.headingFeatureSettings,
        0L,
        TextStyleTokens.headingSpacing,
        null,
        null,
        16645977);

    /**
     * Caption variant, filled from the caption group's five tokens.
     */
    public static final qf3 captionStyle = qf3.a(
        DefaultConfig.DEFAULT_STYLE,
        0L,
        TextStyleTokens.captionSize,
        TextStyleTokens.captionWeight,
        null,
        TextStyleTokens.captionFamily,
        TextStyleTokens.captionFeatureSettings,
        0L,
        TextStyleTokens.captionSpacing,
        null,
        null,
        16645977);

    /**
     * Like every field here, this is a final reference assigned once, so all readers share the
     * object this call returned.
     */
    public static final qf3 codeStyle = qf3.a(
        DefaultConfig.DEFAULT_STYLE,
        0L,
        TextStyleTokens.codeSize,
        TextStyleTokens.codeWeight,
        null,
        TextStyleTokens.codeFamily,
        TextStyleTokens.codeFeatureSettings,
        0L,
        TextStyleTokens.codeSpacing,
        null,
        null,
        16645977);

    /**
     * Quote variant, filled from the quote group's tokens.
     */
    public static final qf3 quoteStyle = qf3.a(
        DefaultConfig.DEFAULT_STYLE,
        0L,
        TextStyleTokens.quoteSize,
        TextStyleTokens.quoteWeight,
        null,
        TextStyleTokens.quoteFamily,
        TextStyleTokens.quoteFeatureSettings,
        0L,
        TextStyleTokens.quoteSpacing,
        null,
        null,
        16645977);

    /**
     * Link variant, filled from the link group's tokens.
     */
    public static final qf3 linkStyle = qf3.a(
        DefaultConfig.DEFAULT_STYLE,
        0L,
        TextStyleTokens.linkSize,
        TextStyleTokens.linkWeight,
        null,
        TextStyleTokens.linkFamily,
        TextStyleTokens.linkFeatureSettings,
        0L,
        TextStyleTokens.linkSpacing,
        null,
        null,
        16645977);

    /**
     * List variant, filled from the list group's tokens.
     */
    public static final qf3 listStyle = qf3.a(
        DefaultConfig.DEFAULT_STYLE,
        0L,
        TextStyleTokens.listSize,
        TextStyleTokens.listWeight,
        null,
        TextStyleTokens.listFamily,
        TextStyleTokens.listFeatureSettings,
        0L,
        TextStyleTokens.listSpacing,
        null,
        null,
        16645977);

    /**
     * Table variant, filled from the table group's tokens.
     */
    public static final qf3 tableStyle = qf3.a(
        DefaultConfig.DEFAULT_STYLE,
        0L,
        TextStyleTokens.tableSize,
        TextStyleTokens.tableWeight,
        null,
        TextStyleTokens.tableFamily,
        TextStyleTokens.tableFeatureSettings,
        0L,
        TextStyleTokens.tableSpacing,
        null,
        null,
        16645977);

    /**
     * Title variant, filled from the title group's tokens.
     */
    public static final qf3 titleStyle = qf3.a(
        DefaultConfig.DEFAULT_STYLE,
        0L,
        TextStyleTokens.titleSize,
        TextStyleTokens.titleWeight,
        null,
        TextStyleTokens.titleFamily,
        TextStyleTokens.titleFeatureSettings,
        0L,
        TextStyleTokens.titleSpacing,
        null,
        null,
        16645977);

    /**
     * Footer variant, filled from the footer group's tokens.
     */
    public static final qf3 footerStyle = qf3.a(
        DefaultConfig.DEFAULT_STYLE,
        0L,
        TextStyleTokens.footerSize,
        TextStyleTokens.footerWeight,
        null,
        TextStyleTokens.footerFamily,
        TextStyleTokens.footerFeatureSettings,
        0L,
        TextStyleTokens.footerSpacing,
        null,
        null,
        16645977);

    /**
     * Last stored style; the static block below starts only after this initializer completes.
     */
    public static final qf3 subtitleStyle = qf3.a(
        DefaultConfig.DEFAULT_STYLE,
        0L,
        TextStyleTokens.subtitleSize,
        TextStyleTokens.subtitleWeight,
        null,
        TextStyleTokens.subtitleFamily,
        TextStyleTokens.subtitleFeatureSettings,
        0L,
        TextStyleTokens.subtitleSpacing,
        null,
        null,
        16645977);

    // The remaining styles are built but not kept.
    static {
        // From here on, the calls follow the same argument pattern with the numbered token groups
        // style15 through style29, running in order from 15 to 29.
        qf3.a(
            DefaultConfig.DEFAULT_STYLE,
            0L,
            TextStyleTokens.style15Size,
            TextStyleTokens.style15Weight,
            null,
            TextStyleTokens.style15Family,
            TextStyleTokens.style15FeatureSettings,
            0L,
            TextStyleTokens.style15Spacing,
            null,
            null,
            16645977);

        qf3.a(
            DefaultConfig.DEFAULT_STYLE,
            0L,
            TextStyleTokens.style16Size,
            TextStyleTokens.style16Weight,
            null,
            TextStyleTokens.style16Family,
            TextStyleTokens.style16FeatureSettings,
            0L,
            TextStyleTokens.style16Spacing,
            null,
            null,
            16645977);

        qf3.a(
            DefaultConfig.DEFAULT_STYLE,
            0L,
            TextStyleTokens.style17Size,
            TextStyleTokens.style17Weight,
            null,
            TextStyleTokens.style17Family,
            TextStyleTokens.style17FeatureSettings,
            0L,
            TextStyleTokens.style17Spacing,
            null,
            null,
            16645977);

        qf3.a(
            DefaultConfig.DEFAULT_STYLE,
            0L,
            TextStyleTokens.style18Size,
            TextStyleTokens.style18Weight,
            null,
            TextStyleTokens.style18Family,
            TextStyleTokens.style18FeatureSettings,
            0L,
            TextStyleTokens.style18Spacing,
            null,
            null,
            16645977);

        qf3.a(
            DefaultConfig.DEFAULT_STYLE,
            0L,
            TextStyleTokens.style19Size,
            TextStyleTokens.style19Weight,
            null,
            TextStyleTokens.style19Family,
            TextStyleTokens.style19FeatureSettings,
            0L,
            TextStyleTokens.style19Spacing,
            null,
            null,
            16645977);

        qf3.a(
            DefaultConfig.DEFAULT_STYLE,
            0L,
            TextStyleTokens.style20Size,
            TextStyleTokens.style20Weight,
            null,
            TextStyleTokens.style20Family,
            TextStyleTokens.style20FeatureSettings,
            0L,
            TextStyleTokens.style20Spacing,
            null,
            null,
            16645977);

        qf3.a(
            DefaultConfig.DEFAULT_STYLE,
            0L,
            TextStyleTokens.style21Size,
            TextStyleTokens.style21Weight,
            null,
            TextStyleTokens.style21Family,
            TextStyleTokens.style21FeatureSettings,
            0L,
            TextStyleTokens.style21Spacing,
            null,
            null,
            16645977);

        qf3.a(
            DefaultConfig.DEFAULT_STYLE,
            0L,
            TextStyleTokens.style22Size,
            TextStyleTokens.style22Weight,
            null,
            TextStyleTokens.style22Family,
            TextStyleTokens.style22FeatureSettings,
            0L,
            TextStyleTokens.style22Spacing,
            null,
            null,
            16645977);

        qf3.a(
            DefaultConfig.DEFAULT_STYLE,
            0L,
            TextStyleTokens.style23Size,
            TextStyleTokens.style23Weight,
            null,
            TextStyleTokens.style23Family,
            TextStyleTokens.style23FeatureSettings,
            0L,
            TextStyleTokens.style23Spacing,
            null,
            null,
            16645977);

        qf3.a(
            DefaultConfig.DEFAULT_STYLE,
            0L,
            TextStyleTokens.style24Size,
            TextStyleTokens.style24Weight,
            null,
            TextStyleTokens.style24Family,
            TextStyleTokens.style24FeatureSettings,
            0L,
            TextStyleTokens.style24Spacing,
            null,
            null,
            16645977);

        qf3.a(
            DefaultConfig.DEFAULT_STYLE,
            0L,
            TextStyleTokens.style25Size,
            TextStyleTokens.style25Weight,
            null,
            TextStyleTokens.style25Family,
            TextStyleTokens.style25FeatureSettings,
            0L,
            TextStyleTokens.style25Spacing,
            null,
            null,
            16645977);

        qf3.a(
            DefaultConfig.DEFAULT_STYLE,
            0L,
            TextStyleTokens.style26Size,
            TextStyleTokens.style26Weight,
            null,
            TextStyleTokens.style26Family,
            TextStyleTokens.style26FeatureSettings,
            0L,
            TextStyleTokens.style26Spacing,
            null,
            null,
            16645977);

        qf3.a(
            DefaultConfig.DEFAULT_STYLE,
            0L,
            TextStyleTokens.style27Size,
            TextStyleTokens.style27Weight,
            null,
            TextStyleTokens.style27Family,
            TextStyleTokens.style27FeatureSettings,
            0L,
            TextStyleTokens.style27Spacing,
            null,
            null,
            16645977);

        qf3.a(
            DefaultConfig.DEFAULT_STYLE,
            0L,
            TextStyleTokens.style28Size,
            TextStyleTokens.style28Weight,
            null,
            TextStyleTokens.style28Family,
            TextStyleTokens.style28FeatureSettings,
            0L,
            TextStyleTokens.style28Spacing,
            null,
            null,
            16645977);

        // Final call; class initialization ends only when it returns, so a first read of any field
        // above, such as defaultStyle, also waits for all fifteen calls in this block.
        qf3.a(
            DefaultConfig.DEFAULT_STYLE,
            0L,
            TextStyleTokens.style29Size,
            TextStyleTokens.style29Weight,
            null,
            TextStyleTokens.style29Family,
            TextStyleTokens.style29FeatureSettings,
            0L,
            TextStyleTokens.style29Spacing,
            null,
            null,
            16645977);
    }
}
