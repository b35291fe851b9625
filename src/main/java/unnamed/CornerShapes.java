/*
 * Turns a CornerSizeType token into a shape, using the ShapeSet read from the composer through
 * cornerKey. Most tokens return a ShapeSet member directly. The Top, Start and End variants return
 * a copy of a member with some corners replaced by ShapeConstants.squareCorner. CornerFull and
 * CornerNone return fixed shapes that do not depend on the ShapeSet.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public abstract class CornerShapes {
    public static final ProvidableCompositionLocal cornerKey;

    static {
        Function0 installGate = () -> new Shapes();
        byte b = 1;
        cornerKey = CompositionLocalKt.staticCompositionLocalOf(installGate);
    }

    public static final Shape cornerShape(ShapeKeyTokens cornerSizeType, Composer composer) {
        ProvidableCompositionLocal nodeFactory = cornerKey;
        // The ShapeSet is read before the switch, so every call does the lookup, even for the
        // fixed-shape tokens.
        Shapes shapes = (Shapes) ((Composer) composer).consume(nodeFactory);
        switch (cornerSizeType) {
            case CornerExtraLarge:
                return shapes.getExtraLarge();
            case CornerExtraLargeIncreased:
                return shapes.getExtraLargeIncreased$material3();
            case CornerExtraExtraLarge:
                return shapes.getExtraExtraLarge$material3();
            case CornerExtraLargeTop:
                return topOnly(shapes.getExtraLarge());
            case CornerExtraSmall:
                return shapes.getExtraSmall();
            case CornerExtraSmallTop:
                return topOnly(shapes.getExtraSmall());
            case CornerFull:
                return RoundedCornerShapeKt.getCircleShape();
            case CornerLarge:
                return shapes.getLarge();
            case CornerLargeIncreased:
                return shapes.getLargeIncreased$material3();
            case CornerLargeEnd: {
                CornerSize square = ComposeInterop.cornerSize(0.0F);
                // Squares the first and fourth corner arguments of the large shape and keeps the
                // other two.
                return shapes.getLarge().copy(square, shapes.getLarge().getTopEnd(), shapes.getLarge().getBottomEnd(), square);
            }
            case CornerLargeTop:
                return topOnly(shapes.getLarge());
            case CornerMedium:
                return shapes.getMedium();
            case CornerNone:
                return RectangleShapeKt.getRectangleShape();
            case CornerSmall:
                return shapes.getSmall();
            case CornerLargeStart: {
                CornerSize square = ComposeInterop.cornerSize(0.0F);
                // Mirror of CornerLargeEnd: squares the second and third corner arguments instead.
                return shapes.getLarge().copy(shapes.getLarge().getTopStart(), square, square, shapes.getLarge().getBottomStart());
            }
            default:
                // A token without a branch is reported through AssertUtils.noMatchingBranch; null
                // is returned only if that call returns.
                throw new NoWhenBranchMatchedException();
        }
    }

    // Keeps the top corners and squares the bottom ones.
    public static CornerBasedShape topOnly(CornerBasedShape shape) {
        CornerSize square = ComposeInterop.cornerSize(0.0F);
        return shape.copy(shape.getTopStart(), shape.getTopEnd(), square, square);
    }
}
