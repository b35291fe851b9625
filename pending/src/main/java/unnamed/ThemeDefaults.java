/*
 * Fixed theme tokens held as static constants. They are color roles for primary, secondary,
 * container, on-surface and on-surface-variant, typography roles for large label, small headline
 * and medium body, and an extra-large corner size.
 */
package unnamed;

public abstract class ThemeDefaults {
    public static final ColorRole primaryColorRole = ColorRole.Primary;
    public static final TypographyRole labelTextStyle = TypographyRole.LabelLarge;
    public static final ColorRole containerColorRole = ColorRole.SurfaceContainerHigh;
    public static final CornerSizeType cornerShape = CornerSizeType.CornerExtraLarge;
    public static final ColorRole onSurfaceColorRole = ColorRole.OnSurface;
    public static final TypographyRole headlineTextStyle = TypographyRole.HeadlineSmall;
    public static final ColorRole onSurfaceVariantColorRole = ColorRole.OnSurfaceVariant;
    public static final TypographyRole bodyTextStyle = TypographyRole.BodyMedium;
    public static final ColorRole secondaryColorRole = ColorRole.Secondary;
}
