/*
 * Enlarges a child's measured size to at least a minimum size, read through d3.L as a jp0, when
 * the node's r flag is set and that size is positive and not NaN. The child is measured once with
 * the incoming constraints, and each dimension is raised to the minimum in pixels. The offsets
 * that centre the content in the larger bounds go into alignmentLines, which is kept between
 * measurements and passed to k0 along with a yx1 placement block.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.unit.Dp;
import androidx.compose.material3.InteractiveComponentSizeKt;
import kotlin.collections.MapsKt;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BaselinePadding extends Modifier.Node implements CompositionLocalConsumerModifierNode, LayoutModifierNode {
    public LinkedHashMap alignmentLines;

    @Override
    public final MeasureResult e(MeasureScope measure, Measurable measurable, long constraints) {
        float minimumSize = ((Dp) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentSize())).getValue();
        // A negative minimum becomes zero, so the later check for a value above zero fails and
        // nothing is enlarged. NaN gets past this test because every comparison with NaN is false.
        if (minimumSize < 0.0f) {
            minimumSize = 0.0f;
        }
        Placeable placeable = measurable.e(constraints);
        boolean enabled = this.isAttached();
        boolean enlarge = false;
        if (enabled && !Float.isNaN(minimumSize) && Float.compare(minimumSize, 0.0f) > 0) {
            enlarge = true;
        }
        // A NaN size gives 0 pixels instead of a conversion.
        int minSizePx = !Float.isNaN(minimumSize) ? measure.U(minimumSize) : 0;
        int width = placeable.getWidth();
        if (enlarge) {
            width = Math.max(width, minSizePx);
        }
        int height = placeable.getHeight();
        if (enlarge) {
            height = Math.max(height, minSizePx);
        }
        int finalHeight = height;
        int finalWidth = width;
        if (enlarge) {
            // Record how far the content is offset inside the enlarged bounds.
            LinkedHashMap linkedHashMap = this.alignmentLines;
            if (linkedHashMap == null) {
                linkedHashMap = new LinkedHashMap(2);
                this.alignmentLines = linkedHashMap;
            }
            VerticalAlignmentLine widthLine = InteractiveComponentSizeKt.getMinimumInteractiveLeftAlignmentLine();
            // Example: with minSizePx 48 and child width 31, (48-31)/2 = 8.5 rounds to 9. A child
            // wider than the minimum gives a negative offset, which is clamped to 0.
            int round = Math.round((minSizePx - placeable.getWidth()) / 2.0f);
            if (round < 0) {
                round = 0;
            }
            linkedHashMap.put(widthLine, Integer.valueOf(round));
            HorizontalAlignmentLine heightLine = InteractiveComponentSizeKt.getMinimumInteractiveTopAlignmentLine();
            int round2 = Math.round((minSizePx - placeable.getHeight()) / 2.0f);
            linkedHashMap.put(heightLine, Integer.valueOf(round2 >= 0 ? round2 : 0));
        }
        // Once created, the map is never cleared, so a later measure that does not enlarge still
        // passes on the last stored offsets. The pv0.e fallback is used only while nothing has
        // ever been stored.
        Map map = this.alignmentLines;
        if (map == null) {
            map = MapsKt.emptyMap();
        }
        return measure.layout(finalWidth, finalHeight, map, new yx1(finalWidth, placeable, finalHeight));
    }
}
