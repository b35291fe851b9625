/*
 * Composable text body whose behavior is picked by id. Case 0 shows an enabled or disabled label
 * read from a boolean state. Any other id shows a signal status line read from a live-reading
 * state. Both paths jump to the group end when the composer decides to skip.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusTextRenderer implements Function2 {
    public final byte id;
    public final Callback4 styles;
    /**
     * Holds a Boolean for id 0 and a DriveLiveReading for every other id; the casts in invoke
     * depend on this pairing.
     */
    public final MutableState enabledState;

    public StatusTextRenderer(Callback4 styleRefs, MutableState enabledState, byte id) {
        this.id = id;
        this.styles = styleRefs;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0: {
                int flags = (Integer) o1;
                // When the low two bits equal 2, for example flags 2, shouldExecute gets false and
                // false, and the body may be skipped.
                boolean changed = (flags & 3) != 2;
                Composer comp = (Composer) o;
                if (comp.shouldExecute(changed, flags & 1)) {
                    // true gives the enabled text in the success colour, and false gives the disabled
                    // text in the muted colour.
                    ComposeRenderKt.statusChip(((Boolean) this.enabledState.getValue()).booleanValue() ? "已开启" : "已关闭",
                            ((Boolean) this.enabledState.getValue()).booleanValue() ? this.styles.success : this.styles.textMuted,
                            false, false, comp, 0, 12);
                } else {
                    comp.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                int flags = (Integer) o1;
                boolean changed = (flags & 3) != 2;
                Composer comp = (Composer) o;
                if (comp.shouldExecute(changed, flags & 1)) {
                    DriveLiveReading reading = (DriveLiveReading) this.enabledState.getValue();
                    // The error text appears only when all five signals are null; a single
                    // non-null field, such as speed alone, gives the refresh note instead.
                    if (reading.speedKmh == null && reading.motorRpm == null && reading.batteryVoltage == null
                            && reading.batteryCurrent == null && reading.acceleratorPercent == null) {
                        // Distinct group keys keep the two texts in separate composer groups when
                        // the reading flips between them.
                        comp.startReplaceGroup(-1523855164);
                        ComposeRenderKt.statusChip("读不到信号", this.styles.error, false, false, comp, 6, 12);
                        comp.endReplaceGroup();
                    } else {
                        comp.startReplaceGroup(-1523773758);
                        ComposeRenderKt.statusChip("0.3 秒刷新", this.styles.success, false, false, comp, 6, 12);
                        comp.endReplaceGroup();
                    }
                } else {
                    comp.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
