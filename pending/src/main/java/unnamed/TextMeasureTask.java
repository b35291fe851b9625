/*
 * Measures text off the main path: it resolves the style against the given direction, builds a
 * `VideoTranscoder` from the captured inputs and forces its maximum and minimum intrinsic widths.
 * All of this runs inside a nested mutable snapshot that is applied when measuring finishes, and
 * the whole run sits in one trace section. The constructor only stores its arguments and `run`
 * reads them back, so one instance holds one measurement request.
 */
package unnamed;

import android.os.Trace;

import java.util.List;

public final class TextMeasureTask implements Runnable {

    public final TextStyle3 content;
    public final TextDirection parentState;
    /**
     * May be null; `run` substitutes `EmptyItemList.INSTANCE` so the measurer always gets a list.
     */
    public final List fontFiles;
    public final ScanRequest measureSettings;
    public final Measurable textSettings;
    public final StyleSettings styleSettings;
    public final boolean isBackground;

    public TextMeasureTask(TextStyle3 textStyle3, TextDirection componentState, List backgroundMeasureElements, ScanRequest measureSettings, Measurable textSettings, StyleSettings styleSettings, boolean isBackground) {
        this.content = textStyle3;
        this.parentState = componentState;
        this.fontFiles = backgroundMeasureElements;
        this.measureSettings = measureSettings;
        this.textSettings = textSettings;
        this.styleSettings = styleSettings;
        this.isBackground = isBackground;
    }

    @Override
    public final void run() {
        TextStyle3 content = this.content;
        TextDirection parentState = this.parentState;
        ScanRequest measureSettings = this.measureSettings;
        Measurable textSettings = this.textSettings;
        StyleSettings styleSettings = this.styleSettings;
        boolean isBackground = this.isBackground;
        // The matching `endSection` is in the outer finally, so the section closes even when
        // snapshot creation throws below.
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            StateSnapshot current = SnapshotRegistry.currentSnapshot();
            MutableStateSnapshot mutable;
            if (current instanceof MutableStateSnapshot) {
                mutable = (MutableStateSnapshot) current;
            } else {
                mutable = null;
            }
            MutableStateSnapshot snapshot;
            // Only a mutable current snapshot can host a nested one. A read-only or other kind of
            // snapshot, or a null nested result, fails here before any measuring starts.
            if (mutable == null || (snapshot = mutable.takeNestedMutable(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            // Measure inside a nested snapshot; it is disposed on failure, applied and disposed on success
            try {
                // `makeCurrent` returns the snapshot it replaced. The finally restores it, so the
                // thread never stays bound to the nested snapshot, even when measuring throws.
                StateSnapshot previous = snapshot.makeCurrent();
                try {
                    TextStyle3 resolved = AppUtils.resolveTextStyle(content, parentState);
                    List fonts = this.fontFiles;
                    List list = fonts == null ? EmptyItemList.INSTANCE : fonts;
                    VideoTranscoder measurer = new VideoTranscoder(measureSettings, textSettings, styleSettings, resolved, list, isBackground);
                    // The return values are unused; the two calls are made for the work they do
                    // while the nested snapshot is current.
                    measurer.getMaxIntrinsicWidth();
                    measurer.getMinIntrinsicWidth();
                } finally {
                    StateSnapshot.restoreCurrent(previous);
                }
            } catch (Throwable t) {
                // On any failure the nested snapshot is thrown away unapplied, and the original
                // throwable is rethrown.
                snapshot.dispose();
                throw t;
            }
            // `apply` is reached only after measuring completed, and its result is checked before
            // the snapshot is disposed.
            snapshot.apply().check();
            snapshot.dispose();
        } finally {
            Trace.endSection();
        }
    }
}
