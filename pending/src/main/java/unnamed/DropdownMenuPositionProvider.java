/*
 * Chooses where a dropdown popup goes next to its anchor inside the window. The result is packed
 * with x in the high 32 bits and y in the low 32 bits. The constructor turns the packed content
 * offset and a fixed 48-unit margin into pixels through density.U and builds the candidate
 * strategies once. transferBytes tries the horizontal candidates in order, then the vertical ones,
 * and keeps the first that fits each time. It reports the final rectangle to onPositionCalculated
 * and then returns the packed position. equals and hashCode look only at the four constructor
 * inputs.
 */
package unnamed;

import java.util.List;

public final class DropdownMenuPositionProvider implements ByteTransfer {
    public final long contentOffset;
    public final nm0 density;
    public final int verticalMargin;
    public final f9 onPositionCalculated;
    public final EdgeAlignment startEdge;
    public final EdgeAlignment endEdge;
    public final HorizontalAlignment negativeAlignment;
    public final HorizontalAlignment positiveAlignment;
    public final EdgeArrangement startToEnd;
    public final EdgeArrangement endToStart;
    public final EdgeArrangement centerToStart;
    public final VerticalMarginArrangement startMargin;
    public final VerticalMarginArrangement endMargin;

    public DropdownMenuPositionProvider(long offset, nm0 density, f9 onPositionCalculated) {
        // The margin is 48 converted through density.U. It is the band the vertical fit test keeps
        // clear at both the top and the bottom of the window.
        int margin = density.U(48.0f);
        this.contentOffset = offset;
        this.density = density;
        this.verticalMargin = margin;
        this.onPositionCalculated = onPositionCalculated;
        HorizontalBias horizontalBias = VehicleAssistService.EDGE_START;
        HorizontalBias biasEnd = VehicleAssistService.EDGE_END;
        // The offset packs x in the high 32 bits and y in the low 32 bits, both as float bits.
        int horizontalOffset = density.U(Float.intBitsToFloat((int) (offset >> 32)));
        this.startEdge = new EdgeAlignment(horizontalBias, horizontalBias, horizontalOffset);
        this.endEdge = new EdgeAlignment(biasEnd, biasEnd, horizontalOffset);
        this.negativeAlignment = new HorizontalAlignment(ScreenBridgeUi.NEG_ONE_TWO_D);
        this.positiveAlignment = new HorizontalAlignment(ScreenBridgeUi.POS_ONE_TWO_D);
        wn startAlignment = VehicleAssistService.OFFSET_START;
        wn endAlignment = VehicleAssistService.OFFSET_END;
        // The low 32 bits of the offset hold the y offset as float bits, converted the same way as
        // x.
        int verticalOffset = density.U(Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)));
        this.startToEnd = new EdgeArrangement(startAlignment, endAlignment, verticalOffset);
        this.endToStart = new EdgeArrangement(endAlignment, startAlignment, verticalOffset);
        this.centerToStart = new EdgeArrangement(VehicleAssistService.OFFSET_CENTER, startAlignment, verticalOffset);
        this.startMargin = new VerticalMarginArrangement(startAlignment, margin);
        this.endMargin = new VerticalMarginArrangement(endAlignment, margin);
    }

    @Override
    public final long transferBytes(LayoutScope anchorRect, long windowSize, uh1 layoutDirection, long popupContentSize) {
        int anchorLeft = (int) (anchorRect.topLeft() >> 32);
        int windowWidth = (int) (windowSize >> 32);
        // The last fallback depends on which half of the window the anchor's left edge is in. For
        // example, anchorLeft 300 in a 1080-wide window picks negativeAlignment.
        HorizontalAlignment primaryHorizontal = anchorLeft < windowWidth / 2 ? this.negativeAlignment : this.positiveAlignment;
        List<gx1> horizontalAlignments = SharedHelpers.listOf(new gx1[]{this.startEdge, this.endEdge, primaryHorizontal});
        int size = horizontalAlignments.size();
        int x = 0;
        // Candidates are tried in order, and the loop stops at the first x that keeps the popup
        // inside [0, windowWidth]. The last candidate is taken even if it does not fit. Example:
        // with popupWidth 400 and windowWidth 1080, x = 700 is rejected because 1100 > 1080.
        for (int i = 0; i < size; i++) {
            gx1 alignment = horizontalAlignments.get(i);
            int popupWidth = (int) (popupContentSize >> 32);
            x = alignment.a(anchorRect, windowSize, popupWidth, layoutDirection);
            if (i == horizontalAlignments.size() - 1 || (x >= 0 && popupWidth + x <= windowWidth)) {
                break;
            }
        }
        int anchorTop = (int) (anchorRect.topLeft() & 0xFFFFFFFFL);
        int windowHeight = (int) (windowSize & 0xFFFFFFFFL);
        // This follows the horizontal rule: an anchor top in the upper half picks startMargin,
        // otherwise endMargin.
        VerticalMarginArrangement preferredVerticalMargin = anchorTop < windowHeight / 2 ? this.startMargin : this.endMargin;
        List<ArrangementStrategy> verticalArrangements = SharedHelpers.listOf(new ArrangementStrategy[]{this.startToEnd, this.endToStart, this.centerToStart, preferredVerticalMargin});
        int verticalSize = verticalArrangements.size();
        int y = 0;
        for (int i = 0; i < verticalSize; i++) {
            ArrangementStrategy arrangement = verticalArrangements.get(i);
            int popupHeight = (int) (popupContentSize & 0xFFFFFFFFL);
            y = arrangement.position(anchorRect, windowSize, popupHeight);
            // A vertical fit must also stay verticalMargin away from both edges. With margin 144
            // and window height 2000, a 600-high popup needs y between 144 and 1256.
            if (i == verticalArrangements.size() - 1 || (y >= this.verticalMargin && popupHeight + y <= windowHeight - this.verticalMargin)) {
                break;
            }
        }
        // y is masked so that a negative y cannot sign-extend into the high 32 bits and overwrite
        // x.
        long offset = ((long) x << 32) | ((long) y & 0xFFFFFFFFL);
        // The callback gets the anchor and the rectangle built from the chosen offset and
        // popupContentSize before the offset is returned.
        this.onPositionCalculated.f(anchorRect, LicenseManager.toIntRectFromLongs(offset, popupContentSize));
        return offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DropdownMenuPositionProvider)) {
            return false;
        }
        DropdownMenuPositionProvider that = (DropdownMenuPositionProvider) other;
        // onPositionCalculated is compared by identity. The other fields are built from
        // contentOffset, density and constants, so they are not compared.
        return this.contentOffset == that.contentOffset && ye1.C(this.density, that.density) && this.verticalMargin == that.verticalMargin && this.onPositionCalculated == that.onPositionCalculated;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.contentOffset);
        return this.onPositionCalculated.hashCode() + bx0.b(this.verticalMargin, ((hash * 31) + this.density.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        return "DropdownMenuPositionProvider(contentOffset=" + OffsetFormat.format(this.contentOffset) + ", density=" + this.density + ", verticalMargin=" + this.verticalMargin + ", onPositionCalculated=" + this.onPositionCalculated + ')';
    }
}
