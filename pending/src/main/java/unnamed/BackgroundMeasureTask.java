/*
 * Runnable that measures text inside a nested mutable snapshot, under a trace section named
 * "BackgroundTextMeasurement". The current snapshot must be mutable, because the nested one is
 * taken from it. Otherwise the task throws. The style is resolved against the direction, and a
 * TextMeasurement measures and publishes. The root snapshot is then dispatched and the nested
 * snapshot disposed. On failure the nested snapshot is only disposed, and the error propagates.
 */
package unnamed;

import android.os.Trace;

public final class BackgroundMeasureTask implements Runnable {
    public final Typography $style;
    public final TextDirection $density;
    public final String $text;
    public final Measurable $constraints;
    public final MeasureListener $listener;
    /**
     * Passed through to TextMeasurement unchanged.
     */
    public final boolean $isPrefetch;

    public BackgroundMeasureTask(Typography typography, TextDirection density, String text, Measurable measurable, MeasureListener measureListener, boolean isPrefetch) {
        this.$style = typography;
        this.$density = density;
        this.$text = text;
        this.$constraints = measurable;
        this.$listener = measureListener;
        this.$isPrefetch = isPrefetch;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MutableSnapshot mutableSnapshotTakeNestedMutableSnapshot;
        Typography typography = this.$style;
        TextDirection density = this.$density;
        String str = this.$text;
        Measurable measurable = this.$constraints;
        MeasureListener measureListener = this.$listener;
        boolean isPrefetch = this.$isPrefetch;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            Snapshot snapshotCurrentSnapshot = SnapshotKt.currentSnapshot();
            MutableSnapshot parentSnapshot = snapshotCurrentSnapshot instanceof MutableSnapshot ? (MutableSnapshot) snapshotCurrentSnapshot : null;
            // A read-only current snapshot, or a null nested snapshot, both end in the same
            // exception.
            if (parentSnapshot == null || (mutableSnapshotTakeNestedMutableSnapshot = parentSnapshot.takeNestedMutableSnapshot(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            // measure inside a nested snapshot; it is disposed on failure, applied on success
            try {
                Snapshot snapshotEnter = mutableSnapshotTakeNestedMutableSnapshot.enter();
                try {
                    Typography spanStyle = AppUtils.resolveTextStyle(typography, density);
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // Both list arguments are the shared empty list.
                    TextMeasurement textMeasurement = new TextMeasurement(str, spanStyle, emptyList, emptyList, measureListener, measurable, isPrefetch);
                    textMeasurement.measure();
                    textMeasurement.publish();
                } finally {
                    // Restores the snapshot that was current before enter, even when measurement
                    // throws, so the caller's thread does not stay inside the nested snapshot.
                    Snapshot.restore(snapshotEnter);
                }
            } catch (Throwable th) {
                mutableSnapshotTakeNestedMutableSnapshot.dispose();
                throw th;
            }
            mutableSnapshotTakeNestedMutableSnapshot.getRoot().dispatch();
            mutableSnapshotTakeNestedMutableSnapshot.dispose();
        } finally {
            // Closes the trace section on every path, including the early IllegalStateException.
            Trace.endSection();
        }
    }
}
