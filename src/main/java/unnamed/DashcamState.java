/*
 * Holds one immutable snapshot of dashcam status and settings: recording progress, storage figures
 * in both gigabytes and bytes, channel and clip lists, recording options, and disk write
 * statistics and alert. equals compares every field in declaration order, and hashCode folds the
 * same fields with a multiplier of 31 so that equal snapshots hash alike. A field added or removed
 * must be mirrored in the constructor, equals, hashCode and toString. The static lists give the
 * fixed choices for resolution, segment length and frame rate, with frame-rate labels derived from
 * the rates once at class load.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DashcamState {

    public static final List RESOLUTION_OPTIONS;

    public static final List SEGMENT_MINUTE_OPTIONS;

    /**
     * Frame rates 15 and 25; FRAME_RATE_LABELS is derived from this list, so the two always share
     * order and length.
     */
    public static final List FRAME_RATE_OPTIONS;

    /**
     * One label string per entry of FRAME_RATE_OPTIONS, at the same index.
     */
    public static final ArrayList FRAME_RATE_LABELS;

    public final boolean recording;

    public final int recordedMinutes;

    public final float usedGb;

    public final float totalGb;

    public final float internalFreeGb;

    public final float usbFreeGb;

    public final float effectiveLimitGb;

    /**
     * Raw byte counts kept beside the float gigabyte figures; equals compares both kinds exactly.
     */
    public final long storageTotalBytes;

    public final long limitCeilingBytes;

    /**
     * Compared by reference in equals, and must be non-null because hashCode calls its hashCode
     * directly.
     */
    public final StorageKind storageLocation;

    public final boolean usbAvailable;

    public final boolean storageFellBack;

    /**
     * channels, enabledChannels and watermarkSides have equals and hashCode called on them
     * directly, so they must not be null; clips goes through Intrinsics.areEqual and a null-safe
     * hash instead.
     */
    public final ArrayList channels;

    public final ArrayList enabledChannels;

    public final List clips;

    public final int resolution;

    public final int segmentMinutes;

    public final int frameRate;

    public final boolean loopOverwrite;

    public final boolean recordAudio;

    public final boolean watermark;

    public final ArrayList watermarkSides;

    public final boolean autoRecord;

    public final int autoRecordTrigger;

    public final boolean stopping;

    /**
     * May be null; hashCode counts a null reason as 0, and the same holds for recordWarning.
     */
    public final String recordBlockedReason;

    public final String recordWarning;

    /**
     * Must be non-null, since hashCode calls its hashCode directly; diskAlert below may be null.
     */
    public final DiskWriteStats diskStats;

    public final DiskWriteAlert diskAlert;

    static {
        DiskWriteStats zeroStats = DiskWriteStats.EMPTY;
        List listOf = CollectionsKt.listOf(new String[]{"1080P", "720P"});
        RESOLUTION_OPTIONS = listOf;
        List listOf2 = CollectionsKt.listOf(new Integer[]{1, 3, 5});
        SEGMENT_MINUTE_OPTIONS = listOf2;
        List listOf3 = CollectionsKt.listOf(new Integer[]{15, 25});
        FRAME_RATE_OPTIONS = listOf3;
        // Sized from the option list before filling; each rate gets the fps suffix, so 15 becomes
        // 15fps and 25 becomes 25fps.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listOf3, 10));
        Iterator it = listOf3.iterator();
        while (it.hasNext()) {
            arrayList.add(((Number) it.next()).intValue() + "fps");
        }
        FRAME_RATE_LABELS = arrayList;
    }

    /**
     * References are stored as given, with no copy, so a list changed later by its owner also
     * changes this snapshot and its hash.
     */
    public DashcamState(boolean recording, int recordedMinutes, float usedGb, float totalGb, float internalFreeGb, float usbFreeGb, float effectiveLimitGb, long storageTotalBytes, long limitCeilingBytes, StorageKind storageLocation, boolean usbAvailable, boolean storageFellBack, ArrayList channels, ArrayList enabledChannels, List clips, int resolution, int segmentMinutes, int frameRate, boolean loopOverwrite, boolean recordAudio, boolean watermark, ArrayList watermarkSides, boolean autoRecord, int autoRecordTrigger, boolean stopping, String recordBlockedReason, String recordWarning, DiskWriteStats diskStats, DiskWriteAlert diskAlert) {
        this.recording = recording;
        this.recordedMinutes = recordedMinutes;
        this.usedGb = usedGb;
        this.totalGb = totalGb;
        this.internalFreeGb = internalFreeGb;
        this.usbFreeGb = usbFreeGb;
        this.effectiveLimitGb = effectiveLimitGb;
        this.storageTotalBytes = storageTotalBytes;
        this.limitCeilingBytes = limitCeilingBytes;
        this.storageLocation = storageLocation;
        this.usbAvailable = usbAvailable;
        this.storageFellBack = storageFellBack;
        this.channels = channels;
        this.enabledChannels = enabledChannels;
        this.clips = clips;
        this.resolution = resolution;
        this.segmentMinutes = segmentMinutes;
        this.frameRate = frameRate;
        this.loopOverwrite = loopOverwrite;
        this.recordAudio = recordAudio;
        this.watermark = watermark;
        this.watermarkSides = watermarkSides;
        this.autoRecord = autoRecord;
        this.autoRecordTrigger = autoRecordTrigger;
        this.stopping = stopping;
        this.recordBlockedReason = recordBlockedReason;
        this.recordWarning = recordWarning;
        this.diskStats = diskStats;
        this.diskAlert = diskAlert;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DashcamState)) {
                return false;
            }
            DashcamState state = (DashcamState) other;
            // Floats go through Float.compare, so two NaN values count as equal while 0.0 and -0.0
            // do not; longs, ints, booleans and storageLocation use ==.
            if (this.recording != state.recording || this.recordedMinutes != state.recordedMinutes || Float.compare(this.usedGb, state.usedGb) != 0 || Float.compare(this.totalGb, state.totalGb) != 0 || Float.compare(this.internalFreeGb, state.internalFreeGb) != 0 || Float.compare(this.usbFreeGb, state.usbFreeGb) != 0 || Float.compare(this.effectiveLimitGb, state.effectiveLimitGb) != 0 || this.storageTotalBytes != state.storageTotalBytes || this.limitCeilingBytes != state.limitCeilingBytes || this.storageLocation != state.storageLocation || this.usbAvailable != state.usbAvailable || this.storageFellBack != state.storageFellBack || !this.channels.equals(state.channels) || !this.enabledChannels.equals(state.enabledChannels) || !Intrinsics.areEqual(this.clips, state.clips) || this.resolution != state.resolution || this.segmentMinutes != state.segmentMinutes || this.frameRate != state.frameRate || this.loopOverwrite != state.loopOverwrite || this.recordAudio != state.recordAudio || this.watermark != state.watermark || !this.watermarkSides.equals(state.watermarkSides) || this.autoRecord != state.autoRecord || this.autoRecordTrigger != state.autoRecordTrigger || this.stopping != state.stopping || !Intrinsics.areEqual(this.recordBlockedReason, state.recordBlockedReason) || !Intrinsics.areEqual(this.recordWarning, state.recordWarning) || !Intrinsics.areEqual(this.diskStats, state.diskStats) || !Intrinsics.areEqual(this.diskAlert, state.diskAlert)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts the chain from the first field: recording true gives Boolean.hashCode 1231, times
        // 31 is 38161, and each later field is added and multiplied in turn.
        int recordingHash = Boolean.hashCode(this.recording) * 31;
        int minutesHash = (recordingHash + Integer.hashCode(this.recordedMinutes)) * 31;
        int usedHash = (minutesHash + Float.hashCode(this.usedGb)) * 31;
        int totalHash = (usedHash + Float.hashCode(this.totalGb)) * 31;
        int internalHash = (totalHash + Float.hashCode(this.internalFreeGb)) * 31;
        int usbHash = (internalHash + Float.hashCode(this.usbFreeGb)) * 31;
        int bytesHash = (((usbHash + Float.hashCode(this.effectiveLimitGb)) * 31 + Long.hashCode(this.storageTotalBytes)) * 31 + Long.hashCode(this.limitCeilingBytes)) * 31;
        int storageHash = JavaUtils.combineHash(JavaUtils.combineHash((this.storageLocation.hashCode() + bytesHash) * 31, 31, this.usbAvailable), 31, this.storageFellBack);
        int channelsHash = (this.channels.hashCode() + storageHash) * 31;
        int enabledHash = (this.enabledChannels.hashCode() + channelsHash) * 31;
        int clipsHash = (enabledHash + (this.clips == null ? 0 : this.clips.hashCode())) * 31;
        int resolutionHash = (clipsHash + Integer.hashCode(this.resolution)) * 31;
        int segmentHash = (resolutionHash + Integer.hashCode(this.segmentMinutes)) * 31;
        int flagsHash = JavaUtils.combineHash(JavaUtils.combineHash(JavaUtils.combineHash((segmentHash + Integer.hashCode(this.frameRate)) * 31, 31, this.loopOverwrite), 31, this.recordAudio), 31, this.watermark);
        int sidesHash = JavaUtils.combineHash((this.watermarkSides.hashCode() + flagsHash) * 31, 31, this.autoRecord);
        int triggerHash = JavaUtils.combineHash((sidesHash + Integer.hashCode(this.autoRecordTrigger)) * 31, 31, this.stopping);
        String reason = this.recordBlockedReason;
        // A null reason or warning adds 0 before the multiply, so the chain never dereferences
        // them.
        int reasonHash = (triggerHash + (reason == null ? 0 : reason.hashCode())) * 31;
        String warning = this.recordWarning;
        int warningHash = (reasonHash + (warning == null ? 0 : warning.hashCode())) * 31;
        int statsHash = (this.diskStats.hashCode() + warningHash) * 31;
        DiskWriteAlert alert = this.diskAlert;
        // The last field is added without a trailing multiply, which closes the chain.
        return statsHash + (alert != null ? alert.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field as name=value inside DashcamState(...), in the same order equals
        // checks them.
        long totalBytes = this.storageTotalBytes;
        long ceilingBytes = this.limitCeilingBytes;
        StringBuilder sb = new StringBuilder("DashcamState(recording=");
        sb.append(this.recording);
        sb.append(", recordedMinutes=");
        sb.append(this.recordedMinutes);
        sb.append(", usedGb=");
        sb.append(this.usedGb);
        sb.append(", totalGb=");
        sb.append(this.totalGb);
        sb.append(", internalFreeGb=");
        sb.append(this.internalFreeGb);
        sb.append(", usbFreeGb=");
        sb.append(this.usbFreeGb);
        sb.append(", effectiveLimitGb=");
        sb.append(this.effectiveLimitGb);
        sb.append(", storageTotalBytes=");
        sb.append(totalBytes);
        sb.append(", limitCeilingBytes=");
        sb.append(ceilingBytes);
        sb.append(", storageLocation=");
        sb.append(this.storageLocation);
        sb.append(", usbAvailable=");
        sb.append(this.usbAvailable);
        sb.append(", storageFellBack=");
        sb.append(this.storageFellBack);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(", enabledChannels=");
        sb.append(this.enabledChannels);
        sb.append(", clips=");
        sb.append(this.clips);
        sb.append(", resolution=");
        sb.append(this.resolution);
        sb.append(", segmentMinutes=");
        sb.append(this.segmentMinutes);
        sb.append(", frameRate=");
        sb.append(this.frameRate);
        sb.append(", loopOverwrite=");
        sb.append(this.loopOverwrite);
        sb.append(", recordAudio=");
        sb.append(this.recordAudio);
        sb.append(", watermark=");
        sb.append(this.watermark);
        sb.append(", watermarkSides=");
        sb.append(this.watermarkSides);
        sb.append(", autoRecord=");
        sb.append(this.autoRecord);
        sb.append(", autoRecordTrigger=");
        sb.append(this.autoRecordTrigger);
        sb.append(", stopping=");
        sb.append(this.stopping);
        sb.append(", recordBlockedReason=");
        sb.append(this.recordBlockedReason);
        sb.append(", recordWarning=");
        sb.append(this.recordWarning);
        sb.append(", diskStats=");
        sb.append(this.diskStats);
        sb.append(", diskAlert=");
        sb.append(this.diskAlert);
        sb.append(")");
        return sb.toString();
    }
}
