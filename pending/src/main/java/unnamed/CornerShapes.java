/*
 * Turns a CornerSizeType token into a shape, using the ShapeSet read from the composer through
 * cornerKey. Most tokens return a ShapeSet member directly. The Top, Start and End variants return
 * a copy of a member with some corners replaced by ShapeConstants.squareCorner. CornerFull and
 * CornerNone return fixed shapes that do not depend on the ShapeSet.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class CornerShapes {
    public static final NodeFactory cornerKey;

    static {
        InstallGate installGate = new InstallGate((byte) 6);
        byte b = 1;
        cornerKey = new NodeFactory(installGate, b);
    }

    public static final TextLayoutFactory cornerShape(CornerSizeType cornerSizeType, Composer composer) {
        NodeFactory nodeFactory = cornerKey;
        // The ShapeSet is read before the switch, so every call does the lookup, even for the
        // fixed-shape tokens.
        ShapeSet shapes = (ShapeSet) ((Composer) composer).readLocal(nodeFactory);
        switch (cornerSizeType) {
            case CornerExtraLarge:
                return shapes.extraLarge;
            case CornerExtraLargeIncreased:
                return shapes.extraLargeIncreased;
            case CornerExtraExtraLarge:
                return shapes.extraExtraLarge;
            case CornerExtraLargeTop:
                return topOnly(shapes.extraLarge);
            case CornerExtraSmall:
                return shapes.extraSmall;
            case CornerExtraSmallTop:
                return topOnly(shapes.extraSmall);
            case CornerFull:
                return FullRoundShape.shape;
            case CornerLarge:
                return shapes.large;
            case CornerLargeIncreased:
                return shapes.largeIncreased;
            case CornerLargeEnd: {
                CornerExtent square = ShapeConstants.squareCorner;
                // Squares the first and fourth corner arguments of the large shape and keeps the
                // other two.
                return CornerShape.copyWith(shapes.large, square, null, null, square, 6);
            }
            case CornerLargeTop:
                return topOnly(shapes.large);
            case CornerMedium:
                return shapes.medium;
            case CornerNone:
                return ScreenBridgeUi.BORDER_DEFAULT;
            case CornerSmall:
                return shapes.small;
            case CornerLargeStart: {
                CornerExtent square = ShapeConstants.squareCorner;
                // Mirror of CornerLargeEnd: squares the second and third corner arguments instead.
                return CornerShape.copyWith(shapes.large, null, square, square, null, 9);
            }
            default:
                // A token without a branch is reported through AssertUtils.noMatchingBranch; null
                // is returned only if that call returns.
                AssertUtils.noMatchingBranch();
                return null;
        }
    }

    // Keeps the top corners and squares the bottom ones.
    public static CornerShape topOnly(CornerShape shape) {
        CornerExtent square = ShapeConstants.squareCorner;
        return CornerShape.copyWith(shape, null, null, square, square, 3);
    }
}
