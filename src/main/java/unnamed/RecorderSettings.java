/*
 * Immutable recorder configuration with value semantics: equals, hashCode and toString cover all
 * ten fields in declaration order. copy builds a new instance from a source instance and explicit
 * values, and a bit mask decides for each field which side wins. Three fields have neither an
 * argument nor a bit, so copy always carries them over from the source. segmentMinutesOptions
 * holds 15 and 25.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RecorderSettings {
    public static final List<Integer> segmentMinutesOptions;
    /**
     * equals and hashCode call methods on this list directly, so it must not be null; the same
     * holds for watermarkSides.
     */
    public final List<Boolean> enabledSides;
    public final int resolutionLevel;
    public final int segmentMinutes;
    public final int frameRate;
    public final boolean recordAudio;
    public final boolean watermark;
    public final List<Boolean> watermarkSides;
    public final boolean stopOnParkedLock;
    public final boolean autoRecord;
    public final int autoRecordTrigger;

    static {
        CollectionsKt.listOf(new Integer[]{1, 3, 5});
        segmentMinutesOptions = CollectionsKt.listOf(new Integer[]{15, 25});
        CollectionsKt.listOf(new String[]{"车辆解锁", "车速 > 0"});
    }

    public RecorderSettings(List<Boolean> enabledSides, int resolutionLevel, int segmentMinutes, int frameRate,
                            boolean recordAudio, boolean watermark, List<Boolean> watermarkSides,
                            boolean stopOnParkedLock, boolean autoRecord, int autoRecordTrigger) {
        this.enabledSides = enabledSides;
        this.resolutionLevel = resolutionLevel;
        this.segmentMinutes = segmentMinutes;
        this.frameRate = frameRate;
        this.recordAudio = recordAudio;
        this.watermark = watermark;
        this.watermarkSides = watermarkSides;
        this.stopOnParkedLock = stopOnParkedLock;
        this.autoRecord = autoRecord;
        this.autoRecordTrigger = autoRecordTrigger;
    }

    /**
     * A set mask bit keeps the source value and a clear bit takes the argument. The bits are 1
     * enabledSides, 2 resolutionLevel, 4 segmentMinutes, 8 frameRate, 16 recordAudio, 256
     * autoRecord and 512 autoRecordTrigger. For mask 3 the result keeps enabledSides and
     * resolutionLevel from source and takes the other five from the arguments. With mask 0x31F
     * every field matches the source.
     */
    public static RecorderSettings copy(RecorderSettings source, List enabledSides, int resolutionLevel, int segmentMinutes, int frameRate, boolean recordAudio, boolean autoRecord, int autoRecordTrigger, int mask) {
        List newEnabledSides = enabledSides;
        if ((mask & 1) != 0) {
            newEnabledSides = source.enabledSides;
        }

        int newResolutionLevel = resolutionLevel;
        if ((mask & 2) != 0) {
            newResolutionLevel = source.resolutionLevel;
        }

        int newSegmentMinutes = segmentMinutes;
        if ((mask & 4) != 0) {
            newSegmentMinutes = source.segmentMinutes;
        }

        int newFrameRate = frameRate;
        if ((mask & 8) != 0) {
            newFrameRate = source.frameRate;
        }

        boolean newRecordAudio = recordAudio;
        if ((mask & 16) != 0) {
            newRecordAudio = source.recordAudio;
        }

        // watermark, watermarkSides and stopOnParkedLock have no argument, and bits 32, 64 and 128
        // are never tested, so these three always equal the source's values whatever the mask
        // holds.
        boolean newWatermark = source.watermark;
        List newWatermarkSides = source.watermarkSides;
        boolean newStopOnParkedLock = source.stopOnParkedLock;
        boolean newAutoRecord = autoRecord;
        if ((mask & 256) != 0) {
            newAutoRecord = source.autoRecord;
        }

        int newAutoRecordTrigger = autoRecordTrigger;
        if ((mask & 512) != 0) {
            newAutoRecordTrigger = source.autoRecordTrigger;
        }

        return new RecorderSettings(newEnabledSides, newResolutionLevel, newSegmentMinutes, newFrameRate, newRecordAudio, newWatermark, newWatermarkSides, newStopOnParkedLock, newAutoRecord, newAutoRecordTrigger);
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are compared in declaration order, and the first mismatch returns false; the two
        // lists compare element by element through List.equals.
        if (this != o) {
            if (!(o instanceof RecorderSettings)) {
                return false;
            } else {
                RecorderSettings other = (RecorderSettings)o;
                if (!this.enabledSides.equals(other.enabledSides)) {
                    return false;
                } else if (this.resolutionLevel != other.resolutionLevel) {
                    return false;
                } else if (this.segmentMinutes != other.segmentMinutes) {
                    return false;
                } else if (this.frameRate != other.frameRate) {
                    return false;
                } else if (this.recordAudio != other.recordAudio) {
                    return false;
                } else if (this.watermark != other.watermark) {
                    return false;
                } else if (!this.watermarkSides.equals(other.watermarkSides)) {
                    return false;
                } else if (this.stopOnParkedLock != other.stopOnParkedLock) {
                    return false;
                } else if (this.autoRecord != other.autoRecord) {
                    return false;
                } else {
                    return this.autoRecordTrigger == other.autoRecordTrigger;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Each helper folds the next field into the running hash with factor 31, following the
        // same field order as equals, and autoRecordTrigger is added last. Since List.hashCode
        // depends only on contents, settings that are equal always hash equally.
        int result = this.enabledSides.hashCode() * 31;
        int withResolution = (result + this.resolutionLevel) * 31;
        int withSegment = (withResolution + this.segmentMinutes) * 31;
        int withWatermark = ((((withSegment + this.frameRate) * 31
                + Boolean.hashCode(this.recordAudio)) * 31) + Boolean.hashCode(this.watermark)) * 31;
        int withAutoRecord = ((((withWatermark + this.watermarkSides.hashCode()) * 31
                + Boolean.hashCode(this.stopOnParkedLock)) * 31) + Boolean.hashCode(this.autoRecord)) * 31;
        return Integer.hashCode(this.autoRecordTrigger) + withAutoRecord;
    }

    @Override
    public final String toString() {
        // Output has the form RecorderSettings(enabledSides=…, …) with one name=value pair per
        // field. The two helpers append two values each, together with the label that follows each
        // value, so each helper also writes the opening label of the next field.
        StringBuilder builder = new StringBuilder("RecorderSettings(enabledSides=");
        builder.append(this.enabledSides);
        builder.append(", resolutionLevel=");
        builder.append(this.resolutionLevel);
        builder.append(", segmentMinutes=");
        builder.append(this.segmentMinutes).append(", frameRate=").append(this.frameRate).append(", recordAudio=");
        builder.append(this.recordAudio).append(", watermark=").append(this.watermark).append(", watermarkSides=");
        return builder.append(this.watermarkSides).append(", stopOnParkedLock=").append(this.stopOnParkedLock)
                .append(", autoRecord=").append(this.autoRecord)
                .append(", autoRecordTrigger=").append(this.autoRecordTrigger).append(")").toString();
    }
}
