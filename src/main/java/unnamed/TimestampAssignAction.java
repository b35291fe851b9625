/*
 * Deferred action: get() transfers bytes from source over startTime to endTime, using the owner's
 * transfer object and direction, and stores the result in holder.lastValue, replacing any earlier
 * value.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupPositionProvider;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimestampAssignAction implements Function0 {
    public final Ref.LongRef holder;
    public final PopupLayout owner;
    public final IntRect source;
    public final long startTime;
    public final long endTime;

    public TimestampAssignAction(Ref.LongRef errorReportConfig, PopupLayout transferOwner, IntRect layoutScope, long j, long j2) {
        this.holder = errorReportConfig;
        this.owner = transferOwner;
        this.source = layoutScope;
        this.startTime = j;
        this.endTime = j2;
    }

    @Override // unnamed.ValueSource
    public final Object invoke() {
        PopupLayout transferOwner = this.owner;
        PopupPositionProvider byteTransfer = transferOwner.getPositionProvider();
        LayoutDirection textDirection = transferOwner.getParentLayoutDirection();
        // Note the argument order: direction sits between startTime and endTime in the
        // transferBytes call.
        this.holder.element = ComposeInterop.calculatePosition(byteTransfer, this.source, this.startTime, textDirection, this.endTime);
        return Unit.INSTANCE;
    }
}
