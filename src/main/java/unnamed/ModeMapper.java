/*
 * A Function1 that always reads the shared source first and then acts according to its mode byte.
 * Mode 0 only triggers the source; mode 1 writes a progress-range semantics entry; any other mode
 * returns the source's value cast to FixedMath.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import kotlin.ranges.RangesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Shared lambda body; {@code mode} selects which of the lambdas runs.
 */
public final class ModeMapper implements Function1 {
    public final byte mode;
    public final Function0 source;

    public ModeMapper(Function0 valueSource, byte b) {
        this.mode = b;
        this.source = valueSource;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                PointerInputChange frame = (PointerInputChange) obj;
                // The frame argument is only cast; the source is read for its effect and the
                // result is discarded.
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                Object obj2 = this.source.invoke();
                // NaN progress is reported as 0
                Float f = (Float) (!Float.isNaN(((Number) obj2).floatValue()) ? obj2 : null);
                float k = f != null ? f.floatValue() : 0.0f;
                // The value is not clamped: a reading of 1.5 is stored as 1.5 against the fixed
                // 0..1 range.
                receiver.set(SemanticsProperties.INSTANCE.getProgressBarRangeInfo(), new ProgressBarRangeInfo(k, RangesKt.rangeTo(0.0f, 1.0f), 0));
                return Unit.INSTANCE;
            }
            // Mode 2 and every higher mode behave the same way; the DensityScope argument is only
            // cast, so an argument of another type fails with ClassCastException.
            case 2: {
                Density scope = (Density) obj;
                return (FixedMath) this.source.invoke();
            }
            default: {
                Density scope = (Density) obj;
                return (FixedMath) this.source.invoke();
            }
        }
    }
}
