/*
 * Holds button sizing constants fixed once when the class loads, plus two color sets built lazily
 * per ColorPalette. The first call of each getter builds its set from the palette and stores it on
 * the palette; later calls for that palette return the same instance.
 */
package unnamed;

public abstract class ButtonStyles {

            public static final Paddings defaultPadding;

            public static final float iconSize;

            public static final Paddings textPadding;

            public static final float minWidth;

            public static final float minHeight;

            static {
                float start = PaddingTokens.start;
                float end = PaddingTokens.end;
                CornerSizeType cornerSizeType = SizeTokens.cornerType;
                // Horizontal padding comes from PaddingTokens, vertical padding is 8 on both top
                // and bottom.
                defaultPadding = new Paddings(start, 8.0f, end, 8.0f);
                if (!(end >= 0.0f)) {
                    Preconditions2.illegalArgument("Padding must be non-negative");
                }
                // Text buttons use 12 on each side and 8 top and bottom.
                textPadding = new Paddings(12 * 1.0f, 8 * 1.0f, 12 * 1.0f, 8 * 1.0f);
                if (!(8.0f >= 0.0f & 8.0f >= 0.0f)) {
                    Preconditions2.illegalArgument("Padding must be non-negative");
                }
                minWidth = 58 * 1.0f;
                minHeight = 40 * 1.0f;
                iconSize = SizeTokens.size;
            }

            public static CornerRadii getAxisMetrics(ColorPalette palette) {
                CornerRadii cornerRadii = palette.axisMetrics;
                if (cornerRadii != null) {
                    return cornerRadii;
                }
                // Builds four values in order: transparent, the content color, transparent again,
                // and the disabled color with ButtonTokens.disabledAlpha applied.
                long transparent = ColorBlack.transparent;
                CornerRadii cornerRadii2 = new CornerRadii(transparent, ColorSchemeUtils.colorOf(palette, ButtonTokens.contentColor), transparent, ColorBlack.withAlpha(ButtonTokens.disabledAlpha, ColorSchemeUtils.colorOf(palette, ButtonTokens.disabledColor)));
                // Because of this cache, later changes to the palette's colors are not reflected
                // while axisMetrics stays set.
                palette.axisMetrics = cornerRadii2;
                return cornerRadii2;
            }

            public static CornerRadii getAltAxisMetrics(ColorPalette palette) {
                CornerRadii cornerRadii = palette.altAxisMetrics;
                if (cornerRadii != null) {
                    return cornerRadii;
                }
                long transparent = ColorBlack.transparent;
                // Same layout as getAxisMetrics but with the Primary color and AltButtonTokens,
                // cached in the separate altAxisMetrics field.
                CornerRadii cornerRadii2 = new CornerRadii(transparent, ColorSchemeUtils.colorOf(palette, ColorKey.Primary), transparent, ColorBlack.withAlpha(AltButtonTokens.disabledAlpha, ColorSchemeUtils.colorOf(palette, AltButtonTokens.disabledColor)));
                palette.altAxisMetrics = cornerRadii2;
                return cornerRadii2;
            }
        }
