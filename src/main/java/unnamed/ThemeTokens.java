/*
 * Fixed theme tokens: color roles for container and content, plus opacities of 0.1 and 0.38 for
 * disabled container and content, compared with 1.0 for full opacity.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class ThemeTokens {

    /** 容器底色。 */
    public static final ColorSchemeKeyTokens primaryColor = ColorSchemeKeyTokens.Primary;

    public static final ColorSchemeKeyTokens onSurfaceColor = ColorSchemeKeyTokens.OnSurface;

    public static final float disabledContainerOpacity;

    public static final ColorSchemeKeyTokens onSurfaceVariantColor;

    public static final float disabledContentOpacity;

    public static final float fullOpacity;

    public static final ColorSchemeKeyTokens onPrimaryColor;

    static {
        // Set in the static initializer, so every value is fixed once the class loads.
        disabledContainerOpacity = 0.1f;
        onSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
        disabledContentOpacity = 0.38f;
        fullOpacity = 1.0f;
        onPrimaryColor = ColorSchemeKeyTokens.OnPrimary;
    }
}
