/*
 * Placement step that positions up to three measured elements along a row: an optional start
 * element, a required center element and an optional end element. The start element sits at 0, the
 * center element at centerOffset, and the end element right after the center, at centerOffset +
 * centerElement.width, for example 40 + 120 = 160.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;

public final class TripleRowPlacer implements Transformer {

    public final Placeable startElement;
    public final int startWidth;
    public final int containerWidth;
    public final Placeable centerElement;
    public final int centerOffset;
    public final Placeable endElement;
    public final int endWidth;

    public TripleRowPlacer(final Placeable startElement, final int startWidth, final int containerWidth, final Placeable centerElement, final int centerOffset, final Placeable endElement, final int endWidth) {
        this.startElement = startElement;
        this.startWidth = startWidth;
        this.containerWidth = containerWidth;
        this.centerElement = centerElement;
        this.centerOffset = centerOffset;
        this.endElement = endElement;
        this.endWidth = endWidth;
    }

    @Override
    public final Object transform(final Object o) {
        final Placeable.PlacementScope fallbackItem = (Placeable.PlacementScope)o;
        if (this.startElement != null) {
            // The other coordinate is half the gap between containerWidth and startWidth, rounded:
            // 100 and 41 give round(29.5) = 30. The end element uses endWidth in the same way.
            fallbackItem.placeRelative(this.startElement, 0, Math.round((this.containerWidth - this.startWidth) / 2.0f * 1.0f), 0.0f);
        }
        fallbackItem.placeRelative(this.centerElement, this.centerOffset, 0, 0.0f);
        if (this.endElement != null) {
            fallbackItem.placeRelative(this.endElement, this.centerOffset + this.centerElement.getWidth(), Math.round((this.containerWidth - this.endWidth) / 2.0f * 1.0f), 0.0f);
        }
        return Unit.INSTANCE;
    }
}
