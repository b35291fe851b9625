/*
 * Snapshot of the recorder that RecordingService publishes in its state flow: whether a segment
 * is being written, whether a stop is in progress, the camera sides that feed the current
 * segments, the file being written and, after a failed start, the problem text shown to the user.
 * While recording it also carries the start time, the disk-write counters with the write-speed
 * history of the last minutes (the recording page's 实际码流 chart) and the write alert, if frames
 * had to be dropped. Instances are immutable; equals lets the state flow drop a republished equal
 * value.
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
    /** Wall-clock start of the recording, 0 when not recording. */
    public final long startedAtMillis;
    public final DiskWriteStats diskStats;
    /** Set while the recorders drop frames; null otherwise. */
    public final DiskWriteAlert diskAlert;

    public RecordingState(boolean recording, boolean stopping, List activeCameras, String currentFile, String problem) {
        this(recording, stopping, activeCameras, currentFile, problem, 0L, DiskWriteStats.EMPTY, null);
    }

    public RecordingState(boolean recording, boolean stopping, List activeCameras, String currentFile, String problem,
                          long startedAtMillis, DiskWriteStats diskStats, DiskWriteAlert diskAlert) {
        this.recording = recording;
        this.stopping = stopping;
        this.activeCameras = activeCameras;
        this.currentFile = currentFile;
        this.problem = problem;
        this.startedAtMillis = startedAtMillis;
        this.diskStats = diskStats;
        this.diskAlert = diskAlert;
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
                && Objects.equals(problem, that.problem)
                && startedAtMillis == that.startedAtMillis
                && diskStats.equals(that.diskStats)
                && Objects.equals(diskAlert, that.diskAlert);
    }

    @Override
    public int hashCode() {
        return Objects.hash(recording, stopping, activeCameras, currentFile, problem, startedAtMillis, diskStats, diskAlert);
    }

    @Override
    public String toString() {
        return "RecordingState(recording=" + recording + ", stopping=" + stopping + ", activeCameras="
                + activeCameras + ", currentFile=" + currentFile + ", problem=" + problem
                + ", startedAtMillis=" + startedAtMillis + ", diskStats=" + diskStats + ", diskAlert=" + diskAlert + ")";
    }
}
