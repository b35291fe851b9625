/*
 * Enlarges a child's measured size to at least a minimum size, read through d3.L as a jp0, when
 * the node's r flag is set and that size is positive and not NaN. The child is measured once with
 * the incoming constraints, and each dimension is raised to the minimum in pixels. The offsets
 * that centre the content in the larger bounds go into alignmentLines, which is kept between
 * measurements and passed to k0 along with a yx1 placement block.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BaselinePadding extends dy1 implements i90, di1 {
    public LinkedHashMap alignmentLines;

    @Override
    public final mw1 e(nw1 measure, ew1 measurable, long constraints) {
        float minimumSize = ((jp0) d3.L(this, me1.c)).e;
        // A negative minimum becomes zero, so the later check for a value above zero fails and
        // nothing is enlarged. NaN gets past this test because every comparison with NaN is false.
        if (minimumSize < 0.0f) {
            minimumSize = 0.0f;
        }
        fe2 placeable = measurable.e(constraints);
        boolean enabled = this.r;
        boolean enlarge = false;
        if (enabled && !Float.isNaN(minimumSize) && jp0.a(minimumSize, 0.0f) > 0) {
            enlarge = true;
        }
        // A NaN size gives 0 pixels instead of a conversion.
        int minSizePx = !Float.isNaN(minimumSize) ? measure.U(minimumSize) : 0;
        int width = placeable.e;
        if (enlarge) {
            width = Math.max(width, minSizePx);
        }
        int height = placeable.f;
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
            xq3 widthLine = me1.b;
            // Example: with minSizePx 48 and child width 31, (48-31)/2 = 8.5 rounds to 9. A child
            // wider than the minimum gives a negative offset, which is clamped to 0.
            int round = Math.round((minSizePx - placeable.e) / 2.0f);
            if (round < 0) {
                round = 0;
            }
            linkedHashMap.put(widthLine, Integer.valueOf(round));
            p91 heightLine = me1.a;
            int round2 = Math.round((minSizePx - placeable.f) / 2.0f);
            linkedHashMap.put(heightLine, Integer.valueOf(round2 >= 0 ? round2 : 0));
        }
        // Once created, the map is never cleared, so a later measure that does not enlarge still
        // passes on the last stored offsets. The pv0.e fallback is used only while nothing has
        // ever been stored.
        Map map = this.alignmentLines;
        if (map == null) {
            map = pv0.e;
        }
        return measure.k0(finalWidth, finalHeight, map, new yx1(finalWidth, placeable, finalHeight));
    }
}
