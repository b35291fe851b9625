package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/**
 * Fixed design tokens (sizes, opacities, color roles and corner shapes) are set once in the static
 * initializer. Several tokens are assigned from the same local, so changing one local changes
 * every token taken from it.
 */
public abstract class MaterialTokens {
    public static final float containerSize;
    public static final float containerSizeLarge;
    public static final float containerSizeSmall;
    public static final float disabledContainerOpacity;
    public static final float disabledContentOpacity;
    public static final float disabledIconOpacity;
    public static final float focusOpacity;
    public static final float fullOpacity;
    public static final float iconSize;
    public static final float iconSizeLarge;
    public static final float outlineWidth;
    public static final float paddingSize;

    public static final ColorSchemeKeyTokens borderColor;
    public static final ColorSchemeKeyTokens containerHighestColor;
    public static final ColorSchemeKeyTokens containerColor;
    public static final ColorSchemeKeyTokens contentColor;
    public static final ColorSchemeKeyTokens disabledIconColor;
    public static final ColorSchemeKeyTokens disabledContentColor;
    public static final ColorSchemeKeyTokens dragColor;
    public static final ColorSchemeKeyTokens focusColor;
    public static final ColorSchemeKeyTokens hoverColor;
    public static final ColorSchemeKeyTokens onContainerColor;
    public static final ColorSchemeKeyTokens onPrimaryColor;
    public static final ColorSchemeKeyTokens outlineColor;
    public static final ColorSchemeKeyTokens pressedColor;
    public static final ColorSchemeKeyTokens primaryColor;
    public static final ShapeKeyTokens shape;
    public static final ShapeKeyTokens cornerShape;

    static {
        fullOpacity = 1.0f;
        disabledContentOpacity = 0.38f;
        iconSize = 24.0f;
        iconSizeLarge = 28.0f;
        // The container sizes are 32 for small, 40 for default and 52 for large, while the icon
        // sizes are 24 and 28.
        containerSize = 40.0f;
        containerSizeSmall = 32.0f;
        containerSizeLarge = 52.0f;
        paddingSize = 16.0f;
        outlineWidth = 2.0f;
        ColorSchemeKeyTokens onPrimary = ColorSchemeKeyTokens.OnPrimary;
        onPrimaryColor = onPrimary;
        ColorSchemeKeyTokens onPrimaryContainer = ColorSchemeKeyTokens.OnPrimaryContainer;
        onContainerColor = onPrimaryContainer;
        ColorSchemeKeyTokens surface = ColorSchemeKeyTokens.Surface;
        containerColor = surface;
        // OnSurface backs contentColor, disabledContentColor, disabledIconColor and pressedColor.
        ColorSchemeKeyTokens onSurface = ColorSchemeKeyTokens.OnSurface;
        contentColor = onSurface;
        // disabledContainerOpacity is 0.12, lower than the 0.38 used for disabled content and
        // icons.
        disabledContainerOpacity = 0.12f;
        disabledContentColor = onSurface;
        disabledIconColor = onSurface;
        // SurfaceContainerHighest backs containerHighestColor, focusColor, hoverColor and
        // dragColor.
        ColorSchemeKeyTokens surfaceContainerHighest = ColorSchemeKeyTokens.SurfaceContainerHighest;
        containerHighestColor = surfaceContainerHighest;
        // borderColor and outlineColor both use Outline.
        borderColor = ColorSchemeKeyTokens.Outline;
        focusColor = surfaceContainerHighest;
        hoverColor = surfaceContainerHighest;
        // shape and cornerShape both get CornerFull.
        ShapeKeyTokens cornerFull = ShapeKeyTokens.CornerFull;
        shape = cornerFull;
        ColorSchemeKeyTokens primary = ColorSchemeKeyTokens.Primary;
        primaryColor = primary;
        pressedColor = onSurface;
        dragColor = surfaceContainerHighest;
        outlineColor = ColorSchemeKeyTokens.Outline;
        cornerShape = cornerFull;
        disabledIconOpacity = 0.38f;
        // focusOpacity copies disabledContentOpacity, so it equals 0.38. Java requires that field
        // to be assigned before this read, which fixes the order of these two lines.
        focusOpacity = disabledContentOpacity;
    }
}
