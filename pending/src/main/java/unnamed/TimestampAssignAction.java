/*
 * Deferred action: get() transfers bytes from source over startTime to endTime, using the owner's
 * transfer object and direction, and stores the result in holder.lastValue, replacing any earlier
 * value.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimestampAssignAction implements Function0 {
    public final ErrorReportConfig holder;
    public final TransferOwner owner;
    public final LayoutScope source;
    public final long startTime;
    public final long endTime;

    public TimestampAssignAction(ErrorReportConfig errorReportConfig, TransferOwner transferOwner, LayoutScope layoutScope, long j, long j2) {
        this.holder = errorReportConfig;
        this.owner = transferOwner;
        this.source = layoutScope;
        this.startTime = j;
        this.endTime = j2;
    }

    @Override // unnamed.ValueSource
    public final Object invoke() {
        TransferOwner transferOwner = this.owner;
        ByteTransfer byteTransfer = transferOwner.transfer;
        LayoutDirection textDirection = transferOwner.direction;
        // Note the argument order: direction sits between startTime and endTime in the
        // transferBytes call.
        this.holder.lastValue = byteTransfer.transferBytes(this.source, this.startTime, textDirection, this.endTime);
        return Unit.INSTANCE;
    }
}
