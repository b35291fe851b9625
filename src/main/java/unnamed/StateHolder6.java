/*
 * Wraps a single SegmentRecorder reference so that it can be passed around as one immutable value.
 */
package unnamed;

public final class StateHolder6 {
    public final SegmentRecorder source;

    public StateHolder6(SegmentRecorder segmentRecorder) {
        this.source = segmentRecorder;
    }
}
