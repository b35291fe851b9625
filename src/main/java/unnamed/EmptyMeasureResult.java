/*
 * Measure result of size 0 by 0 with no alignment lines, whose placeChildren does nothing. The
 * accessors give the same answer for every scopes value.
 */
package unnamed;

import kotlin.collections.MapsKt;

import java.util.Map;
import androidx.compose.ui.layout.MeasureResult;

public final class EmptyMeasureResult implements MeasureResult {
    public final byte scopes;

    public EmptyMeasureResult(byte b) {
        this.scopes = b;
    }

    @Override
    public final int getHeight() {
        switch (this.scopes) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final int getWidth() {
        switch (this.scopes) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final Map getAlignmentLines() {
        switch (this.scopes) {
            case 0:
                // Returns the single shared EmptyHeaders instance rather than building a map on
                // each call.
                return MapsKt.emptyMap();
            default:
                return MapsKt.emptyMap();
        }
    }

    @Override
    public final void placeChildren() {
        switch (this.scopes) {
            case 0:
                return;
            default:
                return;
        }
    }
}
