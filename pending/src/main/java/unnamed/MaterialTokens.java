package unnamed;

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

    public static final ColorRole borderColor;
    public static final ColorRole containerHighestColor;
    public static final ColorRole containerColor;
    public static final ColorRole contentColor;
    public static final ColorRole disabledIconColor;
    public static final ColorRole disabledContentColor;
    public static final ColorRole dragColor;
    public static final ColorRole focusColor;
    public static final ColorRole hoverColor;
    public static final ColorRole onContainerColor;
    public static final ColorRole onPrimaryColor;
    public static final ColorRole outlineColor;
    public static final ColorRole pressedColor;
    public static final ColorRole primaryColor;
    public static final CornerSizeType shape;
    public static final CornerSizeType cornerShape;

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
        ColorRole onPrimary = ColorRole.OnPrimary;
        onPrimaryColor = onPrimary;
        ColorRole onPrimaryContainer = ColorRole.OnPrimaryContainer;
        onContainerColor = onPrimaryContainer;
        ColorRole surface = ColorRole.Surface;
        containerColor = surface;
        // OnSurface backs contentColor, disabledContentColor, disabledIconColor and pressedColor.
        ColorRole onSurface = ColorRole.OnSurface;
        contentColor = onSurface;
        // disabledContainerOpacity is 0.12, lower than the 0.38 used for disabled content and
        // icons.
        disabledContainerOpacity = 0.12f;
        disabledContentColor = onSurface;
        disabledIconColor = onSurface;
        // SurfaceContainerHighest backs containerHighestColor, focusColor, hoverColor and
        // dragColor.
        ColorRole surfaceContainerHighest = ColorRole.SurfaceContainerHighest;
        containerHighestColor = surfaceContainerHighest;
        // borderColor and outlineColor both use Outline.
        borderColor = ColorRole.Outline;
        focusColor = surfaceContainerHighest;
        hoverColor = surfaceContainerHighest;
        // shape and cornerShape both get CornerFull.
        CornerSizeType cornerFull = CornerSizeType.CornerFull;
        shape = cornerFull;
        ColorRole primary = ColorRole.Primary;
        primaryColor = primary;
        pressedColor = onSurface;
        dragColor = surfaceContainerHighest;
        outlineColor = ColorRole.Outline;
        cornerShape = cornerFull;
        disabledIconOpacity = 0.38f;
        // focusOpacity copies disabledContentOpacity, so it equals 0.38. Java requires that field
        // to be assigned before this read, which fixes the order of these two lines.
        focusOpacity = disabledContentOpacity;
    }
}
