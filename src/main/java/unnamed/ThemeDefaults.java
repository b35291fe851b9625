/*
 * Fixed theme tokens held as static constants. They are color roles for primary, secondary,
 * container, on-surface and on-surface-variant, typography roles for large label, small headline
 * and medium body, and an extra-large corner size.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class ThemeDefaults {
    public static final ColorSchemeKeyTokens primaryColorRole = ColorSchemeKeyTokens.Primary;
    public static final TypographyKeyTokens labelTextStyle = TypographyKeyTokens.LabelLarge;
    public static final ColorSchemeKeyTokens containerColorRole = ColorSchemeKeyTokens.SurfaceContainerHigh;
    public static final ShapeKeyTokens cornerShape = ShapeKeyTokens.CornerExtraLarge;
    public static final ColorSchemeKeyTokens onSurfaceColorRole = ColorSchemeKeyTokens.OnSurface;
    public static final TypographyKeyTokens headlineTextStyle = TypographyKeyTokens.HeadlineSmall;
    public static final ColorSchemeKeyTokens onSurfaceVariantColorRole = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final TypographyKeyTokens bodyTextStyle = TypographyKeyTokens.BodyMedium;
    public static final ColorSchemeKeyTokens secondaryColorRole = ColorSchemeKeyTokens.Secondary;
}
