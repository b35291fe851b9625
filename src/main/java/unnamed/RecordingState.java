/*
 * Snapshot of the recorder that RecordingService publishes in its state flow: whether a segment
 * is being written, whether a stop is in progress, the cameras that feed the current segment, the
 * file being written and, after a failed start, the problem text shown to the user. Instances are
 * immutable; equals lets the state flow drop a republished equal value.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class RecordingState {
    public static final RecordingState IDLE = new RecordingState(false, false, Collections.emptyList(), null, null);
    public final boolean recording;
    public final boolean stopping;
    public final List activeCameras;
    /**
     * Absolute path of the segment being written, null when not recording.
     */
    public final String currentFile;
    public final String problem;

    public RecordingState(boolean recording, boolean stopping, List activeCameras, String currentFile, String problem) {
        this.recording = recording;
        this.stopping = stopping;
        this.activeCameras = activeCameras;
        this.currentFile = currentFile;
        this.problem = problem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordingState)) {
            return false;
        }
        RecordingState that = (RecordingState) other;
        return recording == that.recording && stopping == that.stopping
                && activeCameras.equals(that.activeCameras)
                && Objects.equals(currentFile, that.currentFile)
                && Objects.equals(problem, that.problem);
    }

    @Override
    public int hashCode() {
        return Objects.hash(recording, stopping, activeCameras, currentFile, problem);
    }

    @Override
    public String toString() {
        return "RecordingState(recording=" + recording + ", stopping=" + stopping + ", activeCameras="
                + activeCameras + ", currentFile=" + currentFile + ", problem=" + problem + ")";
    }
}
